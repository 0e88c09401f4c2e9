/*
 * Holds the text shown for one video row: title, watch URL, thumbnail, group title and video id,
 * each readable and settable, plus channel, views and duration, which here can only be set.
 */
package com.jalteto.playz;

/**
 * One YouTube video (or M3U entry) shown in a YoutubeAdapter row: title, watch URL, thumbnail
 * (logo), group title (channel name), video id, plus channel, views and duration from a search.
 */
public class YoutubeItem {

    /**
     * Every field starts as an empty string, so an item built with the no-argument constructor
     * returns "" rather than null from its getters; the setters and the five-argument constructor
     * can still store null.
     */
    private String title = "";
    private String url = "";
    private String logo = "";
    private String groupTitle = "";
    private String videoId = "";
    private String channel = "";
    private String views = "";
    private String duration = "";

    public YoutubeItem() {
    }

    /**
     * Sets only the five row fields; channel, views and duration keep their empty defaults until
     * their setters run.
     */
    public YoutubeItem(String title, String url, String logo, String groupTitle, String videoId) {
        this.title = title;
        this.url = url;
        this.logo = logo;
        this.groupTitle = groupTitle;
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
