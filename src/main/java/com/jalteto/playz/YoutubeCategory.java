/*
 * Pairs a title with a list of YoutubeItem videos. The list is stored and returned by reference,
 * so changes made through either side show in the other.
 */
package com.jalteto.playz;

import java.util.List;

public class YoutubeCategory {

    private String title;
    private List<YoutubeItem> videos;

    public YoutubeCategory(String title, List<YoutubeItem> videos) {
        this.title = title;
        this.videos = videos;
    }

    public String getTitle() {
        return title;
    }

    public List<YoutubeItem> getVideos() {
        return videos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideos(List<YoutubeItem> videos) {
        this.videos = videos;
    }
}
