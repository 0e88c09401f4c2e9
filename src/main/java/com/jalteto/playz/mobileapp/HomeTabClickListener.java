/*
 * Sends a click to one of five HomeTabFragment handlers, chosen by the type set at construction,
 * passing along the fragment and the clicked view. Types 0 to 3 each have their own case. Type 4
 * and every other value, including negatives, reach the setupSearchIcon handler through the
 * default branch.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public final class HomeTabClickListener implements View.OnClickListener {
    public final int type;
    public final HomeTabFragment fragment;

    public HomeTabClickListener(HomeTabFragment homeTabFragment, int type) {
        this.type = type;
        this.fragment = homeTabFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeTabFragment.lambda$createQuickAccessView$10(this.fragment, view);
                break;
            case 1:
                HomeTabFragment.lambda$setupFavoriteFilterButton$32(this.fragment, view);
                break;
            case 2:
                HomeTabFragment.lambda$showChangeNameDialog$42(this.fragment, view);
                break;
            case 3:
                HomeTabFragment.lambda$onHeaderReady$22(this.fragment, view);
                break;
            default:
                HomeTabFragment.lambda$setupSearchIcon$3(this.fragment, view);
                break;
        }
    }
}
