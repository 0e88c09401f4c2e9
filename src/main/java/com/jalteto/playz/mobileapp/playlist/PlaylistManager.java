/*
 * Stores all user playlists as one Gson JSON array in a private SharedPreferences entry and offers
 * static, synchronized operations on it. Each mutation reads the whole list through getPlaylists,
 * changes those fresh objects, and writes the whole list back with savePlaylists, which also
 * notifies every registered PlaylistChangeListener. Missing, blank or unparsable data is replaced
 * by two default playlists, which are saved at once. Returned Playlist objects are freshly built
 * on each call, so editing them has no effect until they are passed to savePlaylists.
 */
package com.jalteto.playz.mobileapp.playlist;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlaylistManager {

    private static final String PREF_NAME = "playz_playlists_pref";
    private static final String KEY_PLAYLISTS = "user_playlists_json";
    private static final Gson gson = new Gson();

    public static synchronized List<Playlist> getPlaylists(Context context) {
        // A null context yields an empty list without touching storage or creating defaults.
        if (context == null) return new ArrayList<>();
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_PLAYLISTS, null);
        // First run or a blank value: the defaults are written back, which also fires
        // notifyListeners from inside this read.
        if (json == null || json.trim().isEmpty()) {
            List<Playlist> defaults = createDefaultPlaylists(context);
            savePlaylists(context, defaults);
            return defaults;
        }
        try {
            // The TypeToken keeps the generic element type, so Gson builds Playlist objects rather
            // than maps.
            Type type = new TypeToken<List<Playlist>>() {}.getType();
            List<Playlist> parsed = gson.fromJson(json, type);
            // Gson returns null for input such as the JSON literal null; that case gives an empty
            // list and, unlike the other fallbacks, saves nothing.
            return parsed != null ? parsed : new ArrayList<>();
        } catch (Exception e) {
            List<Playlist> defaults = createDefaultPlaylists(context);
            savePlaylists(context, defaults);
            return defaults;
        }
    }

    public static synchronized void savePlaylists(Context context, List<Playlist> playlists) {
        if (context == null || playlists == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String json = gson.toJson(playlists);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // value, so an immediate getPlaylists sees it.
        prefs.edit().putString(KEY_PLAYLISTS, json).apply();
        // Listeners run on the calling thread while the class lock is still held, because every
        // caller of savePlaylists here is synchronized.
        notifyListeners();
    }

    /** Default playlists used when none are stored or the stored data cannot be read */
    private static List<Playlist> createDefaultPlaylists(Context context) {
        List<Playlist> defaults = new ArrayList<>();
        // Fixed ids, unlike the random UUIDs from createPlaylist, so the defaults get the same ids
        // after every reset.
        defaults.add(new Playlist("fav_default", "Favorites", "Your favorite music tracks and videos"));
        defaults.add(new Playlist("wl_default", "Watch Later", "Saved videos and music to enjoy later"));
        return defaults;
    }

    public static synchronized Playlist createPlaylist(Context context, String name, String description) {
        // Blank or null names become New Playlist; other names are trimmed, the description is
        // kept as given, and duplicate names are allowed.
        if (name == null || name.trim().isEmpty()) name = "New Playlist";
        List<Playlist> current = getPlaylists(context);
        // A random UUID string, so two playlists with the same name still get distinct ids.
        String id = UUID.randomUUID().toString();
        Playlist newPl = new Playlist(id, name.trim(), description);
        current.add(newPl);
        savePlaylists(context, current);
        return newPl;
    }

    public static synchronized boolean deletePlaylist(Context context, String playlistId) {
        if (playlistId == null) return false;
        List<Playlist> current = getPlaylists(context);
        boolean removed = false;
        for (int i = 0; i < current.size(); i++) {
            if (playlistId.equals(current.get(i).getId())) {
                // Only the first playlist with a matching id is removed; when none matches,
                // nothing is saved and no listener fires.
                current.remove(i);
                removed = true;
                break;
            }
        }
        if (removed) {
            savePlaylists(context, current);
        }
        return removed;
    }

    public static synchronized boolean renamePlaylist(Context context, String playlistId, String newName) {
        // A blank new name is rejected rather than replaced, unlike in createPlaylist.
        if (playlistId == null || newName == null || newName.trim().isEmpty()) return false;
        List<Playlist> current = getPlaylists(context);
        boolean updated = false;
        for (Playlist p : current) {
            if (playlistId.equals(p.getId())) {
                p.setName(newName.trim());
                updated = true;
                break;
            }
        }
        if (updated) {
            savePlaylists(context, current);
        }
        return updated;
    }

    /** @return true if item added successfully, false if the item already exists or the playlist is missing */
    public static synchronized boolean addItemToPlaylist(Context context, String playlistId, PlaylistItem item) {
        if (context == null || playlistId == null || item == null) return false;
        List<Playlist> current = getPlaylists(context);
        Playlist target = null;
        for (Playlist p : current) {
            if (playlistId.equals(p.getId())) {
                target = p;
                break;
            }
        }
        if (target == null) return false;

        // Check for duplicates (by ID or URL)
        for (PlaylistItem pi : target.getItems()) {
            if (pi.getId() != null && pi.getId().equals(item.getId())) {
                return false; // Already exists
            }
            if (pi.getUrl() != null && !pi.getUrl().isEmpty() && pi.getUrl().equals(item.getUrl())) {
                return false; // Already exists
            }
        }

        // Newest first: inserting at index 0 shifts existing items down, so after adding A then B
        // the list reads B, A.
        target.getItems().add(0, item); // Add to top of playlist
        savePlaylists(context, current);
        return true;
    }

    public static synchronized boolean removeItemFromPlaylist(Context context, String playlistId, String itemId) {
        if (context == null || playlistId == null || itemId == null) return false;
        List<Playlist> current = getPlaylists(context);
        boolean removed = false;
        for (Playlist p : current) {
            if (playlistId.equals(p.getId())) {
                for (int i = 0; i < p.getItems().size(); i++) {
                    PlaylistItem pi = p.getItems().get(i);
                    // Match either by ID or URL
                    if (itemId.equals(pi.getId()) || itemId.equals(pi.getUrl())) {
                        p.getItems().remove(i);
                        removed = true;
                        break;
                    }
                }
                if (removed) break;
            }
        }
        if (removed) {
            savePlaylists(context, current);
        }
        return removed;
    }

    /**
     * Each playlist appears at most once in the result, in stored order, however many of its items
     * match the key.
     */
    public static synchronized List<Playlist> getPlaylistsContainingItem(Context context, String itemKey) {
        List<Playlist> result = new ArrayList<>();
        if (context == null || itemKey == null) return result;
        List<Playlist> allPlaylists = getPlaylists(context);
        for (Playlist pl : allPlaylists) {
            for (PlaylistItem pi : pl.getItems()) {
                if (itemKey.equals(pi.getId()) || itemKey.equals(pi.getUrl())) {
                    result.add(pl);
                    break;
                }
            }
        }
        return result;
    }

    public static synchronized boolean isItemInPlaylist(Context context, String playlistId, String itemKey) {
        if (context == null || playlistId == null || itemKey == null) return false;
        // Goes through getPlaylistById, which parses storage again; the nested synchronized call
        // reenters the same class lock without blocking.
        Playlist p = getPlaylistById(context, playlistId);
        if (p == null) return false;
        for (PlaylistItem pi : p.getItems()) {
            if (itemKey.equals(pi.getId()) || itemKey.equals(pi.getUrl())) {
                return true;
            }
        }
        return false;
    }

    public static synchronized Playlist getPlaylistById(Context context, String playlistId) {
        if (playlistId == null) return null;
        List<Playlist> current = getPlaylists(context);
        for (Playlist p : current) {
            if (playlistId.equals(p.getId())) {
                return p;
            }
        }
        return null;
    }

    public interface PlaylistChangeListener {
        void onPlaylistsChanged();
    }

    /**
     * Held statically, so a registered listener stays referenced until removeListener is called.
     */
    private static final List<PlaylistChangeListener> listeners = new ArrayList<>();

    public static synchronized void addListener(PlaylistChangeListener listener) {
        // Duplicate registration is ignored, so each listener is called once per save.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeListener(PlaylistChangeListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    private static void notifyListeners() {
        // Iterates over a copy, so a listener that adds or removes listeners during its callback
        // does not disturb this loop.
        List<PlaylistChangeListener> copy = new ArrayList<>(listeners);
        for (PlaylistChangeListener l : copy) {
            // An exception from one listener is swallowed, so the rest are still notified and the
            // already applied save is not reported as failed.
            try {
                l.onPlaylistsChanged();
            } catch (Exception e) {
                // Ignore faulty listener
            }
        }
    }
}
