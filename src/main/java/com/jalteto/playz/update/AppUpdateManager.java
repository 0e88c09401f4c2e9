/*
 * Checks a fixed endpoint for the latest app version and reports the outcome to a listener on the
 * main thread. checkUpdate sends an asynchronous GET through the singleton's OkHttpClient and
 * parses the body into AppUpdateInfo with Gson. It then compares that info's currentVersion
 * against the installed versionName with isVersionNewer. Every path posts one of the three
 * listener callbacks through a Handler on the main looper. The singleton owns the client and the
 * handler, so repeated checks reuse them.
 */
package com.jalteto.playz.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdateManager {
    private static final String TAG = "AppUpdateManager";

    public static final String UPDATE_API_URL =
            "https://backend.example/appupdate";

    /**
     * Created lazily by getInstance, whose synchronized modifier keeps two threads from building
     * separate instances.
     */
    private static AppUpdateManager instance;
    private final OkHttpClient client;
    /**
     * OkHttp runs its callbacks on its own worker threads, so every listener call is posted
     * through this handler to run on the main thread.
     */
    private final Handler mainHandler;

    public interface OnUpdateCheckListener {
        void onUpdateAvailable(AppUpdateInfo updateInfo);
        void onNoUpdateAvailable();
        void onError(String errorMessage);
    }

    private AppUpdateManager() {
        client = new OkHttpClient.Builder().build();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized AppUpdateManager getInstance() {
        if (instance == null) {
            instance = new AppUpdateManager();
        }
        return instance;
    }

    /**
     * When the package lookup fails, this reports "1.0" as the local version. If versionName
     * itself is null, isVersionNewer treats any non-empty remote version as newer.
     */
    public static String getInstalledVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0";
        }
    }

    /**
     * Returns true if the remote version is strictly greater than the local version.
     * Compares numeric parts only (major.minor.patch).
     * Examples: "1.0.1" > "1.0.0" -> true; "1.0" vs "1.0.0" -> false (equal numerically).
     */
    public static boolean isVersionNewer(String remoteVersion, String localVersion) {
        // An empty remote version never counts as newer, while an empty local version loses to any
        // non-empty remote, even "0".
        if (remoteVersion == null || remoteVersion.trim().isEmpty()) return false;
        if (localVersion == null || localVersion.trim().isEmpty()) return true;

        // Runs of non-digits act as separators. "1.2-beta3" gives ["1","2","3"]. A leading
        // non-digit prefix, as in "v1.2", is dropped before splitting.
        String[] remParts = remoteVersion.trim().replaceFirst("^[^0-9]+", "").split("[^0-9]+");
        String[] locParts = localVersion.trim().replaceFirst("^[^0-9]+", "").split("[^0-9]+");

        // The shorter version is padded with zeros and parts are compared as numbers, so "1.10"
        // against "1.9" compares 10 with 9 and returns true, where a plain string comparison would
        // not.
        int maxLen = Math.max(remParts.length, locParts.length);
        for (int i = 0; i < maxLen; i++) {
            int rem = 0;
            // An all-letter version such as "beta" strips to "" and splits to [""], so its part is
            // empty and counts as 0. A part too large for an int throws NumberFormatException and
            // also counts as 0.
            if (i < remParts.length && !remParts[i].isEmpty()) {
                try {
                    rem = Integer.parseInt(remParts[i]);
                } catch (NumberFormatException e) {
                    rem = 0;
                }
            }
            int loc = 0;
            if (i < locParts.length && !locParts[i].isEmpty()) {
                try {
                    loc = Integer.parseInt(locParts[i]);
                } catch (NumberFormatException e) {
                    loc = 0;
                }
            }
            if (rem > loc) return true;
            if (rem < loc) return false;
        }
        return false; // equal versions -> not newer
    }

    /**
     * The context is kept by the callback until the response arrives, and is used only to read the
     * installed version.
     */
    public void checkUpdate(Context context, OnUpdateCheckListener listener) {
        Request request = new Request.Builder()
                .url(UPDATE_API_URL)
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "Failed to check update: " + e.getMessage());
                mainHandler.post(() -> listener.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body is reported as an error naming the status
                // code. The response is closed here because its body is never read on this path.
                if (!response.isSuccessful() || response.body() == null) {
                    mainHandler.post(() -> listener.onError("HTTP " + response.code()));
                    response.close();
                    return;
                }

                try {
                    // string() reads the whole body into memory and closes it, so the success path
                    // needs no explicit close.
                    String json = response.body().string();
                    Gson gson = new Gson();
                    AppUpdateInfo updateInfo = gson.fromJson(json, AppUpdateInfo.class);

                    // A JSON literal null, or a reply without a currentVersion, is reported as no
                    // update rather than as an error.
                    if (updateInfo == null || updateInfo.getCurrentVersion() == null) {
                        mainHandler.post(() -> listener.onNoUpdateAvailable());
                        return;
                    }

                    // The version comparison runs on the OkHttp thread. Only the effectively final
                    // result is captured by the posted lambda.
                    String installedVersion = getInstalledVersionName(context);
                    boolean isNewer = isVersionNewer(updateInfo.getCurrentVersion(), installedVersion);

                    mainHandler.post(() -> {
                        if (isNewer) {
                            listener.onUpdateAvailable(updateInfo);
                        } else {
                            listener.onNoUpdateAvailable();
                        }
                    });
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing update json: " + e.getMessage());
                    mainHandler.post(() -> listener.onError("Parse error: " + e.getMessage()));
                }
            }
        });
    }
}
