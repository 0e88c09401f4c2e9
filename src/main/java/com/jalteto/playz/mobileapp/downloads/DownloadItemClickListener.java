/*
 * Forwards a list-row click to a static handler on one of two adapters, with kind choosing the
 * handler. The adapter and payload are stored untyped and cast back at click time, so each kind
 * must be paired with the matching adapter and payload types.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DownloadItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter<?> adapter;
    public final Object payload;

    public DownloadItemClickListener(RecyclerView.Adapter<?> adapter, Object payload, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DownloadOptionsAdapter.onOptionClicked((DownloadOptionsAdapter) this.adapter, (DownloadOptionsAdapter.VH) this.payload, view);
                return;
            // Every kind except 0 goes to the play handler.
            default:
                DownloadsMediaAdapter.onPlayClicked((DownloadsMediaAdapter) this.adapter, (DownloadedMediaItem) this.payload, view);
                return;
        }
    }
}
