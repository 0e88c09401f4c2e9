/*
 * Drives fullscreen changes for a YouTubePlayerView by handing each request to the
 * FullscreenListener objects already registered on that view. Both public methods get the listener
 * list from the same private reflective reader, call every listener in list order, and throw
 * IllegalStateException when the list is empty, so a listener has to be added to the view before
 * either method is called. The list is read afresh on each call, so listeners added later are
 * included.
 */
package app.player;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class FullscreenHelper {
    /**
     * Source of the listener list; its private field is read again on every enter or exit call.
     */
    public final YouTubePlayerView playerView;

    public FullscreenHelper(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Forwards the call to every FullscreenListener registered on playerView. Having none is an
     * error, not a silent no-op.
     */
    public final void enterFullscreen(View fullscreenView, Function0 exitTapListener) {
        Iterator listeners = fullscreenListeners(this.playerView).iterator();

        if (!listeners.hasNext()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        } else {
            while (listeners.hasNext()) {
                ((FullscreenListener)listeners.next()).onEnterFullscreen(fullscreenView, exitTapListener);
            }
        }
    }

    /**
     * Same shape as enterFullscreen: each registered listener gets onExitFullscreen in list order,
     * and an empty list throws IllegalStateException.
     */
    public final void exitFullscreen() {
        Iterator listeners = fullscreenListeners(this.playerView).iterator();

        if (!listeners.hasNext()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        } else {
            while (listeners.hasNext()) {
                ((FullscreenListener)listeners.next()).onExitFullscreen();
            }
        }
    }

    /**
     * The listeners that YouTubePlayerView.addFullscreenListener collects; the library keeps the
     * list private and offers no getter, so it is read by reflection.
     */
    private static List fullscreenListeners(YouTubePlayerView view) {
        try {
            Field field = YouTubePlayerView.class.getDeclaredField("fullscreenListeners");
            // The field is private, so without setAccessible the following get would throw
            // IllegalAccessException.
            field.setAccessible(true);
            return (List) field.get(view);
        } catch (ReflectiveOperationException e) {
            // A missing field (NoSuchFieldException) or refused access ends up here and is
            // rethrown unchecked, the same exception type the callers throw for an empty list.
            throw new IllegalStateException(e);
        }
    }
}
