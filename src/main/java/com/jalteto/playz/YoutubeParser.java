/*
 * Reads M3U-style text line by line into YoutubeItem entries. Each #EXTINF line replaces the
 * current title, logo, group and tvg-id, and each later line that is neither blank nor starts with
 * '#' is taken as a URL and becomes an item with those values. The values carry over, so several
 * URL lines after one #EXTINF share its metadata, and a URL line before any #EXTINF gets empty
 * strings.
 */
package com.jalteto.playz;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class YoutubeParser {

    /**
     * Returns the text between the first match of key and the next match of end after it, or "" if
     * either is missing. For key tvg-logo=" and end ", the line #EXTINF:-1 tvg-logo="a.png",Ch
     * gives a.png.
     */
    private static String getValue(
            String line,
            String key,
            String end
    ) {

        int start = line.indexOf(key);

        if (start == -1) {
            return "";
        }

        // The search for end starts past the key, so the quote that closes the key itself is not
        // taken as the end.
        start += key.length();

        int finish = line.indexOf(end, start);

        if (finish == -1) {
            return "";
        }

        return line.substring(start, finish);
    }

    public static List<YoutubeItem> parseFromString(String data)
            throws IOException {

        List<YoutubeItem> list = new ArrayList<>();

        BufferedReader reader =
                new BufferedReader(new StringReader(data));

        String line;

        String title = "";
        String logo = "";
        String group = "";
        String tvgId = "";

        while ((line = reader.readLine()) != null) {

            // Trimming lets indented lines still match the '#' checks and keeps spaces out of the
            // stored URL.
            line = line.trim();

            // An attribute missing from the line sets its value to "", so nothing is kept from the
            // previous entry.
            if (line.startsWith("#EXTINF")) {

                logo = getValue(line,
                        "tvg-logo=\"",
                        "\""
                );

                group = getValue(line,
                        "group-title=\"",
                        "\""
                );

                tvgId = getValue(line,
                        "tvg-id=\"",
                        "\""
                );

                // The title is the text after the first comma outside quoted attribute values.
                int index =
                        M3UParser.indexOfUnquotedComma(line);

                if (index != -1) {

                    title =
                            line.substring(index + 1).trim();

                } else {

                    // With no comma outside quotes the entry has an empty title.
                    title = "";
                }

            } else if (!line.startsWith("#") && !line.isEmpty()) {

                YoutubeItem ytItem =
                        new YoutubeItem(
                                title,
                                line,
                                logo,
                                group,
                                tvgId
                        );

                // The URL line is stored as the item's URL, and tvg-id is passed as its last
                // constructor argument.
                list.add(ytItem);
            }
        }

        reader.close();

        return list;
    }
}
