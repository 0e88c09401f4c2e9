/*
 * Holds one choice offered for download, video or audio according to the TYPE constants, with its
 * display text, source URL, file extension and quality data. Every field is fixed at construction
 * except the selection flag, which starts false and changes only through setSelected.
 */
package com.jalteto.playz.mobileapp.downloads;

public class DownloadOptionItem {

    /**
     * Values for the type field; the constructor does not check that type is one of them.
     */
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;

    private final int type;
    private final String title;
    private final String subtitle;
    private final String resolution;
    private final int bitrate;
    private final String url;
    private final String extension;

    private final String badge;
    private final boolean isVideoOnly;

    private boolean isSelected;

    /**
     * Arguments are positional, and four Strings sit side by side (title, subtitle, badge, url),
     * so swapping two of them still compiles. Badge comes before url here, which is not the order
     * in which the fields are declared.
     */
    public DownloadOptionItem(int type,
                              String title,
                              String subtitle,
                              String badge,
                              String url,
                              String extension,
                              String resolution,
                              int bitrate,
                              boolean isVideoOnly) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.url = url;
        this.extension = extension;
        this.resolution = resolution;
        this.bitrate = bitrate;
        this.isVideoOnly = isVideoOnly;
        this.isSelected = false;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBadge() {
        return badge;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getUrl() {
        return url;
    }

    public String getExtension() {
        return extension;
    }

    public String getResolution() {
        return resolution;
    }

    public int getBitrate() {
        return bitrate;
    }

    public boolean isVideoOnly() {
        return isVideoOnly;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
