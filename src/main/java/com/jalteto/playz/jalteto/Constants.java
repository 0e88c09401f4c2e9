/*
 * Builds the backend request URLs. Each getter appends the device identifier from DeviceIdManager
 * as the userid query value to a fixed endpoint prefix under BASE_URL. The device id is looked up
 * again on every call instead of being stored in a constant.
 */
package com.jalteto.playz.jalteto;

import android.content.Context;

import com.jalteto.playz.deviemanager.DeviceIdManager;

public class Constants {
    public static final String BASE_URL = "https://backend.example/";
    /**
     * The private prefixes can be reached only through their getters below, while the public ones
     * can also be read directly.
     */
    private static final String MOVIES_API_ENDPOINT = BASE_URL + "getMovies?userid=";
    public static final String CHANNELS_PLAYLIST_BASE_URL = BASE_URL + "getChannels?userid=";
    /**
     * Unlike the other paths, this one carries a .json extension before the query string.
     */
    public static final String GROUP_CHANNELS_BASE_URL = BASE_URL+"getGroup.json?userid=";
    private static final String GET_ACTION_BASE = BASE_URL+"action-movies?userid=";
    private static final String GET_RECENT_BASE = BASE_URL+"recent?userid=";
    private static final String GET_BANGLADESHI_BASE = BASE_URL+"bangladeshitrending?userid=";
    public static final String GET_HINDI_TRENDING_BASE = BASE_URL+"HindiTrending?userid=";
    public static final String GET_NOW_TRENDING_BASE = BASE_URL+"nowtrending?userid=";
    public static final String SEARCH_MOVIES_BASE_URL = BASE_URL+"search?userid=";


    public static String getChannelpUrl(Context context) {
        return CHANNELS_PLAYLIST_BASE_URL + DeviceIdManager.getUniqueDeviceId(context);
    }


    public static String getGroupUrl(Context context) {
        return GROUP_CHANNELS_BASE_URL + DeviceIdManager.getUniqueDeviceId(context);
    }

    public static String getHindiTrending(Context context) {
        return GET_HINDI_TRENDING_BASE + DeviceIdManager.getUniqueDeviceId(context);
    }

    public static String getNowTrending(Context context) {
        return GET_NOW_TRENDING_BASE + DeviceIdManager.getUniqueDeviceId(context);
    }


    /**
     * The query is appended after "&q=" exactly as passed. For example, "abc" gives
     * SEARCH_MOVIES_BASE_URL + id + "&q=abc".
     */
    public static String getSearchMovies(Context context,String query) {
        return SEARCH_MOVIES_BASE_URL + DeviceIdManager.getUniqueDeviceId(context) + "&q=" + query;
    }

    public static String getRecentMovies(Context context) {
        return GET_RECENT_BASE + DeviceIdManager.getUniqueDeviceId(context);
    }

    public static String getMoviesPlaylistUrl(Context context) {
        return MOVIES_API_ENDPOINT + DeviceIdManager.getUniqueDeviceId(context);
    }

    public static String getBangladeshiMovies(Context context) {
        return GET_BANGLADESHI_BASE + DeviceIdManager.getUniqueDeviceId(context);
    }

    public static String getActionMovies(Context context) {
        return GET_ACTION_BASE + DeviceIdManager.getUniqueDeviceId(context);
    }

    /**
     * The group key becomes the path segment itself, so "popular" yields BASE_URL +
     * "popular?userid=" + id. The key should not carry its own query string, because this method
     * adds the "?".
     */
    public static String getHomeByGroup(Context context, String groupKey) {
        return BASE_URL + groupKey + "?userid=" + DeviceIdManager.getUniqueDeviceId(context);
    }
}
