/*
 * Applies one of four frame modes to a Media3 PlayerView or a YouTube player view, and builds
 * pinch-to-zoom detectors. PlayerView modes combine a resize mode with view scaling. The YouTube
 * path has only scaling to work with and assumes a 16:9 frame. Mode values also serve as indexes
 * into the name arrays, and getNextMode cycles through them.
 */
package com.jalteto.playz.util;

import android.content.Context;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.media3.common.VideoSize;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

/**
 * Video frame modes for PlayerView and YouTube player views.
 *
 * 0. Fit to screen -> keeps the complete video visible (RESIZE_MODE_FIT).
 * 1. Stretch       -> fills the view, distorting the aspect ratio if needed.
 * 2. Crop          -> fills/crops the frame (RESIZE_MODE_ZOOM / YouTube container fill).
 * 3. 100%          -> shows the video at its native size (YouTube: same as Fit).
 */
public class VideoAspectRatioManager {

    /**
     * Values 0 to 3 index MODE_NAMES and MODE_SHORT_LABELS and are cycled modulo 4 by getNextMode,
     * so adding a mode means updating all three.
     */
    public static final int MODE_FIT = 0;
    public static final int MODE_STRETCH = 1;
    public static final int MODE_CROP = 2;
    public static final int MODE_ORIGINAL = 3;

    public static final String[] MODE_NAMES = {
            "Fit to screen",
            "Stretch",
            "Crop",
            "100%"
    };

    public static final String[] MODE_SHORT_LABELS = {
            "Fit",
            "Stretch",
            "Crop",
            "100%"
    };

    public interface PinchZoomListener {
        void onScaleChanged(float scale);
        void onScaleEnd(float scale);
    }

    /**
     * Each branch resets the scales it does not set, undoing an earlier 100% or pinch scaling; an
     * unknown mode changes nothing.
     */
    public static void applyToPlayerView(PlayerView playerView, int mode) {
        if (playerView == null) return;

        // May be null; in 100% mode the scale is then applied to the PlayerView itself.
        View videoSurface = playerView.getVideoSurfaceView();
        switch (mode) {
            case MODE_STRETCH:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                playerView.setScaleX(1f);
                playerView.setScaleY(1f);
                if (videoSurface != null) {
                    videoSurface.setScaleX(1f);
                    videoSurface.setScaleY(1f);
                }
                break;

            case MODE_CROP:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                playerView.setScaleX(1f);
                playerView.setScaleY(1f);
                if (videoSurface != null) {
                    videoSurface.setScaleX(1f);
                    videoSurface.setScaleY(1f);
                }
                break;

            case MODE_ORIGINAL:
                // Scale the fitted video so it is shown at its native pixel width,
                // clamped to 0.25x - 2.5x.
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                float originalScale = 1f;
                androidx.media3.common.Player player = playerView.getPlayer();
                if (player != null) {
                    VideoSize videoSize = player.getVideoSize();
                    int viewW = playerView.getWidth();
                    int viewH = playerView.getHeight();
                    // Before layout, or before the video size is known, a dimension is 0 and the
                    // scale stays 1.
                    if (videoSize.width > 0 && videoSize.height > 0 && viewW > 0 && viewH > 0) {
                        float videoAspect = (float) videoSize.width / videoSize.height;
                        float viewAspect = (float) viewW / viewH;
                        // Under Fit, the width is the limit when the view is relatively narrower
                        // than the video. For example, a 1920x1080 video in a 1000x1000 view gives
                        // viewAspect 1 < 1.78, fitWidth 1000 and scale 1.92. A 1280x720 video in a
                        // 1920x1080 view gives fitWidth 1080 * 1.78 = 1920 and scale 0.67.
                        float fitWidth = viewAspect < videoAspect
                                ? viewW
                                : viewH * videoAspect;
                        // Width of the video after RESIZE_MODE_FIT; scaling by
                        // videoWidth / fitWidth shows it at native size.
                        float delivered = fitWidth;
                        if (delivered > 0f) {
                            originalScale = videoSize.width / delivered;
                            originalScale = Math.max(0.25f, Math.min(originalScale, 2.5f));
                        }
                    }
                }
                playerView.setScaleX(1f);
                playerView.setScaleY(1f);
                if (videoSurface != null) {
                    videoSurface.setScaleX(originalScale);
                    videoSurface.setScaleY(originalScale);
                } else {
                    playerView.setScaleX(originalScale);
                    playerView.setScaleY(originalScale);
                }
                break;

            case MODE_FIT:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                playerView.setScaleX(1f);
                playerView.setScaleY(1f);
                if (videoSurface != null) {
                    videoSurface.setScaleX(1f);
                    videoSurface.setScaleY(1f);
                }
                break;
        }
    }

