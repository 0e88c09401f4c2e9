/*
 * Holds a titled row of StreamInfoItem entries for the TV home screen. The constructor copies the
 * given items into its own list, and addItems appends more; null is ignored in both.
 */
package com.jalteto.playz;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class TvYoutubeSection {
    private String title;
    private final List<StreamInfoItem> items = new ArrayList<>();

    public TvYoutubeSection(String title, List<StreamInfoItem> items) {
        this.title = title;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the internal list itself, so callers that change it change the section.
     */
    public List<StreamInfoItem> getItems() {
        return items;
    }

    public void addItems(List<StreamInfoItem> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
    }
}
