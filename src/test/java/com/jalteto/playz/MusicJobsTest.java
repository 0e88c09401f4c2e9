/*
 * Drives the Music tab through Robolectric against the served backends of ServedAppTest. Each UI
 * test opens the tab with openMusicTab, works views by id through Screen, and polls with until
 * until the request log or the views show the result. count and requested URL-decode each logged
 * request before matching a part of it. The player engine and the effects are app-wide singletons,
 * so the @After method resets both and no queue, track or effect setting reaches the next test.
 * The last test calls the static fallback resolver directly, with no screen.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.jalteto.playz.mobileapp.AudioFxManager;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.mobileapp.MediaPlaybackService;
import com.jalteto.playz.mobileapp.MobileMainActivity;
import com.jalteto.playz.mobileapp.MusicPlayerManager;
import com.jalteto.playz.mobileapp.SavedFragment;
import com.jalteto.playz.mobileapp.SpotifyMusicAdapter;
import com.jalteto.playz.mobileapp.playlist.PlaylistItem;
import com.jalteto.playz.mobileapp.playlist.PlaylistManager;
import com.jalteto.playz.update.UpdateActivity;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/** The Music tab and the music engine with mini player, Now Playing and equaliser. */
@RunWith(RobolectricTestRunner.class)
public class MusicJobsTest extends ServedAppTest {

  /** The engine and the effects are app-wide singletons; each test starts with new ones, as a new process would. */
  @After
  public void releaseSingletons() throws Exception {
    // The same application object the screens played through is passed, so this reaches the engine
    // instance the test used.
    MusicPlayerManager.getInstance(RuntimeEnvironment.getApplication()).release();
    // The effects singleton is cleared by reflection, so the next getInstance call builds new
    // effects; renaming the field makes this throw NoSuchFieldException.
    Field fx = AudioFxManager.class.getDeclaredField("instance");
    fx.setAccessible(true);
    // The field is static, so the target object given to set is null.
    fx.set(null, null);
  }

