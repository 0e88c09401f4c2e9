/*
 * Runs the TV home screen, or forwards to a mobile home activity, depending on a device type
 * stored in preferences; when no type is stored, it asks once through a selection dialog. Lists
 * arrive through fetch(), which downloads an M3U or JSON list, installs a new ChannelAdapter into
 * categoryRecycler and rebuilds the group filter chips. Search text, group and favorites-only
 * flags live in fields and are applied together through applyChannelFilter. The dashboard tabs and
 * the full-screen list area share the same views, so each show* method hides what the others turn
 * on. Companion commands come from a Firebase child listener, with HTTP polling as the fallback,
 * and both paths end in executeCommandDirect. onPause and onDestroy stop the listener, the polling
 * and the hero carousel; onResume restarts the listener (in TV mode) and the carousel.
 */
package com.jalteto.playz;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalteto.playz.Groupfilter.ChannelGroup;
import com.jalteto.playz.Groupfilter.ChannelGroupAdapter;
import com.jalteto.playz.Groupfilter.ChannelGroupApi;
import com.jalteto.playz.Groupfilter.TvGroupFilterAdapter;
import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.companion.TvCompanionQrDialog;
import com.jalteto.playz.deviemanager.DeviceIdManager;
import com.jalteto.playz.donation.TvDonationDialog;
import com.jalteto.playz.m3udialogfragment.M3uDialogFragment;
import com.jalteto.playz.m3udialogfragment.M3uDialogListener;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.notificationdialog.NotificationDialogFragment;
import com.jalteto.playz.profilecompaniodialog.ProfileDialogFragment;
import com.jalteto.playz.profilecompaniodialog.ProfileManager;
import com.jalteto.playz.searchdialogfragment.SearchDialogFragment;
import com.jalteto.playz.jalteto.Constants;
import com.jalteto.playz.update.AppUpdateInfo;
import com.jalteto.playz.update.AppUpdateManager;
import com.jalteto.playz.update.UpdateActivity;
import com.jalteto.playz.util.DeviceSelectionDialog;
import com.jalteto.playz.util.DialogUtil;
import com.jalteto.playz.util.PlaybackHelper;
import com.jalteto.playz.wallpaper.WallpaperDialogFragment;
import com.jalteto.playz.wallpaper.WallpaperManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements M3uDialogListener so the M3U dialog can hand a chosen playlist URL back through
 * onUrlSelected.
 */
public class MainActivity extends AppCompatActivity implements M3uDialogListener {

    View sidebarTvMenu;
    View liveTVForTv;
    View moviesForTv;
    View historyForTv;
    ImageView notificationBtn;
    ImageView showimg1;
    View profileBtn, appStoreBtnHome, fileBtnHome, allAppBtnHome;
    Button checkUpdateButton;
    /**
     * recycler is categoryRecycler and shows whatever channelAdapter currently holds;
     * historyRecycler shows watch history in the same full-screen area, so their visibilities are
     * switched against each other.
     */
    RecyclerView recycler, historyRecycler;
    /**
     * Holds the ChannelGroup chips loaded by fetchGroup; this is separate from
     * groupFilterRecycler, which holds the category chips built from the current list.
     */
    private RecyclerView recyclerGroups;
    View showSearchDialogBtn, m3uForTv, btnTvSidebarProfile, btnTvSidebarSearch, btnTvSidebarHome, btnTvSidebarSettings;
    private View btnClearHistory;
    View mobileMovies;
    /**
     * Created only in setupActivity. fetch, fetchLiveMatches and fetchAdultMovies call it without
     * a null check, so none of them may run before setupActivity has run.
     */
    DialogUtil dialogUtil;
    List<String> urls = new ArrayList<>();
    /**
     * Replaced by every successful fetch, by fetchAdultMovies and by the cached-movies restore in
     * onGroupFilterSelected; applyChannelFilter and the channel-number jump always act on
     * whichever adapter is current.
     */
    private ChannelAdapter channelAdapter;
    Spinner drawerSpinner1;
    /**
     * The "MyPrefs" store; this class reads the device_type and isSetupDone keys from it. It is
     * assigned in onCreate and assigned again in setupActivity.
     */
    SharedPreferences prefs;
    private List<ChannelGroup> groups = new ArrayList<>();
    private FirebaseAnalytics analytics;
    private RecyclerView groupFilterRecycler;
    private DatabaseReference companionFirebaseRef;
    private ChildEventListener companionFirebaseListener;
    private View layoutChannelFilterBar;
    private View layoutHistoryHeader;
    private View layoutHistoryEmpty;
    private EditText etChannelSearch;
    private View btnFilterFavorites;
    private TextView tvFavFilterText;
    private ImageView ivFavFilterIcon;
    private ChannelGroupAdapter groupAdapter;
    /**
     * These three values are applied together by applyChannelFilter and cleared by resetFilters;
     * the group starts as "All", the same title populateChannelGroups puts first in the chip list.
     */
    private boolean isFavoriteOnlyFilter = false;
    private String currentGroupFilter = "All";
    private String currentSearchQuery = "";
    /**
     * Set true only by showFullScreenMovies and false by showFullScreenLiveChannels and
     * showChannelGrid. fetch reads it when the response arrives, so the mode at that moment
     * decides both caching and the adapter's TV-channel flag.
     */
    private boolean isMoviesMode = false;
    /**
     * The last list fetched in movies mode. onGroupFilterSelected uses it to put the full movie
     * list back after the adult list replaced the adapter, and a profile change rebuilds the chips
     * from it.
     */
    private List<Channel> cachedMoviesList;
    /**
     * Rebuilt by populateChannelGroups on every list load; resetFilters only clears its selection.
     */
    private TvGroupFilterAdapter tvGroupFilterAdapter;

