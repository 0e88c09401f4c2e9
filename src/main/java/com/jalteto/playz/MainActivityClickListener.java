/*
 * Routes clicks to one of eighteen static MainActivity handlers chosen by caseIndex, and each
 * handler receives the activity and the clicked view. The index is the only link between the place
 * that builds the listener and this switch. Renumbering a case changes the behaviour of any
 * listener already created with that number, so constructors and cases must be edited together.
 */
package com.jalteto.playz;

import android.view.View;

/** Click delegate for {@code MainActivity}. */
public final class MainActivityClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    /**
     * Takes the activity first and the index second, as the other activity listeners here do.
     */
    public MainActivityClickListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases 0 to 16 each have a handler of their own, and every other value reaches the
        // default.
        switch (this.caseIndex) {
            case 0:
                MainActivity.onProfileSidebarClick(this.activity, view);
                return;
            case 1:
                MainActivity.onSearchSidebarClick(this.activity, view);
                return;
            case 2:
                MainActivity.onAppsSidebarClick(this.activity, view);
                return;
            case 3:
                MainActivity.onYoutubeTileClick(this.activity, view);
                return;
            case 4:
                MainActivity.onAppStoreTileClick(this.activity, view);
                return;
            case 5:
                MainActivity.onHeroBannerClick(this.activity, view);
                return;
            case 6:
                MainActivity.onForYouTabClick(this.activity, view);
                return;
            case 7:
                MainActivity.onLiveChannelsClick(this.activity, view);
                return;
            case 8:
                MainActivity.onMoviesSidebarClick(this.activity, view);
                return;
            case 9:
                MainActivity.onHistorySidebarClick(this.activity, view);
                return;
            case 10:
                MainActivity.onSettingsSidebarClick(this.activity, view);
                return;
            case 11:
                MainActivity.onFavoriteFilterClick(this.activity, view);
                return;
            case 12:
                MainActivity.onCompanionQrClick(this.activity, view);
                return;
            case 13:
                // Case 13 passes the view to showClearHistoryDialog, the only handler in this
                // switch whose name does not begin with on.
                MainActivity.showClearHistoryDialog(this.activity, view);
                return;
            case 14:
                MainActivity.onUpdateCheckClick(this.activity, view);
                return;
            case 15:
                MainActivity.onForYouSidebarClick(this.activity, view);
                return;
            case 16:
                MainActivity.onLiveTabClick(this.activity, view);
                return;
            // Index 17, a negative index or a mistyped one all arrive here. Such a value opens
            // onAppsTileClick instead of failing.
            default:
                MainActivity.onAppsTileClick(this.activity, view);
                return;
        }
    }
}
