package com.jalteto.playz;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of several deferred UI actions that take up to three arguments.
 */
public final class MultiArgRunnable implements Runnable {

    /**
     * Field meaning depends on kind. For kind 2 view holds a String, and for kind 3 both payload
     * and view are Strings.
     */
    public final int kind;
    public final Object host;
    public final Object payload;
    public final Object view;

    public MultiArgRunnable(int kind, Object host, Object payload, Object view) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
        this.view = view;
    }

    @Override
    public final void run() {
        // Casts follow kind, so a mismatched argument is caught only when run is called, not at
        // construction.
        switch (kind) {
            case 0:
                MainActivity$4.relayMatches((MainActivity$4) host, (List) payload, (RecyclerView) view);
                return;
            case 1:
                // Forward the deferred view and payload to MainActivity.
                MainActivity.showDeviceAppList((MainActivity) host, (RecyclerView) view, (ArrayList) payload);
                return;
            case 2:
                // Forward the deferred view and payload to TvYoutubeActivity.
                TvYoutubeActivity.forwardSectionLoaded((TvYoutubeActivity) host, (ArrayList) payload, (String) view);
                return;
            case 3:
            default:
                // Forward the deferred view and payload to TvYoutubeActivity.
                TvYoutubeActivity.forwardSectionFetch((TvYoutubeActivity) host, (String) payload, (String) view);
        }
    }

    /**
     * Shortcut for kind 1. It takes view before payload, the reverse of the four-argument
     * constructor, so argument order matters.
     */
    public MultiArgRunnable(MainActivity host, RecyclerView view, ArrayList payload) {
        this.kind = 1;
        this.host = host;
        this.view = view;
        this.payload = payload;
    }
}
