/*
 * Downloads a video's watch page through YoutubeRequest.get and pulls out the
 * ytInitialPlayerResponse JSON embedded in it with a regular expression. The pattern with a
 * leading "var" is tried first and the bare assignment second; if neither yields text an exception
 * is thrown, and otherwise the text is parsed into a JSONObject.
 */
package com.jalteto.playz;

import org.json.JSONObject;

public class YoutubePlayerResponse {

    public static JSONObject get(String videoId) throws Exception {

        String html = YoutubeRequest.get(
                YoutubeConstants.WATCH_URL + videoId
        );

        // The lazy .*? ends the capture at the first '};' after the opening brace.
        String json =
                YoutubeUtils.match(
                        html,
                        "var ytInitialPlayerResponse\\s*=\\s*(\\{.*?\\});"
                );

        if (json.isEmpty()) {

            json = YoutubeUtils.match(
                    html,
                    "ytInitialPlayerResponse\\s*=\\s*(\\{.*?\\});"
            );

        }

        if (json.isEmpty()) {

            throw new Exception(
                    "Unable to extract ytInitialPlayerResponse"
            );

        }

        // The JSONObject constructor throws if the captured text is not valid JSON.
        return new JSONObject(
                json
        );
    }
}
