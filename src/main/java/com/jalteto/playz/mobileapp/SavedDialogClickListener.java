/*
 * Dialog button listener that forwards a confirmation to SavedFragment along with the stored item.
 * Kind 0 treats the item as a DownloadedMediaItem for invokeDeleteDownloadConfirmed, and any other
 * kind treats it as a Playlist for invokeDeletePlaylistConfirmed. The dialog and the which index
 * are passed through unchanged; this class does not check which button was pressed.
 */
package com.jalteto.playz.mobileapp;

import android.content.DialogInterface;

import com.jalteto.playz.mobileapp.downloads.DownloadedMediaItem;
import com.jalteto.playz.mobileapp.playlist.Playlist;

public final class SavedDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final SavedFragment fragment;
    public final Object item;

    public SavedDialogClickListener(SavedFragment fragment, Object item, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                SavedFragment.invokeDeleteDownloadConfirmed(
                        fragment,
                        (DownloadedMediaItem) item,
                        dialog,
                        which
                );
                break;
            default:
                SavedFragment.invokeDeletePlaylistConfirmed(
                        fragment,
                        (Playlist) item,
                        dialog,
                        which
                );
                break;
        }
    }
}
