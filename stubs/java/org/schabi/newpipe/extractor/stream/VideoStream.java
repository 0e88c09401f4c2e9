/*
 * Stand-in for NewPipe Extractor: a video stream (muxed or video-only) with its resolution label
 * such as "720p".
 */
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;

public class VideoStream extends Stream {
    private final String resolution;

    public VideoStream(String url, MediaFormat format, String resolution) {
        super(url, format);
        this.resolution = resolution;
    }

    public String getResolution() {
        return resolution;
    }
}
