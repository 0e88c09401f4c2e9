/*
 * Stand-in for the device's own parts that Robolectric's host lacks, used by the start command and the tests alike
 * (Screen applies it to every run): a display that draws each frame when its time comes, so that time passes on the
 * app's clock only as the run waits, an AAC decoder for the media players, the network reported to the callbacks
 * that wait for it, the YouTube IFrame page's part in the YouTube player library's WebView (API ready, player
 * ready), and Play services' code scanner module, which returns a QR code holding what the camera sees.
 * Its input dispatch hands a key event the app injects to the window in front.
 */
package com.jalteto.playz.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.InputEvent;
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
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInputManagerGlobal;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowViewRootImpl;

public final class Device {
    /** The text of the QR code in front of the camera, or null when it sees none. */
    public static String cameraSees;

    /** Network callbacks already told of the network, and YouTube pages already ready. */
    private static final Set<Object> done = Collections.newSetFromMap(new WeakHashMap<>());

    /** The windows on screen when the run last looked, the one in front last. */
    private static volatile List<View> front = List.of();

    private Device() {}

    /**
     * A device as the app's process starts on it: the display draws frames as time passes, the camera sees nothing,
     * and its AAC decoder passes the input through (cut to whole 16-bit PCM frames), so audio tracks are playable.
     */
    public static void start() {
        ShadowChoreographer.setPaused(true);
        cameraSees = null;
        done.clear();
        front = List.of();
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
        front = windows;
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
     * The system's input dispatch: a key event the app injects (Instrumentation.sendKeyDownUpSync, as the TV does for
     * its phone remote) reaches the window in front, which has the input focus, as on a device where the app is.
     */
    @Implements(value = android.hardware.input.InputManagerGlobal.class, isInAndroidSdk = false)
    public static class Input extends ShadowInputManagerGlobal {
        @Implementation
        protected boolean injectInputEvent(InputEvent event, int mode) {
            List<View> windows = front;
            if (windows.isEmpty()) return false;
            View window = windows.get(windows.size() - 1);
            new Handler(Looper.getMainLooper()).post(() -> {
                ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
                window.getViewRootImpl().dispatchInputEvent(event);
            });
            return true;
        }
    }
}
