/*
 * Draws the AppCompatImageView content through a rounded-rectangle clip that covers the whole
 * view. The corner radii are read once from XML and the clip path is rebuilt at each draw.
 */
package com.jalteto.playz.jalteto;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalteto.playz.R;

/**
 * ImageView that clips its content to rounded corners (row_channel logo). Attributes of
 * R.styleable.RoundedImageView: radius for all corners, topLeftRadius/topRightRadius/
 * bottomLeftRadius/bottomRightRadius override single corners.
 */
public class CornerRoundImageView extends AppCompatImageView {

    /**
     * Holds x/y radius pairs in the order top-left, top-right, bottom-right, bottom-left, as
     * Path.addRoundRect expects. Each pair repeats one value, so every corner is circular.
     */
    private final float[] radii = new float[8];
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public CornerRoundImageView(Context context) {
        this(context, null);
    }

    public CornerRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each corner defaults to radius, and radius defaults to 0, so a view with no attributes
        // keeps square corners.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        float radius = a.getDimension(R.styleable.RoundedImageView_radius, 0f);
        float topLeft = a.getDimension(R.styleable.RoundedImageView_topLeftRadius, radius);
        float topRight = a.getDimension(R.styleable.RoundedImageView_topRightRadius, radius);
        float bottomRight = a.getDimension(R.styleable.RoundedImageView_bottomRightRadius, radius);
        float bottomLeft = a.getDimension(R.styleable.RoundedImageView_bottomLeftRadius, radius);
        a.recycle();
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on each draw, so the clip follows resizing;
        // reset drops the previous outline.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // save/restore limit the clip to super.onDraw, so drawing done on this canvas after onDraw
        // returns is not clipped. The background is drawn by View.draw before onDraw, so it stays
        // unclipped too.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
