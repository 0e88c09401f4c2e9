/*
 * Defers one of five no-argument YouTubeFragment handlers, picked by type. Types 0 and 2 run the
 * two onPlayerError handlers, 1 a displayResults handler, 3 a displayTrending handler, and any
 * other value the setupPlayerActions handler. The fragment is the only value passed along.
 */
package com.jalteto.playz.mobileapp;

public final class YouTubeTaskRunnable implements Runnable {
    public final int type;
    public final YouTubeFragment fragment;

    public YouTubeTaskRunnable(YouTubeFragment youTubeFragment, int type) {
        this.type = type;
        this.fragment = youTubeFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                YouTubeFragment.lambda$onPlayerError$22(this.fragment);
                break;
            case 1:
                YouTubeFragment.lambda$displayResults$11(this.fragment);
                break;
            case 2:
                YouTubeFragment.lambda$onPlayerError$21(this.fragment);
                break;
            case 3:
                YouTubeFragment.lambda$displayTrending$15(this.fragment);
                break;
            default:
                YouTubeFragment.lambda$setupPlayerActions$19(this.fragment);
                break;
        }
    }
}