    /**
     * Kept so that each new digit cancels the previous toast instead of queueing one toast per
     * digit.
     */
    private Toast channelNumberToast;
    private ImageView ivHeroBannerImage;
    private TextView tvHeroBannerTitle, tvHeroBannerBadge, tvHeroBannerYear, tvHeroBannerSubtitle;
    private View layoutHeroBanner;
    private TextView tvProfileName;
    /**
     * Each entry is a map with title, poster, stream, category and backdrop keys, filled by
     * fetchRecentMovies. It is only touched on the main thread, by the carousel, the banner
     * display and the banner click.
     */
    private final List<HashMap<String, Object>> heroMovies = new ArrayList<>();
    /**
     * Index of the movie the banner currently shows; advanced by the carousel and reset by
     * updateHeroBannerDisplay when out of range.
     */
    private int currentHeroIndex = 0;
    /**
     * Bound to the main looper so carousel steps run on the UI thread and can change the banner
     * views directly.
     */
    private final Handler heroBannerHandler = new Handler(Looper.getMainLooper());
    private Runnable heroBannerRunnable;
    /**
     * Schedules the fallback polling loop on the main looper.
     */
    private final Handler companionPollHandler = new Handler(Looper.getMainLooper());
    /**
     * Checked before each poll and inside both poll callbacks, so clearing it ends the loop even
     * while a request is still in flight.
     */
    private boolean isPollingCompanion = false;
    // Fallback polling used when the realtime listener is unavailable
    private final Runnable companionPollRunnable = new Runnable() {
        @Override
        public void run() {
            // A run left over after stopTvCompanionCommandPolling does nothing and does not
            // reschedule.
            if (!isPollingCompanion) return;
            // The next poll is scheduled only from a callback: 2500 ms after a success or 3500 ms
            // after an error. Polls are therefore spaced by the response time plus the delay, not
            // run at a fixed rate.
            CompanionApiClient.getInstance().pollCommandsForTv(MainActivity.this, new CompanionApiClient.ApiCallback<String>() {
                @Override
                public void onSuccess(String responseBody) {
                    handleCompanionCommands(responseBody);
                    if (isPollingCompanion) {
                        companionPollHandler.postDelayed(companionPollRunnable, 2500);
                    }
                }
                @Override
                public void onError(String errorMessage) {
                    if (isPollingCompanion) {
                        companionPollHandler.postDelayed(companionPollRunnable, 3500);
                    }
                }
            });
        }
    };
    // Recently handled command ids, capped at 100 entries, used to drop duplicates
    private final Map<String, Long> processedCommandIds = Collections.synchronizedMap(new LinkedHashMap<String, Long>(60, 0.75f, true) {
        // With this override, each put that grows the map past 100 entries evicts the eldest, so
        // the 101st id pushes out the oldest one. The initial capacity of 60 only sizes the table.
        @Override
        public boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            return size() > 100;
        }
    });
    /**
     * Together with lastKeyDispatched, holds the last REMOTE_KEY that was actually dispatched; the
     * time is measured in elapsedRealtime milliseconds.
     */
    private long lastKeyDispatchTime = 0;
    private String lastKeyDispatched = "";
    /**
     * Adapts one polled JSON command to executeCommandDirect. A missing command_id gives null,
     * which skips duplicate checking. A missing command gives "", which matches no branch. The
     * payload is read with getAsString, so it is expected as a string holding JSON; when absent it
     * becomes "{}".
     */
    private void executeCommand(JsonObject cmdObj) {
        String commandId = cmdObj.has("command_id") ? cmdObj.get("command_id").getAsString() : null;
        String command = cmdObj.has("command") ? cmdObj.get("command").getAsString() : "";
        String payloadStr = cmdObj.has("payload") ? cmdObj.get("payload").getAsString() : "{}";
        executeCommandDirect(commandId, command, payloadStr);
    }

    /**
     * Shared endpoint for both the Firebase and the polling paths. A non-blank id is recorded
     * before the command runs, so a repeat delivery of the same id is dropped even if the first
     * run failed partway through.
     */
    private void executeCommandDirect(String commandId, String command, String jsonPayload) {
        if (commandId != null && !commandId.trim().isEmpty()) {
            if (processedCommandIds.containsKey(commandId)) {
                Log.d("CompanionApi", "Duplicate command dropped: " + commandId);
                return;
            }
            processedCommandIds.put(commandId, System.currentTimeMillis());
        }
        // The Firebase path passes null when a snapshot has no payload child.
        if (jsonPayload == null) jsonPayload = "{}";
        // An unparseable payload, or one that is not a JSON object, leaves this empty object, so
        // each branch falls back to its defaults. For example, a payload of "[1]" throws in
        // getAsJsonObject; REMOTE_KEY then gets key "", which dispatchRemoteKey maps to -1 and
        // ignores.
        JsonObject payloadObj = new JsonObject();
        try {
            payloadObj = JsonParser.parseString(jsonPayload).getAsJsonObject();
        } catch (Exception ignored) {}

        // Only the four command names below are handled; any other name is recorded as processed
        // and otherwise ignored.
        if ("REMOTE_KEY".equals(command)) {
            String key = payloadObj.has("key") ? payloadObj.get("key").getAsString() : "";
            long now = SystemClock.elapsedRealtime();
            // Ignore the same key repeated within 200 ms
            if (key.equals(lastKeyDispatched) && (now - lastKeyDispatchTime) < 200L) {
                Log.d("CompanionApi", "Throttled rapid repeat key: " + key);
                return;
            }
            // State is updated only for keys that are dispatched, so the 200 ms window runs from
            // the last accepted press. UP at 1000 ms is sent, UP at 1150 ms is dropped, and UP at
            // 1210 ms is sent because 1210 − 1000 = 210. A different key is always sent.
            lastKeyDispatched = key;
            lastKeyDispatchTime = now;
            dispatchRemoteKey(key);
        } else if ("PLAY_MEDIA".equals(command)) {
            // Without a non-empty url nothing happens. The title defaults to "Live Cast" and the
            // logo to an empty string.
            String streamUrl = payloadObj.has("url") ? payloadObj.get("url").getAsString() : null;
            String title = payloadObj.has("name") ? payloadObj.get("name").getAsString() : "Live Cast";
            String logo = payloadObj.has("logo") ? payloadObj.get("logo").getAsString() : "";
            if (streamUrl != null && !streamUrl.isEmpty()) {
                Toast.makeText(MainActivity.this, "📺 Playing: " + title, Toast.LENGTH_SHORT).show();
                PlaybackHelper.playVideo(MainActivity.this, streamUrl, title, logo, "Live Cast");
            }
        } else if ("SWITCH_PROFILE".equals(command)) {
            // Takes profileId first, then profile_id, and falls back to "me" when neither is
            // present.
            String profileId = payloadObj.has("profileId") ? payloadObj.get("profileId").getAsString() :
                    (payloadObj.has("profile_id") ? payloadObj.get("profile_id").getAsString() : "me");
            ProfileManager.setActiveProfile(MainActivity.this, profileId);
            updateProfileHeader();
            // The history grid is reloaded only while it is showing; a hidden grid is rebuilt the
            // next time showFullScreenHistory runs.
            if (historyRecycler != null && historyRecycler.getVisibility() == View.VISIBLE) {
                loadHistoryList();
            }
            Toast.makeText(MainActivity.this, "Profile switched to " + ProfileManager.getProfileDisplayName(MainActivity.this, profileId), Toast.LENGTH_SHORT).show();
        } else if ("UPDATE_USER_NAME".equals(command)) {
            // Blank or missing names are ignored; the stored name is the trimmed value.
            String newName = payloadObj.has("name") ? payloadObj.get("name").getAsString() : null;
            if (newName != null && !newName.trim().isEmpty()) {
                ProfileManager.setUserName(MainActivity.this, newName.trim());
                updateProfileHeader();
                Toast.makeText(MainActivity.this, "Profile name updated to " + newName.trim(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Turns a remote key name into a key code and injects it as a down/up pair, so the event
     * reaches dispatchKeyEvent and the focused view as if pressed on a real remote. Unknown names
     * map to -1 and are dropped.
     */
    private void dispatchRemoteKey(String key) {
        int keyCode;
        switch (key) {
            case "UP": keyCode = KeyEvent.KEYCODE_DPAD_UP; break;
            case "DOWN": keyCode = KeyEvent.KEYCODE_DPAD_DOWN; break;
            case "LEFT": keyCode = KeyEvent.KEYCODE_DPAD_LEFT; break;
            case "RIGHT": keyCode = KeyEvent.KEYCODE_DPAD_RIGHT; break;
            case "OK": keyCode = KeyEvent.KEYCODE_DPAD_CENTER; break;
            case "HOME": keyCode = KeyEvent.KEYCODE_HOME; break;
            case "MUTE": keyCode = KeyEvent.KEYCODE_VOLUME_MUTE; break;
            case "VOL_UP": keyCode = KeyEvent.KEYCODE_VOLUME_UP; break;
            case "VOL_DOWN": keyCode = KeyEvent.KEYCODE_VOLUME_DOWN; break;
            case "PLAY_PAUSE": keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE; break;
            case "CH_UP": keyCode = 166; break;
            case "CH_DOWN": keyCode = 167; break;
            case "POWER": keyCode = KeyEvent.KEYCODE_POWER; break;
            case "MENU": keyCode = KeyEvent.KEYCODE_MENU; break;
            case "BACK": keyCode = KeyEvent.KEYCODE_BACK; break;
            default: keyCode = -1; break;
        }
        if (keyCode != -1) {
            final int finalKeyCode = keyCode;
            // Instrumentation's synchronous key injection cannot run on the main thread, so each
            // key gets its own short-lived thread.
            new Thread(() -> {
                try {
                    Instrumentation instrumentation = new Instrumentation();
                    instrumentation.sendKeyDownUpSync(finalKeyCode);
                } catch (Exception e) {
                    // Key injection not permitted: emulate OK and BACK on the focused view
                    runOnUiThread(() -> {
                        // When injection throws, only OK (a click on the focused view) and BACK
                        // (onBackPressed) are emulated on the UI thread; every other key is
                        // dropped. Nothing happens if no view has focus.
                        View focused = getCurrentFocus();
                        if (focused != null) {
                            if (finalKeyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                                focused.performClick();
                            } else if (finalKeyCode == KeyEvent.KEYCODE_BACK) {
                                onBackPressed();
                            }
                        }
                    });
                }
            }).start();
        }
    }
    /**
     * Digits typed so far for a channel-number jump; it is emptied by executeChannelNumberJump.
     */
    private final StringBuilder channelNumberInputBuffer = new StringBuilder();
    private final Handler channelInputHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted 1500 ms after each digit, so the jump fires once the user pauses typing.
     */
    private final Runnable channelInputRunnable = () -> {
        executeChannelNumberJump();
    };

    /**
     * Does nothing until a list has been loaded. It scrolls back to the top because the filtered
     * list may be much shorter than the old scroll position.
     */
    private void applyChannelFilter() {
        if (channelAdapter != null) {
            channelAdapter.filter(currentSearchQuery, currentGroupFilter, isFavoriteOnlyFilter);
            if (recycler != null) {
                // Position 0 is the first item that passed the filter, not necessarily the first
                // channel in the list.
                recycler.scrollToPosition(0);
            }
        }
    }

    /**
     * Intercepts keys before any view sees them so that a remote's number keys can jump to
     * channels. Only ACTION_DOWN is inspected, and everything not consumed here goes on to the
     * normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            int digit = getNumericDigit(keyCode);
            View currentFocus = getCurrentFocus();
            boolean isEditText = currentFocus instanceof EditText;

            // Digits typed outside a text field build up a channel number to jump to
            if (digit != -1 && !isEditText) {
                // If no list is loaded, the digit is not consumed and reaches the focused view as
                // usual. Each digit restarts the 1500 ms timer. For example, pressing 1 then 2
                // within that time builds "12" and jumps 1500 ms after the 2.
                if (channelAdapter != null && channelAdapter.getItemCount() > 0) {
                    channelNumberInputBuffer.append(digit);
                    showChannelNumberFeedback(channelNumberInputBuffer.toString());
                    channelInputHandler.removeCallbacks(channelInputRunnable);
                    channelInputHandler.postDelayed(channelInputRunnable, 1500);
                    return true;
                }
            } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER || event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (channelNumberInputBuffer.length() > 0) {
                    channelInputHandler.removeCallbacks(channelInputRunnable);
                    executeChannelNumberJump();
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Both the top-row and numpad digit codes are contiguous ranges, so subtracting the base gives
     * the digit; for example NUMPAD_7 − NUMPAD_0 = 7. Any other code returns -1.
     */
    private int getNumericDigit(int keyCode) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return keyCode - KeyEvent.KEYCODE_0;
        }
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            return keyCode - KeyEvent.KEYCODE_NUMPAD_0;
        }
        return -1;
    }

    /**
     * The number is a 1-based position in the adapter's current, possibly filtered, items. For
     * example, "12" with 40 items selects index 11, while "0" or "41" shows the "not found (Max:
     * 40)" toast.
     */
    private void executeChannelNumberJump() {
        if (channelNumberInputBuffer.length() == 0) return;
        try {
            int number = Integer.parseInt(channelNumberInputBuffer.toString());
            // Cleared right after parsing, so a rejected number does not stick to the next digit.
            // A string too long for an int throws before this line, and the catch below clears the
            // buffer instead.
            channelNumberInputBuffer.setLength(0);
            if (channelAdapter != null && channelAdapter.getItemCount() > 0) {
                if (number >= 1 && number <= channelAdapter.getItemCount()) {
                    int indexToJump = number - 1;
                    if (recycler != null) {
                        recycler.smoothScrollToPosition(indexToJump);
                        // The 200 ms delay gives the smooth scroll time to bind the target row. If
                        // the row is still unbound, focus stays where it was, but playback below
                        // still starts.
                        recycler.postDelayed(() -> {
                            RecyclerView.ViewHolder vh = recycler.findViewHolderForAdapterPosition(indexToJump);
                            if (vh != null) {
                                vh.itemView.requestFocus();
                            }
                        }, 200);
                    }
                    // Playback does not depend on the recycler or on the focus step succeeding.
                    channelAdapter.playChannelAt(indexToJump);
                } else {
                    Toast.makeText(this, "Channel " + number + " not found (Max: " + channelAdapter.getItemCount() + ")", Toast.LENGTH_SHORT).show();
                }
            }
        } catch (NumberFormatException e) {
            channelNumberInputBuffer.setLength(0);
        }
    }

    /**
     * Cancelling first means rapid digits show only the latest buffer, for example "Channel: 12",
     * rather than a queue of partial numbers.
     */
    private void showChannelNumberFeedback(String numberStr) {
        if (channelNumberToast != null) {
            channelNumberToast.cancel();
        }
        channelNumberToast = Toast.makeText(this, "Channel: " + numberStr, Toast.LENGTH_SHORT);
        channelNumberToast.show();
    }

    /**
     * Switches to the list area first. showChannelGrid clears isMoviesMode and the filters, so the
     * playlist is loaded as TV channels and shown unfiltered.
     */
    @Override
    public void onUrlSelected(String url) {
        showChannelGrid("M3U Playlist");
        fetch(url);
    }

    // Group and M3U lists land in categoryRecycler, which lives in the full-screen list area
    private void showChannelGrid(String title) {
        View dashboardView = findViewById(R.id.mainTvDashboardScroll);
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (dashboardView != null) dashboardView.setVisibility(View.GONE);
        if (fullscreenLayout != null) fullscreenLayout.setVisibility(View.VISIBLE);
        TextView tvTitle = findViewById(R.id.tvFullScreenHeaderTitle);
        if (tvTitle != null) tvTitle.setText(title);
        TextView tvSub = findViewById(R.id.tvFullScreenHeaderSubtitle);
        if (tvSub != null) tvSub.setText("");
        if (btnClearHistory != null) btnClearHistory.setVisibility(View.GONE);
        if (historyRecycler != null) historyRecycler.setVisibility(View.GONE);
        if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.GONE);
        if (layoutChannelFilterBar != null) layoutChannelFilterBar.setVisibility(View.VISIBLE);
        if (groupFilterRecycler != null) groupFilterRecycler.setVisibility(View.VISIBLE);
        if (recycler != null) recycler.setVisibility(View.VISIBLE);
        // Clearing the mode and filters here, before fetch returns, decides how fetch treats the
        // incoming list.
        isMoviesMode = false;
        resetFilters();
    }

    /**
     * Back while the full-screen list is showing returns to the For You dashboard and puts focus
     * on the sidebar home item instead of leaving the activity. The injected BACK fallback in
     * dispatchRemoteKey uses this same path.
     */
    @Override
    public void onBackPressed() {
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (fullscreenLayout != null && fullscreenLayout.getVisibility() == View.VISIBLE) {
            showForYouTab();
            if (btnTvSidebarHome != null) {
                btnTvSidebarHome.requestFocus();
            }
            return;
        }
        super.onBackPressed();
    }

    /**
     * Binds the shared views and the wallpaper before choosing a UI, because both the TV setup and
     * the selection dialog rely on these fields. Nothing TV-specific is started until the device
     * type is known.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        analytics = FirebaseAnalytics.getInstance(this);
        // The analytics user id is the same device id that the companion listener uses for its
        // command path.
        String uniqueId = DeviceIdManager.getUniqueDeviceId(this);
        analytics.setUserId(uniqueId);
        Toolbar toolbar = findViewById(R.id.topAppBar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.navigation_view);
        recycler = findViewById(R.id.categoryRecycler);
        appStoreBtnHome = findViewById(R.id.appStoreBtnHome);
        fileBtnHome = findViewById(R.id.fileBtnHome);
        allAppBtnHome = findViewById(R.id.allAppBtnHome);
        checkUpdateButton = findViewById(R.id.checkUpdateButton);
        sidebarTvMenu = findViewById(R.id.sidebarTvMenu);
        liveTVForTv = findViewById(R.id.liveTVForTv);
        moviesForTv = findViewById(R.id.moviesForTv);
        historyForTv = findViewById(R.id.historyForTv);
        historyRecycler = findViewById(R.id.historyRecycler);
        recyclerGroups = findViewById(R.id.groupRecycler);
        showSearchDialogBtn = findViewById(R.id.showSearchDialogBtn);
        m3uForTv = findViewById(R.id.m3uForTv);
        profileBtn = findViewById(R.id.profileBtn);
        notificationBtn = findViewById(R.id.notificationBtn);
        btnTvSidebarHome = findViewById(R.id.btnTvSidebarHome);
        btnTvSidebarSearch = findViewById(R.id.btnTvSidebarSearch);
        btnTvSidebarSettings = findViewById(R.id.btnTvSidebarSettings);
        btnTvSidebarProfile = findViewById(R.id.btnTvSidebarProfile);
        ImageView btnCompanionQr = findViewById(R.id.companionQrBtn);
        if (btnCompanionQr != null) {
            btnCompanionQr.setOnClickListener(v -> onCompanionQrClickInternal());
        }
        // Checked on every creation; the dialog is dismissed again in onDestroy.
        TvDonationDialog.checkAndShow(this);
        View rootLayoutWallpaper = findViewById(R.id.root_layout);
        // The saved wallpaper is applied before the UI branch, so both paths start with it; the
        // button below reapplies it after a new choice.
        if (rootLayoutWallpaper != null) {
            WallpaperManager.applyWallpaper(this, rootLayoutWallpaper);
        }
        ImageView wallpaperBtn = findViewById(R.id.wallpaperBtn);
        if (wallpaperBtn != null) {
            final View finalRootWallpaper = rootLayoutWallpaper;
            // The dialog's selected uri is not passed on; applyWallpaper is called again on the
            // root view once a selection is reported.
            wallpaperBtn.setOnClickListener(v -> {
                WallpaperDialogFragment dialog = new WallpaperDialogFragment();
                dialog.setOnWallpaperSelectedListener(uri -> WallpaperManager.applyWallpaper(this, finalRootWallpaper));
                dialog.show(getSupportFragmentManager(), "WallpaperDialog");
            });
        }
        layoutHistoryHeader = findViewById(R.id.layoutHistoryHeader);
        layoutHistoryEmpty = findViewById(R.id.layoutHistoryEmpty);
        btnClearHistory = findViewById(R.id.btnClearHistory);
        if (btnClearHistory != null) {
            btnClearHistory.setOnClickListener(v -> showClearHistoryConfirmationDialog());
            // D-pad handling for the clear-history button. OK or Enter opens the confirmation
            // dialog, Down moves to the first attached history card, and Left returns to the
            // sidebar history item. Anything else returns false so the default focus search
            // applies.
            btnClearHistory.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        showClearHistoryConfirmationDialog();
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        if (historyRecycler != null && historyRecycler.getChildCount() > 0) {
                            historyRecycler.getChildAt(0).requestFocus();
                            return true;
                        }
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (historyForTv != null) {
                            historyForTv.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            });
        }
        tvProfileName = findViewById(R.id.tvProfileName);
        updateProfileHeader();
        if (checkUpdateButton != null) {
            checkUpdateButton.setOnClickListener(v -> checkForAppUpdates(true));
        }
        // "mobile" leaves this activity, "tv" builds the TV UI, and a missing value asks the user.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        String deviceType = prefs.getString("device_type", null);
        if ("mobile".equals(deviceType)) {
            navigateToMobileHome();
        } else if ("tv".equals(deviceType)) {
            setupTvInterface(toolbar, drawer, navigationView);
        } else {
            showDeviceSelectionDialog(toolbar, drawer, navigationView);
        }
    }

    /**
     * Any choice other than "tv" goes to the mobile home, so an unexpected value behaves like
     * mobile.
     */
    private void showDeviceSelectionDialog(Toolbar toolbar, DrawerLayout drawer, NavigationView navigationView) {
        DeviceSelectionDialog.show(this, false, deviceType -> {
            if ("tv".equals(deviceType)) {
                setupTvInterface(toolbar, drawer, navigationView);
            } else {
                navigateToMobileHome();
            }
        });
    }

    /**
     * finish() removes this activity, so Back from the mobile home does not return here.
     */
    private void navigateToMobileHome() {
        startActivity(new Intent(MainActivity.this, HomeActivity.class));
        finish();
    }

    /**
     * The order matters. setupActivity creates dialogUtil and starts the first fetches,
     * setupTvNewViews then replaces some of its click listeners with the same actions, and only
     * afterwards are the update check, device registration, companion listener and home tab
     * started.
     */
    private void setupTvInterface(Toolbar toolbar, DrawerLayout drawer, NavigationView navigationView) {
        toolbar.setVisibility(View.GONE);
        sidebarTvMenu.setVisibility(View.VISIBLE);
        // Must run before anything that calls fetch, because it creates dialogUtil.
        setupActivity(this, toolbar, drawer, navigationView);
        setupTvNewViews();
        // The automatic check stays silent unless an update exists.
        checkForAppUpdates(false);
        CompanionApiClient.getInstance().registerDevice(this, null);
        startTvCompanionRealtimeListener();
        selectTvHome();
        if (btnTvSidebarHome != null) {
            btnTvSidebarHome.requestFocus();
        }
    }

    /**
     * The sidebar fields were already looked up in onCreate; each null check here retries the
     * lookup before the listeners are attached.
     */
    private void setupTvNewViews() {
        if (btnTvSidebarProfile == null) {
            btnTvSidebarProfile = findViewById(R.id.btnTvSidebarProfile);
        }
        if (btnTvSidebarProfile != null) {
            btnTvSidebarProfile.setOnClickListener(v -> {
                updateSidebarSelection(btnTvSidebarProfile);
                ProfileDialogFragment dialog = new ProfileDialogFragment();
                // After a profile change, the groups are fetched again. In movies mode, the chips
                // are rebuilt from the cached list, or the movies are fetched again if nothing is
                // cached, which re-evaluates the Adult-Movies chip for the new profile.
                dialog.setOnProfileChangeListener(userId -> {
                    updateProfileHeader();
                    // Runs on a background thread; the resulting group chips are posted back to
                    // the UI thread.
                    fetchGroup(Constants.getGroupUrl(this));
                    if (isMoviesMode) {
                        if (cachedMoviesList != null && !cachedMoviesList.isEmpty()) {
                            populateChannelGroups(cachedMoviesList);
                        } else {
                            showFullScreenMovies();
                        }
                    } else if (historyRecycler != null && historyRecycler.getVisibility() == View.VISIBLE) {
                        loadHistoryList();
                    }
                });
                dialog.show(getSupportFragmentManager(), "SearchDialog");
            });
        }
        if (btnTvSidebarSearch == null) {
            btnTvSidebarSearch = findViewById(R.id.btnTvSidebarSearch);
        }
        if (btnTvSidebarSearch != null) {
            btnTvSidebarSearch.setOnClickListener(v -> {
                updateSidebarSelection(btnTvSidebarSearch);
                SearchDialogFragment dialog = new SearchDialogFragment();
                dialog.show(getSupportFragmentManager(), "SearchDialog");
            });
        }
        if (btnTvSidebarHome == null) {
            btnTvSidebarHome = findViewById(R.id.btnTvSidebarHome);
        }
        if (btnTvSidebarHome != null) {
            btnTvSidebarHome.setOnClickListener(v -> showForYouTab());
        }
        if (liveTVForTv == null) {
            liveTVForTv = findViewById(R.id.liveTVForTv);
        }
        if (liveTVForTv != null) {
            liveTVForTv.setOnClickListener(v -> showFullScreenLiveChannels());
            // Right from the Live TV item moves into the list only while the full-screen list is
            // showing. It tries the bound row at position 0, then the first attached child, then
            // the recycler itself; otherwise it returns false so normal focus search runs.
            liveTVForTv.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    View layoutFullScreen = findViewById(R.id.layoutFullScreenLiveChannels);
                    if (layoutFullScreen != null && layoutFullScreen.getVisibility() == View.VISIBLE && recycler != null && recycler.getVisibility() == View.VISIBLE) {
                        RecyclerView.ViewHolder vh = recycler.findViewHolderForAdapterPosition(0);
                        if (vh != null && vh.itemView != null) {
                            vh.itemView.requestFocus();
                            return true;
                        }
                        if (recycler.getChildCount() > 0) {
                            View firstChild = recycler.getChildAt(0);
                            if (firstChild != null) {
                                firstChild.requestFocus();
                                return true;
                            }
                        }
                        recycler.requestFocus();
                        return true;
                    }
                }
                return false;
            });
        }
        if (moviesForTv == null) {
            moviesForTv = findViewById(R.id.moviesForTv);
        }
        if (moviesForTv != null) {
            moviesForTv.setOnClickListener(v -> showFullScreenMovies());
            // Same Right-key handoff as the Live TV item, so focus can enter the movie list from
            // the sidebar.
            moviesForTv.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    View layoutFullScreen = findViewById(R.id.layoutFullScreenLiveChannels);
                    if (layoutFullScreen != null && layoutFullScreen.getVisibility() == View.VISIBLE && recycler != null && recycler.getVisibility() == View.VISIBLE) {
                        RecyclerView.ViewHolder vh = recycler.findViewHolderForAdapterPosition(0);
                        if (vh != null && vh.itemView != null) {
                            vh.itemView.requestFocus();
                            return true;
                        }
                        if (recycler.getChildCount() > 0) {
                            View firstChild = recycler.getChildAt(0);
                            if (firstChild != null) {
                                firstChild.requestFocus();
                                return true;
                            }
                        }
                        recycler.requestFocus();
                        return true;
                    }
                }
                return false;
            });
        }
        if (historyForTv == null) {
            historyForTv = findViewById(R.id.historyForTv);
        }
        if (historyForTv != null) {
            historyForTv.setOnClickListener(v -> showFullScreenHistory());
            // Right from History goes to the first history card. When the grid is hidden, it goes
            // to the clear button if that is visible. If the grid is visible but has no attached
            // rows yet, the key is not consumed.
            historyForTv.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    View layoutFullScreen = findViewById(R.id.layoutFullScreenLiveChannels);
                    if (layoutFullScreen != null && layoutFullScreen.getVisibility() == View.VISIBLE) {
                        if (historyRecycler != null && historyRecycler.getVisibility() == View.VISIBLE) {
                            RecyclerView.ViewHolder vh = historyRecycler.findViewHolderForAdapterPosition(0);
                            if (vh != null && vh.itemView != null) {
                                vh.itemView.requestFocus();
                                return true;
                            }
                            if (historyRecycler.getChildCount() > 0) {
                                View firstChild = historyRecycler.getChildAt(0);
                                if (firstChild != null) {
                                    firstChild.requestFocus();
                                    return true;
                                }
                            }
                        } else if (btnClearHistory != null && btnClearHistory.getVisibility() == View.VISIBLE) {
                            btnClearHistory.requestFocus();
                            return true;
                        }
                    }
                }
                return false;
            });
        }
        if (btnTvSidebarSettings == null) {
            btnTvSidebarSettings = findViewById(R.id.btnTvSidebarSettings);
        }
        if (btnTvSidebarSettings != null) {
            btnTvSidebarSettings.setOnClickListener(v -> {
                updateSidebarSelection(btnTvSidebarSettings);
                View rootForWallpaper = findViewById(R.id.root_layout);
                WallpaperDialogFragment dialog = new WallpaperDialogFragment();
                dialog.setOnWallpaperSelectedListener(uri -> WallpaperManager.applyWallpaper(this, rootForWallpaper));
                dialog.show(getSupportFragmentManager(), "WallpaperDialog");
            });
        }
        // The filter bar is shared by the live, movie and group lists; showFullScreenHistory hides
        // it.
        layoutChannelFilterBar = findViewById(R.id.layoutChannelFilterBar);
        etChannelSearch = findViewById(R.id.etChannelSearch);
        btnFilterFavorites = findViewById(R.id.btnFilterFavorites);
        tvFavFilterText = findViewById(R.id.tvFavFilterText);
        ivFavFilterIcon = findViewById(R.id.ivFavFilterIcon);
        groupFilterRecycler = findViewById(R.id.groupFilterRecycler);
        if (groupFilterRecycler != null) {
            groupFilterRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
        if (etChannelSearch != null) {
            // Every keystroke stores the query and refilters, which also scrolls the list back to
            // the top.
            etChannelSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    currentSearchQuery = s.toString();
                    applyChannelFilter();
                }

                @Override
                public void afterTextChanged(Editable s) {}
            });
            // Done, Search or a hardware Enter hides the keyboard and moves focus to the list, so
            // the D-pad can browse the results; other actions keep their default handling.
            etChannelSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    if (recycler != null) {
                        recycler.requestFocus();
                    }
                    return true;
                }
                return false;
            });
        }
        if (btnFilterFavorites != null) {
            // The selected state is set on the container, the label and the icon alike, so their
            // selector drawables change together with the filter.
            btnFilterFavorites.setOnClickListener(v -> {
                isFavoriteOnlyFilter = !isFavoriteOnlyFilter;
                btnFilterFavorites.setSelected(isFavoriteOnlyFilter);
                if (tvFavFilterText != null) {
                    tvFavFilterText.setSelected(isFavoriteOnlyFilter);
                }
                if (ivFavFilterIcon != null) {
                    ivFavFilterIcon.setSelected(isFavoriteOnlyFilter);
                }
                applyChannelFilter();
            });
            // Forwards OK and Enter to the click handler so remotes toggle the filter the same way
            // a tap does.
            btnFilterFavorites.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
                    btnFilterFavorites.performClick();
                    return true;
                }
                return false;
            });
        }
        // Focused tabs are slightly enlarged
        View.OnFocusChangeListener tvTabFocusListener = (v, hasFocus) ->
                v.animate().scaleX(hasFocus ? 1.08f : 1.0f).scaleY(hasFocus ? 1.08f : 1.0f).setDuration(150).start();
        // Each tab responds to both click and OK/Enter; the key listener returns true so the click
        // is not fired a second time.
        View tabForYouView = findViewById(R.id.tabForYou);
        View tabLiveView = findViewById(R.id.tabLive);
        View tabAppsView = findViewById(R.id.tabApps);
        if (tabForYouView != null) {
            tabForYouView.setOnFocusChangeListener(tvTabFocusListener);
            tabForYouView.setOnClickListener(v -> showForYouTab());
            tabForYouView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        showForYouTab();
                        return true;
                    }
                }
                return false;
            });
        }
        if (tabLiveView != null) {
            tabLiveView.setOnFocusChangeListener(tvTabFocusListener);
            tabLiveView.setOnClickListener(v -> showLiveTab());
            tabLiveView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        showLiveTab();
                        return true;
                    }
                }
                return false;
            });
        }
        if (tabAppsView != null) {
            tabAppsView.setOnFocusChangeListener(tvTabFocusListener);
            tabAppsView.setOnClickListener(v -> showAppsTab());
            tabAppsView.setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                        showAppsTab();
                        return true;
                    }
                }
                return false;
            });
        }
        if (allAppBtnHome != null) {
            allAppBtnHome.setOnClickListener(v -> showAppsTab());
        }
        // Failures to start these activities are only printed, so a missing activity leaves the
        // user on the dashboard.
        View tileYoutube = findViewById(R.id.tileYoutube);
        if (tileYoutube != null) {
            tileYoutube.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(MainActivity.this, TvYoutubeActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        View tileAppStore = findViewById(R.id.tileAppStore);
        if (tileAppStore != null) {
            tileAppStore.setOnClickListener(v -> {
                try {
                    startActivity(new Intent(MainActivity.this, AppStoreActivity.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
        layoutHeroBanner = findViewById(R.id.layoutHeroBanner);
        ivHeroBannerImage = findViewById(R.id.ivHeroBannerImage);
        tvHeroBannerTitle = findViewById(R.id.tvHeroBannerTitle);
        tvHeroBannerBadge = findViewById(R.id.tvHeroBannerBadge);
        tvHeroBannerYear = findViewById(R.id.tvHeroBannerYear);
        tvHeroBannerSubtitle = findViewById(R.id.tvHeroBannerSubtitle);
        // The banner plays the featured movie shown at that moment; see onHeroBannerClicked.
        if (layoutHeroBanner != null) {
            layoutHeroBanner.setOnClickListener(v -> onHeroBannerClicked());
        }
    }

    /**
     * TV startup lands on the For You tab, which also starts loading recent movies.
     */
    private void selectTvHome() {
        showForYouTab();
    }

    /**
     * Index 0, 1 or 2 highlights For You, Live or Apps. Any other value, such as the -1 passed by
     * the full-screen screens, leaves all three inactive. If any of the three tabs is missing,
     * nothing is restyled.
     */
    private void updateTabSelection(int index) {
        TextView tabForYou = findViewById(R.id.tabForYou);
        TextView tabLive = findViewById(R.id.tabLive);
        TextView tabApps = findViewById(R.id.tabApps);

        if (tabForYou != null && tabLive != null && tabApps != null) {
            tabForYou.setBackgroundResource(index == 0 ? R.drawable.sel_tv_tab_active : R.drawable.sel_tv_tab_inactive);
            tabForYou.setTextColor(index == 0 ? 0xFF111827 : 0xFFE2E8F0);

            tabLive.setBackgroundResource(index == 1 ? R.drawable.sel_tv_tab_active : R.drawable.sel_tv_tab_inactive);
            tabLive.setTextColor(index == 1 ? 0xFF111827 : 0xFFE2E8F0);

            tabApps.setBackgroundResource(index == 2 ? R.drawable.sel_tv_tab_active : R.drawable.sel_tv_tab_inactive);
            tabApps.setTextColor(index == 2 ? 0xFF111827 : 0xFFE2E8F0);
        }
    }

    /**
     * Shows the dashboard with only the recent-movies row, hides the full-screen list and the
     * history views, and marks the sidebar home item.
     */
    private void showForYouTab() {
        View dashboardView = findViewById(R.id.mainTvDashboardScroll);
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (dashboardView != null) {
            dashboardView.setVisibility(View.VISIBLE);
        }
        if (fullscreenLayout != null) {
            fullscreenLayout.setVisibility(View.GONE);
        }

        // The sidebar must be updated here because showLiveTab and showAppsTab clear it.
        updateSidebarSelection(btnTvSidebarHome);
        updateTabSelection(0);

        TextView tvTitle = findViewById(R.id.tvSectionHeaderTitle);
        TextView tvSub = findViewById(R.id.tvSectionHeaderSubtitle);
        if (tvTitle != null) tvTitle.setText("Recent Movies");
        if (tvSub != null) tvSub.setText("• Recommended");

        RecyclerView rvRecent = findViewById(R.id.recentMoviesRecycler);
        RecyclerView rvLive = findViewById(R.id.liveMatchesRecycler);
        RecyclerView rvApps = findViewById(R.id.deviceAppsRecycler);

        if (rvRecent != null) rvRecent.setVisibility(View.VISIBLE);
        if (rvLive != null) rvLive.setVisibility(View.GONE);
        if (rvApps != null) rvApps.setVisibility(View.GONE);
        if (recycler != null) recycler.setVisibility(View.GONE);
        if (historyRecycler != null) historyRecycler.setVisibility(View.GONE);
        if (layoutHistoryHeader != null) layoutHistoryHeader.setVisibility(View.GONE);
        if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.GONE);

        // Refetches on every visit; the response replaces heroMovies and restarts the banner
        // carousel.
        fetchRecentMovies();
    }

    /**
     * Shows the dashboard with only the live-matches row; no sidebar item corresponds to this tab,
     * so the sidebar selection is cleared with null.
     */
    private void showLiveTab() {
        View dashboardView = findViewById(R.id.mainTvDashboardScroll);
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (dashboardView != null) {
            dashboardView.setVisibility(View.VISIBLE);
        }
        if (fullscreenLayout != null) {
            fullscreenLayout.setVisibility(View.GONE);
        }

        // null matches no sidebar item, so every item is drawn as unselected.
        updateSidebarSelection(null);
        updateTabSelection(1);

        TextView tvTitle = findViewById(R.id.tvSectionHeaderTitle);
        TextView tvSub = findViewById(R.id.tvSectionHeaderSubtitle);
        if (tvTitle != null) tvTitle.setText("Live Matches");
        if (tvSub != null) tvSub.setText("• Live Channels & Streams");

        RecyclerView rvRecent = findViewById(R.id.recentMoviesRecycler);
        RecyclerView rvLive = findViewById(R.id.liveMatchesRecycler);
        RecyclerView rvApps = findViewById(R.id.deviceAppsRecycler);

        if (rvRecent != null) rvRecent.setVisibility(View.GONE);
        if (rvLive != null) rvLive.setVisibility(View.VISIBLE);
        if (rvApps != null) rvApps.setVisibility(View.GONE);
        if (recycler != null) recycler.setVisibility(View.GONE);
        if (historyRecycler != null) historyRecycler.setVisibility(View.GONE);
        if (layoutHistoryHeader != null) layoutHistoryHeader.setVisibility(View.GONE);
        if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.GONE);

        fetchLiveMatches();
    }

    /**
     * Shows the dashboard with only the installed-apps row, rebuilt from the package manager on
     * every visit.
     */
    private void showAppsTab() {
        View dashboardView = findViewById(R.id.mainTvDashboardScroll);
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (dashboardView != null) {
            dashboardView.setVisibility(View.VISIBLE);
        }
        if (fullscreenLayout != null) {
            fullscreenLayout.setVisibility(View.GONE);
        }

        updateSidebarSelection(null);
        updateTabSelection(2);

        TextView tvTitle = findViewById(R.id.tvSectionHeaderTitle);
        TextView tvSub = findViewById(R.id.tvSectionHeaderSubtitle);
        if (tvTitle != null) tvTitle.setText("Device Apps");
        if (tvSub != null) tvSub.setText("• Installed Applications");

        RecyclerView rvRecent = findViewById(R.id.recentMoviesRecycler);
        RecyclerView rvLive = findViewById(R.id.liveMatchesRecycler);
        RecyclerView rvApps = findViewById(R.id.deviceAppsRecycler);

        if (rvRecent != null) rvRecent.setVisibility(View.GONE);
        if (rvLive != null) rvLive.setVisibility(View.GONE);
        if (rvApps != null) rvApps.setVisibility(View.VISIBLE);
        if (recycler != null) recycler.setVisibility(View.GONE);
        if (historyRecycler != null) historyRecycler.setVisibility(View.GONE);
        if (layoutHistoryHeader != null) layoutHistoryHeader.setVisibility(View.GONE);
        if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.GONE);

        loadDeviceApps();
    }

    /**
     * Loads the recent-movie row and the hero banner from one request. OkHttp calls back on a
     * background thread, so all view work is posted to the UI thread. A failed request leaves the
     * row and banner as they were.
     */
    private void fetchRecentMovies() {
        new OkHttpClient().newCall(new Request.Builder().url(Constants.getRecentMovies(this)).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is closed explicitly because it is not consumed on this path.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    return;
                }
                String stringBody = response.body().string();
                List<HashMap<String, Object>> movies = new ArrayList<>();
                try {
                    JsonArray array = JsonParser.parseString(stringBody).getAsJsonArray();
                    for (JsonElement element : array) {
                        JsonObject obj = element.getAsJsonObject();
                        HashMap<String, Object> map = new HashMap<>();
                        String title = obj.has("name") ? obj.get("name").getAsString() : "Unknown";
                        String poster = obj.has("logo") ? obj.get("logo").getAsString() : "";
                        String stream = obj.has("link") ? obj.get("link").getAsString() : "";
                        String category = obj.has("category") ? obj.get("category").getAsString() : "";
                        // The backdrop falls back to the poster, so the banner can still show an
                        // image when BgImg is absent.
                        String backdrop = obj.has("BgImg") ? obj.get("BgImg").getAsString() : poster;

                        // Entries without a link are dropped. For example, an array of three where
                        // the second has no link yields two movies.
                        if (!stream.isEmpty()) {
                            map.put("title", title);
                            map.put("poster", poster);
                            map.put("stream", stream);
                            map.put("category", category);
                            map.put("backdrop", backdrop);
                            movies.add(map);
                        }
                    }
                } catch (Exception e) {
                    // A parse error stops the loop, but the movies gathered so far are still
                    // shown.
                    e.printStackTrace();
                }
                // The grid uses five columns. heroMovies is replaced on the UI thread because the
                // carousel reads it there.
                runOnUiThread(() -> {
                    RecyclerView rv = findViewById(R.id.recentMoviesRecycler);
                    if (rv != null) {
                        rv.setLayoutManager(new GridLayoutManager(MainActivity.this, 5));
                        rv.setAdapter(new TvRecentMovieAdapter(MainActivity.this, movies));
                    }
                    // With an empty result the list is cleared and the carousel is not restarted;
                    // an already scheduled step then finds the list empty and stops.
                    heroMovies.clear();
                    heroMovies.addAll(movies);
                    if (!heroMovies.isEmpty()) {
                        updateHeroBannerDisplay(0);
                        startHeroBannerCarousel();
                    }
                });
            }
        });
    }

    /**
     * Returns before showing the loader if the row is absent. The loader is hidden after a
     * failure, after a non-success response and after parsing.
     */
    private void fetchLiveMatches() {
        RecyclerView rv = findViewById(R.id.liveMatchesRecycler);
        if (rv == null) return;
        // Needs dialogUtil, so it depends on setupActivity having run.
        dialogUtil.showLoading();
        new OkHttpClient().newCall(new Request.Builder().url("https://content-api.example/LiveMatch").build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> dialogUtil.hideLoading());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is closed explicitly because it is not read on this path.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    runOnUiThread(() -> dialogUtil.hideLoading());
                    return;
                }
                String stringBody = response.body().string();
                List<HashMap<String, Object>> liveChannels = new ArrayList<>();
                try {
                    JsonArray array = JsonParser.parseString(stringBody).getAsJsonArray();
                    for (JsonElement element : array) {
                        JsonObject obj = element.getAsJsonObject();
                        HashMap<String, Object> map = new HashMap<>();
                        String title = obj.has("name") ? obj.get("name").getAsString() : "Unknown";
                        String poster = obj.has("logo") ? obj.get("logo").getAsString() : "";
                        String stream = obj.has("link") ? obj.get("link").getAsString() : "";
                        String category = obj.has("category") ? obj.get("category").getAsString() : "";
                        String backdrop = obj.has("BgImg") ? obj.get("BgImg").getAsString() : poster;

                        if (!stream.isEmpty()) {
                            map.put("title", title);
                            map.put("poster", poster);
                            map.put("stream", stream);
                            map.put("category", category);
                            map.put("backdrop", backdrop);
                            liveChannels.add(map);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Uses the same five-column grid and adapter as the recent movies, with entries
                // parsed the same way.
                runOnUiThread(() -> {
                    dialogUtil.hideLoading();
                    rv.setLayoutManager(new GridLayoutManager(MainActivity.this, 5));
                    rv.setAdapter(new TvRecentMovieAdapter(MainActivity.this, liveChannels));
                });
            }
        });
    }

    /**
     * Collecting labels and icons for every app can be slow, so it runs on a new single-thread
     * executor and posts the list back.
     */
    private void loadDeviceApps() {
        RecyclerView rv = findViewById(R.id.deviceAppsRecycler);
        if (rv == null) return;
        // The recycler reference is captured now and filled in later on the UI thread.
        Executors.newSingleThreadExecutor().execute(() -> collectDeviceApps(rv));
    }

    // Gathers launchable apps (leanback first, then regular launchers, then any launchable package), skipping this app
    private void collectDeviceApps(RecyclerView rv) {
        // Three passes feed one list, and seenPackages keeps one entry per package; the first pass
        // that sees a package supplies its label and icon.
        PackageManager pm = getPackageManager();
        List<TvDeviceAppAdapter.AppItem> apps = new ArrayList<>();
        HashSet<String> seenPackages = new HashSet<>();
        String myPackageName = getPackageName();
        Intent intentLeanback = new Intent(Intent.ACTION_MAIN, null);
        intentLeanback.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
        List<ResolveInfo> leanbackList = pm.queryIntentActivities(intentLeanback, 0);
        if (leanbackList != null) {
            for (ResolveInfo ri : leanbackList) {
                if (ri.activityInfo == null) continue;
                String pkg = ri.activityInfo.packageName;
                if (pkg.equals(myPackageName)) continue;
                // A package can expose several launcher activities; only the first one found is
                // kept.
                if (seenPackages.contains(pkg)) continue;
                seenPackages.add(pkg);
                String title = ri.loadLabel(pm).toString();
                Drawable icon = ri.loadIcon(pm);
                apps.add(new TvDeviceAppAdapter.AppItem(title, pkg, icon));
            }
        }
        Intent intentMobile = new Intent(Intent.ACTION_MAIN, null);
        intentMobile.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> mobileList = pm.queryIntentActivities(intentMobile, 0);
        if (mobileList != null) {
            for (ResolveInfo ri : mobileList) {
                if (ri.activityInfo == null) continue;
                String pkg = ri.activityInfo.packageName;
                if (pkg.equals(myPackageName)) continue;
                if (seenPackages.contains(pkg)) continue;
                seenPackages.add(pkg);
                String title = ri.loadLabel(pm).toString();
                Drawable icon = ri.loadIcon(pm);
                apps.add(new TvDeviceAppAdapter.AppItem(title, pkg, icon));
            }
        }
        try {
            // Also catches apps that have a launch intent but were not returned by the two
            // queries. An exception skips the rest of this pass, but the items from the first two
            // passes are kept.
            List<ApplicationInfo> installed = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo app : installed) {
                if (app.packageName.equals(myPackageName)) continue;
                if (seenPackages.contains(app.packageName)) continue;
                boolean hasLauncher = pm.getLeanbackLaunchIntentForPackage(app.packageName) != null || pm.getLaunchIntentForPackage(app.packageName) != null;
                if (hasLauncher) {
                    seenPackages.add(app.packageName);
                    String title = pm.getApplicationLabel(app).toString();
                    Drawable icon = pm.getApplicationIcon(app);
                    apps.add(new TvDeviceAppAdapter.AppItem(title, app.packageName, icon));
                }
            }
        } catch (Exception ignored) {
        }
        // Sorting by label, ignoring case, means pass order decides only which entry wins a
        // duplicate, not where it appears.
        Collections.sort(apps, (a1, a2) -> a1.name.compareToIgnoreCase(a2.name));
        runOnUiThread(() -> {
            rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            TvDeviceAppAdapter adapter = new TvDeviceAppAdapter(MainActivity.this, apps);
            rv.setAdapter(adapter);
        });
    }

    /**
     * Shows the active profile's display name; called on create, on resume and after profile or
     * name changes.
     */
    private void updateProfileHeader() {
        if (tvProfileName != null) {
            tvProfileName.setText(ProfileManager.getActiveProfileDisplayName(this));
        }
    }

    /**
     * Marks exactly one sidebar item as selected and restyles all the others. Passing null clears
     * them all, and fields that are still null are skipped.
     */
    private void updateSidebarSelection(View selectedView) {
        View[] allSidebarItems = {btnTvSidebarHome, liveTVForTv, moviesForTv, historyForTv, m3uForTv, btnTvSidebarSettings, btnTvSidebarSearch, btnTvSidebarProfile};
        for (View item : allSidebarItems) {
            if (item != null) {
                boolean isSelected = (item == selectedView);
                item.setSelected(isSelected);
                item.setBackgroundResource(isSelected ? R.drawable.bg_tv_sidebar_home_active : R.drawable.bg_tv_sidebar_item);
            }
        }
    }

    /**
     * The fields are reset before setText, so if the text watcher fires it filters with the
     * cleared values rather than the old query.
     */
    private void resetFilters() {
        currentSearchQuery = "";
        currentGroupFilter = "All";
        isFavoriteOnlyFilter = false;
        // Clearing the text can trigger the watcher and thereby applyChannelFilter.
        if (etChannelSearch != null) etChannelSearch.setText("");
        if (btnFilterFavorites != null) {
            btnFilterFavorites.setSelected(false);
            if (tvFavFilterText != null) tvFavFilterText.setSelected(false);
            if (ivFavFilterIcon != null) ivFavFilterIcon.setSelected(false);
        }
        if (tvGroupFilterAdapter != null) tvGroupFilterAdapter.resetSelection();
    }

    /**
     * Opens the full-screen list in live-channel mode and fetches the channel list again on every
     * visit.
     */
    private void showFullScreenLiveChannels() {
        View dashboardView = findViewById(R.id.mainTvDashboardScroll);
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (dashboardView != null) dashboardView.setVisibility(View.GONE);
        if (fullscreenLayout != null) fullscreenLayout.setVisibility(View.VISIBLE);
        TextView tvTitle = findViewById(R.id.tvFullScreenHeaderTitle);
        if (tvTitle != null) tvTitle.setText("Live TV Channels");
        TextView tvSub = findViewById(R.id.tvFullScreenHeaderSubtitle);
        if (tvSub != null) tvSub.setText("• All Channels");
        ImageView ivIcon = findViewById(R.id.ivFullScreenHeaderIcon);
        if (ivIcon != null) {
            ivIcon.setImageResource(R.drawable.tv);
            ivIcon.setImageTintList(ColorStateList.valueOf(0xFF00A896));
        }
        if (btnClearHistory != null) btnClearHistory.setVisibility(View.GONE);
        if (historyRecycler != null) historyRecycler.setVisibility(View.GONE);
        if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.GONE);
        if (layoutChannelFilterBar != null) layoutChannelFilterBar.setVisibility(View.VISIBLE);
        if (groupFilterRecycler != null) groupFilterRecycler.setVisibility(View.VISIBLE);
        if (etChannelSearch != null) etChannelSearch.setHint("Search channels...");

        updateSidebarSelection(liveTVForTv);
        // -1 deselects all three dashboard tabs while the full-screen list is showing.
        updateTabSelection(-1);
        isMoviesMode = false;
        resetFilters();
        // isMoviesMode was cleared above, so this response is not cached as movies and the adapter
        // gets TV-channel mode.
        fetch(Constants.getChannelpUrl(this));
        if (recycler != null) {
            recycler.setVisibility(View.VISIBLE);
            // The 300 ms delay lets the newly visible recycler lay out before it takes focus; the
            // fetch swaps in its new adapter whenever the response arrives.
            recycler.postDelayed(() -> {
                focusLiveChannels();
            }, 300);
        }
    }

    /**
     * Opens the full-screen list in movies mode and fetches the movie playlist on every visit.
     */
    private void showFullScreenMovies() {
        View dashboardView = findViewById(R.id.mainTvDashboardScroll);
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (dashboardView != null) dashboardView.setVisibility(View.GONE);
        if (fullscreenLayout != null) fullscreenLayout.setVisibility(View.VISIBLE);
        TextView tvTitle = findViewById(R.id.tvFullScreenHeaderTitle);
        if (tvTitle != null) tvTitle.setText("Movies & Series");
        TextView tvSub = findViewById(R.id.tvFullScreenHeaderSubtitle);
        if (tvSub != null) tvSub.setText("• All Movies");
        ImageView ivIcon = findViewById(R.id.ivFullScreenHeaderIcon);
        if (ivIcon != null) {
            ivIcon.setImageResource(R.drawable.movie1);
            ivIcon.setImageTintList(ColorStateList.valueOf(0xFF00A896));
        }
        if (layoutChannelFilterBar != null) layoutChannelFilterBar.setVisibility(View.VISIBLE);
        if (groupFilterRecycler != null) groupFilterRecycler.setVisibility(View.VISIBLE);
        if (etChannelSearch != null) etChannelSearch.setHint("Search movies...");
        if (btnClearHistory != null) btnClearHistory.setVisibility(View.GONE);
        if (historyRecycler != null) historyRecycler.setVisibility(View.GONE);
        if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.GONE);
        updateSidebarSelection(moviesForTv);
        updateTabSelection(-1);
        // Must be set before fetch so that the response is stored in cachedMoviesList and
        // Adult-Movies can be offered as a chip.
        isMoviesMode = true;
        resetFilters();
        fetch(Constants.getMoviesPlaylistUrl(this));
        if (recycler != null) {
            recycler.setVisibility(View.VISIBLE);
            recycler.postDelayed(() -> {
                focusMoviesList();
            }, 300);
        }
    }

    /**
     * Reuses the full-screen area for watch history, hiding the channel list and its filter bar.
     */
    private void showFullScreenHistory() {
        View dashboardView = findViewById(R.id.mainTvDashboardScroll);
        View fullscreenLayout = findViewById(R.id.layoutFullScreenLiveChannels);
        if (dashboardView != null) dashboardView.setVisibility(View.GONE);
        if (fullscreenLayout != null) fullscreenLayout.setVisibility(View.VISIBLE);

        TextView tvTitle = findViewById(R.id.tvFullScreenHeaderTitle);
        if (tvTitle != null) tvTitle.setText("Watch History");

        TextView tvSub = findViewById(R.id.tvFullScreenHeaderSubtitle);
        if (tvSub != null) tvSub.setText("• Continue Watching");

        ImageView ivIcon = findViewById(R.id.ivFullScreenHeaderIcon);
        if (ivIcon != null) {
            ivIcon.setImageResource(R.drawable.history);
            ivIcon.setImageTintList(ColorStateList.valueOf(0xFF60A5FA));
        }

        // History has no search or group filtering, so the bar and the chips are hidden.
        if (layoutChannelFilterBar != null) layoutChannelFilterBar.setVisibility(View.GONE);
        if (groupFilterRecycler != null) groupFilterRecycler.setVisibility(View.GONE);

        updateSidebarSelection(historyForTv);
        updateTabSelection(-1);

        // Right from the sidebar history item targets the grid; its key listener above may move
        // focus first.
        if (historyForTv != null) {
            historyForTv.setNextFocusRightId(R.id.historyRecycler);
        }

        if (recycler != null) recycler.setVisibility(View.GONE);

        // Decides whether the grid or the empty state shows, and schedules its own first-card
        // focus.
        loadHistoryList();

        if (historyRecycler != null) {
            historyRecycler.postDelayed(() -> {
                focusHistoryList();
            }, 250);
        }
    }

    /**
     * Focus goes to the recycler itself; the D-pad then moves into its rows.
     */
    private void focusLiveChannels() {
        if (recycler != null) recycler.requestFocus();
    }

    private void focusMoviesList() {
        if (recycler != null) recycler.requestFocus();
    }

    /**
     * Only ever posted on historyRecycler itself, so the field is non-null when this runs.
     */
    private void focusHistoryList() {
        if (historyRecycler.getVisibility() == View.VISIBLE && historyRecycler.getChildCount() > 0) {
            historyRecycler.getChildAt(0).requestFocus();
        } else if (btnClearHistory != null && btnClearHistory.getVisibility() == View.VISIBLE) {
            btnClearHistory.requestFocus();
        }
    }

    // Builds the "All" entry plus one filter per distinct category with its item count
    private void populateChannelGroups(List<Channel> channels) {
        // Nothing is built if the chip recycler was never bound.
        if (groupFilterRecycler == null) return;

        ArrayList<String> groupTitles = new ArrayList<>();
        HashMap<String, Integer> groupCounts = new HashMap<>();

        groupTitles.add("All");
        // The All count is the full list size, including items with a blank category.
        groupCounts.put("All", channels != null ? channels.size() : 0);

        if (channels != null) {
            for (Channel channel : channels) {
                String category = channel.category;
                // Categories are trimmed and counted by exact text. For example, News, News,
                // Sports and a blank give the chips All (4), News (2) and Sports (1).
                if (category != null && !category.trim().isEmpty()) {
                    category = category.trim();
                    // A category spelled "all" in any case is skipped so that it does not
                    // duplicate the first chip.
                    if (!category.equalsIgnoreCase("All")) {
                        if (!groupCounts.containsKey(category)) {
                            groupTitles.add(category);
                            groupCounts.put(category, 1);
                        } else {
                            groupCounts.put(category, groupCounts.get(category) + 1);
                        }
                    }
                }
            }
        }
        // Added only in movies mode when mature content is enabled for the profile; it gets no
        // entry in groupCounts.
        if (isMoviesMode && ProfileManager.isMatureContentEnabled(this)) groupTitles.add("Adult-Movies");
        tvGroupFilterAdapter = new TvGroupFilterAdapter(this, groupTitles, groupCounts, title -> onGroupFilterSelected(title));
        groupFilterRecycler.setAdapter(tvGroupFilterAdapter);
    }

    /**
     * Called when a favorite changes. It refilters only while favorites-only is on, so an
     * unfavorited item leaves the list at once.
     */
    private void refreshFavoriteFilter() {
        if (isFavoriteOnlyFilter) {
            applyChannelFilter();
        }
    }

    /**
     * Adult-Movies loads a separate list. Any other chip first makes sure the adapter holds the
     * cached movie list, then filters by that title.
     */
    private void onGroupFilterSelected(String title) {
        if ("Adult-Movies".equalsIgnoreCase(title)) {
            fetchAdultMovies();
            return;
        }
        // Restore the full movie list if the adapter currently holds a different one
        if (isMoviesMode && cachedMoviesList != null) {
            // The size comparison stands in for a check that the adapter holds the cached movies.
            // For example, after the adult list replaced it, differing sizes cause a new adapter
            // to be built from the cache.
            if (channelAdapter == null || channelAdapter.getFullList().size() != cachedMoviesList.size()) {
                channelAdapter = new ChannelAdapter(MainActivity.this, cachedMoviesList);
                channelAdapter.setIsTvChannelMode(!isMoviesMode);
                channelAdapter.setOnFavoriteChangeListener(() -> refreshFavoriteFilter());
                if (recycler != null) recycler.setAdapter(channelAdapter);
            }
        }
        // Stored before filtering, so later search or favorite changes keep this group.
        currentGroupFilter = title;
        applyChannelFilter();
    }

    /**
     * Fetches a JSON array into a new adapter in TV-channel mode. The list is not cached, not
     * stored in ChannelRepository and does not rebuild the chips, so the movie chips stay
     * available.
     */
    private void fetchAdultMovies() {
        String url = "https://content-api.example/Adult-Movies";
        dialogUtil.showLoading();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    dialogUtil.hideLoading();
                    Toast.makeText(MainActivity.this, "Failed to load Adult movies: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String myResponse = response.body() != null ? response.body().string() : null;
                if (response.isSuccessful() && myResponse != null) {
                    runOnUiThread(() -> {
                        try {
                            dialogUtil.hideLoading();
                            List<Channel> adultMoviesList = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(myResponse);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // Each item is tagged with the category Adult-Movies so that the
                                // group filter set below matches all of them.
                                adultMoviesList.add(new Channel(obj.optString("name", ""), obj.optString("logo", ""), obj.optString("link", ""), "Adult-Movies"));
                            }
                            // This adapter has no favorite-change listener, unlike those built in
                            // fetch.
                            channelAdapter = new ChannelAdapter(MainActivity.this, adultMoviesList);
                            channelAdapter.setIsTvChannelMode(true);
                            if (recycler != null) recycler.setAdapter(channelAdapter);
                            currentGroupFilter = "Adult-Movies";
                            applyChannelFilter();
                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "Error parsing Adult movies: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        dialogUtil.hideLoading();
                        Toast.makeText(MainActivity.this, "Empty or failed to fetch Adult movies", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
    }

    /**
     * Shows the confirmation dialog with a transparent window so that only the layout's own
     * background shows.
     */
    private void showClearHistoryConfirmationDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_clear_history_tv);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The width is 400 dp converted to pixels; for example, a density of 2.0 gives 800 px.
            int widthDp = 400;
            float density = getResources().getDisplayMetrics().density;
            int widthPx = (int) (widthDp * density);
            dialog.getWindow().setLayout(widthPx, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        View btnCancel = dialog.findViewById(R.id.btnCancelClearHistory);
        View btnConfirm = dialog.findViewById(R.id.btnConfirmClearHistory);
        if (btnCancel != null) {
            btnCancel.setOnClickListener(dialogView -> dismissDialogOnClick(dialog, dialogView));
            btnCancel.setOnKeyListener((v, k, event) -> onDialogKeyConfirm(dialog, v, k, event));
        }
        if (btnConfirm != null) {
            btnConfirm.setOnClickListener(dialogView -> confirmClearHistory(dialog, dialogView));
            btnConfirm.setOnKeyListener((v, k, event) -> onConfirmKeyPerformClick(btnConfirm, v, k, event));
        }
        dialog.show();
        // Cancel receives focus after 100 ms, so an immediate OK press dismisses instead of
        // clearing.
        if (btnCancel != null) btnCancel.postDelayed(() -> btnCancel.requestFocus(), 100);
    }

    /**
     * Lets OK or Enter on the confirm button run its click handler; it acts only on key down.
     */
    private static boolean onConfirmKeyPerformClick(View btnConfirm, View v, int k, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && (k == KeyEvent.KEYCODE_DPAD_CENTER || k == KeyEvent.KEYCODE_ENTER || k == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            btnConfirm.performClick();
            return true;
        }
        return false;
    }

    /**
     * The clicked view is not needed; the dialog is simply dismissed.
     */
    private static void dismissDialogOnClick(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * OK or Enter on the Cancel button dismisses the dialog, matching its click behavior.
     */
    private static boolean onDialogKeyConfirm(Dialog dialog, View v, int k, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && (k == KeyEvent.KEYCODE_DPAD_CENTER || k == KeyEvent.KEYCODE_ENTER || k == KeyEvent.KEYCODE_NUMPAD_ENTER)) {
            dialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Clears the stored history, then reloads, so the grid hides and the empty state and hidden
     * clear button reflect the change.
     */
    private void confirmClearHistory(Dialog dialog, View v) {
        SaveHistory.clearHistory(this);
        loadHistoryList();
        Toast.makeText(this, "History cleared", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        // The dialog's buttons are gone and the clear button is now hidden, so focus returns to
        // the sidebar.
        if (historyForTv != null) {
            historyForTv.requestFocus();
        }
    }

    /**
     * Rebuilds the history grid from stored history each time, showing either the grid or the
     * empty view.
     */
    private void loadHistoryList() {
        if (historyRecycler != null) {
            if (recycler != null) recycler.setVisibility(View.GONE);
            if (recyclerGroups != null) recyclerGroups.setVisibility(View.GONE);
            // The list is reversed from the order HistoryParser returns it.
            ArrayList<HistoryItem> historyList = HistoryParser.parse(this);
            Collections.reverse(historyList);
            // The clear button appears only when there is something to clear.
            if (btnClearHistory != null) {
                btnClearHistory.setVisibility(historyList != null && !historyList.isEmpty() ? View.VISIBLE : View.GONE);
            }
            if (historyList != null && !historyList.isEmpty()) {
                if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.GONE);
                historyRecycler.setVisibility(View.VISIBLE);
                // The grid uses three columns.
                historyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
                HistoryAdapter historyAdapter = new HistoryAdapter(MainActivity.this, historyList);
                historyRecycler.setAdapter(historyAdapter);
                // Focus the first item once it is laid out, retrying up to 10 times while the list is still empty
                final Runnable requestFocusTask = new Runnable() {
                    // Counts retries while the grid has no attached children. The first run is at
                    // 100 ms and up to ten reposts follow at 100 ms intervals, so the last try is
                    // about 1100 ms after loading.
                    int attempts = 0;
                    @Override
                    public void run() {
                        if (historyRecycler != null) {
                            RecyclerView.ViewHolder vh = historyRecycler.findViewHolderForAdapterPosition(0);
                            if (vh != null && vh.itemView != null) {
                                vh.itemView.requestFocus();
                                return;
                            }
                            if (historyRecycler.getChildCount() > 0) {
                                View firstChild = historyRecycler.getChildAt(0);
                                if (firstChild != null) {
                                    firstChild.requestFocus();
                                    return;
                                }
                            } else if (attempts++ < 10) {
                                // A present but null first child ends the attempts without
                                // retrying.
                                historyRecycler.postDelayed(this, 100);
                            }
                        }
                    }
                };
                historyRecycler.postDelayed(requestFocusTask, 100);
            } else {
                // An empty history shows the empty layout instead of an empty grid.
                historyRecycler.setVisibility(View.GONE);
                if (layoutHistoryEmpty != null) layoutHistoryEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Common wiring for the TV path. It creates dialogUtil, starts the first channel and group
     * fetches, and binds the drawer and header buttons. setupTvNewViews runs afterwards and
     * replaces the click listeners on the Live TV, Movies and History items with the same actions.
     */
    private void setupActivity(MainActivity activity, Toolbar toolbar, DrawerLayout drawer, NavigationView navigationView) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        ViewGroup content = decor.findViewById(android.R.id.content);
        Drawable background = decor.getBackground();
        dialogUtil = new DialogUtil(activity);
        prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // When setup is marked done, two fetches start here. Each response replaces
        // channelAdapter, so whichever response arrives last decides the list shown.
        if (prefs.getBoolean("isSetupDone", false)) {
            String url = "https://content-api.example/getChannels?userid=";
            fetch(url);
        }
        // The fetches use the fields at call time, with isMoviesMode still false, so these lists
        // load as TV channels.
        fetch(Constants.getChannelpUrl(activity));
        fetchGroup(Constants.getGroupUrl(activity));
        setSupportActionBar(toolbar);
        // The drawer toggle is linked to the toolbar even though setupTvInterface hides the
        // toolbar.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        View headerLayout = navigationView.getHeaderView(0);
        drawerSpinner1 = headerLayout.findViewById(R.id.drawerSpinner1);
        mobileMovies = headerLayout.findViewById(R.id.mobileMovies);
        // Must run before any group response arrives so the chips lay out horizontally.
        if (recyclerGroups != null) {
            recyclerGroups.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        }
        recycler.setVisibility(View.VISIBLE);
        View rootView = findViewById(R.id.root_layout);
        // Keep the root content below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
            v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0);
            return insets;
        });
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        notificationBtn.setOnClickListener(v -> {
            NotificationDialogFragment dialog = new NotificationDialogFragment();
            dialog.show(getSupportFragmentManager(), "SearchDialog");
        });
        // Unlike the sidebar profile handler, this one does not rebuild the movie chips after a
        // profile change.
        profileBtn.setOnClickListener(v -> {
            ProfileDialogFragment dialog = new ProfileDialogFragment();
            dialog.setOnProfileChangeListener(userId -> {
                updateProfileHeader();
                fetchGroup(Constants.getGroupUrl(MainActivity.this));
                if (historyRecycler != null && historyRecycler.getVisibility() == View.VISIBLE) {
                    loadHistoryList();
                }
            });
            dialog.show(getSupportFragmentManager(), "SearchDialog");
        });
        m3uForTv.setOnClickListener(v -> {
            updateSidebarSelection(m3uForTv);
            M3uDialogFragment dialog = new M3uDialogFragment();
            dialog.show(getSupportFragmentManager(), "SearchDialog");
        });
        showSearchDialogBtn.setOnClickListener(v -> {
            SearchDialogFragment dialog = new SearchDialogFragment();
            dialog.show(getSupportFragmentManager(), "SearchDialog");
        });
        // Replaced later by the identical listener in setupTvNewViews.
        historyForTv.setOnClickListener(v -> showFullScreenHistory());
        // Loads the movie playlist without entering movies mode, so it is shown as TV channels and
        // not cached.
        mobileMovies.setOnClickListener(v -> {
            drawer.closeDrawers();
            fetch(Constants.getMoviesPlaylistUrl(activity));
        });
        moviesForTv.setOnClickListener(v -> showFullScreenMovies());
        liveTVForTv.setOnClickListener(v -> showFullScreenLiveChannels());
    }

    /**
     * A manual check reports every outcome with a toast. The automatic check only opens
     * UpdateActivity when an update exists.
     */
    private void checkForAppUpdates(boolean isManual) {
        if (isManual) {
            Toast.makeText(this, "Checking for updates...", Toast.LENGTH_SHORT).show();
        }

        AppUpdateManager.getInstance().checkUpdate(this, new AppUpdateManager.OnUpdateCheckListener() {
            @Override
            public void onUpdateAvailable(AppUpdateInfo updateInfo) {
                Intent intent = new Intent(MainActivity.this, UpdateActivity.class);
                intent.putExtra("EXTRA_UPDATE_INFO", updateInfo);
                startActivity(intent);
            }

            @Override
            public void onNoUpdateAvailable() {
                if (isManual) {
                    Toast.makeText(MainActivity.this, "You are using the latest version of PlayZ.", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(String errorMessage) {
                if (isManual) {
                    Toast.makeText(MainActivity.this, "Update check failed: " + errorMessage, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A new single-thread executor is used for each call; the group request itself runs in
     * loadGroups.
     */
    private void fetchGroup(String url) {
        Executors.newSingleThreadExecutor().execute(() -> loadGroups(url));
    }

    /**
     * getGroups is called synchronously here, which is why this runs off the main thread; errors
     * are shown as a long toast.
     */
    private void loadGroups(String url) {
        try {
            List<ChannelGroup> groupsList = ChannelGroupApi.getGroups(url);
            // The Adult-Movies group is appended when the profile allows mature content; a null
            // list is passed on unchanged.
            if (groupsList != null && ProfileManager.isMatureContentEnabled(this)) groupsList.add(new ChannelGroup("Adult-Movies"));
            runOnUiThread(() -> showChannelGroups(groupsList));
        } catch (Exception e) {
            runOnUiThread(() -> Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show());
        }
    }

    private void showChannelGroups(List<ChannelGroup> groupsList) {
        groupAdapter = new ChannelGroupAdapter(this, groupsList, group -> onChannelGroupClicked(group));
        if (recyclerGroups != null) {
            recyclerGroups.setAdapter(groupAdapter);
        }
    }

    /**
     * Hides the dashboard rows, switches to the full-screen list through showChannelGrid, and then
     * fetches the group's channels.
     */
    private void onChannelGroupClicked(ChannelGroup group) {
        View rvRecent = findViewById(R.id.recentMoviesRecycler);
        if (rvRecent != null) rvRecent.setVisibility(View.GONE);
        View rvLive = findViewById(R.id.liveMatchesRecycler);
        if (rvLive != null) rvLive.setVisibility(View.GONE);
        View rvApps = findViewById(R.id.deviceAppsRecycler);
        if (rvApps != null) rvApps.setVisibility(View.GONE);
        if (recycler != null) recycler.setVisibility(View.VISIBLE);
        // showChannelGrid resets the filters and movies mode before the group fetch starts.
        showChannelGrid(group.getGroup());
        onGroupSelected(group.getGroup());
    }

    /**
     * Adult-Movies goes through the general fetch path here, so its items take the category from
     * their JSON, defaulting to All, instead of being tagged as in fetchAdultMovies.
     */
    private void onGroupSelected(String group) {
        if ("Adult-Movies".equalsIgnoreCase(group)) {
            fetch("https://content-api.example/Adult-Movies");
            return;
        }
        // Any other group is loaded from the group-specific list address for that name.
        fetch(Constants.getHomeByGroup(this, group));
    }

    /**
     * Refreshes the profile name and a visible history grid, which may have changed while another
     * screen was open, and restarts what onPause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateProfileHeader();
        if (historyRecycler != null && historyRecycler.getVisibility() == View.VISIBLE) {
            loadHistoryList();
        }
        // The listener is restarted only in TV mode. During TV startup it was already registered
        // by setupTvInterface, so the start returns early.
        String deviceType = prefs != null ? prefs.getString("device_type", null) : null;
        if ("tv".equals(deviceType)) {
            startTvCompanionRealtimeListener();
        }
        // Restarting resets the 6 s timer, so the banner does not change immediately after
        // returning.
        if (!heroMovies.isEmpty()) {
            startHeroBannerCarousel();
        }
    }

    /**
     * Stopping first keeps a single runnable chain. The first step comes 6 s after the start, and
     * each step reschedules itself.
     */
    private void startHeroBannerCarousel() {
        stopHeroBannerCarousel();
        if (heroMovies.isEmpty()) return;
        heroBannerRunnable = new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed() || heroMovies.isEmpty()) return;
                // The index wraps around; with four movies, index 3 advances to (3 + 1) % 4 = 0.
                currentHeroIndex = (currentHeroIndex + 1) % heroMovies.size();
                updateHeroBannerDisplay(currentHeroIndex);
                heroBannerHandler.postDelayed(this, 6000);
            }
        };
        heroBannerHandler.postDelayed(heroBannerRunnable, 6000);
    }

    private void stopHeroBannerCarousel() {
        if (heroBannerRunnable != null) {
            heroBannerHandler.removeCallbacks(heroBannerRunnable);
            heroBannerRunnable = null;
        }
    }

    /**
     * Fills the banner views from one heroMovies entry; it does nothing once the activity is
     * finishing or the list is empty.
     */
    private void updateHeroBannerDisplay(int index) {
        if (isFinishing() || isDestroyed() || heroMovies.isEmpty()) return;
        // An index left over from a longer list falls back to 0 rather than throwing.
        if (index < 0 || index >= heroMovies.size()) index = 0;
        currentHeroIndex = index;
        HashMap<String, Object> movie = heroMovies.get(index);
        if (movie == null) return;
        String title = movie.containsKey("title") && movie.get("title") != null ? movie.get("title").toString() : "Featured Movie";
        String posterUrl = movie.containsKey("poster") && movie.get("poster") != null ? movie.get("poster").toString() : "";
        String backdropUrl = movie.containsKey("backdrop") && movie.get("backdrop") != null && !movie.get("backdrop").toString().isEmpty() ? movie.get("backdrop").toString() : posterUrl;
        // The entries built by fetchRecentMovies have no year key, so with that data this text is
        // "HD".
        String subtitle = movie.containsKey("year") && movie.get("year") != null ? movie.get("year").toString() : "HD";
        if (tvHeroBannerTitle != null) tvHeroBannerTitle.setText(title);
        if (tvHeroBannerYear != null) tvHeroBannerYear.setText(subtitle);
        // The badge is 1-based; index 2 of 5 shows "FEATURED 3/5".
        if (tvHeroBannerBadge != null) tvHeroBannerBadge.setText("FEATURED " + (index + 1) + "/" + heroMovies.size());
        if (ivHeroBannerImage != null && !backdropUrl.isEmpty()) {
            // Crossfades over 500 ms and shows the bundled banner drawable while loading or on
            // error; an empty URL leaves the previous image in place.
            Glide.with(MainActivity.this).load(backdropUrl).diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade(500)).placeholder(R.drawable.banner_last_of_us).error(R.drawable.banner_last_of_us).into(ivHeroBannerImage);
        }
    }

    // Plays the current featured movie with all featured movies queued; falls back to the movies screen
    private void onHeroBannerClicked() {
        // Guards against an index that does not fit the current list.
        if (!heroMovies.isEmpty() && currentHeroIndex < heroMovies.size()) {
            HashMap<String, Object> currentMovie = heroMovies.get(currentHeroIndex);
            if (currentMovie != null) {
                String streamUrl = currentMovie.containsKey("stream") && currentMovie.get("stream") != null ? currentMovie.get("stream").toString() : "";
                String title = currentMovie.containsKey("title") && currentMovie.get("title") != null ? currentMovie.get("title").toString() : "Featured Movie";
                String bgImg = currentMovie.containsKey("backdrop") && currentMovie.get("backdrop") != null && !currentMovie.get("backdrop").toString().isEmpty() ? currentMovie.get("backdrop").toString() : (currentMovie.containsKey("poster") && currentMovie.get("poster") != null ? currentMovie.get("poster").toString() : "");
                if (!streamUrl.isEmpty()) {
                    // Before playback, the shared ChannelRepository list is replaced with every
                    // featured movie that has a stream, in carousel order and tagged Featured
                    // Movies. Entries without a stream are skipped.
                    ArrayList<Channel> heroChannels = new ArrayList<>();
                    for (HashMap<String, Object> mov : heroMovies) {
                        if (mov == null) continue;
                        String s = mov.containsKey("stream") && mov.get("stream") != null ? mov.get("stream").toString() : "";
                        String t = mov.containsKey("title") && mov.get("title") != null ? mov.get("title").toString() : "";
                        String b = mov.containsKey("backdrop") && mov.get("backdrop") != null && !mov.get("backdrop").toString().isEmpty() ? mov.get("backdrop").toString() : (mov.containsKey("poster") && mov.get("poster") != null ? mov.get("poster").toString() : "");
                        if (!s.isEmpty()) {
                            heroChannels.add(new Channel(t, b, s, "Featured Movies"));
                        }
                    }
                    // If no movie has a stream, the existing repository list is left unchanged.
                    if (!heroChannels.isEmpty()) {
                        ChannelRepository.setChannels(heroChannels);
                    }
                    PlaybackHelper.playVideo(MainActivity.this, streamUrl, title, bgImg, "Featured Movies");
                    return;
                }
            }
        }
        // Reached when there are no featured movies or the current one has no stream.
        showFullScreenMovies();
    }

    /**
     * The flag guard keeps repeated starts from launching a second polling chain; the first poll
     * runs immediately.
     */
    private void startTvCompanionCommandPolling() {
        if (!isPollingCompanion) {
            isPollingCompanion = true;
            companionPollHandler.post(companionPollRunnable);
        }
    }

    /**
     * Clearing the flag also ends a chain whose request is in flight, because both callbacks check
     * it before rescheduling.
     */
    private void stopTvCompanionCommandPolling() {
        isPollingCompanion = false;
        companionPollHandler.removeCallbacks(companionPollRunnable);
    }

    /**
     * Listens on companion_commands/<deviceId>. The early return keeps repeated starts, such as
     * from onResume, from adding duplicate listeners. If registration throws or the listener is
     * cancelled, polling takes over.
     */
    private void startTvCompanionRealtimeListener() {
        try {
            // The listener field doubles as the registered flag and is cleared only by
            // stopTvCompanionRealtimeListener.
            if (companionFirebaseListener != null) return;
            String deviceId = DeviceIdManager.getUniqueDeviceId(this);
            // The device id here is the same one set as the analytics user id in onCreate.
            companionFirebaseRef = CompanionApiClient.getFirebaseDatabase().getReference("companion_commands").child(deviceId);
            companionFirebaseListener = new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
                    if (snapshot.exists()) {
                        String commandId = snapshot.child("command_id").getValue(String.class);
                        // Falls back to the child key, so entries without a command_id are still
                        // de-duplicated.
                        if (commandId == null) commandId = snapshot.getKey();
                        String command = snapshot.child("command").getValue(String.class);
                        String payload = snapshot.child("payload").getValue(String.class);
                        // Entries without a command are not executed but are still removed below.
                        if (command != null) {
                            final String finalCmdId = commandId;
                            final String finalCmd = command;
                            final String finalPayload = payload;
                            runOnUiThread(() -> executeCommandDirect(finalCmdId, finalCmd, finalPayload));
                        }
                        // Consume the command so it is not delivered again
                        snapshot.getRef().removeValue();
                    }
                }
                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {}
                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {}
                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {}
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.e("CompanionApi", "Firebase listener cancelled/error: " + error.getMessage() + " | code=" + error.getCode() + " | details=" + error.getDetails());
                    // On cancellation the listener field stays set, so a later start does not
                    // re-register it while polling runs.
                    startTvCompanionCommandPolling();
                }
            };
            companionFirebaseRef.addChildEventListener(companionFirebaseListener);
            Log.d("CompanionApi", "Registered Firebase ChildEventListener on path: companion_commands/" + deviceId);
        } catch (Exception e) {
            Log.e("CompanionApi", "Failed to register Firebase listener: " + e.getMessage(), e);
            // This covers, for example, a database that cannot be obtained.
            startTvCompanionCommandPolling();
        }
    }

    /**
     * The reference is kept, but the listener is dropped so the next start registers a fresh one.
     */
    private void stopTvCompanionRealtimeListener() {
        if (companionFirebaseRef != null && companionFirebaseListener != null) {
            companionFirebaseRef.removeEventListener(companionFirebaseListener);
            companionFirebaseListener = null;
        }
    }

    /**
     * Stops companion input and the banner while the screen is not in front. onResume restarts the
     * listener and the carousel; polling resumes only if the listener fails again.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTvCompanionRealtimeListener();
        stopTvCompanionCommandPolling();
        stopHeroBannerCarousel();
    }

    /**
     * Repeats the pause cleanup and closes the donation dialog opened from onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TvDonationDialog.dismiss();
        stopTvCompanionRealtimeListener();
        stopTvCompanionCommandPolling();
        stopHeroBannerCarousel();
    }

    /**
     * Opens the QR dialog for linking the companion app.
     */
    private void onCompanionQrClickInternal() {
        TvCompanionQrDialog.show(this);
    }

    // Accepts {"commands":[...]}, a single command object, or a bare array of commands
    private void handleCompanionCommands(String responseStr) {
        // An empty poll response means no commands.
        if (responseStr == null || responseStr.trim().isEmpty()) return;
        try {
            JsonElement element = JsonParser.parseString(responseStr);
            if (element.isJsonObject()) {
                JsonObject obj = element.getAsJsonObject();
                // Commands run in array order; for example, {"commands":[a,b]} executes a, then b.
                // An element that is not an object throws, and the catch skips the rest of the
                // batch.
                if (obj.has("commands") && obj.get("commands").isJsonArray()) {
                    JsonArray cmds = obj.getAsJsonArray("commands");
                    for (JsonElement cmd : cmds) {
                        executeCommand(cmd.getAsJsonObject());
                    }
                } else if (obj.has("command")) {
                    executeCommand(obj);
                }
            } else if (element.isJsonArray()) {
                JsonArray arr = element.getAsJsonArray();
                for (JsonElement cmd : arr) {
                    executeCommand(cmd.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads a channel or movie list and makes it the current list: it updates the movie cache
     * in movies mode, ChannelRepository, a new adapter, the chips and the filters. Only the body
     * is read on the OkHttp thread; parsing and view changes run on the UI thread.
     */
    public void fetch(String url) {
        dialogUtil.showLoading();
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> {
                    dialogUtil.hideLoading();
                    Toast.makeText(MainActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String myResponse;
                // Reading the body can fail after headers arrive.
                try {
                    myResponse = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    // Routing the read failure through onFailure hides the loader and shows the
                    // error toast.
                    onFailure(call, e);
                    return;
                }
                // A non-success status or a missing body shows the same format error as
                // unparseable data.
                if (response.isSuccessful() && myResponse != null) {
                    runOnUiThread(() -> {
                        dialogUtil.hideLoading();
                        try {
                            ArrayList<Channel> channels = new ArrayList<>();
                            // Channel lists and the user's own M3U lists come as M3U playlists.
                            if (myResponse.trim().startsWith("#EXTM3U")) channels.addAll(M3UParser.parse(myResponse));
                            // JSON is tried only when M3U parsing gave nothing, so an M3U text
                            // with no entries falls through to the JSON parser, which throws and
                            // shows the format toast.
                            JSONArray jsonArray = channels.isEmpty() ? new JSONArray(myResponse) : new JSONArray();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // Missing fields become empty strings and a missing category
                                // becomes All.
                                channels.add(new Channel(
                                        obj.optString("name", ""),
                                        obj.optString("logo", ""),
                                        obj.optString("link", ""),
                                        obj.optString("category", "All")
                                ));
                            }
                            // The mode at response time decides caching, so switching screens
                            // during a fetch affects how the result is stored.
                            if (isMoviesMode) {
                                cachedMoviesList = channels;
                            }
                            // The full, unfiltered list is stored in ChannelRepository.
                            ChannelRepository.setChannels(channels);
                            channelAdapter = new ChannelAdapter(MainActivity.this, channels);
                            // Lists loaded outside movies mode are shown as TV channels.
                            channelAdapter.setIsTvChannelMode(!isMoviesMode);
                            channelAdapter.setOnFavoriteChangeListener(() -> refreshFavoriteFilter());
                            if (recycler != null) recycler.setAdapter(channelAdapter);
                            // The chips are rebuilt from the new list and the current filters
                            // reapplied. The show* methods reset the filters before fetching, so
                            // this is usually the All group.
                            populateChannelGroups(channels);
                            applyChannelFilter();
                        } catch (Exception e) {
                            Toast.makeText(MainActivity.this, "Invalid Data & format", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    runOnUiThread(() -> {
                        dialogUtil.hideLoading();
                        Toast.makeText(MainActivity.this, "Invalid Data & format", Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });
    }
}
