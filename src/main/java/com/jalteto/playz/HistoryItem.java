/*
 * One watch-history entry: title, logo, stream URL, plus duration and last position in
 * milliseconds as HistoryAdapter formats them.
 */
package com.jalteto.playz;

public class HistoryItem {

    public String name;
    public String logo;
    public String url;

    public long duration;
    public long position;

    public HistoryItem(String n,
                       String l,
                       String u,
                       long d,
                       long p) {

        name = n;
        logo = l;
        url = u;
        duration = d;
        position = p;
    }
}
