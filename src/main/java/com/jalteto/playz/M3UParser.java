package com.jalteto.playz;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class M3UParser {

    /**
     * Pairs each #EXTINF line with the next line starting with "http"; a later #EXTINF overwrites
     * pending attributes, other lines are ignored.
     */
    public static List<Channel> parse(String content) {
        List<Channel> list = new ArrayList<>();
        // Splits on "\n" only; the trim below removes the "\r" left by CRLF files.
        String[] lines = content.split("\n");
        String name=null, logo=null, group=null;

        for (String raw : lines) {

            String line = raw.trim();

            if (line.startsWith("#EXTINF")) {

                int nameComma = indexOfUnquotedComma(line);
                if (nameComma != -1) {
                    // Name is the text after the first comma outside quotes, e.g. `#EXTINF:-1
                    // group-title="A",News, Live` gives "News, Live".
                    name = line.substring(nameComma+1).trim();
                } else name = null;

                Pattern pLogo = Pattern.compile("tvg-logo=\"(.*?)\"");
                Matcher mLogo = pLogo.matcher(line);
                if (mLogo.find())
                    logo = mLogo.group(1);
                else logo = null;

                Pattern p = Pattern.compile("group-title=\"(.*?)\"");
                Matcher m = p.matcher(line);
                if (m.find())
                    group = m.group(1);
                else group = null;
            }

            else if(line.startsWith("http")) {

                // Skip URLs that have no channel name
                if (name == null || name.isEmpty()) {
                    // A URL with no named #EXTINF before it is dropped and the pending attributes
                    // are cleared.
                    name = null;
                    logo = null;
                    group = null;
                    continue;
                }

                // Missing attributes default to an empty logo and the "Other" group.
                if(logo==null) logo="";
                if(group==null) group="Other";

                Channel c = new Channel(name, logo, line, group);

                list.add(c);

                name=null;
                logo=null;
                group=null;
            }
        }
        return list;
    }

    /**
     * Returns the index of the first comma not inside a double-quoted value, or -1 if none; the
     * title of an #EXTINF line follows it.
     */
    static int indexOfUnquotedComma(String line) {
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                return i;
            }
        }
        return -1;
    }
}
