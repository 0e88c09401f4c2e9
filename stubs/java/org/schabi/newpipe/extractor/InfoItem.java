/*
 * Stand-in for NewPipe Extractor: one entry of a result list (name, url, thumbnails).
 */
package org.schabi.newpipe.extractor;

import java.util.ArrayList;
import java.util.List;

public abstract class InfoItem {
    private final int serviceId;
    private final String url;
    private final String name;
    private List<Image> thumbnails = new ArrayList<>();

    /**
     * Unlike the library's InfoItem, this takes no info type, so items here carry none.
     */
    protected InfoItem(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<Image> thumbnails) {
        this.thumbnails = thumbnails;
    }
}
