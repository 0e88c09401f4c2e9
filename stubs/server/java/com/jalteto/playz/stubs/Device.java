/*
 * Stand-in for the device's own parts that Robolectric's host lacks, used by the start command and the tests alike
 * (Screen applies it to every run): a display that draws each frame when its time comes, so that time passes on the
 * app's clock only as the run waits, an AAC decoder for the media players, the network reported to the callbacks
 * that wait for it, the YouTube IFrame page's part in the YouTube player library's WebView (API ready, player
 * ready), and Play services' code scanner module, which returns a QR code holding what the camera sees.
 * Also the system's download service: it fetches each request from its URI into its destination, reporting progress.
 */
package com.jalteto.playz.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

public final class Device {
    /** The text of the QR code in front of the camera, or null when it sees none. */
    public static String cameraSees;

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

    private Device() {}

    /**
     * A device as the app's process starts on it: the display draws frames as time passes, the camera sees nothing,
     * and its AAC decoder passes the input through (cut to whole 16-bit PCM frames), so audio tracks are playable.
     */
    public static void start() {
        ShadowChoreographer.setPaused(true);
        cameraSees = null;
        done.clear();
        downloads.clear();
        lastDownloadId.set(0);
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
     * and a YouTube IFrame page that the library has loaded reports the API and the player ready through its bridge.
     */
    public static void run(List<View> windows) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) {
            if (done.add(cb)) cb.onAvailable(cm.getActiveNetwork());
        }
        for (View w : windows) readyPages(w);
    }

    private static void readyPages(View v) {
        if (v instanceof WebView) {
            Object bridge = shadowOf((WebView) v).getJavascriptInterface("YouTubePlayerBridge");
            if (bridge != null && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null && done.add(bridge)) {
                ((YouTubePlayerBridge) bridge).sendYouTubeIFrameAPIReady();
                ((YouTubePlayerBridge) bridge).sendReady();
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) readyPages(((ViewGroup) v).getChildAt(i));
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
}
