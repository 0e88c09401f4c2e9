package com.jalteto.playz;

import events.SelectionEvent;
import events.SelectionListener;

/**
 * One object serves three listener interfaces. The target's class must match the callback actually
 * invoked, or the cast throws.
 */
public final class CallbackForwarder implements ChannelAdapter.OnFavoriteChangeListener, TvPlayerListAdapter.OnItemClickListener, SelectionListener {

    public final int kind;
    public final Object target;

    public CallbackForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSelected(Object event) {
        // Ignores kind. The target must be a TvYoutubeActivity and the event a SelectionEvent.
        TvYoutubeActivity.forwardVoiceResult((TvYoutubeActivity) target, (SelectionEvent) event);
    }

    @Override
    public void onFavoriteChanged() {
        // Kind 0 expects a MainActivity$14 target, and any other kind expects a MainActivity$15.
        switch (kind) {
            case 0:
                // Forward a favorites-changed event to the wrapped handler.
                MainActivity$14.relayRestore((MainActivity$14) target);
                return;
            case 1:
            default:
                // Forward a favorites-changed event to the wrapped handler.
                MainActivity$15.relayRestore((MainActivity$15) target);
        }
    }

    @Override
    public void onItemClick(Channel channel) {
        // Forward an item-click callback to the player activity.
        PlayerActivity.onChannelSelected((PlayerActivity) target, channel);
    }
}
