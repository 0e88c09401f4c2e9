/*
 * Loads the app catalog from the bundled "apps.json" asset, converts its "apps" array into AppItem
 * objects with Gson, and keeps the result in one static list shared by every caller. getAppById
 * reads through getApps, and clearCache and setCachedApps replace the shared list. An empty list
 * counts as not yet loaded.
 */
package com.jalteto.playz;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppRepository {
    private static List<AppItem> cachedApps = null;

    public static synchronized void clearCache() {
        cachedApps = null;
    }

    /**
     * Matches ids case-insensitively. With no match, or a null appId, it returns the first app,
     * and null only when the list is empty.
     */
    public static AppItem getAppById(Context context, String appId) {
        List<AppItem> apps = getApps(context);
        for (AppItem app : apps) {
            if (app.getId().equalsIgnoreCase(appId)) {
                return app;
            }
        }
        return apps.isEmpty() ? null : apps.get(0);
    }

    public static synchronized List<AppItem> getApps(Context context) {
        // Empty is treated as unloaded, so a failed or empty load makes the next call read the
        // asset again.
        if (cachedApps != null && !cachedApps.isEmpty()) {
            return cachedApps;
        }

        List<AppItem> appList = new ArrayList<>();
        try {
            InputStream is = context.getAssets().open("apps.json");
            // The buffer size comes from available() and is filled by a single read call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            
            String json = new String(buffer, StandardCharsets.UTF_8);
            JSONObject rootObject = new JSONObject(json);
            JSONArray appsArray = rootObject.getJSONArray("apps");
            
            Gson gson = new Gson();
            Type type = new TypeToken<List<AppItem>>(){}.getType();
            appList = gson.fromJson(appsArray.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        if (appList == null) {
            appList = new ArrayList<>();
        }
        // Returns the cached list itself, so callers share one mutable instance.
        cachedApps = appList;
        return cachedApps;
    }

    public static synchronized void setCachedApps(List<AppItem> apps) {
        cachedApps = apps;
    }
}
