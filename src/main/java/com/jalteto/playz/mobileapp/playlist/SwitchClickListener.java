/*
 * Dispatches a click to one of two static handlers chosen by kind, casting three untyped captured
 * values to the types that handler takes.
 */
package com.jalteto.playz.mobileapp.playlist;

import android.content.Context;
import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchClickListener(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 expects a Context, a PlaylistItem and a selection adapter; any other kind expects
        // a PlaylistAdapter, its row holder and a Playlist, and wrong types fail with
        // ClassCastException on click.
        switch (kind) {
            case 0:
                AddToPlaylistDialog.showCreatePlaylistForItem((Context) first, (PlaylistItem) second, (AddToPlaylistDialog.PlaylistSelectionAdapter) third, view);
                return;
            default:
                PlaylistAdapter.showOptionsMenu((PlaylistAdapter) first, (PlaylistAdapter.VH) second, (Playlist) third, view);
                return;
        }
    }
}
