package com.jalteto.playz;

import android.view.View;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Stores one adapter callback target, its item and a string for a click.
 */
public final class AdapterClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Kind 0 needs a TvLiveMatchAdapter with a Channel item. Any other kind needs a
     * TvYoutubeAdapter with a StreamInfoItem.
     */
    public final androidx.recyclerview.widget.l0_2 adapter;
    public final Object item;
    /**
     * The tag travels with the click unchanged into both handlers.
     */
    public final String tag;

    public AdapterClickListener(androidx.recyclerview.widget.l0_2 adapter, Object item, String tag, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                TvLiveMatchAdapter.playMatch((TvLiveMatchAdapter) adapter, (Channel) item, tag, v);
                return;
            case 1:
            default:
                // Relay a video click to the current adapter listener.
                TvYoutubeAdapter.dispatchItemClick((TvYoutubeAdapter) adapter, (StreamInfoItem) item, tag, v);
        }
    }
}
