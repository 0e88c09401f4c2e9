/*
 * Adapts one HomeTabFragment to five listener interfaces at once, so a single instance can be
 * handed to a channel adapter, two group adapters and the c4 listeners. Each callback passes the
 * fragment, plus any argument it receives, straight to a matching HomeTabFragment static handler
 * and does nothing else.
 */
package com.jalteto.playz.mobileapp;

import c4.g_2;

import com.jalteto.playz.ChannelAdapter;
import com.jalteto.playz.Groupfilter.ChannelGroup;
import com.jalteto.playz.Groupfilter.TvGroupFilterAdapter;

public final class HomeTabCallbacks implements g_2, ChannelAdapter.OnFavoriteChangeListener, c4.f_2, TvGroupFilterAdapter.OnGroupSelectedListener, MobileGroupAdapter.OnGroupClickListener {
    public final HomeTabFragment fragment;

    public HomeTabCallbacks(HomeTabFragment homeTabFragment) {
        this.fragment = homeTabFragment;
    }

    @Override // c4.f_2
    public final void onFailure(Exception exc) {
        HomeTabFragment.lambda$showUploadGroupDialog$18(this.fragment, exc);
    }

    @Override // com.jalteto.playz.ChannelAdapter.OnFavoriteChangeListener
    public final void onFavoriteChanged() {
        HomeTabFragment.lambda$applyPlzeroGroupFilter$40(this.fragment);
    }

    @Override // com.jalteto.playz.mobileapp.MobileGroupAdapter.OnGroupClickListener
    public final void onGroupClick(ChannelGroup channelGroup) {
        HomeTabFragment.lambda$setupGroupRecyclerView$28(this.fragment, channelGroup);
    }

    @Override // com.jalteto.playz.Groupfilter.TvGroupFilterAdapter.OnGroupSelectedListener
    public final void onGroupSelected(String str) {
        HomeTabFragment.lambda$setupGroupRecyclerView$31(this.fragment, str);
    }

    /**
     * The incoming Object is cast to t5.a_2 without a check, so whatever calls onSuccess must
     * deliver that type or a ClassCastException is thrown here.
     */
    @Override // c4.g_2
    public final void onSuccess(Object obj) {
        HomeTabFragment.lambda$showUploadGroupDialog$17(this.fragment, (t5.a_2) obj);
    }
}
