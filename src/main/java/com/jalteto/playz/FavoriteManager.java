package com.jalteto.playz;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Favorites are stored as one string set of trimmed channel URLs.
 */
public class FavoriteManager {
    private static final String PREF_NAME = "PlayZ_Favorites";
    private static final String KEY_FAVORITES = "fav_channel_urls";

    // Channel ko favorite mein add ya remove karne ke liye
    public static boolean toggleFavorite(Context ctx, String url) {
        // A null context or URL returns false and changes nothing.
        if (ctx == null || url == null) return false;

        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        Set<String> favs = prefs.getStringSet(KEY_FAVORITES, null);

        // Copy banayein taake original set protect rahe (Modification ke liye)
        Set<String> newFavs = favs == null ? new HashSet<>() : new HashSet<>(favs);

        // URLs are trimmed on every path, so " x" and "x" count as the same favorite.
        String cleanUrl = url.trim();
        boolean isFav;
        if (newFavs.contains(cleanUrl)) {
            newFavs.remove(cleanUrl);
            isFav = false; // Removed from favorites
        } else {
            newFavs.add(cleanUrl);
            isFav = true; // Added to favorites
        }

        // SharedPreferences mein naya set save karein
        prefs.edit().putStringSet(KEY_FAVORITES, newFavs).apply();

        return isFav; // Return true if just added, false if removed
    }

    // Check karein ki channel favorite hai ya nahi
    public static boolean isFavorite(Context ctx, String url) {
        if (ctx == null || url == null) return false;
        Set<String> favs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getStringSet(KEY_FAVORITES, null);
        return favs != null && favs.contains(url.trim());
    }

    // Sare favorite channels ki list
    public static Set<String> getFavorites(Context ctx) {
        if (ctx == null) return new HashSet<>();
        Set<String> favs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getStringSet(KEY_FAVORITES, null);
        // Returns a copy, so callers may change it freely.
        return favs == null ? new HashSet<>() : new HashSet<>(favs);
    }
}
