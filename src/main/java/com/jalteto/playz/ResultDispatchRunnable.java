/*
 * Carries an owner and a payload until run and then hands them to one of eighteen static callbacks
 * chosen by caseIndex. Both fields are plain Object and are cast per case, so the index must match
 * the types captured. The List and ArrayList casts are raw, so a list with the wrong element type
 * passes here and fails only where its elements are read.
 */
package com.jalteto.playz;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runnable delegate that passes a result or error to an adapter or activity callback.
 */
public final class ResultDispatchRunnable implements Runnable {
    public final int caseIndex;
    public final Object owner;
    public final Object payload;

    public ResultDispatchRunnable(int caseIndex, Object owner, Object payload) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // In this case owner is a boolean array rather than an adapter, and the holder
                // travels as payload.
                ChannelAdapter.performLongClickOnHolder((boolean[]) this.owner, (ChannelAdapter.Holder) this.payload);
                return;
            case 1:
                // Cases 1 and 2 share an owner type but differ in payload, an IOException against
                // a List, so swapping their indices throws ClassCastException.
                MainActivity$14.relayFailure((MainActivity$14) this.owner, (IOException) this.payload);
                return;
            case 2:
                MainActivity$14.relayChannels((MainActivity$14) this.owner, (List) this.payload);
                return;
            case 3:
                MainActivity$15.relayChannels((MainActivity$15) this.owner, (List) this.payload);
                return;
            case 4:
                MainActivity$15.relayFailure((MainActivity$15) this.owner, (IOException) this.payload);
                return;
            case 5:
                MainActivity$2.relayRecent((MainActivity$2) this.owner, (List) this.payload);
                return;
            case 6:
                MainActivity$4.relayFailure((MainActivity$4) this.owner, (IOException) this.payload);
                return;
            case 7:
                AppStoreActivity.deliverLoadedApps((AppStoreActivity) this.owner, (List) this.payload);
                return;
            case 8:
                // This case casts to ArrayList, so a payload of another List class fails here
                // although case 2 or 5 would accept it.
                ChannelAdapter.replaceListOnUiThread((ChannelAdapter) this.owner, (ArrayList) this.payload);
                return;
            case 9:
                MainActivity.fetchChannelGroups((MainActivity) this.owner, (String) this.payload);
                return;
            case 10:
                MainActivity.loadInstalledApps((MainActivity) this.owner, (RecyclerView) this.payload);
                return;
            case 11:
                MainActivity.showChannelGroups((MainActivity) this.owner, (List) this.payload);
                return;
            case 12:
                // Accepts any Exception, while cases 1, 4 and 6 require an IOException.
                MainActivity.showGroupError((MainActivity) this.owner, (Exception) this.payload);
                return;
            case 13:
                TvYoutubePlayerActivity.invokeApplyRelatedVideos((TvYoutubePlayerActivity) this.owner, (ArrayList) this.payload);
                return;
            case 14:
                YoutubeActivity.loadCategory((YoutubeActivity) this.owner, (String) this.payload);
                return;
            case 15:
                YoutubeActivity.addCategory((YoutubeActivity) this.owner, (YoutubeCategory) this.payload);
                return;
            case 16:
                YoutubeplayerActivity.invokeRelatedListLoaded((YoutubeplayerActivity) this.owner, (ArrayList) this.payload);
                return;
            // Reached by index 17 and by any unmatched value, so owner must then be a
            // YoutubeplayerActivity.
            default:
                YoutubeplayerActivity.invokeLoadWebLinksResult((YoutubeplayerActivity) this.owner, (List) this.payload);
                return;
        }
    }
}
