/*
 * Lets one object stand in for four listeners of a YouTubeFragment: the x1.j_2 method a, category
 * chip clicks, and result item clicks and long clicks. Each method forwards its arguments, with
 * the fragment first, to a YouTubeFragment static handler and returns nothing. Method a runs the
 * setupPullToRefresh handler.
 */
package com.jalteto.playz.mobileapp;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final class YouTubeCallbacks implements x1.j_2, YouTubeResultsAdapter.OnItemClick, YouTubeResultsAdapter.OnItemLongClickListener, YouTubeCategoryAdapter.OnCategoryClickListener {
    public final YouTubeFragment fragment;

    public YouTubeCallbacks(YouTubeFragment youTubeFragment) {
        this.fragment = youTubeFragment;
    }

    @Override
    public final void a() {
        YouTubeFragment.lambda$setupPullToRefresh$3(this.fragment);
    }

    @Override
    public final void onCategoryClick(YouTubeCategory youTubeCategory, int position) {
        YouTubeFragment.lambda$setupCategoryChips$6(this.fragment, youTubeCategory, position);
    }

    @Override
    public final void onClick(StreamInfoItem streamInfoItem) {
        YouTubeFragment.lambda$setupRecyclerView$1(this.fragment, streamInfoItem);
    }

    @Override
    public final void onLongClick(StreamInfoItem streamInfoItem) {
        YouTubeFragment.lambda$setupRecyclerView$2(this.fragment, streamInfoItem);
    }
}
