package com.jalteto.playz.mobileapp.playlist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Playlist
 *
 * Represents a playlist.
 * Items are PlaylistItem objects that can be either audio or video types.
 */
public class Playlist implements Serializable {

    private String id;            // Unique playlist ID
    private String name;          // User-chosen name
    private String description;   // Optional description
    private long createdAt;       // Epoch ms of creation
    private List<PlaylistItem> items; // Mixed audio + video entries

    // ── Constructors ─────────────────────────────────────────────────────────

    public Playlist() {
        // The no-arg form leaves id, name and description null and createdAt at 0. Only the
        // three-argument constructor fills in defaults.
        items = new ArrayList<>();
    }

    public Playlist(String id, String name, String description) {
        this.id = id;
        // A null name becomes "Untitled Playlist" and a null description becomes empty, but an
        // empty name is kept as it is.
        this.name = name == null ? "Untitled Playlist" : name;
        this.description = description == null ? "" : description;
        this.createdAt = System.currentTimeMillis();
        this.items = new ArrayList<>();
    }

    // ── Getters / Setters ─────────────────────────────────────────────────────

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public List<PlaylistItem> getItems() {
        // The list is created on demand and the live list is returned, so callers can add to it
        // directly.
        if (items == null) items = new ArrayList<>();
        return items;
    }

    public void setItems(List<PlaylistItem> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    // ── Helper methods ────────────────────────────────────────────────────────

    /**
     * Total number of items in this playlist.
     */
    public int getItemCount() {
        // Reads the field without allocating, so a null list counts as 0.
        return items != null ? items.size() : 0;
    }

    /**
     * Count of audio (Music) items.
     */
    public int getMusicCount() {
        int count = 0;
        if (items != null) {
            for (PlaylistItem item : items) {
                if (item.isMusic()) count++;
            }
        }
        return count;
    }

    /**
     * Count of video (YouTube) items.
     */
    public int getVideoCount() {
        int count = 0;
        if (items != null) {
            for (PlaylistItem item : items) {
                if (item.isYouTube()) count++;
            }
        }
        return count;
    }

    /**
     * Returns the trimmed thumbnail URL of the first item that has one, or null.
     * Used for the playlist cover image.
     */
    public String getCoverThumb() {
        if (items != null) {
            for (PlaylistItem item : items) {
                // Whitespace-only URLs are skipped, and the first non-blank one is returned
                // trimmed.
                if (item.getThumbUrl() != null && !item.getThumbUrl().trim().isEmpty()) {
                    return item.getThumbUrl().trim();
                }
            }
        }
        return null;
    }
}
