/*
 * Routes a click on one playlist row to a static handler on PlaylistItemsAdapter, chosen by a kind
 * code fixed at construction. It passes along the adapter, item and position captured when the row
 * was bound.
 */
package com.jalteto.playz.mobileapp.playlist;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Selects the handler: 0 is the row itself, 1 the play button, and any other value, such as
     * the 2 the adapter passes, the remove handler.
     */
    public final int kind;
    public final PlaylistItemsAdapter adapter;
    public final PlaylistItem item;
    /**
     * Adapter position at bind time; being final, it is not refreshed if the row later moves.
     */
    public final int position;

    public ItemClickListener(PlaylistItemsAdapter playlistItemsAdapter, PlaylistItem playlistItem, int position, int kind) {
        this.kind = kind;
        this.adapter = playlistItemsAdapter;
        this.item = playlistItem;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PlaylistItemsAdapter.handleItemClick(this.adapter, this.item, this.position, view);
                return;
            case 1:
                PlaylistItemsAdapter.handlePlayClick(this.adapter, this.item, this.position, view);
                return;
            default:
                PlaylistItemsAdapter.handleRemoveClick(this.adapter, this.item, this.position, view);
                return;
        }
    }
}
