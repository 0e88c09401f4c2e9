/*
 * Plain mutable record of one channel: display name, logo location, stream URL and a category
 * string that filtering matches against.
 */
package com.jalteto.playz;

public class Channel {
    public String name;
    public String logo;
    public String url;
    public String category;

    public Channel(String name, String logo, String url, String category) {
        this.name = name;
        this.logo = logo;
        this.url = url;
        this.category = category;
    }
}
