/*
 * Sends a view click to one of three MusicFragment handlers, chosen by the kind given at
 * construction: 0 selects the home tab, 1 toggles the search bar and any other value clears the
 * search and reloads.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public final class MusicFragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final MusicFragment fragment;

    public MusicFragmentClickListener(MusicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MusicFragment.selectHomeTab(fragment, view);
                break;
            case 1:
                MusicFragment.toggleSearchBar(fragment, view);
                break;
            default:
                MusicFragment.clearSearchAndReload(fragment, view);
                break;
        }
    }
}
