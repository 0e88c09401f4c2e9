package com.jalteto.playz.mobileapp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Shared long-press listener for two adapters. 0 expects a SpotifyMusicAdapter, and anything else
 * expects a YouTubeResultsAdapter. The returned boolean tells the view whether the press was
 * consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final StreamInfoItem item;

    public ItemLongClickListener(RecyclerView.Adapter adapter, StreamInfoItem streamInfoItem, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = streamInfoItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                return SpotifyMusicAdapter.lambda$onBindViewHolder$5((SpotifyMusicAdapter) this.adapter, this.item, view);
            default:
                return YouTubeResultsAdapter.lambda$onBindViewHolder$2((YouTubeResultsAdapter) this.adapter, this.item, view);
        }
    }
}
