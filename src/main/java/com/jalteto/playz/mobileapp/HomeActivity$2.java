/*
 * Drives the swipe-and-tap gesture on the mini player card that HomeActivity attaches it to. A
 * horizontal drag beyond the touch slop moves and fades the card, a release past a fifth of its
 * width flings it off-screen, a shorter swipe springs it back, and a tap within the slop opens the
 * now-playing sheet. All gesture state is the down coordinates and the isSwiping flag, which
 * ACTION_DOWN resets so each gesture starts fresh. onSwipeEnd hides the view, restores its
 * translation and alpha, and stops the activity's player.
 */
package com.jalteto.playz.mobileapp;

import android.view.MotionEvent;
import android.view.View;

class HomeActivity$2 implements View.OnTouchListener {
    final HomeActivity activity;
    final float touchSlop;
    private boolean isSwiping;
    /**
     * Raw screen coordinates are used because the view itself moves under the finger through
     * translationX, which would shift view-relative coordinates mid-gesture.
     */
    private float downX;
    private float downY;

    public HomeActivity$2(HomeActivity activity, float touchSlop) {
        this.activity = activity;
        this.touchSlop = touchSlop;
        this.isSwiping = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                isSwiping = false;
                // Returning true on down claims the gesture, so the later MOVE and UP events reach
                // this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // A swipe starts only when horizontal travel beats both the slop and the vertical
                // travel: with slop 16, dx=30 and dy=10 starts one, but dx=30 and dy=40 does not.
                // Once it starts, the parent is told not to intercept the rest of the gesture.
                if (!isSwiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    isSwiping = true;
                    if (v.getParent() != null) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (isSwiping) {
                    v.setTranslationX(dx);
                    // Before layout the width is 0, so 1000 is used instead, which also keeps the
                    // division below from dividing by zero.
                    float totalW = v.getWidth() > 0 ? v.getWidth() : 1000;
                    // Alpha falls linearly with distance and is floored at 0.12: on a 500 px card,
                    // dx=250 gives 0.5, and dx=480 would give 0.04 but is clamped to 0.12.
                    float alpha = Math.max(0.12f, 1.0f - Math.abs(dx) / totalW);
                    v.setAlpha(alpha);
                    return true;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float upDx = event.getRawX() - downX;
                float upDy = event.getRawY() - downY;
                float totalWidth = v.getWidth() > 0 ? v.getWidth() : 1000;
                // The dismiss threshold is 20% of the width, so on a 500 px card only a release
                // with |dx| above 100 flings it.
                if (isSwiping && Math.abs(upDx) > totalWidth * 0.20f) {
                    // Fling card off-screen
                    float targetX = upDx > 0 ? totalWidth * 1.4f : -totalWidth * 1.4f;
                    // The target of 1.4 widths in the swipe direction moves the card further than
                    // its own width. The end action is a MultiTargetRunnable given this listener
                    // and the view.
                    v.animate()
                            .translationX(targetX)
                            .alpha(0f)
                            .setDuration(220)
                            .withEndAction(new MultiTargetRunnable(0, HomeActivity$2.this, v))
                            .start();
                    return true;
                } else if (isSwiping) {
                    // Snap back to center
                    v.animate().translationX(0f).alpha(1f).setDuration(200).start();
                    return true;
                } else {
                    // It was a simple tap rather than a swipe (within touch-slop limits)
                    if (event.getAction() == MotionEvent.ACTION_UP
                            && Math.abs(upDx) < touchSlop && Math.abs(upDy) < touchSlop) {
                        // Show NowPlayingBottomSheetDialog on tap
                        NowPlayingBottomSheetDialog dialog = new NowPlayingBottomSheetDialog();
                        dialog.show(activity.getSupportFragmentManager(), "NowPlayingDialog");
                    }
                    // Non-swipe gestures are consumed whether or not they count as a tap, so an
                    // ACTION_CANCEL or a release that drifted past the slop on either axis opens
                    // nothing.
                    return true;
                }
        }
        return false;
    }

    /**
     * Translation and alpha are reset after hiding so the card is whole when next shown, and
     * dismissing the card stops playback if a player exists.
     */
    private void onSwipeEnd(View v) {
        v.setVisibility(View.GONE);
        v.setTranslationX(0f);
        v.setAlpha(1f);
        if (HomeActivity.getMusicPlayerManager(activity) != null) {
            HomeActivity.getMusicPlayerManager(activity).stop();
        }
    }

    /**
     * Static entry point that lets code outside this class run the private onSwipeEnd for a given
     * listener and view.
     */
    public static void dispatchSwipeEnd(HomeActivity$2 listener, View view) {
        listener.onSwipeEnd(view);
    }
}
