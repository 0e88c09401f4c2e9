/*
 * Movie record whose constructor turns a null title, logo or URL into an empty string and trims
 * the URL, so a new Movie has no null fields.
 */
package com.jalteto.playz;

public class Movie {
    public String title;
    public String logo;
    public String url;

    public Movie(String t, String l, String u) {
        title = (t == null) ? "" : t;
        logo  = (l == null) ? "" : l;
        url   = (u == null) ? "" : u.trim();
    }

    public String getTitle() { return title; }
    public String getLogo()  { return logo; }
    public String getUrl()   { return url; }
}
