/*
 * Holds fixed YouTube URLs and builds JSON request bodies for the youtubei player and search
 * endpoints. Both body builders add the same client context from getContext, and each returns an
 * empty object instead of throwing on error.
 */
package com.jalteto.playz;

import org.json.JSONObject;

public class YoutubeConstants {

    public static final String API_KEY =
            "YOUR_API_KEY";

    public static final String BASE_URL =
            "https://www.youtube.com";

    public static final String SEARCH_URL =
            "https://www.youtube.com/results?search_query=";

    public static final String WATCH_URL =
            "https://www.youtube.com/watch?v=";

    public static final String PLAYER_API =
            "https://www.youtube.com/youtubei/v1/player";

    public static final String SEARCH_API =
            "https://www.youtube.com/youtubei/v1/search";

    /**
     * Builds a new object on every call: client name WEB, a fixed client version string, language
     * en and region US, all wrapped under "client".
     */
    public static JSONObject getContext() {
        try {
            JSONObject client = new JSONObject();
            client.put("clientName", "WEB");
            client.put("clientVersion", "2.20260625.01.00");
            client.put("hl", "en");
            client.put("gl", "US");

            JSONObject context = new JSONObject();
            context.put("client", client);

            return context;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * Gives {"query": query, "context": {"client": {...}}}; with a null query, org.json leaves the
     * "query" key out.
     */
    public static JSONObject createSearchBody(String query) {
        try {
            JSONObject body = new JSONObject();
            body.put("query", query);
            body.put("context", getContext());

            return body;
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /**
     * Same shape as the search body, with "videoId" in place of "query".
     */
    public static JSONObject createPlayerBody(String videoId) {
        try {
            JSONObject body = new JSONObject();
            body.put("videoId", videoId);
            body.put("context", getContext());

            return body;
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
