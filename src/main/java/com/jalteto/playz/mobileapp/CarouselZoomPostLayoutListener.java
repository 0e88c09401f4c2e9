/*
 * Shrinks each carousel child linearly with its distance from the center position and shifts it
 * along the scroll axis, returning the scale and the shift as an ItemTransformation.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public class CarouselZoomPostLayoutListener extends CarouselLayoutManager.PostLayoutListener
{

    private final float mScaleMultiplier;

    public CarouselZoomPostLayoutListener ()
    {
        this (0.17f);
    }

    public CarouselZoomPostLayoutListener (float scaleMultiplier)
    {
        mScaleMultiplier = scaleMultiplier;
    }

    @Override
    public ItemTransformation transformChild (View child, float itemPositionToCenterDiff, int orientation)
    {
        //calculate the scale
        float scale = 1 - Math.abs (itemPositionToCenterDiff) * mScaleMultiplier;

        //the child must scale at its center
        float dx = 0;
        float dy = 0;
        // 1 is the vertical orientation
        if (1 == orientation)
        {
            // The shift is half the lost size, signed by the side of the center the child is on; a
            // 100px-tall child at diff 1 moves 8.5px.
            dy = child.getMeasuredHeight () * (1 - scale) / 2 * Math.signum (itemPositionToCenterDiff);
        } else
        {
            dx = child.getMeasuredWidth () * (1 - scale) / 2 * Math.signum (itemPositionToCenterDiff);
        }
        return new ItemTransformation (scale, scale, dx, dy);
    }

}
