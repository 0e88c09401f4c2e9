/*
 * A WebView that owns the YouTube player objects built on it and ties their teardown to its own.
 * The constructor creates a PlayerBridge and passes it, with this view, to the player object,
 * which both getInstance and getYoutubePlayer$core_release return. destroy clears that player's
 * listeners under its lock and drops its handler's pending work before the WebView is destroyed,
 * and an opt-in flag lets the view ignore being hidden.
 */
package app.player;

import android.content.Context;
import android.webkit.WebView;

import collectionutil.CollectionUtils;

import java.util.Collection;

import listeners.PlayerListener;

import playerapi.PlayerBridge;
import playerapi.PlayerController;
import playerapi.WebViewHelper;

public final class YouTubeWebView extends WebView {
    public final FullscreenHelper fullscreenHelper;

    public final PlayerBridge bridge;

    public final GenreChipClickListener player;

    /**
     * False until setBackgroundPlaybackEnabled$core_release is called; read only in
     * onWindowVisibilityChanged.
     */
    public boolean backgroundPlaybackEnabled;

    public FullscreenListener fullscreenListener;

    public final WebViewHelper webViewHelper;

    public YouTubeWebView(Context context, FullscreenHelper fullscreenHelper) {
        super(context, null, 0);
        this.fullscreenHelper = fullscreenHelper;
        this.bridge = new PlayerBridge();
        // The bridge is created first because the player takes it, along with this view, as a
        // constructor argument.
        this.player = new GenreChipClickListener(this, this.bridge);
        this.webViewHelper = new WebViewHelper(this);
    }

    @Override
    public final void destroy() {
        GenreChipClickListener impl = this.player;
        synchronized(impl.lock) {
            impl.listeners.clear();
        }

        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // the handler, so none of them runs after super.destroy.
        impl.handler.removeCallbacksAndMessages((Object)null);
        super.destroy();
    }

    public PlayerController getInstance() {
        return this.player;
    }

    public Collection<PlayerListener> getListeners() {
        GenreChipClickListener impl = this.player;
        synchronized(impl.lock) {
            // Built while holding the same lock destroy uses, so it cannot interleave with the
            // clear there.
            return (Collection) CollectionUtils.toList((Iterable)impl.listeners);
        }
    }

    public final PlayerController getYoutubePlayer$core_release() {
        return this.player;
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // With background playback on, GONE (8) and INVISIBLE (4) are swallowed and the WebView's
        // own handling is skipped; VISIBLE, and every value while the flag is off, reach the
        // superclass.
        if (!this.backgroundPlaybackEnabled || visibility != 8) {
            if (this.backgroundPlaybackEnabled) {
                if (visibility == 4) {
                    return;
                }
            }

            super.onWindowVisibilityChanged(visibility);
        }
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean enabled) {
        this.backgroundPlaybackEnabled = enabled;
    }
}
