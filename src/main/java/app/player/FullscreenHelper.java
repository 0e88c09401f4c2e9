package app.player;

import android.view.View;

import androidx.lifecycle.p0_2;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.Iterator;

public final class FullscreenHelper {
    public final YouTubePlayerView playerView;

    public FullscreenHelper(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Forwards the call to every listener in playerView.a. Having none is an error, not a silent
     * no-op.
     */
    public final void enterFullscreen(View fullscreenView, p0_2 exitTapListener) {
        Iterator listeners = this.playerView.a.iterator();

        if (!listeners.hasNext()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        } else {
            while (listeners.hasNext()) {
                ((FullscreenHelper)listeners.next()).enterFullscreen(fullscreenView, exitTapListener);
            }
        }
    }

    /**
     * Same contract as enterFullscreen: throws IllegalStateException when no listener is
     * registered.
     */
    public final void exitFullscreen() {
        Iterator listeners = this.playerView.a.iterator();

        if (!listeners.hasNext()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        } else {
            while (listeners.hasNext()) {
                ((FullscreenHelper)listeners.next()).exitFullscreen();
            }
        }
    }
}
