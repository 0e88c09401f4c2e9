/*
 * One object forwards several unrelated callback interfaces for a single MusicFragment to its
 * static handlers, passing the stored fragment first and the callback arguments unchanged.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import k0.h2_2;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final class MusicFragmentCallbacks implements
        x1.j_2,
        k0.w_2,
        SpotifyMusicAdapter.OnTrackClick,
        o0.e_2,
        RecentlyPlayedAdapter.OnRecentTrackClick,
        MusicGenreAdapter.OnGenreClickListener {

    public final MusicFragment fragment;

    public MusicFragmentCallbacks(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        MusicFragment.triggerRefreshAll(fragment);
    }

    /**
     * The handler's insets result is returned to the caller as it comes back, with nothing added
     * here.
     */
    @Override
    public h2_2 onApplyWindowInsets(View view, h2_2 insets) {
        return MusicFragment.applyTopInsets(fragment, view, insets);
    }

    /**
     * The two onClick overloads differ only by parameter type: a SimpleTrack goes to
     * playRecentTrack and a StreamInfoItem to playResultItem.
     */
    @Override
    public void onClick(RecentlyPlayedManager.SimpleTrack track) {
        MusicFragment.playRecentTrack(fragment, track);
    }

    @Override
    public void onGenreClick(MusicGenre genre, int categoryResId) {
        MusicFragment.selectGenre(fragment, genre, categoryResId);
    }

    @Override
    public void onClick(StreamInfoItem item) {
        MusicFragment.playResultItem(fragment, item);
    }
}
