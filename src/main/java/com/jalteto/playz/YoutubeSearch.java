/*
 * Fetches a YouTube search results page, pulls the embedded initial-data JSON out of its HTML
 * through YoutubeUtils, and walks the renderer tree to build a YoutubeItem for each video result.
 * search does the fetch and the walk and hands each video object to parseVideo. parseVideo returns
 * null on any parse failure, so one bad entry is skipped instead of ending the search.
 */
package com.jalteto.playz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeSearch {

    /**
     * Video id, title and thumbnail go through YoutubeUtils helpers, which return empty strings
     * instead of throwing. The owner, view count and duration blocks are read directly and can
     * throw into the catch below.
     */
    private static YoutubeItem parseVideo(JSONObject video) {
        try {
            YoutubeItem item = new YoutubeItem();
            item.setVideoId(YoutubeUtils.string(video, "videoId"));
            item.setTitle(YoutubeUtils.extractTitle(video));
            item.setLogo(YoutubeUtils.extractThumbnail(video));
            item.setUrl("https://www.youtube.com/watch?v=" + item.getVideoId());

            if (video.has("ownerText")) {
                JSONArray owner = video.getJSONObject("ownerText").getJSONArray("runs");
                if (owner.length() > 0) {
                    String channel = owner.getJSONObject(0).getString("text");
                    item.setChannel(channel);
                    item.setGroupTitle(channel);
                }
            }

            if (video.has("viewCountText")) {
                JSONObject views = video.getJSONObject("viewCountText");
                if (views.has("simpleText")) {
                    item.setViews(views.getString("simpleText"));
                } else if (views.has("runs")) {
                    JSONArray runs = views.getJSONArray("runs");
                    StringBuilder s = new StringBuilder();
                    for (int j = 0; j < runs.length(); j++) {
                        s.append(runs.getJSONObject(j).getString("text"));
                    }
                    item.setViews(s.toString());
                }
            }

            // A missing lengthText marks the item as LIVE; a lengthText without simpleText leaves
            // the duration unset.
            if (video.has("lengthText")) {
                JSONObject duration = video.getJSONObject("lengthText");
                if (duration.has("simpleText")) {
                    item.setDuration(duration.getString("simpleText"));
                }
            } else {
                item.setDuration("LIVE");
            }
            return item;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns an empty list when no initial data is found. A page whose JSON lacks any step of the
     * fixed path below throws JSONException to the caller.
     */
    public static List<YoutubeItem> search(String query) throws IOException, JSONException {
        List<YoutubeItem> results = new ArrayList<>();
        String html = YoutubeRequest.get("https://www.youtube.com/results?search_query=" + YoutubeUtils.encode(query));
        String json = YoutubeUtils.extractInitialData(html);
        if (json.isEmpty()) {
            return results;
        }

        JSONObject root = new JSONObject(json);
        JSONArray sections = root
                .getJSONObject("contents")
                .getJSONObject("twoColumnSearchResultsRenderer")
                .getJSONObject("primaryContents")
                .getJSONObject("sectionListRenderer")
                .getJSONArray("contents");

        for (int i = 0; i < sections.length(); i++) {
            JSONObject section = sections.getJSONObject(i);
            // Sections without an itemSectionRenderer and entries without a videoRenderer are
            // skipped, so only videoRenderer entries become items.
            if (!section.has("itemSectionRenderer")) {
                continue;
            }
            JSONArray contents = section.getJSONObject("itemSectionRenderer").getJSONArray("contents");
            for (int j = 0; j < contents.length(); j++) {
                JSONObject content = contents.getJSONObject(j);
                if (!content.has("videoRenderer")) {
                    continue;
                }
                JSONObject video = content.getJSONObject("videoRenderer");
                YoutubeItem item = parseVideo(video);
                if (item != null) {
                    results.add(item);
                }
            }
        }
        return results;
    }
}
