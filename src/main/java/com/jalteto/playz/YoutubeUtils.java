/*
 * Gathers small helpers for scraping YouTube pages and reading org.json objects. Most JSON readers
 * catch any exception and return a neutral default, such as an empty string, zero, or a new empty
 * object or array. Callers can therefore chain lookups without try blocks, but cannot tell a
 * missing key from a real empty value. match is the regex primitive the page extractors build on.
 */
package com.jalteto.playz;

import android.text.Html;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class YoutubeUtils {
    /**
     * Falls back to the raw value if encoding fails; URLEncoder turns spaces into plus signs, so
     * "lo fi" becomes "lo+fi".
     */
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (Exception e) {
            return value;
        }
    }

    public static String extractApiKey(String html) {
        return match(html, "\"INNERTUBE_API_KEY\":\"([^\"]+)\"");
    }

    public static String extractClientVersion(String html) {
        return match(html, "\"INNERTUBE_CLIENT_VERSION\":\"([^\"]+)\"");
    }

    public static String extractInitialData(String html) {
        // With DOTALL, the lazy body can span lines and stops at the first "};" after the opening
        // brace. The second pattern is tried only when the first finds nothing.
        String json = match(html, "var ytInitialData\\s*=\\s*(\\{.*?\\});");
        if (!json.isEmpty()) {
            return json;
        }
        return match(html, "window\\[\"ytInitialData\"\\]\\s*=\\s*(\\{.*?\\});");
    }

    public static String extractThumbnail(JSONObject video) {
        try {
            JSONArray thumbnails = video.getJSONObject("thumbnail").getJSONArray("thumbnails");
            // Takes the last thumbnail in the array; an empty array gives index -1, which throws
            // and yields an empty string.
            return thumbnails.getJSONObject(thumbnails.length() - 1).getString("url");
        } catch (Exception e) {
            return "";
        }
    }

    public static String extractTitle(JSONObject video) {
        try {
            JSONObject title = video.getJSONObject("title");
            // runs is checked before simpleText, and only the first run's text is returned.
            if (title.has("runs")) {
                return title.getJSONArray("runs").getJSONObject(0).getString("text");
            }
            if (title.has("simpleText")) {
                return title.getString("simpleText");
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static boolean has(JSONObject obj, String key) {
        return obj != null && obj.has(key);
    }

    public static String htmlDecode(String text) {
        if (text == null) {
            return "";
        }
        // Converts HTML entities and tags to plain text with the legacy mode flag; null becomes an
        // empty string.
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
    }

    /**
     * Zero is also the missing-key result, so a stored zero looks the same as an absent key.
     */
    public static int integer(JSONObject obj, String key) {
        try {
            return obj.getInt(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static JSONArray jsonArray(JSONObject obj, String key) {
        try {
            return obj.getJSONArray(key);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static JSONObject jsonObject(JSONObject obj, String key) {
        try {
            return obj.getJSONObject(key);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static long longValue(JSONObject obj, String key) {
        try {
            return obj.getLong(key);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String match(String input, String regex) {
        try {
            // The pattern is compiled on every call and only group 1 is returned. A pattern with
            // no capture group, a null input or a bad pattern all yield an empty string.
            Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher(input);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    public static JSONArray parseArray(String text) {
        try {
            return new JSONArray(text);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static JSONObject parseJson(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static String string(JSONObject obj, String key) {
        try {
            return obj.getString(key);
        } catch (Exception e) {
            return "";
        }
    }
}
