/*
 * Forwards a click on a HomeActivity view to one of ten HomeActivity static handlers, picked by
 * the type passed in with the activity. Types 0 to 4 reach the setupTabs handlers and 5 the
 * setupDownloadBar handler. Types 6 to 8, plus every other value, reach the setupMiniPlayer
 * handlers. Each handler gets the activity and the clicked view.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public final class HomeActivityClickListener implements View.OnClickListener {
    public final int type;
    public final HomeActivity activity;

    public HomeActivityClickListener(HomeActivity homeActivity, int type) {
        this.type = type;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeActivity.lambda$setupTabs$3(this.activity, view);
                break;
            case 1:
                HomeActivity.lambda$setupTabs$4(this.activity, view);
                break;
            case 2:
                HomeActivity.lambda$setupTabs$5(this.activity, view);
                break;
            case 3:
                HomeActivity.lambda$setupTabs$6(this.activity, view);
                break;
            case 4:
                HomeActivity.lambda$setupTabs$7(this.activity, view);
                break;
            case 5:
                HomeActivity.lambda$setupDownloadBar$0(this.activity, view);
                break;
            case 6:
                HomeActivity.lambda$setupMiniPlayer$1(this.activity, view);
                break;
            case 7:
                HomeActivity.lambda$setupMiniPlayer$2(this.activity, view);
                break;
            case 8:
                HomeActivity.lambda$setupMiniPlayer$3(this.activity, view);
                break;
            // Reached by 9 and by every value outside 0 to 8, including negatives, so any unlisted
            // type runs the lambda$setupMiniPlayer$4 handler.
            default:
                HomeActivity.lambda$setupMiniPlayer$4(this.activity, view);
                break;
        }
    }
}
