/*
 * Routes clicks on the mobile player's controls to one of eighteen static YoutubeplayerActivity
 * methods chosen by caseIndex, and each method receives the activity and the clicked view. The
 * index is set where the listener is built, so adding a control means adding a case here and
 * constructing with the matching number.
 */
package com.jalteto.playz;

import android.view.View;

/** Click delegate for {@code YoutubeplayerActivity}. */
public final class YoutubePlayerClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final YoutubeplayerActivity activity;

    public YoutubePlayerClickListener(YoutubeplayerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 4 to 8 cover previous, play/pause, rewind, skip forward and next in that order.
        switch (this.caseIndex) {
            case 0:
                YoutubeplayerActivity.invokeOpenExternalClick(this.activity, view);
                return;
            case 1:
                YoutubeplayerActivity.invokeRetryClick(this.activity, view);
                return;
            case 2:
                YoutubeplayerActivity.invokeBackClick(this.activity, view);
                return;
            case 3:
                YoutubeplayerActivity.invokeAspectClick(this.activity, view);
                return;
            case 4:
                YoutubeplayerActivity.invokePreviousVideoClick(this.activity, view);
                return;
            case 5:
                YoutubeplayerActivity.invokePlayPauseClick(this.activity, view);
                return;
            case 6:
                YoutubeplayerActivity.invokeRewindClick(this.activity, view);
                return;
            case 7:
                YoutubeplayerActivity.invokeSkipForwardClick(this.activity, view);
                return;
            case 8:
                YoutubeplayerActivity.invokeNextVideoClick(this.activity, view);
                return;
            case 9:
                YoutubeplayerActivity.invokeFullscreenClick(this.activity, view);
                return;
            case 10:
                YoutubeplayerActivity.invokeSpeedClick(this.activity, view);
                return;
            // Lock and unlock are separate indices, 11 and 12, each with its own method.
            case 11:
                YoutubeplayerActivity.invokeLockClick(this.activity, view);
                return;
            case 12:
                YoutubeplayerActivity.invokeUnlockScreenClick(this.activity, view);
                return;
            case 13:
                YoutubeplayerActivity.invokeLikeClick(this.activity, view);
                return;
            case 14:
                YoutubeplayerActivity.invokeAddToPlaylistClick(this.activity, view);
                return;
            case 15:
                YoutubeplayerActivity.invokeBackgroundAudioClick(this.activity, view);
                return;
            case 16:
                YoutubeplayerActivity.invokeDownloadClick(this.activity, view);
                return;
            // Index 17 and any unmatched value share the video.
            default:
                YoutubeplayerActivity.invokeShareClick(this.activity, view);
                return;
        }
    }
}
