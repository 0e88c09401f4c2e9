/*
 * Custom View that draws a fixed waveform of 47 rounded bars across its width as a seek bar.
 * progress is a fraction from 0 to 1. Bars left of it are drawn with a horizontal gradient and
 * bars right of it in translucent white; a bar the position falls inside is split by clipping.
 * onSizeChanged must run before the gradient exists, since it builds the gradient from the view
 * width. Touch sets progress and reports every down, move, up or cancel to the listener with
 * fromUser true. setProgress changes progress without notifying.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveformSeekBar extends View {

    /**
     * Has no shader until onSizeChanged gives it a width-based gradient.
     */
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unplayedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /* pseudo-random but repeatable waveform heights */
    private static final float[] WAVE_WEIGHTS = {
            0.20f, 0.35f, 0.50f, 0.28f, 0.65f, 0.85f, 0.45f, 0.30f, 0.60f, 0.90f,
            1.00f, 0.70f, 0.40f, 0.55f, 0.80f, 0.95f, 0.75f, 0.50f, 0.30f, 0.65f,
            0.88f, 0.60f, 0.35f, 0.50f, 0.70f, 0.95f, 1.00f, 0.80f, 0.45f, 0.30f,
            0.60f, 0.85f, 0.75f, 0.50f, 0.40f, 0.65f, 0.90f, 0.70f, 0.45f, 0.35f,
            0.55f, 0.80f, 0.60f, 0.40f, 0.25f, 0.35f, 0.20f
    };

    private float progress = 0f;   // 0.0 – 1.0
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; read through isUserSeeking().
     */
    private boolean isUserSeeking = false;

    public interface OnWaveformSeekListener {
        void onSeek(float progress, boolean fromUser);
    }

    private OnWaveformSeekListener listener;

    public WaveformSeekBar(Context context) { super(context); init(); }
    public WaveformSeekBar(Context context, AttributeSet attrs) { super(context, attrs); init(); }
    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle); init();
    }

    private void init() {
        // ARGB hex with alpha 0x4D, which is white at roughly 30% opacity.
        unplayedPaint.setColor(Color.parseColor("#4DFFFFFF"));
        unplayedPaint.setStyle(Paint.Style.FILL);
        playedPaint.setStyle(Paint.Style.FILL);
        // gradient is set up in onSizeChanged once we know width
    }

    public float getProgress() { return progress; }
    public boolean isUserSeeking() { return isUserSeeking; }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) return;

        // Bar width and spacing fill the width exactly. At density 2 and w = 600, spacing is 6 and
        // barW = (600 - 276) / 47 ≈ 6.89. At w = 300, barW would be ≈ 0.51, so it is raised to 5
        // and spacing becomes (300 - 235) / 46 ≈ 1.41. If 47 minimum bars exceed the width,
        // spacing goes negative and bars overlap.
        int n = WAVE_WEIGHTS.length;
        float density = getResources().getDisplayMetrics().density;
        float spacing = 3f * density;
        float barW    = (w - spacing * (n - 1)) / n;
        if (barW < 2.5f * density) {
            barW = 2.5f * density;
        }
        spacing = (w - barW * n) / (float)Math.max(1, n - 1);

        float cy = h / 2f;
        float rx = barW / 2f;

        // Clamped to 0..w so bars beyond either end are fully played or fully unplayed.
        float playedX = Math.min(1f, progress) * w;
        if (playedX < 0) {
            playedX = 0;
        }

        float x = 0;
        for (int i = 0; i < n; i++) {
            // Height is 90% of h scaled by the weight, never below 15% of h: with h = 100, a
            // weight of 0.20 gives 18 and a weight of 0.10 would give 15.
            float maxH  = h * WAVE_WEIGHTS[i] * 0.9f;
            float minH  = h * 0.15f;
            float barH  = Math.max(minH, maxH);
            float top   = cy - barH / 2f;
            float bot   = cy + barH / 2f;

            rect.set(x, top, x + barW, bot);
            // Despite its name, barCenterX is the bar's right edge, so a bar counts as fully
            // played only once playedX reaches that edge.
            float barCenterX = x + barW;

            if (barCenterX <= playedX) {
                // entirely played
                canvas.drawRoundRect(rect, rx, rx, playedPaint);
            } else if (x >= playedX) {
                // entirely unplayed
                canvas.drawRoundRect(rect, rx, rx, unplayedPaint);
            } else {
                // split — partial
                float clipRight = x + ((playedX - x) / barW) * barW;
                // Here clipRight works out to playedX, e.g. x = 10, barW = 6, playedX = 13 paints
                // 10..13 played and 13..16 unplayed. save/restore keeps each clip limited to its
                // own draw.
                canvas.save();
                canvas.clipRect(x, top, clipRight, bot);
                canvas.drawRoundRect(rect, rx, rx, playedPaint);
                canvas.restore();

                canvas.save();
                canvas.clipRect(clipRight, top, x + barW, bot);
                canvas.drawRoundRect(rect, rx, rx, unplayedPaint);
                canvas.restore();
            }

            // Moves to the next bar's left edge; the last bar's right edge lands on w.
            x += barW + spacing;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size is skipped and keeps the previous shader; the gradient spans the full width,
        // so each bar's colour depends on its x position.
        if (w <= 0 || h <= 0) return;
        // gradient: blue (left) → cyan (right)
        LinearGradient grad = new LinearGradient(
                0, 0, w, 0,
                new int[]{0xFF1D4ED8, 0xFF0284C7, 0xFF00E5FF},
                null, Shader.TileMode.CLAMP
        );
        playedPaint.setShader(grad);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        // The touch x as a fraction of the width, clamped to 0..1 even when the finger leaves the
        // view.
        float fraction = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isUserSeeking = true;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while the user drags
                    // along the bar.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setProgress(fraction);
                if (listener != null) {
                    listener.onSeek(fraction, true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(fraction);
                if (listener != null) {
                    listener.onSeek(fraction, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancel is handled like a release: seeking ends and the last position is still
            // reported as a user seek.
            case MotionEvent.ACTION_CANCEL:
                isUserSeeking = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                setProgress(fraction);
                if (listener != null) {
                    listener.onSeek(fraction, true);
                }
                return true;
        }
        // Other actions, such as extra pointers, go to the default View handling.
        return super.onTouchEvent(event);
    }

    public void setOnWaveformSeekListener(OnWaveformSeekListener l) {
        this.listener = l;
    }

    public void setProgress(float p) {
        // Changes of 0.002 or less are ignored and cause no redraw, e.g. 0.500 to 0.501 keeps
        // 0.500.
        float clamped = Math.max(0f, Math.min(1f, p));
        if (Math.abs(progress - clamped) > 0.002f) {
            progress = clamped;
            invalidate();
        }
    }
}
