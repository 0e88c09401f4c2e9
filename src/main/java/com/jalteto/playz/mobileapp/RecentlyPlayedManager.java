/*
 * Keeps a most-recent-first list of at most 20 tracks as one Gson JSON string in a private
 * preferences file. addTrack reads the current list, removes the entry with the same URL, puts the
 * track at the front, trims and saves; getRecentlyPlayed parses it back and, when nothing usable
 * is stored, returns five built-in tracks instead.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Manager to track the last 20 recently played tracks using SharedPreferences with JSON.
 * Returns a fixed list of fallback songs when nothing is stored.
 */
public class RecentlyPlayedManager {

    private static final String PREF_NAME = "PlayZ_RecentlyPlayed";
    private static final String KEY_ITEMS = "recent_tracks";
    private static final int MAX_ITEMS = 20;

    /**
     * Simple dataclass representing a simplified recent track
     */
    public static class SimpleTrack {
        /**
         * Gson fills these public fields by name, so renaming one makes it read back as null from
         * JSON already saved.
         */
        public String title;
        public String artist;
        public String url;
        public String thumbnailUrl;

        public SimpleTrack() {}

        public SimpleTrack(String title, String artist, String url, String thumbnailUrl) {
            this.title = title;
            this.artist = artist;
            this.url = url;
            this.thumbnailUrl = thumbnailUrl;
        }
    }

    public static void addTrack(Context context, StreamInfoItem item) {
        if (item == null) return;
        // An empty thumbnail URL makes the adapter show its placeholder image.
        String thumb = "";
        if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
            thumb = item.getThumbnails().get(0).getUrl();
        }
        addTrack(context, new SimpleTrack(item.getName(), item.getUploaderName(), item.getUrl(), thumb));
    }

    public static void addTrack(Context context, SimpleTrack track) {
        // The URL is the identity of a track; entries without one are never stored.
        if (track == null || track.url == null) return;

        // When nothing is stored this returns the built-in tracks, so the first play saves them
        // too: five defaults plus the new track give six entries, unless its URL matches one of
        // them.
        List<SimpleTrack> currentList = getRecentlyPlayed(context);
        
        // Remove existing occurrences of this URL
        for (int i = 0; i < currentList.size(); i++) {
            if (track.url.equals(currentList.get(i).url)) {
                currentList.remove(i);
                // Stopping at the first match is enough because each save leaves at most one entry
                // per URL.
                break;
            }
        }

        // Add to front
        currentList.add(0, track);

        // Cap at 20
        if (currentList.size() > MAX_ITEMS) {
            // With 20 stored and a new URL added the list reaches 21, and the oldest entry, now
            // last, is dropped.
            currentList = currentList.subList(0, MAX_ITEMS);
        }

        // Save
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(KEY_ITEMS, new Gson().toJson(currentList)).apply();
    }

    public static List<SimpleTrack> getRecentlyPlayed(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_ITEMS, null);

        if (json != null) {
            try {
                // The TypeToken keeps the element type, so Gson builds SimpleTrack objects rather
                // than generic maps.
                Type type = new TypeToken<List<SimpleTrack>>(){}.getType();
                List<SimpleTrack> list = new Gson().fromJson(json, type);
                // An empty list or unparsable JSON is treated like no data and yields the defaults
                // below.
                if (list != null && !list.isEmpty()) {
                    return list;
                }
            } catch (Exception ignored) {}
        }

        // Return default songs if nothing is stored
        List<SimpleTrack> defaults = new ArrayList<>();
        // The defaults are new objects on each call and are not written back here.
        defaults.add(new SimpleTrack(
                "On My Way", 
                "Alan Walker, Sabrina Carpenter", 
                "https://www.youtube.com/watch?v=dhYOPzcsbGM", 
                "https://i.ytimg.com/vi/dhYOPzcsbGM/hqdefault.jpg"
        ));
        defaults.add(new SimpleTrack(
                "Safari", 
                "Serena", 
                "https://www.youtube.com/watch?v=aOz65bZ_D98", 
                "https://i.ytimg.com/vi/aOz65bZ_D98/hqdefault.jpg"
        ));
        defaults.add(new SimpleTrack(
                "Attention", 
                "Charlie Puth", 
                "https://www.youtube.com/watch?v=nfs8NYg7yQM", 
                "https://i.ytimg.com/vi/nfs8NYg7yQM/hqdefault.jpg"
        ));
        defaults.add(new SimpleTrack(
                "Stay", 
                "The Kid LAROI, Justin Bieber", 
                "https://www.youtube.com/watch?v=kTJczUoc26U", 
                "https://i.ytimg.com/vi/kTJczUoc26U/hqdefault.jpg"
        ));
        defaults.add(new SimpleTrack(
                "Rockstar", 
                "Ilkay Sencan, Dynoro", 
                "https://www.youtube.com/watch?v=1F3d1qgLgH4", 
                "https://i.ytimg.com/vi/1F3d1qgLgH4/hqdefault.jpg"
        ));
        return defaults;
    }
}
