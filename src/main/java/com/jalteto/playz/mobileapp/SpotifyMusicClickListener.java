/*
 * Binds a SpotifyMusicAdapter and one row's StreamInfoItem to a click listener, so each bound row
 * gets a listener that carries its own item. Types 0 and 1 pick the first two onBindViewHolder
 * handlers, and every other type runs lambda$onBindViewHolder$4. The handler receives the adapter,
 * the item and the clicked view.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public final class SpotifyMusicClickListener implements View.OnClickListener {
    public final int type;
    public final SpotifyMusicAdapter adapter;
    public final StreamInfoItem item;

    public SpotifyMusicClickListener(SpotifyMusicAdapter spotifyMusicAdapter, StreamInfoItem streamInfoItem, int type) {
        this.type = type;
        this.adapter = spotifyMusicAdapter;
        this.item = streamInfoItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SpotifyMusicAdapter.lambda$onBindViewHolder$1(this.adapter, this.item, view);
                break;
            case 1:
                SpotifyMusicAdapter.lambda$onBindViewHolder$2(this.adapter, this.item, view);
                break;
            default:
                SpotifyMusicAdapter.lambda$onBindViewHolder$4(this.adapter, this.item, view);
                break;
        }
    }
}
