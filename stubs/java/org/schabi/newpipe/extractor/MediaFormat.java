/*
 * Stand-in for NewPipe Extractor: the container formats the YouTube streams come in.
 */
package org.schabi.newpipe.extractor;

public enum MediaFormat {
    MPEG_4("MPEG-4", "mp4"),
    M4A("m4a", "m4a"),
    WEBMA_OPUS("opus", "opus");

    private final String name;
    private final String suffix;

    MediaFormat(String name, String suffix) {
        this.name = name;
        this.suffix = suffix;
    }

    public String getName() {
        return name;
    }

    /** The file name extension for this format. */
    public String getSuffix() {
        return suffix;
    }
}
