/*
 * Draws an analogue clock on a Canvas. Its colours are read once from XML attributes and its
 * geometry scales with the smaller side of the view. A self-reposting Runnable starts when the
 * view is attached and is removed when it is detached. Each run invalidates the view, so onDraw
 * reads the current time on every pass. Both helpers turn a clockwise-from-12 angle into screen
 * coordinates, and every drawing step shares one Paint.
 */
package com.jalteto.playz.clockview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalteto.playz.R;

import java.util.Calendar;

/**
 * Analogue alarm-clock face of sidebar_home_layout (@id/clock): head, two ears and two feet around a
 * round dial with 60 scale marks, hour/minute/second hands and a centre point, each in the colour
 * of its R.styleable.ClockView attribute. Redraws itself once a second while attached.
 */
public class ClockView extends View {
    /**
     * Shared by every drawing step, so each step sets the colour, and the stroke width where
     * needed, before it draws; settings left by an earlier step carry over to the next.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int centerPointColor;
    private int earColor;
    private int edgeColor;
    private int footColor;
    private int headColor;
    private int hourHandColor;
    private int minuteHandColor;
    private int scaleColor;
    private int secondHandColor;

    /**
     * Each run repaints, then reposts itself for the next whole second: at 12:00:00.250,
     * currentTimeMillis % 1000 is 250, so the delay is 750 ms. The delay always lies between 1 and
     * 1000 ms.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 1000 - System.currentTimeMillis() % 1000);
        }
    };

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each colour falls back to the default written beside it when the attribute is not set;
        // recycle hands the TypedArray back once all values are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        centerPointColor = a.getColor(R.styleable.ClockView_center_point_color, Color.RED);
        earColor = a.getColor(R.styleable.ClockView_ear_color, Color.GRAY);
        edgeColor = a.getColor(R.styleable.ClockView_edge_color, Color.WHITE);
        footColor = a.getColor(R.styleable.ClockView_foot_color, Color.GRAY);
        headColor = a.getColor(R.styleable.ClockView_head_color, Color.GRAY);
        hourHandColor = a.getColor(R.styleable.ClockView_hour_hand_color, Color.WHITE);
        minuteHandColor = a.getColor(R.styleable.ClockView_minute_hand_color, Color.WHITE);
        scaleColor = a.getColor(R.styleable.ClockView_scale_color, Color.LTGRAY);
        secondHandColor = a.getColor(R.styleable.ClockView_second_hand_color, Color.RED);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted size is 120 dp in pixels, so density 2.0 gives 240 px. resolveSize gives way
        // to EXACTLY specs and caps the size at an AT_MOST limit.
        int size = (int) (120 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the one-second chain on the next message-loop pass; onDetachedFromWindow removes
        // it, so a detached view stops repainting.
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The dial radius is 38% of the smaller side, which leaves room for the parts outside it.
        // At 240 px, r = 91.2, and the head reaches 1.12r + 0.10r = 1.22r ≈ 111 px, inside the 120
        // px half-size.
        float r = Math.min(getWidth(), getHeight()) * 0.38f;
        // A zero-size view, for example before layout, draws nothing.
        if (r <= 0) {
            return;
        }
        // Ears, feet and head are drawn before the dial, so the dial covers their inner parts.
        paint.setStyle(Paint.Style.FILL);
        // Ears at ten and two o'clock, feet at seven and five, head knob on top.
        paint.setColor(earColor);
        drawAt(canvas, cx, cy, r * 1.02f, -45, r * 0.28f);
        drawAt(canvas, cx, cy, r * 1.02f, 45, r * 0.28f);
        paint.setColor(footColor);
        drawAt(canvas, cx, cy, r * 1.05f, 215, r * 0.12f);
        drawAt(canvas, cx, cy, r * 1.05f, 145, r * 0.12f);
        paint.setColor(headColor);
        drawAt(canvas, cx, cy, r * 1.12f, 0, r * 0.10f);

        paint.setColor(edgeColor);
        canvas.drawCircle(cx, cy, r, paint);

        paint.setColor(scaleColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Sixty marks lie 6° apart and all end at 0.93r. Every fifth mark (i = 0, 5, …, 55) is
        // thicker and starts further in, at 0.80r instead of 0.87r.
        for (int i = 0; i < 60; i++) {
            paint.setStrokeWidth(i % 5 == 0 ? r * 0.04f : r * 0.015f);
            float inner = i % 5 == 0 ? r * 0.80f : r * 0.87f;
            line(canvas, cx, cy, i * 6, inner, r * 0.93f);
        }

        Calendar now = Calendar.getInstance();
        // The hour and minute hands carry fractions, so they sweep smoothly. At 3:30:00, hours = 3
        // + 30/60 = 3.5, which gives 105°. Calendar.HOUR is 0–11, so 30° per hour makes one turn.
        // Seconds stay whole, so the second hand jumps once per tick.
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        paint.setColor(hourHandColor);
        paint.setStrokeWidth(r * 0.07f);
        line(canvas, cx, cy, hours * 30, 0, r * 0.50f);
        paint.setColor(minuteHandColor);
        paint.setStrokeWidth(r * 0.045f);
        line(canvas, cx, cy, minutes * 6, 0, r * 0.70f);
        paint.setColor(secondHandColor);
        paint.setStrokeWidth(r * 0.02f);
        // A negative start distance gives the second hand a tail of 0.12r past the centre, on the
        // opposite side.
        line(canvas, cx, cy, seconds * 6, -r * 0.12f, r * 0.80f);

        // The centre dot is drawn last, so it covers where the hands meet.
        paint.setColor(centerPointColor);
        canvas.drawCircle(cx, cy, r * 0.06f, paint);
    }

    /** Filled circle of the given radius at distance dist from the centre, angle clockwise from 12. */
    private void drawAt(Canvas canvas, float cx, float cy, float dist, float degrees, float radius) {
        // Screen y grows downward, so x uses sin and y uses minus cos. At 90° the circle sits at
        // (cx + dist, cy), which is three o'clock.
        double a = Math.toRadians(degrees);
        canvas.drawCircle(cx + (float) (Math.sin(a) * dist), cy - (float) (Math.cos(a) * dist), radius, paint);
    }

    /** Radial line from distance from to distance to, angle clockwise from 12. */
    private void line(Canvas canvas, float cx, float cy, float degrees, float from, float to) {
        double a = Math.toRadians(degrees);
        float sx = (float) Math.sin(a);
        // Uses the same direction vector as drawAt; a negative from extends the line back through
        // the centre.
        float sy = (float) -Math.cos(a);
        canvas.drawLine(cx + sx * from, cy + sy * from, cx + sx * to, cy + sy * to, paint);
    }
}
