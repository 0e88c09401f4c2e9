/*
 * Routes clicks on the TV player's controls to one of seven static TvYoutubePlayerActivity methods
 * chosen by caseIndex. Each method receives the activity and the clicked view.
 */
package com.jalteto.playz;

import android.view.View;

/** Click delegate for {@code TvYoutubePlayerActivity}. */
public final class TvYoutubePlayerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TvYoutubePlayerActivity activity;

    public TvYoutubePlayerClickListener(TvYoutubePlayerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The indices run from play/pause at 0 through seek back, seek forward, previous and next
        // to speed at 5.
        switch (this.caseIndex) {
            case 0:
                TvYoutubePlayerActivity.invokeTogglePlayPauseClick(this.activity, view);
                return;
            case 1:
                TvYoutubePlayerActivity.invokeSeekBackwardClick(this.activity, view);
                return;
            case 2:
                TvYoutubePlayerActivity.invokeSeekForwardClick(this.activity, view);
                return;
            case 3:
                TvYoutubePlayerActivity.invokePlayPreviousClick(this.activity, view);
                return;
            case 4:
                TvYoutubePlayerActivity.invokePlayNextClick(this.activity, view);
                return;
            case 5:
                TvYoutubePlayerActivity.invokeCyclePlaybackSpeedClick(this.activity, view);
                return;
            // Index 6 and any other unmatched value cycle the aspect setting.
            default:
                TvYoutubePlayerActivity.invokeCycleAspectClick(this.activity, view);
                return;
        }
    }
}
