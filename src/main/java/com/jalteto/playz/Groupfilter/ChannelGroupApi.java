package com.jalteto.playz.Groupfilter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads the server group list (Constants.getGroupUrl, getGroup.json) on the caller's thread.
 * The answer is a JSON array [{"group": "..."}, ...]; an empty body gives null. Network and HTTP
 * errors are thrown, and the callers show their message.
 */
public class ChannelGroupApi {

    private static final OkHttpClient client = new OkHttpClient();

    public static List<ChannelGroup> getGroups(String url) throws IOException {
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Failed to load groups: HTTP " + response.code());
            }
            String body = response.body().string();
            return new Gson().fromJson(body, new TypeToken<List<ChannelGroup>>() {}.getType());
        }
    }
}
