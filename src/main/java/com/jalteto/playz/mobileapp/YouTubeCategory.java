/*
 * Immutable holder for one category's id, title, search query and icon emoji, each set once in the
 * constructor and read through its own getter.
 */
package com.jalteto.playz.mobileapp;

public class YouTubeCategory {

    private final String id;

    private final String title;

    private final String searchQuery;

    private final String iconEmoji;



    public YouTubeCategory(String id, String title, String searchQuery, String iconEmoji) {

        this.id = id;

        this.title = title;

        this.searchQuery = searchQuery;

        this.iconEmoji = iconEmoji;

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
