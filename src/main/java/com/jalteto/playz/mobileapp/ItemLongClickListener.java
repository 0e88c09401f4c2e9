/*
 * Holds an adapter and one row's stream item so that a long press can be forwarded to the adapter
 * later. Every type value takes the single default branch, which casts the adapter to
 * YouTubeResultsAdapter and returns its onItemLongClick result.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Long-press listener for YouTubeResultsAdapter rows. The returned boolean tells the view whether
 * the press was consumed.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    /**
     * Stored as a plain RecyclerView.Adapter, so passing any other adapter class fails the cast in
     * onLongClick.
     */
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
            default:
                return YouTubeResultsAdapter.onItemLongClick((YouTubeResultsAdapter) this.adapter, this.item, view);
        }
    }
}
