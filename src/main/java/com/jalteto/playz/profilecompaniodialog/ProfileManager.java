/*
 * Stores the active profile id, a display name and the mature-content flag in one private
 * SharedPreferences file. Each getter returns a fixed default when the context is null or the key
 * is unset. Writes use apply, which updates the in-memory preferences at once and saves to disk
 * asynchronously. Profile ids are matched ignoring case, and any id other than kids or guest is
 * shown as the user's own profile.
 */
package com.jalteto.playz.profilecompaniodialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Manages active profile selection.
 */
public class ProfileManager {

    /**
     * Also the default returned by getActiveProfile when nothing is stored.
     */
    public static final String PROFILE_ME = "me";
    public static final String PROFILE_KIDS = "kids";
    public static final String PROFILE_GUEST = "guest";

    private static final String PREF_NAME = "profile_prefs";
    private static final String KEY_ACTIVE_PROFILE = "active_profile_id";
    private static final String KEY_MATURE_CONTENT = "mature_content_enabled";
    private static final String KEY_USER_NAME = "user_display_name";

    public static void setActiveProfile(Context context, String profileId) {
        // Any non-null string is stored, including ids outside the three constants.
        if (context == null || profileId == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_ACTIVE_PROFILE, profileId).apply();
    }

    public static String getActiveProfile(Context context) {
        if (context == null) return PROFILE_ME;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_ACTIVE_PROFILE, PROFILE_ME);
    }

    /**
     * Uses the fixed default name, not the stored one, so after setUserName it can differ from the
     * context overload.
     */
    public static String getProfileDisplayName(String profileId) {
        if (PROFILE_KIDS.equalsIgnoreCase(profileId)) return "Kids";
        if (PROFILE_GUEST.equalsIgnoreCase(profileId)) return "Guest";
        return "Sam (Me)";
    }

    /**
     * A stored name X with id "me" gives "X (Me)"; null and unknown ids also land here.
     */
    public static String getProfileDisplayName(Context context, String profileId) {
        if (PROFILE_KIDS.equalsIgnoreCase(profileId)) return "Kids";
        if (PROFILE_GUEST.equalsIgnoreCase(profileId)) return "Guest";
        return getUserName(context) + " (Me)";
    }

    public static String getUserName(Context context) {
        if (context == null) return "Sam";
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_USER_NAME, "Sam");
    }

    public static void setUserName(Context context, String name) {
        // Null or blank names are ignored, and the stored value is trimmed.
        if (context == null || name == null || name.trim().isEmpty()) return;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_USER_NAME, name.trim()).apply();
    }

    /**
     * Resolves the stored id through the context overload, so the result reflects setUserName.
     */
    public static String getActiveProfileDisplayName(Context context) {
        return getProfileDisplayName(context, getActiveProfile(context));
    }

    // Mature content (18+) setting
    public static boolean isMatureContentEnabled(Context context) {
        if (context == null) return false;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_MATURE_CONTENT, false);
    }

    /**
     * Read back as false until first set.
     */
    public static void setMatureContentEnabled(Context context, boolean enabled) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_MATURE_CONTENT, enabled).apply();
    }
}
