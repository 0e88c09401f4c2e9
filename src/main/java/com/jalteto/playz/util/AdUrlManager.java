/*
 * Fetches a newline-separated list of ad URLs over HTTP and loads one chosen at random into a
 * WebView. The request runs on OkHttp's background threads, so each WebView call is posted to a
 * main-looper Handler. On a failed, unsuccessful or empty fetch, a ViewActionRunnable is posted
 * that calls showFallback, which picks from cachedUrls. A successful fetch replaces cachedUrls, so
 * later fallbacks reuse the last good list instead of the built-in one. cachedUrls is shared
 * static state, guarded by synchronizing on the list itself.
 */
package com.jalteto.playz.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdUrlManager {

    private static final String TAG = "AdUrlManager";

    // URL list endpoint (raw text, one URL per line)
    public static final String ADS_ENDPOINT = "https://ads-config.example/appadsurls";

    // Fallback list
    private static final List<String> cachedUrls = new ArrayList<>(Arrays.asList(
            "https://stretchadjoiningperspective.com/LINK_ID_1?key=YOUR_AD_KEY_1",
            "https://stretchadjoiningperspective.com/LINK_ID_2?key=YOUR_AD_KEY_2",
            "https://stretchadjoiningperspective.com/LINK_ID_3?key=YOUR_AD_KEY_3",
            "https://stretchadjoiningperspective.com/LINK_ID_4?key=YOUR_AD_KEY_4"
    ));

    private static final OkHttpClient client = new OkHttpClient();
    private static final Random random = new Random();
    /**
     * WebView methods must be called on the UI thread, and the OkHttp callbacks below run on a
     * background thread, so all view work goes through this handler.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static List<String> getCachedUrls() {
        return cachedUrls;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static Random getRandom() {
        return random;
    }

    /**
     * Returns at once; the WebView changes later, when the fetch completes or fails. A null view
     * does nothing.
     */
    public static void loadRandomAd(final WebView webView) {
        if (webView == null) return;

        final Request request = new Request.Builder().url(ADS_ENDPOINT).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "Failed fetching ad URLs from endpoint, using fallback: " + e.getMessage());
                mainHandler.post(new ViewActionRunnable(webView, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body counts as failure; the response is closed
                // here because its body is never read.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    mainHandler.post(new ViewActionRunnable(webView, 1));
                    return;
                }

                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    Log.w(TAG, "Failed reading ad URLs from endpoint, using fallback: " + e.getMessage());
                    response.close();
                    mainHandler.post(new ViewActionRunnable(webView, 0));
                    return;
                }
                ArrayList<String> urls = new ArrayList<>();
                for (String line : body.split("\r?\n")) {
                    line = line.trim();
                    if (line.startsWith("http")) urls.add(line);
                }

                if (urls.isEmpty()) {
                    mainHandler.post(new ViewActionRunnable(webView, 2));
                    return;
                }

                // Cache fetched urls for future fallbacks
                synchronized (AdUrlManager.getCachedUrls()) {
                    AdUrlManager.getCachedUrls().clear();
                    AdUrlManager.getCachedUrls().addAll(urls);
                }

                // Picks from the freshly parsed list, not the cache: with 3 URLs, nextInt(3)
                // yields 0, 1 or 2.
                String pick = urls.get(AdUrlManager.getRandom().nextInt(urls.size()));
                mainHandler.post(() -> webView.loadUrl(pick));
            }
        });
    }

    private static void loadFallback(WebView webView) {
        // If the list is empty, nothing is loaded and the WebView keeps its current page.
        synchronized (cachedUrls) {
            if (!cachedUrls.isEmpty()) {
                String url = cachedUrls.get(random.nextInt(cachedUrls.size()));
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Entry point for ViewActionRunnable, which runs on the main thread; any other caller must
     * also be on the UI thread, since loadUrl is called directly.
     */
    public static void showFallback(WebView webView) {
        loadFallback(webView);
    }

    // AD_KIND: 0 = request failure fallback; 1 = non-success response fallback; 2 = empty list fallback.
}
