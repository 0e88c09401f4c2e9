/*
 * Reports whether a stream URL answers: a HEAD request through one shared OkHttp client with
 * 3-second timeouts returns true only for a 2xx status.
 */
package com.jalteto.playz;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LiveChecker {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .build();

    public static boolean isChannelLive(String urlStr) {
        // Null or non-http input returns false without any request; https also passes this prefix
        // test.
        if (urlStr == null || !urlStr.startsWith("http")) return false;

        try {
            Request request = new Request.Builder()
                    .url(urlStr)
                    .head()
                    .build();

            try (Response response = client.newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (Exception e) {
            return false;
        }
    }
}
