/*
 * Turns the text stored by SaveHistory into HistoryItems by reading it as M3U-style lines. Each
 * #EXTINF line gives the name, tvg-logo, a duration or total value and a position, and the line
 * after it is the URL. Only entries whose URL passes SaveHistory.isMkvStream are kept. Any
 * exception is printed and the items gathered so far are returned, so callers never see a throw.
 */
package com.jalteto.playz;

import android.content.Context;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HistoryParser {

    public static ArrayList<HistoryItem> parse(Context ctx) {

        ArrayList<HistoryItem> list = new ArrayList<>();

        try {

            String data = SaveHistory.getHistory(ctx);

            // Splitting on \n alone is enough because each line is trimmed, which also drops a
            // trailing \r.
            String[] lines = data.split("\n");

            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();

                if (line.startsWith("#EXTINF")) {
                    String name = "";
                    String logo = "";
                    String url = "";
                    long duration = 0,position=0;

                    // Channel name find karein (quotes ke bahar pehle ',' ke baad ka text)
                    int nameComma = M3UParser.indexOfUnquotedComma(line);
                    // Commas inside quotes are skipped, e.g. tvg-logo="a,b",Movie yields the name
                    // "Movie".
                    if (nameComma != -1) {
                        name = line.substring(nameComma + 1).trim();
                    }

                    // Logo extract karein
                    Matcher m = Pattern.compile("tvg-logo=\"([^\"]*)\"").matcher(line);
                    if (m.find()) logo = m.group(1);

                    // Group title match hota hai lekin use nahi hota
                    Matcher gt = Pattern.compile("group-title=\"([^\"]*)\"").matcher(line);
                    if (gt.find()) gt.group(1);

                    // The first duration= or total= attribute wins; a non-numeric value leaves
                    // duration at 0.
                    Matcher dm = Pattern.compile("(?:duration|total)=\"([^\"]*)\"").matcher(line);
                    if (dm.find()) {
                        try {
                            duration = Long.parseLong(dm.group(1));
                        } catch (NumberFormatException e) {
                            duration = 0;
                        }
                    }

                    Matcher pm = Pattern.compile("position=\"([^\"]*)\"").matcher(line);
                    // A non-numeric position leaves it at 0.
                    if (pm.find()) {
                        try {
                            position = Long.parseLong(pm.group(1));
                        } catch (NumberFormatException e) {
                        }
                    }

                    // Agli line URL hai
                    if (i + 1 < lines.length) {
                        url = lines[i + 1].trim();

                        // Sirf MKV stream waale items add karein
                        if (SaveHistory.isMkvStream(url)) {
                            list.add(new HistoryItem(name, logo, url, duration,position));
                        }
                    }
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        return list;
    }
}
