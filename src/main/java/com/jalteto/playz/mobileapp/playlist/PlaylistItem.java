package com.jalteto.playz.mobileapp.playlist;

import java.io.Serializable;

/**
 * PlaylistItem
 *
 * Represents a single track or video that lives inside a Playlist.
 * Stores all info needed to display thumbnail, title, artist/channel,
 * original URL, and the type of content (MUSIC or YOUTUBE).
 */
public class PlaylistItem implements Serializable {

    /**
     * These are the stored type strings, and the checks below compare them ignoring case.
     */
    public static final String TYPE_MUSIC   = "MUSIC";   // Audio track
    public static final String TYPE_YOUTUBE = "YOUTUBE"; // YouTube video

    private String id;          // Unique ID
    private String title;       // Song or video title
    private String artist;      // Artist name or YouTube channel
    private String thumbUrl;    // Thumbnail / album-art URL
    private long   duration;    // Duration
    private String type;        // TYPE_MUSIC or TYPE_YOUTUBE
    private String url;         // Source URL
    private long   addedTimestamp; // When this item was created

    // ── Constructors ─────────────────────────────────────────────────────────

    public PlaylistItem() {}

    public PlaylistItem(String id, String title, String artist, String thumbUrl,
                        long duration, String type, String url) {
        this.id = id;
        this.title = title == null ? "" : title;
        this.artist = artist == null ? "" : artist;
        this.thumbUrl = thumbUrl == null ? "" : thumbUrl;
        this.duration = duration;
        // A null type defaults to MUSIC, and any other string, including unknown ones, is stored
        // as given. The id is kept even when null, and null text fields become empty strings. The
        // no-arg constructor and the setters leave nulls in place.
        this.type = type == null ? TYPE_MUSIC : type;
        this.url = url == null ? "" : url;
        this.addedTimestamp = System.currentTimeMillis();
    }

    // ── Getters / Setters ─────────────────────────────────────────────────────

    public String getId()              { return id; }
    public void   setId(String id)     { this.id = id; }

    public String getTitle()                  { return title; }
    public void   setTitle(String title)      { this.title = title; }

    public String getArtist()                 { return artist; }
    public void   setArtist(String artist)    { this.artist = artist; }

    public String getThumbUrl()                    { return thumbUrl; }
    public void   setThumbUrl(String thumbUrl)     { this.thumbUrl = thumbUrl; }

    public long getDuration()                  { return duration; }
    public void setDuration(long duration)     { this.duration = duration; }

    /**
     * Reports MUSIC for a null type, but isMusic reads the field directly. Such an item therefore
     * counts as neither music nor YouTube in playlist counts.
     */
    public String getType()                { return type != null ? type : TYPE_MUSIC; }
    public void   setType(String type)     { this.type = type; }

    public String getUrl()                { return url; }
    public void   setUrl(String url)       { this.url = url; }

    public long  getAddedTimestamp()           { return addedTimestamp; }
    public void  setAddedTimestamp(long ts)    { this.addedTimestamp = ts; }

    /** Returns true for audio-type items. */
    public boolean isMusic() {
        // The check ignores case, so "music" also matches.
        return TYPE_MUSIC.equalsIgnoreCase(type);
    }

    /** Returns true for video-type items. */
    public boolean isYouTube() {
        return TYPE_YOUTUBE.equalsIgnoreCase(type);
    }
}
