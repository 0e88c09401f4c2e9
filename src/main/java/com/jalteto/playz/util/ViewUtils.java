/*
 * Two small view helpers: one returns the data field of a new TypedValue as a color, the other
 * tints a drawable and ignores null.
 */
package com.jalteto.playz.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class ViewUtils {

    public static int getThemeAccentColor(Context context) {
        TypedValue typedValue = new TypedValue();
        return typedValue.data;
    }

    public static void updateDrawableColor(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }

        drawable.setTint(color);
    }
}
