/*
 * One instance can act as the favorite-change, group-click and group-selected listener at once.
 * Each callback passes the stored activity straight to a static MainActivity method.
 */
package com.jalteto.playz;

import com.jalteto.playz.Groupfilter.ChannelGroup;
import com.jalteto.playz.Groupfilter.ChannelGroupAdapter;
import com.jalteto.playz.Groupfilter.TvGroupFilterAdapter;

/** Favorite and group callbacks for {@code MainActivity}. */
public final class MainActivityCallbacks implements ChannelAdapter.OnFavoriteChangeListener, TvGroupFilterAdapter.OnGroupSelectedListener, ChannelGroupAdapter.OnGroupClickListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFavoriteChanged() {
        MainActivity.applyFavoriteFilter(this.activity);
    }

    @Override
    public void onGroupClick(ChannelGroup group) {
        MainActivity.onChannelGroupClicked(this.activity, group);
    }

    @Override
    public void onGroupSelected(String group) {
        MainActivity.onGroupFilterSelected(this.activity, group);
    }
}
