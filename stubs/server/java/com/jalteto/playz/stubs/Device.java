/*
 * Stand-in for the device's own parts that Robolectric's host lacks, used by the start command and the tests alike
 * (Screen applies it to every run): a display that draws each frame when its time comes, so that time passes on the
 * app's clock only as the run waits, an AAC decoder for the media players, the network reported to the callbacks
 * that wait for it, the YouTube IFrame page's part in the YouTube player library's WebView (API and player ready,
 * then a player that loads, plays, pauses, seeks and ends the video as the library commands, with the duration the
 * YouTube service lists and a time that follows the app's clock; no picture), Play services' code scanner module,
 * which returns a QR code holding what the camera sees, the speech recognizer, which answers with what the
 * microphone hears, the system's download service, which fetches each request from its URI into its destination,
 * reporting progress, and the input dispatch, which hands a key event the app injects to the window in front. It
 * comes with a few apps besides this one, each with its label and a TV (leanback) or phone launcher activity.
 */
package com.jalteto.playz.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.InputEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonParser;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanner;
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions;
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.LongStream;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInputManagerGlobal;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.shadows.ShadowWebView;

public final class Device {
    /** The text of the QR code in front of the camera, or null when it sees none. */
    public static String cameraSees;

    /** What the microphone hears, or null (or empty) when it hears nothing. */
    public static String microphoneHears;

    /** Apps installed besides this one: package, label, and the launcher category of its main activity. */
    private static final String[][] APPS = {
        {"org.example.zedplayer", "Zed Player", Intent.CATEGORY_LEANBACK_LAUNCHER},
        {"org.example.atlasweather", "Atlas Weather", Intent.CATEGORY_LAUNCHER},
        {"org.example.miramusic", "Mira Music", Intent.CATEGORY_LEANBACK_LAUNCHER},
    };

    /** Network callbacks already told of the network, and YouTube pages already ready. */
    private static final Set<Object> done = Collections.newSetFromMap(new WeakHashMap<>());

    /** The download service's requests by id, numbered from 1 as the system numbers them. */
    private static final ConcurrentSkipListMap<Long, Download> downloads = new ConcurrentSkipListMap<>();
    private static final AtomicLong lastDownloadId = new AtomicLong();

    private static final class Download {
        final DownloadManager.Request request;
        volatile int status = DownloadManager.STATUS_PENDING;
        volatile long bytes;
        volatile long total = -1;

        Download(DownloadManager.Request request) {
            this.request = request;
        }
    }

    /** The windows on screen when the run last looked, the one in front last. */
    private static volatile List<View> front = List.of();

    private Device() {}

