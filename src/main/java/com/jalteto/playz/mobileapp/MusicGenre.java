package com.jalteto.playz.mobileapp;

/**
 * One music genre chip: id, title, the search query it runs (null for "For You"), its emoji and
 * the mood tag.
 */
public class MusicGenre {

    private final String id;

    private final String title;

    private final String searchQuery;

    private final String iconEmoji;

    private final String mood;

    public MusicGenre(String id, String title, String searchQuery, String iconEmoji, String mood) {
        this.id = id;
        this.title = title;
        this.searchQuery = searchQuery;
        this.iconEmoji = iconEmoji;
        this.mood = mood;
    }

    public String getIconEmoji() {
        return iconEmoji;
    }

    public String getId() {
        return id;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getTitle() {
        return title;
    }
}
