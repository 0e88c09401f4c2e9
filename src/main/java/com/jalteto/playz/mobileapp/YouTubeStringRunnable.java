/*
 * Defers a YouTubeFragment handler that needs one string. Type 0 runs the fetchCategoryVideos
 * handler and any other type runs the onLoadMore handler, each given the fragment and the stored
 * text.
 */
package com.jalteto.playz.mobileapp;

public final class YouTubeStringRunnable implements Runnable {
    public final int type;
    public final YouTubeFragment fragment;
    public final String text;

    public YouTubeStringRunnable(YouTubeFragment youTubeFragment, String str, int type) {
        this.type = type;
        this.fragment = youTubeFragment;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                YouTubeFragment.lambda$fetchCategoryVideos$5(this.fragment, this.text);
                break;
            default:
                YouTubeFragment.lambda$onLoadMore$16(this.fragment, this.text);
                break;
        }
    }
}
