/*
 * Routes clicks to one of nine static TvYoutubeActivity handlers chosen by caseIndex, passing the
 * activity and the clicked view. The handler names give only an ordinal, so the view an index
 * belongs to is decided entirely where the listener is constructed.
 */
package com.jalteto.playz;

import android.view.View;

/** Click delegate for {@code TvYoutubeActivity}. */
public final class TvYoutubeActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TvYoutubeActivity activity;

    public TvYoutubeActivityClickListener(TvYoutubeActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 reaches the first handler, 1 the second, and so on up to 7.
        switch (this.caseIndex) {
            case 0:
                TvYoutubeActivity.onFirstViewClick(this.activity, view);
                return;
            case 1:
                TvYoutubeActivity.onSecondViewClick(this.activity, view);
                return;
            case 2:
                TvYoutubeActivity.onThirdViewClick(this.activity, view);
                return;
            case 3:
                TvYoutubeActivity.onFourthViewClick(this.activity, view);
                return;
            case 4:
                TvYoutubeActivity.onFifthViewClick(this.activity, view);
                return;
            case 5:
                TvYoutubeActivity.onSixthViewClick(this.activity, view);
                return;
            case 6:
                TvYoutubeActivity.onSeventhViewClick(this.activity, view);
                return;
            case 7:
                TvYoutubeActivity.onEighthViewClick(this.activity, view);
                return;
            // Covers index 8 and any out-of-range value, so a bad index triggers onNinthViewClick.
            default:
                TvYoutubeActivity.onNinthViewClick(this.activity, view);
                return;
        }
    }
}
