/*
 * Keeps the chosen wallpaper as one string in private SharedPreferences and paints it as the
 * background of a given view. The string is either "default", meaning the bundled drawable, or a
 * URL that Glide loads. Saving a null wallpaper and reading with nothing stored both give
 * "default", so applyWallpaper falls back to the bundled image whenever no choice has been made.
 */
package com.jalteto.playz.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalteto.playz.R;

public class WallpaperManager {

    private static final String PREF_NAME = "playz_wallpaper_prefs";

    private static final String KEY_WALLPAPER_URL = "tv_wallpaper_url";

    public static void applyWallpaper(Activity activity, View rootLayout) {
        // Skips all work when the activity is gone or closing, so no load starts for a screen that
        // will not be shown.
        if (activity == null || rootLayout == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        String wallpaperPath = getSavedWallpaper(activity);

        // An empty value is treated like "default" and set synchronously, without Glide.
        if (wallpaperPath == null || wallpaperPath.isEmpty() || "default".equalsIgnoreCase(wallpaperPath)) {
            rootLayout.setBackgroundResource(R.drawable.dark_wall_1);
            return;
        }

        Glide.with(activity)
                .load(wallpaperPath)
                .placeholder(R.drawable.dark_wall_1)
                .error(R.drawable.dark_wall_1)
                .centerCrop()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Checked again because the activity may finish while the image is still
                        // loading.
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        if (rootLayout != null) {
                            rootLayout.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    public static void saveWallpaper(Context context, String wallpaper) {
        if (context == null) {
            return;
        }

        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        // apply writes to disk in the background, but a later getSavedWallpaper in the same
        // process already returns the new value.
        preferences.edit()
                .putString(KEY_WALLPAPER_URL, wallpaper == null ? "default" : wallpaper)
                .apply();
    }

    public static String getSavedWallpaper(Context context) {
        if (context == null) {
            return "default";
        }

        SharedPreferences preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // With nothing stored, this returns "default", the same value used for the bundled
        // wallpaper.
        return preferences.getString(KEY_WALLPAPER_URL, "default");
    }
}