    /**
     * A device as the app's process starts on it: the display draws frames as time passes, the camera sees nothing,
     * the microphone hears nothing, and its AAC decoder passes the input through (cut to whole 16-bit PCM frames), so
     * audio tracks are playable; its apps are installed.
     */
    public static void start() {
        ShadowChoreographer.setPaused(true);
        cameraSees = null;
        microphoneHears = null;
        done.clear();
        front = List.of();
        downloads.clear();
        lastDownloadId.set(0);
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        for (String[] app : APPS) {
            PackageInfo pkg = new PackageInfo();
            pkg.packageName = app[0];
            pkg.applicationInfo = new ApplicationInfo();
            pkg.applicationInfo.packageName = app[0];
            pkg.applicationInfo.nonLocalizedLabel = app[1];
            pm.installPackage(pkg);
            ComponentName main = new ComponentName(app[0], app[0] + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(app[2]);
            pm.addIntentFilterForActivity(main, launcher);
        }
        MediaFormat aac = new MediaFormat();
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device.aac.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(aac).build())
                .build());
        ShadowMediaCodec.addDecoder("device.aac.decoder",
                new ShadowMediaCodec.CodecConfig(64 * 1024, 64 * 1024, (in, out) -> {
                    in.limit(in.position() + (in.remaining() & ~7));
                    out.put(in);
                }));
        MediaCodecUtil.clearDecoderInfoCache();
    }

    /**
     * What the device does by itself while the app runs: a network callback hears at once that the network is up,
     * and a YouTube IFrame page that the library has loaded reports the API and the player ready through its bridge,
     * then its player's state and time.
     */
    public static void run(List<View> windows) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            if (done.add(cb)) cb.onAvailable(cm.getActiveNetwork());
        }
        front = windows;
        for (View w : windows) runPages(w);
    }

    private static void runPages(View v) {
        if (v instanceof WebView) {
            Object bridge = shadowOf((WebView) v).getJavascriptInterface("YouTubePlayerBridge");
            if (bridge != null && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null) {
                if (done.add(bridge)) {
                    ((YouTubePlayerBridge) bridge).sendYouTubeIFrameAPIReady();
                    ((YouTubePlayerBridge) bridge).sendReady();
                } else {
                    ((YoutubePage) shadowOf((WebView) v)).tick((YouTubePlayerBridge) bridge);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) runPages(((ViewGroup) v).getChildAt(i));
        }
    }

    /**
     * The YouTube IFrame page's player, as the library drives it: its commands arrive as "javascript:f(args)" URLs.
     * A loaded video buffers while its details come from the YouTube service, then plays from its start time with
     * the duration listed there; play, pause and seekTo act on it; while it plays, its time follows the app's clock
     * and is reported through the bridge, and at its duration (a live one has none) it ends. No picture.
     */
    @Implements(WebView.class)
    public static class YoutubePage extends ShadowWebView {
        private String loading;
        private String video;
        private float duration;
        private float at;
        private long since;
        private boolean playing;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            super.loadUrl(url);
            YouTubePlayerBridge bridge = (YouTubePlayerBridge) getJavascriptInterface("YouTubePlayerBridge");
            if (bridge == null || !url.startsWith("javascript:")) return;
            String[] args = url.substring(url.indexOf('(') + 1, url.lastIndexOf(')')).replace("'", "").split(",");
            switch (url.substring("javascript:".length(), url.indexOf('('))) {
                case "loadVideo":
                    loading = args[0];
                    at = Float.parseFloat(args[1]);
                    playing = false;
                    bridge.sendVideoId(loading);
                    bridge.sendStateChange("BUFFERING");
                    break;
                case "playVideo":
                    if (video != null && loading == null && !playing) play(bridge);
                    break;
                case "pauseVideo":
                    if (!playing) break;
                    at = time();
                    playing = false;
                    bridge.sendStateChange("PAUSED");
                    break;
                case "seekTo":
                    at = Float.parseFloat(args[0]);
                    since = SystemClock.uptimeMillis();
                    break;
                default:
                    break;
            }
        }

        /** A moment of the page's life: a video being loaded starts playing; a playing one reports its time. */
        void tick(YouTubePlayerBridge bridge) {
            if (loading != null) {
                video = loading;
                loading = null;
                duration = durationOf(video);
                if (duration < 0) {
                    video = null;
                    bridge.sendError("100"); // video not found
                } else {
                    play(bridge);
                }
            } else if (playing) {
                float t = time();
                if (duration > 0 && t >= duration) {
                    t = at = duration;
                    playing = false;
                }
                bridge.sendVideoCurrentTime(String.valueOf(t));
                if (!playing) bridge.sendStateChange("ENDED");
            }
        }

        private void play(YouTubePlayerBridge bridge) {
            playing = true;
            since = SystemClock.uptimeMillis();
            bridge.sendStateChange("PLAYING");
            bridge.sendVideoDuration(String.valueOf(duration));
        }

        private float time() {
            return playing ? at + (SystemClock.uptimeMillis() - since) / 1000f : at;
        }

        /** The video's length in seconds as the YouTube service lists it (0 for a live one), or -1 if it has none. */
        private static float durationOf(String id) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(
                        "https://www.youtube.com/youtubei/v1/player?videoId=" + id).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                if (c.getResponseCode() != 200) return -1;
                try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(in).getAsJsonObject().get("duration").getAsFloat();
                }
            } catch (IOException e) {
                return -1;
            }
        }
    }

    /**
     * Another app's screen that the activity started: the speech recognizer, started for a result, answers with what
     * the microphone hears as its only phrase, or comes back cancelled when it hears nothing.
     */
    public static void answer(Activity from, Intent started) {
        if (!RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(started.getAction())) return;
        if (microphoneHears == null || microphoneHears.isEmpty()) {
            shadowOf(from).receiveResult(started, Activity.RESULT_CANCELED, null);
        } else {
            shadowOf(from).receiveResult(started, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(microphoneHears))));
        }
    }

    /**
     * Play services' code scanner: a scan returns a QR code with the text the camera sees; with none, the user
     * backs out.
     */
    @Implements(GmsBarcodeScanning.class)
    public static class CodeScanner {
        @Implementation
        protected static GmsBarcodeScanner getClient(Context context, GmsBarcodeScannerOptions options) {
            return new GmsBarcodeScanner() {
                @Override
                public Task<Barcode> startScan() {
                    String raw = cameraSees;
                    if (raw == null) {
                        return Tasks.forException(
                                new MlKitException("No code was scanned", MlKitException.CODE_SCANNER_CANCELLED));
                    }
                    return Tasks.forResult(new Barcode((BarcodeSource) Proxy.newProxyInstance(
                            BarcodeSource.class.getClassLoader(), new Class<?>[] {BarcodeSource.class}, (p, m, a) -> {
                                switch (m.getName()) {
                                    case "getRawValue": case "getDisplayValue": return raw;
                                    case "getRawBytes": return raw.getBytes(StandardCharsets.UTF_8);
                                    case "getFormat": return Barcode.FORMAT_QR_CODE;
                                    case "getValueType": return Barcode.TYPE_TEXT;
                                    default: return null;
                                }
                            })));
                }

                @Override
                public Feature[] getOptionalFeatures() {
                    return new Feature[0];
                }
            };
        }
    }

    /**
     * The system's download service: each enqueued request is fetched on a thread of its own from its URI into its
     * destination file, and queries read its bytes so far, total size and status. No notification, no retry.
     */
    @Implements(DownloadManager.class)
    public static class DownloadService {
        @Implementation
        protected long enqueue(DownloadManager.Request request) {
            long id = lastDownloadId.incrementAndGet();
            Download d = new Download(request);
            downloads.put(id, d);
            new Thread(() -> fetch(id, d), "download-" + id).start();
            return id;
        }

        @Implementation
        protected Cursor query(DownloadManager.Query query) {
            long[] ids = shadowOf(query).getIds();
            MatrixCursor rows = new MatrixCursor(new String[] {DownloadManager.COLUMN_ID, DownloadManager.COLUMN_TITLE,
                    DownloadManager.COLUMN_URI, DownloadManager.COLUMN_STATUS, DownloadManager.COLUMN_TOTAL_SIZE_BYTES,
                    DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
            downloads.descendingMap().forEach((id, d) -> { // newest first, as the system orders them
                if (ids == null || LongStream.of(ids).anyMatch(i -> i == id)) {
                    rows.addRow(new Object[] {id, shadowOf(d.request).getTitle(), shadowOf(d.request).getUri(),
                            d.status, d.total, d.bytes});
                }
            });
            return rows;
        }

        /** Drops the downloads and deletes their files, whole or partial. */
        @Implementation
        protected int remove(long... ids) {
            int removed = 0;
            for (long id : ids) {
                Download d = downloads.remove(id);
                if (d != null) {
                    removed++;
                    new File(shadowOf(d.request).getDestination().getPath()).delete();
                }
            }
            return removed;
        }
    }

    /** Fetches a download into its file, counting the bytes as they come; a server error or a broken fetch fails it. */
    private static void fetch(long id, Download d) {
        File file = new File(shadowOf(d.request).getDestination().getPath());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(shadowOf(d.request).getUri().toString()).openConnection();
            c.setConnectTimeout(10_000);
            c.setReadTimeout(10_000);
            if (c.getResponseCode() >= 400) throw new IOException("HTTP " + c.getResponseCode());
            d.total = c.getContentLengthLong();
            d.status = DownloadManager.STATUS_RUNNING;
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; downloads.get(id) == d && (n = in.read(buf)) > 0; d.bytes += n) out.write(buf, 0, n);
            }
            d.status = DownloadManager.STATUS_SUCCESSFUL;
        } catch (IOException e) {
            d.status = DownloadManager.STATUS_FAILED;
        }
        if (downloads.get(id) != d) file.delete(); // removed while it ran
    }

    /**
     * The system's input dispatch: a key event the app injects (Instrumentation.sendKeyDownUpSync, as the TV does for
     * its phone remote) reaches the window in front, which has the input focus, as on a device where the app is.
     */
    @Implements(value = android.hardware.input.InputManagerGlobal.class, isInAndroidSdk = false)
    public static class Input extends ShadowInputManagerGlobal {
        @Implementation
        protected boolean injectInputEvent(InputEvent event, int mode) {
            View window = focusedWindow();
            if (window == null) return false;
            new Handler(Looper.getMainLooper()).post(() -> {
                ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
                window.getViewRootImpl().dispatchInputEvent(event);
            });
            return true;
        }

        /** The window in front, which has the input focus; null with none. */
        protected View focusedWindow() {
            List<View> windows = front;
            return windows.isEmpty() ? null : windows.get(windows.size() - 1);
        }
    }
}
