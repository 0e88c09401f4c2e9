/*
 * Carries a YouTubeFragment and a list into a Runnable so that one of four display handlers can
 * run later with both. Type 0 runs the displayTrending handler and 1 the displayMoreResults
 * handler. Type 2 runs the first displayResults handler and any other value the second. The list
 * is held as a raw ArrayList, so only the handler fixes its element type.
 */
package com.jalteto.playz.mobileapp;

import java.util.ArrayList;

public final class YouTubeListRunnable implements Runnable {
    public final int type;
    public final YouTubeFragment fragment;
    public final ArrayList list;

    public YouTubeListRunnable(YouTubeFragment youTubeFragment, ArrayList list, int type) {
        this.type = type;
        this.fragment = youTubeFragment;
        this.list = list;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                YouTubeFragment.lambda$displayTrending$14(this.fragment, this.list);
                break;
            case 1:
                YouTubeFragment.lambda$displayMoreResults$18(this.fragment, this.list);
                break;
            case 2:
                YouTubeFragment.lambda$displayResults$12(this.fragment, this.list);
                break;
            default:
                YouTubeFragment.lambda$displayResults$13(this.fragment, this.list);
                break;
        }
    }
}
