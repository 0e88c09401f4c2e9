/*
 * Forwards a click to one of two YouTubeFragment setupSearchBar handlers, passing the fragment and
 * the clicked view. Type 0 runs lambda$setupSearchBar$7, and every other value runs
 * lambda$setupSearchBar$101.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public final class YouTubeClickListener implements View.OnClickListener {
    public final int type;
    public final YouTubeFragment fragment;

    public YouTubeClickListener(YouTubeFragment youTubeFragment, int type) {
        this.type = type;
        this.fragment = youTubeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                YouTubeFragment.lambda$setupSearchBar$7(this.fragment, view);
                break;
            default:
                YouTubeFragment.lambda$setupSearchBar$101(this.fragment, view);
                break;
        }
    }
}