    public static void applyToYouTubePlayer(View ytSurface, View resizeSurface, int mode) {
        if (ytSurface == null) return;
        // The size comes from resizeSurface once it has been laid out, otherwise from the YouTube
        // view.
        int width = (resizeSurface != null && resizeSurface.getWidth() > 0)
                ? resizeSurface.getWidth() : ytSurface.getWidth();
        int height = (resizeSurface != null && resizeSurface.getHeight() > 0)
                ? resizeSurface.getHeight() : ytSurface.getHeight();
        // Nothing measured yet, so the view is reset to unscaled instead of dividing by zero.
        if (width <= 0 || height <= 0) {
            ytSurface.setScaleX(1f);
            ytSurface.setScaleY(1f);
            return;
        }

        // The real video size is never read; every YouTube frame is treated as 16:9.
        final float videoAspect = 16f / 9f;
        float viewAspect = (float) width / height;
        float scaleX = 1f;
        float scaleY = 1f;

        switch (mode) {
            case MODE_STRETCH:
                // Stretch the 16:9 frame along one axis to match the view's aspect ratio.
                if (viewAspect > videoAspect) {
                    // Example: a 2400x1080 view has aspect 2.22, so scaleX = 2.22 / 1.78 = 1.25
                    // and only the width grows.
                    scaleX = viewAspect / videoAspect;
                    scaleY = 1f;
                } else {
                    scaleX = 1f;
                    scaleY = videoAspect / viewAspect;
                }
                break;
            case MODE_CROP:
                // One uniform factor, the larger of the two aspect quotients: a 1080x1920 portrait
                // view (aspect 0.5625) gives 1.78 / 0.5625 = 3.16 on both axes.
                scaleX = Math.max(viewAspect / videoAspect, videoAspect / viewAspect);
                scaleY = scaleX;
                if (scaleX < 1f) {
                    scaleX = 1f;
                    scaleY = 1f;
                }
                break;
            case MODE_ORIGINAL:
            case MODE_FIT:
                // Fit and 100% both show the player unscaled.
                scaleX = 1f;
                scaleY = 1f;
                break;
            default:
                // Unknown modes leave the current scale untouched.
                return;
        }

        ytSurface.setScaleX(scaleX);
        ytSurface.setScaleY(scaleY);
    }

    public static ScaleGestureDetector createPinchDetector(Context context, View targetView, PinchZoomListener listener) {
        // currentScale lives in this one listener instance, so each detector created here keeps
        // its own zoom.
        return new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            private float currentScale = 1f;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                currentScale *= detector.getScaleFactor();
                // Clamped to 0.75x to 3.5x; for example, from 3.3 a factor of 1.1 gives 3.63,
                // which is stored as 3.5.
                currentScale = Math.max(0.75f, Math.min(currentScale, 3.5f));
                if (targetView != null) {
                    targetView.setScaleX(currentScale);
                    targetView.setScaleY(currentScale);
                }
                if (listener != null) listener.onScaleChanged(currentScale);
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Each gesture starts from the view's current X scale, so a zoom continues from
                // whatever a mode or an earlier pinch left. Without a view, the last value carries
                // over.
                if (targetView != null) currentScale = targetView.getScaleX();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (listener != null) listener.onScaleEnd(currentScale);
            }
        });
    }

    public static String getModeName(int mode) {
        // Out-of-range modes such as -1 or 4 return the Fit name.
        return mode >= 0 && mode < MODE_NAMES.length ? MODE_NAMES[mode] : MODE_NAMES[MODE_FIT];
    }

    public static String getModeShortLabel(int mode) {
        return mode >= 0 && mode < MODE_SHORT_LABELS.length
                ? MODE_SHORT_LABELS[mode]
                : MODE_SHORT_LABELS[MODE_FIT];
    }

    public static int getNextMode(int currentMode) {
        // Cycles 0, 1, 2, 3 and back to 0. A negative input stays negative under Java's %, e.g. -2
        // gives -1, which getModeName reports as Fit.
        return (currentMode + 1) % 4;
    }
}
