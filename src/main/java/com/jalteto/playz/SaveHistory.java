/*
 * Keeps a per-profile watch history as one M3U string in the "watch_history" SharedPreferences.
 * addChannel accepts only .mkv URLs. It first calls deleteChannel to drop any entry with the same
 * URL, then appends a fresh #EXTINF line with logo, group, duration and position, so the added URL
 * appears once and last. getHistory returns the raw text, with a bare "#EXTM3U" header as the
 * default. The two clear methods empty the current profile's history.
 */
package com.jalteto.playz;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalteto.playz.profilecompaniodialog.ProfileManager;

public class SaveHistory {

    private static final String PREF_NAME = "watch_history";
    private static final String KEY_M3U = "history_m3u";

    /* ───────────── ADD / UPDATE HISTORY ───────────── */

    public static void addChannel(Context ctx, String name, String logo,
                                  String group, String url,
                                  long duration, long position) {

        // Safety check: Prevent null context and validate URL before accessing it
        if (ctx == null || url == null || url.trim().isEmpty()) return;

        // History only stores MKV streams
        if (!isMkvStream(url)) return;

        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String historyKey = getHistoryKey(ctx);

        // Safely sanitize incoming arguments
        String safeUrl = url.trim();
        // Defaults for missing fields: name "Stream", no logo, group "Live".
        String safeName = (name == null) ? "Stream" : name;
        String safeLogo = (logo == null) ? "" : logo;
        String safeGroup = (group == null) ? "Live" : group;

        // Always remove the URL first to avoid duplicates and reposition at the end.
        deleteChannel(ctx, safeUrl);
        // Read after deleteChannel: apply() updates the in-memory preferences at once, so this
        // text already lacks the old entry.
        String oldHist = prefs.getString(historyKey, "#EXTM3U\n");

        // Ensure header isn't corrupted
        if (oldHist == null || !oldHist.startsWith("#EXTM3U")) {
            oldHist = "#EXTM3U\n";
        }

        // Build playlist entry
        String entry =
                "#EXTINF:-1 tvg-logo=\"" + safeLogo + "\" group-title=\""
                        + safeGroup + "\" duration=\"" + duration + "\" position=\"" + position + "\","
                        + safeName + "\n"
                        + safeUrl + "\n";

        // Append new entry
        oldHist += entry;

        // apply() writes to disk in the background; later reads see the new text right away.
        prefs.edit().putString(historyKey, oldHist).apply();
    }

    /* ───────────── REMOVE SINGLE ITEM ───────────── */

    public static void deleteChannel(Context ctx, String url) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String historyKey = getHistoryKey(ctx);
        String oldHist = prefs.getString(historyKey, "#EXTM3U\n");

        // Rebuilt from the header; only #EXTINF-plus-URL pairs are copied, so stray lines and an
        // #EXTINF with no following line are dropped.
        StringBuilder newHist = new StringBuilder("#EXTM3U\n");

        String[] lines = oldHist.split("\n");
        for (int i = 0; i < lines.length; i++) {
            String l = lines[i].trim();

            if (l.startsWith("#EXTINF")) {
                if (i + 1 < lines.length) {

                    // Compared exactly and case-sensitively with url after trimming this line.
                    String url2 = lines[i + 1].trim();

                    // Rebuild if url is not being deleted
                    if (!url2.equals(url)) {
                        newHist.append(l).append("\n").append(url2).append("\n");
                    }

                    // Skips the URL line just handled.
                    i++;
                }
            }
        }

        prefs.edit().putString(historyKey, newHist.toString()).apply();
    }

    /* ───────────── GET HISTORY (M3U FORMAT) ───────────── */

    public static String getHistory(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .getString(getHistoryKey(ctx), "#EXTM3U\n");
    }

    /* ───────────── CLEAR ───────────── */

    public static void clear(Context ctx) {
        // Removes the key entirely; getHistory then falls back to the bare header, the same text
        // clearHistory stores.
        ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit()
                .remove(getHistoryKey(ctx))
                .apply();
    }

    public static void clearHistory(Context ctx) {
        if (ctx == null) return;

        SharedPreferences prefs = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String historyKey = getHistoryKey(ctx);
        prefs.edit().putString(historyKey, "#EXTM3U\n").apply();
    }

    private static String getHistoryKey(Context ctx) {
        // The "me" profile, in any letter case, uses the plain key; other profiles get a
        // lowercased suffix, e.g. "Kids" gives history_m3u_kids.
        String profile = ProfileManager.getActiveProfile(ctx);
        if ("me".equalsIgnoreCase(profile)) return KEY_M3U;
        return KEY_M3U + "_" + profile.toLowerCase();
    }

    public static boolean isMkvStream(String url) {
        if (url == null || url.trim().isEmpty()) return false;

        // The query string is cut off and case is ignored, so "a.MKV?t=1" is accepted.
        String lower = url.trim().toLowerCase();
        int q = lower.indexOf('?');
        if (q != -1) {
            lower = lower.substring(0, q);
        }
        return lower.endsWith(".mkv");
    }
}
