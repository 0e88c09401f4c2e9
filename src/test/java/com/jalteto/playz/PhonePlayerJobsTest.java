/*
 * Runs the phone player through Robolectric against served media. One test goes from Home through
 * Live TV to a channel and works the controls, gestures, cast, download, lock and
 * picture-in-picture; the others start playback directly through PlaybackHelper from
 * WelcomeActivity. Each test saves the mobile device type before playing. touch sends a synthetic
 * finger and runs the looper between events, so gesture handlers see holds and moves spread over
 * time. Results are checked on views, the window, the audio manager, DownloadManager, a Firebase
 * command listener and the served request and message logs.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.util.DeviceSelectionDialog;
import com.jalteto.playz.util.PlaybackHelper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The phone player opened from a channel tap, its error report and its history. */
@RunWith(RobolectricTestRunner.class)
public class PhonePlayerJobsTest extends ServedAppTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  private static String text(Screen s, String id) {
    return ((TextView) s.find(id)).getText().toString();
  }

  private static View view(Screen s, int id) {
    return s.activity().findViewById(id);
  }

  private static String label(Screen s, int id) {
    return ((TextView) view(s, id)).getText().toString();
  }

  /** Taps a player control, first tapping the video to bring the controls back if they have hidden themselves. */
  private static void control(Screen s, String id) {
    // Any state other than VISIBLE means the controls are hidden, so the video centre is tapped
    // first.
    if (view(s, R.id.controlsContainer).getVisibility() != View.VISIBLE) {
      s.tap("touchCenter");
    }
    s.tap(id);
  }

  /** A finger on the view: down, moves to (x, y) each, up; the looper runs between events. */
  private static void touch(Screen s, View v, float x0, float y0, long holdMs, float[][] moves) {
    long t = SystemClock.uptimeMillis();
    // All events share t as their down time; later event times are read from the clock after
    // settling, so holdMs shows as elapsed time.
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
    s.settle(holdMs);
    for (float[] m : moves) v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, m[0], m[1], 0));
    // With no moves the finger lifts where it went down.
    float[] end = moves.length > 0 ? moves[moves.length - 1] : new float[] {x0, y0};
    v.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, end[0], end[1], 0));
    // Settling lets the gesture's effect land before the caller checks it.
    s.settle(100);
  }

  /** Home -> Live TV -> tap a channel: plays the served stream with ads, gestures, controls, cast, download, PiP and lock. */
  @Test
  public void channelTapPlaysWithControlsCastAndDownload() {
    DeviceSelectionDialog.saveDeviceType(ctx, DeviceSelectionDialog.TYPE_MOBILE);
    CompanionApiClient.setConnectedTvId(ctx, "tv-living-room"); // as pairing by QR leaves it
    List<Map<String, Object>> commands = new ArrayList<>();
    // Each command added under the paired TV's node is collected as a map.
    CompanionApiClient.getFirebaseDatabase().getReference("companion_commands").child("tv-living-room")
        .addChildEventListener(new ChildEventListener() {
          @SuppressWarnings("unchecked")
          @Override public void onChildAdded(DataSnapshot snap, String prev) { commands.add(snap.getValue(Map.class)); }
          @Override public void onChildChanged(DataSnapshot snap, String prev) {}
          @Override public void onChildRemoved(DataSnapshot snap) {}
          @Override public void onChildMoved(DataSnapshot snap, String prev) {}
          @Override public void onCancelled(DatabaseError error) {}
        });

    // The device is given the picture-in-picture feature, so the PiP button can enter that mode.
    shadowOf(ctx.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
    Screen s = Screen.start(HomeActivity.class).settle(1000);
    // btnLater closes what opens over Home at start.
    s.run("tap:btnLater");
    s.tapText("Live TV").settle(800);
    s.tapText("PlayZ News 24").settle(2000);

    assertEquals("MobilePlayerActivity", s.activity().getClass().getSimpleName());
    assertEquals("PlayZ News 24", label(s, R.id.title));
    // The player fetched the playlist and then its first segment.
    assertTrue(servers.requests.contains("GET https://backend.example/media/live/news24/index.m3u8"));
    assertTrue(servers.requests.contains("GET https://backend.example/media/live/news24/seg0.ts"));
    assertEquals("00:02", label(s, R.id.exo_duration));
    assertTrue(servers.requests.contains("GET https://ads-config.example/appadsurls"));
    // The ad web view loaded an ad URL taken from the ad config.
    String ad = shadowOf((WebView) view(s, R.id.adsweb1)).getLastLoadedUrl();
    assertTrue(ad, ad.startsWith("https://ads-config.example/media/ad"));

    // Controls hide after 4 s; a tap on the video brings them back.
    s.settle(4200);
    // 4200 ms is past the 4 s hide delay.
    assertEquals(View.GONE, view(s, R.id.controlsContainer).getVisibility());
    s.tap("touchCenter");
    assertEquals(View.VISIBLE, view(s, R.id.controlsContainer).getVisibility());

    // Swipe up on the left: brightness; on the right: volume; hold: 2x speed.
    View left = view(s, R.id.touchLeft);
    // A swipe from near the bottom of the left strip to near its top raises brightness to the
    // maximum, 1.
    touch(s, left, 50, left.getHeight() - 10, 0, new float[][] {{50, left.getHeight() / 2f}, {50, 10}});
    assertEquals(1f, s.activity().getWindow().getAttributes().screenBrightness, 0.01f);
    AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
    // Volume starts at zero, so any rise from the swipe shows.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    View right = view(s, R.id.touchRight);
    touch(s, right, 50, right.getHeight() - 10, 0, new float[][] {{50, right.getHeight() / 2f}, {50, 10}});
    assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
    long t = SystemClock.uptimeMillis();
    // A finger held still for 600 ms counts as a hold and shows the 2x speed suffix; lifting it
    // restores the title.
    right.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
    s.settle(600);
    assertEquals("PlayZ News 24 (2.0x Speed)", label(s, R.id.title));
    right.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 50, 50, 0));
    s.settle(100);
    assertEquals("PlayZ News 24", label(s, R.id.title));

    MobilePlayerActivity player = (MobilePlayerActivity) s.activity();
    control(s, "btnVolume");
    // The volume button mutes the player itself.
    assertEquals(0f, player.player.getVolume(), 0f);
    control(s, "btnFullscreen");
    // The fullscreen button switches the resize mode and names it in the HUD.
    assertEquals("Stretch", text(s, "hudText"));
    control(s, "btnRotate");
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    control(s, "btnAudio");
    s.findText("Select Audio Track");
    assertTrue(s.findText("Mono").isEnabled()); // the AAC track is playable, so it can be chosen
    // Back closes the audio track dialog.
    s.key("BACK");

    // Casting sends a PLAY_MEDIA command with the stream URL to the paired TV and pauses local
    // playback.
    control(s, "btnCastToTv");
    assertEquals("Casting to Android TV... \uD83D\uDCFA", ShadowToast.getTextOfLatestToast());
    assertEquals(1, commands.size());
    assertEquals("PLAY_MEDIA", commands.get(0).get("command"));
    assertTrue(String.valueOf(commands.get(0).get("payload")),
        String.valueOf(commands.get(0).get("payload")).contains("\"url\":\"https://backend.example/media/live/news24/index.m3u8\""));
    assertFalse(player.player.getPlayWhenReady());

    // The download is named after the channel with an .mp4 ending and enqueues the stream URL.
    control(s, "btnDownloadMedia");
    assertEquals("Download started: PlayZ News 24.mp4", ShadowToast.getTextOfLatestToast());
    DownloadManager dm = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
    // The query's first row is the download just enqueued.
    Cursor newest = dm.query(new DownloadManager.Query());
    assertTrue(newest.moveToFirst());
    assertEquals("https://backend.example/media/live/news24/index.m3u8",
        newest.getString(newest.getColumnIndex(DownloadManager.COLUMN_URI)));

    // The lock hides both bars and ignores swipe gestures.
    control(s, "btnLock");
    assertEquals(View.GONE, view(s, R.id.topBar).getVisibility());
    assertEquals(View.GONE, view(s, R.id.bottomBar).getVisibility());
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    touch(s, right, 50, right.getHeight() - 10, 0, new float[][] {{50, 10}}); // locked: a swipe changes nothing
    assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    // The lock button is tapped directly rather than through control, so no tap on the video comes
    // first.
    s.tap("btnLock");
    assertEquals(View.VISIBLE, view(s, R.id.bottomBar).getVisibility());

    control(s, "btnPip");
    assertTrue(player.isInPictureInPictureMode());
  }

  /** A stream the server does not have: the player reports it to the Telegram bot with the name and link. */
  @Test
  public void playerErrorSendsReport() {
    DeviceSelectionDialog.saveDeviceType(ctx, DeviceSelectionDialog.TYPE_MOBILE);
    // The message count before the test, so the wait below sees one new message.
    int before = servers.telegramMessages.size();
    Screen s = Screen.start(WelcomeActivity.class);
    // The server has no such file, so playback fails and the error report is sent.
    PlaybackHelper.playVideo(s.activity(), "https://backend.example/media/gone.mp4", "Gone Channel", "", "News");
    // Polls up to 20 times 250 ms, about 5 s, stopping once a message arrives.
    for (int i = 0; i < 20 && servers.telegramMessages.size() == before; i++) s.settle(250);
    assertEquals(before + 1, servers.telegramMessages.size());
    // Index before is the first message sent during this test.
    String msg = servers.telegramMessages.get(before);
    assertTrue(msg, msg.startsWith("Play failed. channel name: Gone Channel "));
    assertTrue(msg, msg.endsWith(" and Link: https://backend.example/media/gone.mp4"));
  }

  /** The phone player keeps an .mkv movie in the watch history when it closes. */
  @Test
  public void closingMkvMovieWritesHistory() {
    DeviceSelectionDialog.saveDeviceType(ctx, DeviceSelectionDialog.TYPE_MOBILE);
    Screen s = Screen.start(WelcomeActivity.class);
    PlaybackHelper.playVideo(s.activity(), "https://backend.example/media/movie2.mkv", "The Long Road",
        "https://backend.example/media/poster1.jpg", "Movies");
    s.settle(1500);
    // The player has been created before the close button is tapped.
    assertNotNull(((MobilePlayerActivity) s.activity()).player);
    s.tap("btnClose");
    // Closing finishes the player and the previous activity is back in front.
    assertFalse(s.activity() instanceof MobilePlayerActivity);
    // The entry holds the poster as tvg-logo, then the name after a comma and the URL on the next
    // line.
    String history = SaveHistory.getHistory(ctx);
    assertTrue(history, history.contains("tvg-logo=\"https://backend.example/media/poster1.jpg\""));
    assertTrue(history, history.contains(",The Long Road\nhttps://backend.example/media/movie2.mkv\n"));
  }
}
