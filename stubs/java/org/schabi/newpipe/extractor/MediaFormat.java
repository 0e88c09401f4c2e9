/*
 * Stand-in for NewPipe Extractor: the container formats the YouTube streams come in.
 */
package org.schabi.newpipe.extractor;

public enum MediaFormat {
    MPEG_4("MPEG-4"),
    M4A("m4a"),
    WEBMA_OPUS("opus");

    private final String name;

    MediaFormat(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
