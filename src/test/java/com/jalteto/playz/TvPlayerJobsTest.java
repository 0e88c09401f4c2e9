package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;
import com.jalteto.playz.util.DeviceSelectionDialog;
import com.jalteto.playz.util.PlaybackHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The TV player opened from a channel tap, and the history rule it rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvPlayerJobsTest extends ServedAppTest {

  private static String text(Screen s, String id) {
    return ((TextView) s.find(id)).getText().toString();
  }

  private static boolean requested(String pathEnd) {
    return servers.requests.stream().anyMatch(r -> r.startsWith("GET https://backend.example/media/") && r.endsWith(pathEnd));
  }

  /** TV dashboard (as the launcher opens it) -> Live TV -> tap a channel: the player plays the served stream; next/prev, favourite, aspect, tracks. */
  @Test
  public void channelTapPlaysStreamWithOverlayControls() {
    DeviceSelectionDialog.saveDeviceType(RuntimeEnvironment.getApplication(), DeviceSelectionDialog.TYPE_TV);
    Screen s = Screen.start(MainActivity.class).settle(1000);
    s.run("tap:btnLater; tap:liveTVForTv; wait:500");
    s.tapText("PlayZ News 24").settle(2000);

    assertEquals("PlayerActivity", s.activity().getClass().getSimpleName());
    assertEquals("PlayZ News 24", text(s, "channelTitle"));
    assertTrue(requested("/media/live/news24/index.m3u8"));
    assertTrue(requested("/media/live/news24/seg0.ts"));
    assertTrue(text(s, "tvTime"), text(s, "tvTime").endsWith(" / 00:02"));
    assertEquals("UP NEXT: Dhaka Business", text(s, "tvUpNext"));

    s.tap("btnNext").settle(800);
    assertEquals("Dhaka Business", text(s, "channelTitle"));
    s.tap("btnPrev").settle(800);
    assertEquals("PlayZ News 24", text(s, "channelTitle"));

    s.tap("btnFavorite");
    assertEquals("\u2605 Added to Favorites: PlayZ News 24", ShadowToast.getTextOfLatestToast());
    assertTrue(FavoriteManager.isFavorite(s.activity(), "https://backend.example/media/live/news24/index.m3u8"));

    s.tap("btnAspect");
    assertEquals("Stretch", ShadowToast.getTextOfLatestToast());

    s.tap("btnAudio");
    s.findText("Select Audio Track");
    assertTrue(s.findText("Mono").isEnabled()); // the AAC track is playable, so it can be chosen
    s.tapText("Cancel");

    // Down from the controls opens the channel list; a channel there plays at once.
    s.key("DPAD_DOWN");
    assertEquals("Channels", text(s, "tvPlayerListLabel"));
    s.tapText("Football Arena").settle(500);
    assertEquals("Football Arena", text(s, "channelTitle"));
    assertEquals("UP NEXT: Cartoon Corner", text(s, "tvUpNext"));
    assertTrue(requested("/media/live/football/seg1.ts"));
  }

  /** Back closes the overlay first, then the player (as many presses as the player takes). */
  private static void leavePlayer(Screen s) {
    for (int i = 0; i < 3 && s.activity() instanceof PlayerActivity; i++) s.key("BACK");
    assertFalse(s.activity() instanceof PlayerActivity);
  }

  /** History is written for .mkv streams only, with the playing title, when the player closes. */
  @Test
  public void historyKeepsMkvMovieButNotMp4() {
    Context ctx = RuntimeEnvironment.getApplication();
    DeviceSelectionDialog.saveDeviceType(ctx, DeviceSelectionDialog.TYPE_TV);
    Screen s = Screen.start(WelcomeActivity.class);
    PlaybackHelper.playVideo(s.activity(), "https://backend.example/media/movie1.mp4", "Storm Chasers", "", "Movies");
    s.settle(1500);
    leavePlayer(s);
    PlaybackHelper.playVideo(s.activity(), "https://backend.example/media/movie2.mkv", "The Long Road", "", "Movies");
    s.settle(1500);
    assertEquals("PlayerActivity", s.activity().getClass().getSimpleName());
    leavePlayer(s);
    String history = SaveHistory.getHistory(ctx);
    assertTrue(history, history.contains(",The Long Road\nhttps://backend.example/media/movie2.mkv"));
    assertFalse(history, history.contains("movie1.mp4"));
  }
}
