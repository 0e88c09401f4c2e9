/*
 * Stand-in for NewPipe Extractor: a thumbnail URL with its size and resolution level.
 */
package org.schabi.newpipe.extractor;

public final class Image {
    public enum ResolutionLevel {
        HIGH, MEDIUM, LOW;

        /** Height 720 and above is HIGH, 175 and above MEDIUM, below LOW. */
        static ResolutionLevel fromHeight(int height) {
            return height >= 720 ? HIGH : height >= 175 ? MEDIUM : LOW;
        }
    }

    private final String url;
    private final int height;
    private final int width;
    private final ResolutionLevel estimatedResolutionLevel;

    public Image(String url, int height, int width, ResolutionLevel estimatedResolutionLevel) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.estimatedResolutionLevel = estimatedResolutionLevel;
    }

    /** Used by the extractors when they read a thumbnail {url, width, height}. */
    static Image of(String url, int width, int height) {
        return new Image(url, height, width, ResolutionLevel.fromHeight(height));
    }

    public String getUrl() {
        return url;
    }
}
