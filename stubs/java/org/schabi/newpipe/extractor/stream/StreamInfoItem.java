/*
 * Stand-in for NewPipe Extractor: a video or track in a result list (uploader, duration in seconds,
 * view count).
 */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItem;

public class StreamInfoItem extends InfoItem {
    /**
     * The type is stored but, unlike the library's StreamInfoItem, has no getter, so callers
     * cannot read it.
     */
    private final StreamType streamType;
    private String uploaderName;
    private long duration = -1;
    private long viewCount = -1;

    public StreamInfoItem(int serviceId, String url, String name, StreamType streamType) {
        super(serviceId, url, name);
        this.streamType = streamType;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }
}
