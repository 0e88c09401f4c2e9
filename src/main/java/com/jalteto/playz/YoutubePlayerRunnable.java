/*
 * Wraps one of thirteen argument-free YoutubeplayerActivity actions as a Runnable, chosen by
 * caseIndex, so it can be posted and run later. Cases 6, 10 and 11 call public instance methods
 * directly. The rest call static invoke methods with the activity.
 */
package com.jalteto.playz;

/** Runnable delegate for {@code YoutubeplayerActivity}. */
public final class YoutubePlayerRunnable implements Runnable {
    public final int caseIndex;
    public final YoutubeplayerActivity activity;

    public YoutubePlayerRunnable(YoutubeplayerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Cases 6 and 8 reach different methods, playPreviousVideo and invokePlayPreviousVideo.
        // Cases 3 and 9 likewise call invokeLoadRelatedVideos and invokeLoadRelatedVideosTask, so
        // an index should be chosen by the method it calls.
        switch (this.caseIndex) {
            case 0:
                YoutubeplayerActivity.invokeHideRewindFeedback(this.activity);
                return;
            case 1:
                YoutubeplayerActivity.invokePlayNextVideo(this.activity);
                return;
            case 2:
                YoutubeplayerActivity.invokeHideForwardFeedback(this.activity);
                return;
            case 3:
                YoutubeplayerActivity.invokeLoadRelatedVideos(this.activity);
                return;
            case 4:
                YoutubeplayerActivity.invokeHideControls(this.activity);
                return;
            case 5:
                YoutubeplayerActivity.invokeDisableNativeControls(this.activity);
                return;
            case 6:
                this.activity.playPreviousVideo();
                return;
            case 7:
                YoutubeplayerActivity.invokeLoadWebLinks(this.activity);
                return;
            case 8:
                YoutubeplayerActivity.invokePlayPreviousVideo(this.activity);
                return;
            case 9:
                YoutubeplayerActivity.invokeLoadRelatedVideosTask(this.activity);
                return;
            case 10:
                this.activity.playNextVideo();
                return;
            case 11:
                this.activity.togglePlayPause();
                return;
            // Index 12 and any other unmatched value run invokeStopPlayerTask.
            default:
                YoutubeplayerActivity.invokeStopPlayerTask(this.activity);
                return;
        }
    }
}