  // Genres, For You, search, paging, pull-to-refresh, recently played.
  @Test
  public void musicTabShowsForYouGenresSearchPagingAndRefresh() throws Exception {
    // openMusicTab returns only after the list has items and laid-out children, so the child
    // lookups below have rows to read.
    Screen s = openMusicTab();
    RecyclerView list = (RecyclerView) s.find("musicResultsList");
    // requested decodes the logged URL, so the query is written here with plain spaces.
    assertTrue(requested("/youtubei/v1/search?query=Top Global Music Hits 2026"));
    s.findText("For You");
    s.findText("Global Hits");
    s.findText("On My Way"); // recently played defaults and the first For You hit

    // A genre chip changes the heading and reloads the list, and the two can finish at different
    // times, so until waits for both together.
    s.tapText("Sad & Broken");
    until(s, () -> "Sad & Broken".equals(text(s, "tvYouMightLikeTitle")) && firstTitle(list).startsWith("Broken Heart"));
    assertTrue(requested("/youtubei/v1/search?query=Top Sad Songs Broken Heart Emotional Hits 2026"));

    // tap returns the Screen, so the typing chains on the same screen.
    s.tap("musicSearchBtn").type("musicSearchInput", "lofi");
    ((EditText) s.find("musicSearchInput")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    until(s, () -> firstTitle(list).equals("Lofi Chill Beats to Study and Relax"));
    assertEquals("Search: lofi", text(s, "tvYouMightLikeTitle"));
    assertTrue(requested("/youtubei/v1/search?query=lofi music"));
    // The first page size is kept so paging can be seen to grow the list and refresh can be seen
    // to shrink it back.
    int firstPage = list.getAdapter().getItemCount();

    NestedScrollView scroll = (NestedScrollView) s.find("musicNestedScroll");
    // Scrolling to the height of the scroll view's only child reaches the bottom, which loads page
    // 2 of the same query.
    scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
    until(s, () -> list.getAdapter().getItemCount() > firstPage);
    assertTrue(requested("/youtubei/v1/search?query=lofi music&page=2"));

    scroll.scrollTo(0, 0);
    // Earlier lofi requests are counted first, so the wait below sees a new search from the
    // refresh and not the old ones.
    long searches = count("query=lofi music");
    pullToRefresh(s, (SwipeRefreshLayout) s.find("musicSwipeRefresh"));
    // A refresh repeats the search and replaces the paged list with a single page, so the size
    // returns to firstPage.
    until(s, () -> count("query=lofi music") > searches && list.getAdapter().getItemCount() == firstPage);
    // The spinner that pullToRefresh turned on has to be cleared by the fragment once results
    // arrive.
    assertTrue(!swipe(s).isRefreshing());
  }

  // A track tap plays the shown list; download button; long press -> add to playlist.
  @Test
  public void trackTapPlaysTheListDownloadsAndAddsToPlaylist() throws Exception {
    Screen s = openMusicTab();
    RecyclerView list = (RecyclerView) s.find("musicResultsList");
    // getItems is the adapter's list in display order, so shown.get(n) is the track of row n.
    List<StreamInfoItem> shown = ((SpotifyMusicAdapter) list.getAdapter()).getItems();

    // Row 1 rather than row 0 is tapped, so the queue checks can tell the tapped position apart
    // from the list order.
    s.tap(list.getChildAt(1));
    TextView playing = list.getChildAt(1).findViewById(R.id.spotifyTitle);
    assertEquals(Color.parseColor("#E02596"), playing.getCurrentTextColor()); // the playing track is highlighted
    MusicPlayerManager mpm = MusicPlayerManager.getInstance(RuntimeEnvironment.getApplication());
    assertEquals(shown.get(1).getUrl(), mpm.getCurrentTrack().getUrl());
    // The whole shown list becomes the queue in the same order, not only the tapped track; indexes
    // 0 and 4 check both ends.
    assertEquals(shown.get(0).getUrl(), mpm.getPlaylist().get(0).getUrl());
    assertEquals(shown.get(4).getUrl(), mpm.getPlaylist().get(4).getUrl());
    // A play shows up as a player request for the id that id() cuts from the track URL.
    until(s, () -> requested("/youtubei/v1/player?videoId=" + id(shown.get(1))));
    // The first recent-title view inside rvRecentlyPlayed holds the track just played.
    assertEquals(shown.get(1).getName(), ((TextView) s.find("rvRecentlyPlayed").findViewById(R.id.tvRecentTitle)).getText().toString());

    // The download button of row 0 fetches that row's stream, apart from the track that is
    // playing.
    s.tap(list.getChildAt(0).findViewById(R.id.btnTrackDownload));
    assertTrue(ShadowToast.showedToast("Fetching audio stream..."));
    DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    // Robolectric's DownloadManager keeps enqueued requests, so a non-empty query means a download
    // was enqueued.
    until(s, () -> dm.query(new DownloadManager.Query()).getCount() > 0);
    assertTrue(requested("/youtubei/v1/player?videoId=" + id(shown.get(0))));

    // A long press opens the add-to-playlist sheet with the track title and the playlists,
    // Favorites among them.
    list.getChildAt(0).performLongClick();
    s.settle(300);
    assertEquals(shown.get(0).getName(), text(s, "tvItemTitle"));
    s.findText("Favorites");
    // The sheet is closed with back before the grid button is tapped.
    s.run("back");

    s.tap("btnMenuGrid"); // the grid button opens the Saved tab
    boolean savedShown = false;
    // Several tabs can be added with only one visible, so every fragment is checked for a visible
    // SavedFragment.
    for (Fragment f : ((HomeActivity) s.activity()).getSupportFragmentManager().getFragments()) {
      savedShown |= f instanceof SavedFragment && f.isVisible();
    }
    assertTrue(savedShown);
  }

  // Audio URL resolved, queue with previous/next and repeat, similar tracks, notification, mini player, Now Playing.
  @Test
  public void playbackResolvesAudioQueuesAndShowsMiniPlayerNotificationAndNowPlaying() throws Exception {
    Screen s = openMusicTab();
    RecyclerView list = (RecyclerView) s.find("musicResultsList");
    List<StreamInfoItem> shown = ((SpotifyMusicAdapter) list.getAdapter()).getItems();
    MusicPlayerManager mpm = MusicPlayerManager.getInstance(RuntimeEnvironment.getApplication());
    Application app = RuntimeEnvironment.getApplication();
    // Started-service intents queue up in the shadow; draining them means the next one read comes
    // from this tap.
    while (shadowOf(app).getNextStartedService() != null) {} // drop earlier starts

    s.tap(list.getChildAt(2));
    String c = id(shown.get(2));
    until(s, () -> requested("/videoplayback?id=" + c + "&itag=251")); // best-bitrate audio of the stream info
    assertEquals(shown.get(2).getName(), text(s, "miniPlayerTitle"));

    // Robolectric only records the start, so the service is built with that intent and given a
    // start command (flags 0, start id 1) to post its notification.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(MediaPlaybackService.class.getName(), started.getComponent().getClassName());
    MediaPlaybackService service = Robolectric.buildService(MediaPlaybackService.class, started).create().startCommand(0, 1).get();
    Notification n = shadowOf(service).getLastForegroundNotification();
    assertEquals(shown.get(2).getName(), n.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(shown.get(2).getUploaderName(), n.extras.getString(Notification.EXTRA_TEXT));
    // Actions 0 and 2 are Previous and Next; the one between them is not checked.
    assertEquals("Previous", n.actions[0].title.toString());
    assertEquals("Next", n.actions[2].title.toString());

    // Next moves to index 3 of the queue and resolves it with a player request.
    s.tap("miniPlayerNextBtn");
    until(s, () -> requested("/youtubei/v1/player?videoId=" + id(shown.get(3))));
    assertEquals(shown.get(3).getName(), text(s, "miniPlayerTitle"));
    // Previous changes the current track at once, so the check runs without waiting.
    s.tap("miniPlayerPrevBtn");
    assertEquals(shown.get(2).getUrl(), mpm.getCurrentTrack().getUrl());

    // The mini player opens Now Playing on the current track.
    s.tap("spotifyMiniPlayer");
    assertEquals(shown.get(2).getName(), text(s, "npTrackTitle"));
    s.tap("npBtnRepeat"); // from here the track repeats instead of advancing
    assertTrue(mpm.isRepeat());
    // the fourth of five was two from the end: similar tracks were fetched and queued after the list
    until(s, () -> mpm.getPlaylist().size() > shown.size());
    // Player requests for the repeated track are counted first, so a new one after Next shows the
    // same track was played again.
    long plays = count("/youtubei/v1/player?videoId=" + c);
    s.tap("npBtnNext");
    until(s, () -> count("/youtubei/v1/player?videoId=" + c) > plays);
    assertEquals(shown.get(2).getUrl(), mpm.getCurrentTrack().getUrl());
    s.tap("npBtnShuffle");
    assertTrue(mpm.isShuffle());

    // The current URL is kept before Next, so both tracks can be found in favourites afterwards.
    String current = mpm.getCurrentTrack().getUrl();
    s.tap("npBtnFavorite");
    s.tap("npBtnRepeat"); // repeat off: the next track is another one
    s.tap("npBtnNext");
    until(s, () -> mpm.getCurrentTrack() != null && !current.equals(mpm.getCurrentTrack().getUrl()));
    String next = mpm.getCurrentTrack().getUrl();
    s.tap("npBtnFavorite"); // the heart starts empty for each track, so this adds the new one too
    List<String> favourites = new ArrayList<>();
    // The first list from PlaylistManager is the one the heart fills.
    for (PlaylistItem item : PlaylistManager.getPlaylists(app).get(0).getItems()) {
      favourites.add(item.getUrl());
    }
    // The favourites list is the failure message, so a miss shows what was saved.
    assertTrue(favourites.toString(), favourites.containsAll(List.of(current, next)));

    // Collapsing Now Playing shows the mini player again, which the swipe needs.
    s.tap("btnNpCollapse");
    View mini = s.find("spotifyMiniPlayer");
    swipeRight(s, mini); // a swipe past a fifth of the card stops playback and hides it
    assertEquals(View.GONE, mini.getVisibility());
    assertNull(mpm.getCurrentTrack());
    // Stopping playback also stops the playback service.
    assertEquals(MediaPlaybackService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
  }

  // The Now Playing equaliser panel saves presets, bands, bass boost and virtualizer in AudioFxPrefs.
  @Test
  public void equaliserPanelSavesItsSettings() throws Exception {
    Screen s = openMusicTab();
    // A recently played title both starts playback and opens Now Playing, which the find confirms.
    s.tap(s.find("rvRecentlyPlayed").findViewById(R.id.tvRecentTitle)); // plays and opens Now Playing
    s.find("npTrackTitle");
    s.tap("btnNpEqualizer");
    s.find("layoutEqualizerPanel");
    // The effects settings are read from this preferences file in private mode (0).
    SharedPreferences fx = RuntimeEnvironment.getApplication().getSharedPreferences("AudioFxPrefs", 0);

    s.tapText("Rock");
    // Rock is stored as preset index 9.
    assertEquals(9, fx.getInt("eq_preset_index", -1));
    // The first band slider is found by its tag; moving a band by hand stores preset -1, no
    // preset, and writes the band value.
    press(s, (SeekBar) s.find("layoutEqBands").findViewWithTag("sbBand"));
    assertEquals(-1, fx.getInt("eq_preset_index", 9));
    assertTrue(fx.contains("eq_band_0"));
    // One D-pad step stores 50 while the label reads 5%, so the stored value and the shown percent
    // use different scales.
    press(s, (SeekBar) s.find("sbBassBoost"));
    assertEquals(50, fx.getInt("eq_bass_boost", 0));
    assertEquals("5%", text(s, "tvBassBoostVal"));
    press(s, (SeekBar) s.find("sbVirtualizer"));
    assertEquals(50, fx.getInt("eq_virtualizer", 0));
    // The default true makes a missing key fail, so only a stored false passes.
    s.tap("switchEqEnable");
    assertTrue(!fx.getBoolean("eq_enabled", true));

    // Reset zeroes what was raised; the -1 default makes a missing key fail.
    s.tap("btnEqReset");
    assertEquals(0, fx.getInt("eq_bass_boost", -1));
    assertEquals("0%", text(s, "tvVirtualizerVal"));
  }

  // Fallback rule: Piped instances first, then Invidious; an id none of them knows gives null after all nine.
  @Test
  public void audioUrlFallbackTriesPipedThenInvidiousAndGivesNullWhenAllFail() {
    // A known id yields a playback URL from the first instance tried.
    String url = MusicPlayerManager.resolveAudioUrlFallback("kTJczUoc26U");
    assertNotNull(url);
    assertTrue(url, url.contains("/videoplayback?id=kTJczUoc26U&itag="));
    assertTrue(requested("https://api.piped.private.coffee/streams/kTJczUoc26U"));

    // For an unknown id every instance fails; the requests to the last hosts show the loop went on
    // through both kinds before returning null.
    assertNull(MusicPlayerManager.resolveAudioUrlFallback("NoSuchVideo"));
    assertTrue(requested("https://pipedapi.kavin.rocks/streams/NoSuchVideo"));
    assertTrue(requested("https://invidious.protokolla.fi/api/v1/videos/NoSuchVideo"));
  }

  // ---- helpers ----

  private static Screen openMusicTab() {
    // The phone card leads to Home, but the update check puts its screen on top first, so that
    // screen is awaited and closed with back.
    Screen s = Screen.start(MobileMainActivity.class).settle(2000).run("tap:cardOptionMobile");
    until(s, () -> s.activity() instanceof UpdateActivity); // the update check opens its screen at start
    s.run("back");
    until(s, () -> s.activity() instanceof HomeActivity);
    s.run("tap:navMusic");
    RecyclerView list = (RecyclerView) s.find("musicResultsList");
    // Both checks are needed: the adapter can hold items before the list has laid out children
    // that the tests tap.
    until(s, () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    return s;
  }

  private static void until(Screen s, BooleanSupplier done) {
    // At most 100 rounds of 100 ms of looper time, about 10 s, stopping as soon as the condition
    // holds.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) s.settle(100);
    // On a timeout the message carries the screen's text, showing what was on screen instead.
    assertTrue("timed out on:\n" + s.text(), done.getAsBoolean());
  }

  private static SwipeRefreshLayout swipe(Screen s) {
    return (SwipeRefreshLayout) s.find("musicSwipeRefresh");
  }

  private static String text(Screen s, String id) {
    return ((TextView) s.find(id)).getText().toString();
  }

  private static String firstTitle(RecyclerView list) {
    List<StreamInfoItem> items = ((SpotifyMusicAdapter) list.getAdapter()).getItems();
    // An empty adapter gives an empty title, so equals and startsWith keep waiting instead of
    // throwing.
    return items.isEmpty() ? "" : items.get(0).getName();
  }

  private static String id(StreamInfoItem item) {
    // Takes everything after the first "v=", so a URL ending in "watch?v=abc" gives "abc"; with no
    // "v=", indexOf gives -1 and the cut starts at index 1.
    return item.getUrl().substring(item.getUrl().indexOf("v=") + 2);
  }

  private static boolean requested(String part) {
    return count(part) > 0;
  }

  private static long count(String part) {
    // Each logged request is decoded as UTF-8, so %20 and + become spaces before the substring
    // test.
    return servers.requests.stream()
        .filter(r -> URLDecoder.decode(r, StandardCharsets.UTF_8).contains(part))
        .count();
  }

  private static void swipeRight(Screen s, View v) {
    // All four events share t as their down time, with event times 50 ms apart.
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 12, 0));
    // x runs from 10 to 700 while y hardly moves, a rightward swipe.
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 700, 12, 0));
    v.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 700, 12, 0));
    // 600 ms lets the dismissal finish before the view is checked.
    s.settle(600);
  }

  /**
   * A pull on the list: the release starts the spinner and, at the end of its animation, the listener the fragment
   * set. Robolectric draws no frames, so the animation never ends here; the listener is called as it would be.
   */
  private static void pullToRefresh(Screen s, SwipeRefreshLayout swipe) throws Exception {
    // The fragment's listener sits in a private field of SwipeRefreshLayout, read by reflection;
    // renaming it makes this throw.
    Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
    f.setAccessible(true);
    // setRefreshing(true) shows the spinner without calling the listener, so the listener is
    // called directly below.
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    s.settle(300);
  }

  /** One step to the right on a slider, as the user's D-pad or keyboard does. */
  private static void press(Screen s, SeekBar bar) {
    // Focus is requested first, so the slider handles the key events as a D-pad press would reach
    // it.
    bar.requestFocus();
    bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    bar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
    // Settling lets the change listeners run and save their preferences.
    s.settle(200);
  }
}
