/*
 * Click listener shared by three adapters: kind 0 sends a recently played track to
 * RecentlyPlayedAdapter, 1 sends a Movie to SearchMoviesAdapter and any other value sends a
 * StreamInfoItem to YouTubeResultsAdapter. No view holder is kept, and the adapter and item are
 * cast only on click, so a mismatched kind fails at click time.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import androidx.recyclerview.widget.l0_2;

import com.jalteto.playz.Movie;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final class RecentItemClickListener implements View.OnClickListener {

    public final int kind;
    public final l0_2 adapter;
    public final Object item;

    /**
     * Kind comes last here, unlike AdapterItemClickListener where it is the first argument.
     */
    public RecentItemClickListener(l0_2 adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                RecentlyPlayedAdapter.dispatchTrackClick(
                        (RecentlyPlayedAdapter) adapter,
                        (RecentlyPlayedManager.SimpleTrack) item,
                        view
                );
                break;
            case 1:
                SearchMoviesAdapter.handleMovieClick(
                        (SearchMoviesAdapter) adapter,
                        (Movie) item,
                        view
                );
                break;
            default:
                YouTubeResultsAdapter.handleItemClick(
                        (YouTubeResultsAdapter) adapter,
                        (StreamInfoItem) item,
                        view
                );
                break;
        }
    }
}
