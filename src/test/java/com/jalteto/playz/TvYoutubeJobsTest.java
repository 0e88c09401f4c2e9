package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** YouTube on TV: browse, search and the TV player, against the replacement YouTube service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h2000dp-television")
public class TvYoutubeJobsTest extends ServedAppTest {

  @Before
  public void chosenTv() {
    tvFace();
  }

  /** Home sections from the last topic, a rail button, typed search and voice search. */
  @Test
  public void browseSearchAndVoiceSearch() {
    Screen s = Screen.start(TvYoutubeActivity.class).settle(2500);
    List<String> sections = sectionTitles(s);
    RecyclerView rows = s.activity().findViewById(R.id.rvTvSections);
    assertEquals(sections.toString(), 6, rows.getAdapter().getItemCount());
    assertTrue(sections.toString(), sections.contains("Recommended for You: Songs & Music"));
    assertTrue(sections.toString(), sections.contains("Trending"));
    assertTrue(cards(s, "Trending").contains("Derby Match Highlights - Football"));
    assertTrue(servers.requests.stream().anyMatch(r -> r.contains("/youtubei/v1/browse?browseId=FEtrending")));

    s.tap("btnRailGaming").settle(1500);
    assertEquals(List.of("Gaming & Esports"), sectionTitles(s));
    assertTrue(cards(s, "Gaming & Esports").contains("Speedrun Night - Gaming Live Stream Highlights"));

    s.tap("btnTvSearch");
    s.type("etTvSearch", "football");
    ((EditText) s.find("etTvSearch")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    s.settle(1500);
    assertEquals(List.of("Results for: football"), sectionTitles(s));
    assertEquals("Derby Match Highlights - Football", cards(s, "Results for: football").get(0));

    // Voice: the device's recogniser hears the phrase, which is searched.
    s.run("say:travel vlog; tap:btnTvMic; wait:1500");
    assertEquals(List.of("Results for: travel vlog"), sectionTitles(s));
    assertEquals("Three Days in the Mountains - Travel Vlog", cards(s, "Results for: travel vlog").get(0));
  }

  /** No speech recogniser on the device: the mic opens the typed search instead. */
  @Test
  public void micWithoutRecogniserOpensTypedSearch() {
    Screen s = Screen.start(TvYoutubeActivity.class).settle(300);
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    s.tap("btnTvMic");
    assertEquals(View.VISIBLE, s.activity().findViewById(R.id.etTvSearch).getVisibility());
    assertEquals(View.GONE, s.activity().findViewById(R.id.tvSearchHint).getVisibility());
  }

  /**
   * A card on the TV home's YouTube page opens the TV player, which loads the video, shows the overlay and the
   * related row, moves to the next video by key and on the end of a video, changes speed and aspect, and saves the
   * topic that the home reloads with.
   */
  @Test
  @Config(qualifiers = "w960dp-h540dp-land-television")
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, with its animations, as the start command draws
  public void playerLoadsRelatedNextSpeedAspectAndTopic() {
    // A TV has no touch screen: its windows are not in touch mode, so D-pad focus works from the start.
    InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    Screen s = Screen.start(MainActivity.class).settle(3000).run("tap:btnLater; wait:500; tap:tileYoutube; wait:2500");
    s.tap("btnRailMovies").settle(1500);
    s.tapText("Horizon Line - Official Movie Trailer").settle(1500);
    Activity player = s.activity();
    assertTrue(player instanceof TvYoutubePlayerActivity);
    assertEquals("Horizon Line - Official Movie Trailer", text(s, "channelTitle"));
    assertEquals("Northlight Pictures", text(s, "tvMetaInfo"));

    assertEquals("javascript:loadVideo('TrlrMovie8Q',0.0)", lastJs(player));
    s.settle(1000);
    assertTrue(text(s, "tvTime"), text(s, "tvTime").matches("00:0[1-9] / 02:32")); // it plays
    String paused = text(s.key("MEDIA_PLAY_PAUSE"), "tvTime");
    assertEquals(paused, text(s.settle(2000), "tvTime")); // the time stands
    assertNotEquals(paused, text(s.key("MEDIA_PLAY_PAUSE").settle(2000), "tvTime"));

    // Related row: a search for the channel, the playing video first.
    s.key("DPAD_DOWN");
    assertEquals("UP NEXT: Making of Horizon Line - Behind the Scenes", text(s, "tvUpNext"));
    assertEquals(View.VISIBLE, player.findViewById(R.id.playerBottomPanel).getVisibility());
    RecyclerView related = player.findViewById(R.id.playerRelatedList);
    assertEquals(3, related.getAdapter().getItemCount());

    s.key("BACK"); // closes the row
    s.key("BACK"); // and the overlay
    for (int i = 0; i < 15; i++) s.key("MEDIA_FAST_FORWARD"); // to its end: the next one plays by itself
    assertEquals("javascript:loadVideo('NlBtsMake1A',0.0)", lastJs(player));
    s.key("MEDIA_NEXT");
    assertEquals("Cast Interview - Horizon Line Premiere", text(s, "channelTitle"));

    s.tap("btnSpeed");
    assertEquals("1.25x", text(s, "btnSpeed"));
    assertEquals("javascript:setPlaybackRate(1.25)", lastJs(player));
    s.tap("btnAspect");
    assertEquals("Stretch", text(s, "btnAspect"));

    s.key("BACK"); // the overlay
    s.key("MEDIA_PREVIOUS");
    assertEquals("Making of Horizon Line - Behind the Scenes", text(s, "channelTitle"));

    SharedPreferences topic = player.getSharedPreferences("youtube_tv_prefs", Context.MODE_PRIVATE);
    assertEquals("channel", topic.getString("last_topic_type", null));
    assertEquals("More from: Northlight Pictures", topic.getString("last_topic_title", null));

    // Back on the home, the feed reloads with the saved topic first: a search for that channel.
    int before = servers.requests.size();
    s.key("BACK"); s.key("BACK").settle(2000);
    assertTrue(s.activity() instanceof TvYoutubeActivity);
    for (int i = 0; i < 60 && !searchedSince(before, "Northlight"); i++) s.settle(500);
    assertTrue(servers.requests.subList(before, servers.requests.size()).toString(), searchedSince(before, "Northlight"));
  }

  private static boolean searchedSince(int from, String word) {
    List<String> r = servers.requests.subList(from, servers.requests.size());
    return r.stream().anyMatch(l -> l.contains("/youtubei/v1/search") && l.contains(word));
  }

  // ---- helpers ----

  private static String text(Screen s, String id) {
    return ((TextView) s.find(id)).getText().toString();
  }

  /** The titles of the sections on screen, top to bottom. */
  private static List<String> sectionTitles(Screen s) {
    RecyclerView rv = s.activity().findViewById(R.id.rvTvSections);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < rv.getChildCount(); i++) {
      out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvSectionTitle)).getText().toString());
    }
    return out;
  }

  /** Card titles of the section with this title. */
  private static List<String> cards(Screen s, String section) {
    RecyclerView rv = s.activity().findViewById(R.id.rvTvSections);
    for (int i = 0; i < rv.getChildCount(); i++) {
      View row = rv.getChildAt(i);
      if (!section.contentEquals(((TextView) row.findViewById(R.id.tvSectionTitle)).getText())) continue;
      RecyclerView cards = row.findViewById(R.id.rvSectionVideos);
      List<String> out = new ArrayList<>();
      for (int j = 0; j < cards.getChildCount(); j++) {
        out.add(((TextView) cards.getChildAt(j).findViewById(R.id.tvTitle)).getText().toString());
      }
      return out;
    }
    throw new AssertionError("no section " + section + " in " + sectionTitles(s));
  }

  static String lastJs(Activity player) {
    return shadowOf(webView(player)).getLastLoadedUrl();
  }

  private static WebView webView(Activity player) {
    WebView w = findWebView((ViewGroup) player.findViewById(R.id.youtubePlayerView));
    assertNotNull(w);
    return w;
  }

  private static WebView findWebView(ViewGroup g) {
    for (int i = 0; i < g.getChildCount(); i++) {
      View c = g.getChildAt(i);
      if (c instanceof WebView) return (WebView) c;
      if (c instanceof ViewGroup) {
        WebView w = findWebView((ViewGroup) c);
        if (w != null) return w;
      }
    }
    return null;
  }
}
