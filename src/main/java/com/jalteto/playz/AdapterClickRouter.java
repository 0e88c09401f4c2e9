/*
 * Turns one tap into a call on a list adapter or activity, with kind choosing the handler. The
 * stored owner, the stored item and the tapped view are passed to it. Unlike most sibling
 * listeners, the constructor takes kind first, then owner, then item. Each branch casts owner and
 * item to the types its handler expects, so a mismatched kind throws ClassCastException on the
 * click, not at construction.
 */
package com.jalteto.playz;

import android.app.Dialog;
import android.view.View;

public final class AdapterClickRouter implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object item;

    public AdapterClickRouter(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Kinds outside 0 to 10 fall through to the last branch, so an unexpected kind is still
        // cast to YoutubeAdapter and YoutubeItem.
        switch (kind) {
            case 0:
                AppStoreActivity.AppCardAdapter.onItemClicked((AppStoreActivity.AppCardAdapter) owner, (AppItem) item, v);
                return;
            case 1:
                AppStoreActivity.FeaturedAppsAdapter.onItemClicked((AppStoreActivity.FeaturedAppsAdapter) owner, (AppItem) item, v);
                return;
            case 2:
                ChannelAdapter.openChannelFromClick((ChannelAdapter) owner, (Channel) item, v);
                return;
            case 3:
                HistoryAdapter.playHistoryItem((HistoryAdapter) owner, (HistoryItem) item, v);
                return;
            case 4:
                // Here the item slot carries a Dialog, not a list item, and for kind 5 it carries
                // a View.
                MainActivity.confirmClearHistory((MainActivity) owner, (Dialog) item, v);
                return;
            case 5:
                MainActivity.openWallpaperDialog((MainActivity) owner, (View) item, v);
                return;
            case 6:
                MovieAdapter.relayClick((MovieAdapter) owner, (Movie) item, v);
                return;
            case 7:
                PlayerAdapter.relayClick((PlayerAdapter) owner, (Channel) item, v);
                return;
            case 8:
                TvDeviceAppAdapter.launchApp((TvDeviceAppAdapter) owner, (TvDeviceAppAdapter.AppItem) item, v);
                return;
            case 9:
                // Route a player-list tap back to the host listener.
                TvPlayerListAdapter.selectChannel((TvPlayerListAdapter) owner, (Channel) item, v);
                return;
            case 10:
            default:
                // Route the item tap through the adapter listener.
                YoutubeAdapter.playItem((YoutubeAdapter) owner, (YoutubeItem) item, v);
        }
    }
}
