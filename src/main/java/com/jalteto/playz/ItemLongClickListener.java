/*
 * Sends a long press on a row to a static adapter method chosen by caseIndex. It returns that
 * method's boolean, so the framework knows whether the press was consumed. Case 0 pairs a
 * ChannelAdapter with a Channel, and any other value pairs a HistoryAdapter with a HistoryItem.
 */
package com.jalteto.playz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Long-press delegate for channel and history rows. */
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int caseIndex;

    public final RecyclerView.Adapter<?> adapter;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    /**
     * caseIndex comes first here, while ItemKeyListener and ItemFocusChangeListener take it last.
     */
    public ItemLongClickListener(int caseIndex, RecyclerView.Adapter<?> adapter, RecyclerView.ViewHolder holder, Object item) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (caseIndex) {
            case 0:
                return ChannelAdapter.toggleFavoriteAndNotify((ChannelAdapter) adapter, (Channel) item, (ChannelAdapter.Holder) holder, view);
            default:
                return HistoryAdapter.showDeleteDialog((HistoryAdapter) adapter, (HistoryItem) item, (HistoryAdapter.Holder) holder, view);
        }
    }
}
