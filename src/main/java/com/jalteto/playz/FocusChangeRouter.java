/*
 * Relays a focus change to one of three handlers chosen by kind, casting the single stored target
 * to the type that handler needs.
 */
package com.jalteto.playz;

import android.view.View;

public final class FocusChangeRouter implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                // For kind 0 the target is a screenshot view holder, not an activity; kinds other
                // than 0 and 1 reach the seek bar handler.
                AppDetailActivity.ScreenshotsAdapter.onScreenshotFocusChanged((AppDetailActivity.ScreenshotsAdapter.VH) target, v, hasFocus);
                return;
            case 1:
                TvYoutubeActivity.forwardFocusChange((TvYoutubeActivity) target, v, hasFocus);
                return;
            case 2:
            default:
                TvYoutubePlayerActivity.invokeSeekBarFocusChange((TvYoutubePlayerActivity) target, v, hasFocus);
        }
    }
}
