/*
 * Wraps one of seven argument-free TvYoutubePlayerActivity actions as a Runnable, chosen by
 * caseIndex, so it can be posted and run later. Case 0 calls the instance method hideOverlay
 * directly, while the other cases call static invoke methods with the activity.
 */
package com.jalteto.playz;

/** Runnable delegate for {@code TvYoutubePlayerActivity}. */
public final class TvYoutubePlayerRunnable implements Runnable {
    public final int caseIndex;
    public final TvYoutubePlayerActivity activity;

    public TvYoutubePlayerRunnable(TvYoutubePlayerActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                this.activity.hideOverlay();
                return;
            case 1:
                TvYoutubePlayerActivity.invokeHideNativeControlsCss(this.activity);
                return;
            case 2:
                // Case 4 calls invokeHideOverlayAction, a different method from the hideOverlay
                // reached by case 0.
                TvYoutubePlayerActivity.invokeHideBottomPanelAction(this.activity);
                return;
            case 3:
                TvYoutubePlayerActivity.invokeScrollRelatedList(this.activity);
                return;
            case 4:
                TvYoutubePlayerActivity.invokeHideOverlayAction(this.activity);
                return;
            case 5:
                TvYoutubePlayerActivity.invokeLoadRelatedVideosTask(this.activity);
                return;
            // Index 6 and any unmatched value focus a related item.
            default:
                TvYoutubePlayerActivity.invokeFocusRelatedItem(this.activity);
                return;
        }
    }
}
