/*
 * Lets one device pair with another, send it commands, and let the receiving device read them
 * back, using Firebase Realtime Database writes alongside HTTP calls made with OkHttp. The id of
 * the paired TV is kept in SharedPreferences by setConnectedTvId. The command helpers read that
 * id, stop early if none is stored, wrap their argument in a small JSON payload and pass it to
 * sendCommand. sendCommand writes to companion_commands under the target id and uses the HTTP
 * endpoint only when no Firebase push key was produced. Results reach callers through postSuccess
 * and postError, which run them on the main thread, and a single shared instance is obtained
 * through getInstance.
 */
package com.jalteto.playz.companion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalteto.playz.deviemanager.DeviceIdManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CompanionApiClient {
    private static final String TAG = "CompanionApi";
    public static final String FIREBASE_URL = "https://companion-rtdb.example";
    private static final String PREFS_NAME = "MyPrefs";
    /**
     * SharedPreferences key holding the paired TV id; an absent key is what the command helpers
     * treat as no TV connected.
     */
    private static final String KEY_CONNECTED_TV = "connected_tv_id";

    // Command Keys
    public static final String CMD_REMOTE_KEY = "REMOTE_KEY";
    public static final String CMD_SWITCH_PROFILE = "SWITCH_PROFILE";
    public static final String CMD_UPDATE_USER_NAME = "UPDATE_USER_NAME";
    public static final String CMD_PLAY_MEDIA = "PLAY_MEDIA";

    // Android TV Remote Keys
    public static final String KEY_UP = "UP";
    public static final String KEY_DOWN = "DOWN";
    public static final String KEY_LEFT = "LEFT";
    public static final String KEY_RIGHT = "RIGHT";
    public static final String KEY_OK = "OK";
    public static final String KEY_BACK = "BACK";
    public static final String KEY_HOME = "HOME";
    public static final String KEY_VOL_UP = "VOL_UP";
    public static final String KEY_VOL_DOWN = "VOL_DOWN";
    public static final String KEY_MUTE = "MUTE";
    public static final String KEY_MENU = "MENU";
    public static final String KEY_CH_UP = "CH_UP";
    public static final String KEY_CH_DOWN = "CH_DOWN";
    public static final String KEY_POWER = "POWER";
    public static final String KEY_PLAY_PAUSE = "PLAY_PAUSE";

    /**
     * Content type for every POST body built by postJson.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Result sink for the asynchronous calls; its methods are invoked on the main thread by
     * postSuccess and postError.
     */
    public interface ApiCallback<T> {
        void onSuccess(T result);
        void onError(String errorMessage);
    }

    // Firebase Realtime Database Global Instance
    public static FirebaseDatabase getFirebaseDatabase() {
        // FirebaseDatabase.getInstance keyed by URL returns the same database object on each call,
        // so repeated calls here share one connection.
        return FirebaseDatabase.getInstance(FIREBASE_URL);
    }

    private final OkHttpClient client;
    private final Gson gson;
    private final Handler mainHandler;

    private static CompanionApiClient instance;

    /**
     * Lazy creation is synchronized so two threads calling at once cannot build two clients;
     * sharing one instance also shares one OkHttpClient and its connection pool.
     */
    public static synchronized CompanionApiClient getInstance() {
        if (instance == null) {
            instance = new CompanionApiClient();
        }
        return instance;
    }

    private CompanionApiClient() {
        // Connect attempts give up after 10 seconds and reads after 15, which then reach onFailure
        // with the timeout's message.
        this.client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
        this.gson = new Gson();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String getConnectedTvId(Context context) {
        // A null context reads as no stored id, so isTvConnected then returns false.
        if (context == null) return null;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_CONNECTED_TV, null);
    }

    public static void setConnectedTvId(Context context, String tvId) {
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Passing null deletes the key instead of storing a null string, so getConnectedTvId
        // returns null again afterwards.
        if (tvId == null) {
            prefs.edit().remove(KEY_CONNECTED_TV).apply();
        } else {
            prefs.edit().putString(KEY_CONNECTED_TV, tvId).apply();
        }
    }

    public static boolean isTvConnected(Context context) {
        String tvId = getConnectedTvId(context);
        // A blank or whitespace-only stored id counts as not connected here.
        return tvId != null && !tvId.trim().isEmpty();
    }

    /**
     * OkHttp runs its callbacks on its own worker threads, so results are re-posted to the main
     * looper before callers see them; a null callback makes the result silently dropped.
     */
    private <T> void postSuccess(ApiCallback<T> callback, T result) {
        if (callback != null) {
            mainHandler.post(() -> callback.onSuccess(result));
        }
    }

    private <T> void postError(ApiCallback<T> callback, String errorMessage) {
        if (callback != null) {
            mainHandler.post(() -> callback.onError(errorMessage));
        }
    }

    /**
     * 1. Register Device
     */
    public void registerDevice(Context context, final ApiCallback<String> callback) {
        String deviceId = DeviceIdManager.getUniqueDeviceId(context);
        
        // Log to Firebase RTDB directly
        try {
            // The Firebase write is fire-and-forget; its result and any exception are ignored, so
            // the HTTP registration below runs whatever happens here.
            Map<String, Object> regMap = new HashMap<>();
            regMap.put("device_id", deviceId);
            // ServerValue.TIMESTAMP is a placeholder that the database server replaces with its
            // own time in milliseconds when the write is applied.
            regMap.put("registered_at", ServerValue.TIMESTAMP);
            getFirebaseDatabase().getReference("devices").child(deviceId).setValue(regMap);
        } catch (Exception e) {
            // ignore
        }

        JsonObject root = new JsonObject();
        root.addProperty("device_id", deviceId);

        postJson("https://companion-api.example/api/user/register", root.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                postError(callback, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Closing first releases the connection; the status code stays readable afterwards
                // because it comes from the response line, not the body.
                response.close();
                if (response.isSuccessful()) {
                    postSuccess(callback, "Registered");
                } else {
                    postError(callback, "Registration failed: " + response.code());
                }
            }
        });
    }

    /**
     * 2. Update User Profile / Interests
     */
    public void updateProfile(Context context, String interests, String homeMenu, final ApiCallback<Boolean> callback) {
        String deviceId = DeviceIdManager.getUniqueDeviceId(context);

        JsonObject root = new JsonObject();
        root.addProperty("device_id", deviceId);
        // A null argument leaves its key out of the body rather than sending a JSON null, so a
        // call with only homeMenu sends just device_id and home_menu.
        if (interests != null) root.addProperty("interests", interests);
        if (homeMenu != null) root.addProperty("home_menu", homeMenu);

        postJson("https://companion-api.example/api/user/update_profile", root.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                postError(callback, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
                if (response.isSuccessful()) {
                    postSuccess(callback, true);
                } else {
                    postError(callback, "Profile update failed: " + response.code());
                }
            }
        });
    }

    /**
     * 3. Companion Pairing (Firebase Push + server backup)
     */
    public void pairWithTv(Context context, String tvDeviceId, final ApiCallback<Boolean> callback) {
        String mobileDeviceId = DeviceIdManager.getUniqueDeviceId(context);

        // Firebase Pairing Push
        try {
            // The same record is written under both ids so that either device can find the pairing
            // by looking up its own id.
            Map<String, Object> pairMap = new HashMap<>();
            pairMap.put("tv_device_id", tvDeviceId);
            pairMap.put("mobile_device_id", mobileDeviceId);
            pairMap.put("status", "paired");
            pairMap.put("paired_at", ServerValue.TIMESTAMP);
            
            // Write under both device ids
            getFirebaseDatabase().getReference("companion_pairs").child(tvDeviceId).setValue(pairMap);
            getFirebaseDatabase().getReference("companion_pairs").child(mobileDeviceId).setValue(pairMap);
        } catch (Exception e) {
            // ignore
        }

        JsonObject root = new JsonObject();
        root.addProperty("device_id", mobileDeviceId);
        root.addProperty("companion_id", tvDeviceId);

        postJson("https://companion-api.example/api/companion/pair", root.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The TV id is stored even when the request fails, so the app considers itself
                // paired after a network error while the caller still receives onError.
                setConnectedTvId(context, tvDeviceId);
                postError(callback, "Pairing network error: " + e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
                // Saving before the status check means any server reply, including an error code,
                // leaves the TV stored as connected.
                setConnectedTvId(context, tvDeviceId);
                if (response.isSuccessful()) {
                    postSuccess(callback, true);
                } else {
                    postSuccess(callback, true); // Reported as success regardless of server status
                }
            }
        });
    }

    /**
     * 4. Disconnect / Unpair TV
     */
    public void disconnect(Context context, final ApiCallback<Boolean> callback) {
        String deviceId = DeviceIdManager.getUniqueDeviceId(context);
        String tvId = getConnectedTvId(context);
        // Local state is cleared first, so the device counts as disconnected at once, regardless
        // of the Firebase or server outcome.
        setConnectedTvId(context, null);

        // Clear from Firebase RTDB
        try {
            getFirebaseDatabase().getReference("companion_pairs").child(deviceId).removeValue();
            // With no stored TV id only this device's own pairing node is removed.
            if (tvId != null) getFirebaseDatabase().getReference("companion_pairs").child(tvId).removeValue();
        } catch (Exception e) {
            // ignore
        }

        JsonObject root = new JsonObject();
        root.addProperty("device_id", deviceId);

        postJson("https://companion-api.example/api/companion/disconnect", root.toString(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                postSuccess(callback, true); // Reported as success even if the server is unreachable
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                response.close();
                postSuccess(callback, true);
            }
        });
    }

    /**
     * 5. Router: Send Command To Paired TV (Firebase direct push + server fallback)
     */
    public void sendCommand(Context context, String targetDeviceId, String command, String payloadStr, final ApiCallback<Boolean> callback) {
        String senderDeviceId = DeviceIdManager.getUniqueDeviceId(context);
        // A random UUID gives each command its own id, carried both in the Firebase record and in
        // the fallback HTTP body.
        String commandId = UUID.randomUUID().toString();
        
        JsonObject root = new JsonObject();
        root.addProperty("command_id", commandId);
        root.addProperty("target_device_id", targetDeviceId);
        root.addProperty("sender_device_id", senderDeviceId);
        root.addProperty("command", command);
        // payloadStr is added as a string property, so an already-serialized payload such as
        // {"key":"UP"} is nested as escaped text, not as a JSON object.
        root.addProperty("payload", payloadStr);

        // Direct Firebase RTDB Push Dispatch
        boolean pushedToFirebase = false;
        try {
            DatabaseReference ref = getFirebaseDatabase().getReference("companion_commands").child(targetDeviceId);
            // push() produces a unique, time-ordered key on the client without a network round
            // trip; only a null key leads to the HTTP fallback.
            String cmdKey = ref.push().getKey();
            if (cmdKey != null) {
                // The flag is set before the write starts, so once a key exists the HTTP fallback
                // is skipped and any write failure is reported only through the completion
                // listener below.
                pushedToFirebase = true;
                Map<String, Object> cmdMap = new HashMap<>();
                cmdMap.put("command_id", commandId);
                cmdMap.put("command", command);
                cmdMap.put("payload", payloadStr);
                cmdMap.put("sender_device_id", senderDeviceId);
                cmdMap.put("timestamp", ServerValue.TIMESTAMP);

                // The completion listener runs once the server accepts or rejects the write and is
                // the only place the Firebase path reports to the caller; the companion_logs copy
                // that follows has no listener and its result is ignored.
                ref.child(cmdKey).setValue(cmdMap, (error, ref1) -> {
                    if (error != null) {
                        Log.e(TAG, "Firebase command push error: " + error.getMessage() + " (" + error.getDetails() + ")");
                        postError(callback, "Command dispatch failed: " + error.getMessage());
                    } else {
                        Log.d(TAG, "Firebase command dispatched successfully: " + command);
                        postSuccess(callback, true);
                    }
                });
                
                // Secondary push to companion_logs
                getFirebaseDatabase().getReference("companion_logs").child(targetDeviceId).child(cmdKey).setValue(cmdMap);
                
            }
        } catch (Exception e) {
            // An exception here is only logged; if it came before the flag was set, the HTTP
            // fallback still runs, otherwise the caller may get no result.
            Log.e(TAG, "Firebase push exception: " + e.getMessage(), e);
        }

        // Server fallback if the Firebase push wasn't executed
        if (!pushedToFirebase) {
            // The fallback body carries target_device_id and sender_device_id because, unlike the
            // Firebase path, the URL does not name the target.
            postJson("https://companion-api.example/api/companion/send_command", root.toString(), new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    postError(callback, e.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    response.close();
                    if (response.isSuccessful()) {
                        postSuccess(callback, true);
                    } else {
                        postError(callback, "Server returned: " + response.code());
                    }
                }
            });
        }
    }

    /**
     * 6. Update TV Username by Companion Mobile App
     */
    public void sendUpdateUserName(Context context, String newName, final ApiCallback<Boolean> callback) {
        // Only a null id stops the call here, unlike isTvConnected, which also rejects blank ids.
        String tvId = getConnectedTvId(context);
        if (tvId == null) {
            postError(callback, "No TV connected");
            return;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("name", newName);
        sendCommand(context, tvId, CMD_UPDATE_USER_NAME, payload.toString(), callback);
    }

    /**
     * 7. Send Android TV Remote Key press to connected TV
     */
    public void sendRemoteKey(Context context, String keyCode, final ApiCallback<Boolean> callback) {
        String tvId = getConnectedTvId(context);
        if (tvId == null) {
            postError(callback, "No TV connected");
            return;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("key", keyCode);
        sendCommand(context, tvId, CMD_REMOTE_KEY, payload.toString(), callback);
    }

    /**
     * 8. Relay Stream / Media Cast by Mobile App to Paired TV
     */
    public void castMediaToTv(Context context, String videoUrl, String title, String logoUrl, final ApiCallback<Boolean> callback) {
        String tvId = getConnectedTvId(context);
        if (tvId == null) {
            postError(callback, "No TV connected");
            return;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("url", videoUrl);
        // Missing values get defaults, so a call with null title and null logo sends name "Playing
        // Media" and logo as an empty string.
        payload.addProperty("name", title != null ? title : "Playing Media");
        payload.addProperty("logo", logoUrl != null ? logoUrl : "");
        sendCommand(context, tvId, CMD_PLAY_MEDIA, payload.toString(), callback);
    }

    /**
     * 9. Switch/Change Profile on Paired TV by Mobile App
     */
    public void switchTvProfile(Context context, String profileId, final ApiCallback<Boolean> callback) {
        String tvId = getConnectedTvId(context);
        if (tvId == null) {
            postError(callback, "No TV connected");
            return;
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("profile_id", profileId);
        sendCommand(context, tvId, CMD_SWITCH_PROFILE, payload.toString(), callback);
    }

    /**
     * 10. Poll pending commands for this device
     */
    public void pollCommandsForTv(Context context, final ApiCallback<String> callback) {
        // This device's own id is used as the TV id, so polling returns commands addressed to the
        // device running the call.
        String tvDeviceId = DeviceIdManager.getUniqueDeviceId(context);
        String pollUrl = "https://companion-api.example/api/companion/poll_commands?device_id=" + tvDeviceId;

        Request request = new Request.Builder().url(pollUrl).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                postError(callback, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    // string() reads the whole body into memory and closes the response, so this
                    // path needs no separate close; the text is handed on unparsed.
                    String respText = response.body().string();
                    postSuccess(callback, respText);
                } else {
                    // The failure path closes explicitly because the body was never consumed.
                    response.close();
                    postError(callback, "Poll failed: " + response.code());
                }
            }
        });
    }

    // --- Reusable JSON string caller ---
    private void postJson(String url, String jsonBody, Callback callback) {
        // The String overload of RequestBody.create encodes the text using the charset given in
        // the media type, here UTF-8.
        RequestBody body = RequestBody.create(jsonBody, JSON);
        Request request = new Request.Builder().url(url).post(body).build();
        // enqueue returns at once; the callback later runs on an OkHttp dispatcher thread, which
        // is why the callers' handlers post to the main thread.
        client.newCall(request).enqueue(callback);
    }

    // Helper: Get companion connection status details from the server
    public void getCompanionStatus(Context context, final ApiCallback<JsonObject> callback) {
        String deviceId = DeviceIdManager.getUniqueDeviceId(context);
        String statusUrl = "https://companion-api.example/api/companion/status?device_id=" + deviceId;
        Request request = new Request.Builder().url(statusUrl).get().build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                postError(callback, e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        String body = response.body().string();
                        // Malformed JSON or a top-level value that is not an object throws and is
                        // reported by the catch below; an empty body makes Gson return null, which
                        // is passed to onSuccess.
                        JsonObject json = gson.fromJson(body, JsonObject.class);
                        postSuccess(callback, json);
                    } catch (Exception e) {
                        postError(callback, "Failed to parse status: " + e.getMessage());
                    }
                } else {
                    response.close();
                    postError(callback, "Status fetch failed: " + response.code());
                }
            }
        });
    }
}
