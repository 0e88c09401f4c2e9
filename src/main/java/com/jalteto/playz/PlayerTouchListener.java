/*
 * With case 0 the listener consumes each touch by returning true without looking at it. Any other
 * value passes the view and event to the static YoutubeplayerActivity.invokeConsumeTouch and
 * returns its result. The listener holds no activity reference.
 */
package com.jalteto.playz;

import android.view.MotionEvent;
import android.view.View;

/** Touch delegate for the YouTube player activities. */
public final class PlayerTouchListener implements View.OnTouchListener {
    public final int caseIndex;

    public PlayerTouchListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (caseIndex) {
            case 0:
                // TvYoutubePlayerActivity swallows the touch inline.
                return true;
            default:
                return YoutubeplayerActivity.invokeConsumeTouch(view, event);
        }
    }
}
