/*
 * Drives the phone face of the app through its YouTube tab and its phone YouTube player, using
 * Screen to tap, type and let the app run, then checking views, dialogs, toasts, the
 * DownloadManager and the request strings recorded in servers. Before each test the device type
 * "mobile" is stored, and each test reaches the tab through youtubeTab. The small helpers read the
 * results list, the titles of its laid-out rows and text views by id name. The pull-to-refresh
 * listener is read by reflection, so a refresh can be fired without replaying a drag.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.update.UpdateActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** YouTube on the phone: the YouTube tab and the phone YouTube player, against the replacement service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PhoneYoutubeJobsTest extends ServedAppTest {

  /**
   * Runs before each test; commit writes the preference synchronously, so the value is stored
   * before any activity of the test reads it.
   */
  @Before
  public void chosenPhone() {
    RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        .edit().putString("device_type", "mobile").commit();
  }

  /** Trending feed, a chip, search, empty state, paging at the end, pull-to-refresh, long-press. */
  @Test
  public void youtubeTabFeedChipsSearchPagingRefresh() throws Exception {
    Screen s = youtubeTab();
    assertEquals("Derby Match Highlights - Football", titles(s).get(0));
    // The adapter count covers every loaded item, not just the rows on screen, so 5 here means
    // exactly the first page.
    assertEquals(5, results(s).getAdapter().getItemCount()); // one page

    // Paging: scrolled to the end, the next page of the trending list is appended.
    results(s).scrollBy(0, 20000);
    s.settle(1500);
    assertEquals(8, results(s).getAdapter().getItemCount());
    // The recorded request strings prove the appended items came from a second trending request
    // rather than a repeat of the first.
    assertTrue(servers.requests.stream().anyMatch(r -> r.contains("browseId=FEtrending") && r.contains("page=2")));

    // The chip's text is matched exactly, and tapText clicks the nearest clickable view around it.
    s.tapText("Gaming & Streams").settle(1500);
    assertEquals("Speedrun Night - Gaming Live Stream Highlights", titles(s).get(0));

    // Pull-to-refresh reloads the chosen chip's feed.
    int before = servers.requests.size();
    refreshListener(s).onRefresh();
    s.settle(1500);
    assertTrue(servers.requests.subList(before, servers.requests.size()).stream()
        .anyMatch(r -> r.contains("/youtubei/v1/search?query=popular+gaming")));

    // Opens the search input, which search() then types into.
    s.tap("ytSearchBtn");
    search(s, "comedy sketch");
    assertEquals("Office Meeting Gone Wrong - Comedy Sketch", titles(s).get(0));

    // A query with no results shows the empty-state view and hides the list instead of showing an
    // empty list.
    search(s, "qwertyzzz");
    assertEquals(View.VISIBLE, s.activity().findViewById(R.id.ytEmptyState).getVisibility());
    assertEquals(View.GONE, results(s).getVisibility());

    // Closing search brings back the trending feed, whose first title is the same as at the start.
    s.tap("ytSearchCloseBtn").settle(1500);
    assertEquals("Derby Match Highlights - Football", titles(s).get(0));
    // findText returns the innermost TextView; walking up parents until a long-clickable view
    // reaches the card that owns the long-press handler.
    View card = (View) s.findText("Derby Match Highlights - Football").getParent().getParent();
    while (!card.isLongClickable()) card = (View) card.getParent();
    card.performLongClick();
    s.settle(300);
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d instanceof BottomSheetDialog && d.isShowing()); // add to playlist
  }

  /** A tap plays the id; related list, next/previous, auto-next, speed, aspect, add to playlist. */
  @Test
  public void playerPlaysRelatedNextSpeedAspect() {
    // Searching first puts the wanted trailer into the results, so the player's channel has a
    // known set of related videos.
    Screen s = youtubeTab();
    s.tap("ytSearchBtn");
    search(s, "horizon line trailer");
    s.tapText("Horizon Line - Official Movie Trailer").settle(1500);
    Activity player = s.activity();
    // Screen follows the started activity and pushes it, so s.activity() is now the player.
    assertTrue(player instanceof YoutubeplayerActivity);
    assertEquals("Horizon Line - Official Movie Trailer", text(s, "txtTitle"));
    assertEquals("Northlight Pictures", text(s, "txtChannel"));

    // The player's first command loads the video id at start position 0.0.
    assertEquals("javascript:loadVideo('TrlrMovie8Q',0.0)", TvYoutubeJobsTest.lastJs(player));
    s.settle(1000);
    assertEquals("02:32", text(s, "tvTotalDuration"));
    // After at least a second of settling the clock must read between 00:01 and 00:09; the first
    // argument is only the failure message.
    assertTrue(text(s, "tvCurrentTime"), text(s, "tvCurrentTime").matches("00:0[1-9]")); // it plays

    // tap returns the Screen, so the time is read right after the pause takes effect; two more
    // seconds must leave it unchanged.
    String paused = text(s.tap("btnPlayPause"), "tvCurrentTime");
    assertEquals(paused, text(s.settle(2000), "tvCurrentTime")); // the time stands, the play icon shows
    // The drawable's shadow records the resource it was built from, which tells the play icon from
    // the pause icon.
    assertEquals(R.drawable.ic_yt_play, shadowOf(((ImageButton) s.find("btnPlayPause")).getDrawable()).getCreatedFromResId());
    assertNotEquals(paused, text(s.tap("btnPlayPause").settle(2000), "tvCurrentTime"));

    // Related: the channel's other videos, without the playing one.
    RecyclerView related = player.findViewById(R.id.recyclerRelated);
    // Two related items means the channel's two other videos, since the playing one is left out.
    assertEquals(2, related.getAdapter().getItemCount());
    s.findText("Making of Horizon Line - Behind the Scenes");

    s.tap("btnNextVideo");
    assertEquals("Making of Horizon Line - Behind the Scenes", text(s, "txtTitle"));
    assertEquals(View.GONE, player.findViewById(R.id.playerLoading).getVisibility()); // it plays
    assertEquals("10:10", text(s, "tvTotalDuration"));
    SeekBar bar = (SeekBar) s.find("playerSeekBar"); // a touch at its end: the video ends, the next one plays
    long t = SystemClock.uptimeMillis();
    // Down and up 50 ms apart at x = width - 1 put the thumb at the bar's end, which seeks to the
    // end of the 10:10 video and triggers auto-next.
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 1, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bar.getWidth() - 1, 1, 0));
    s.settle(400);
    assertEquals("Cast Interview - Horizon Line Premiere", text(s, "txtTitle"));
    // find only returns views that are shown, so the controls must stay visible for the
    // previous-button tap to find it.
    s.tap("btnPlayPause"); // controls stay on screen while paused
    s.tap("btnPrevVideo");
    assertEquals("Making of Horizon Line - Behind the Scenes", text(s, "txtTitle"));

    // tap returns the Screen, so the speed menu's "1.5x" entry is tapped once it is open.
    s.tap("btnSpeed").tapText("1.5x");
    assertEquals("1.5x", text(s, "btnSpeed"));
    assertEquals("javascript:setPlaybackRate(1.5)", TvYoutubeJobsTest.lastJs(player));
    // One tap moves the aspect mode to Stretch, which both relabels the button and shows a toast.
    s.tap("btnAspect");
    assertEquals("Stretch", text(s, "btnAspect"));
    assertEquals("Stretch", ShadowToast.getTextOfLatestToast());

    s.tap("btnSavePlaylist");
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d instanceof BottomSheetDialog && d.isShowing());
  }

  /** The download sheet lists video and audio options from the stream info and starts a DownloadManager job. */
  @Test
  public void downloadSheetOffersStreamsAndStartsDownload() {
    Screen s = youtubeTab();
    // The first trending item opens in the phone player, where the download button lives.
    s.tapText("Derby Match Highlights - Football").settle(1500);
    assertTrue(s.activity() instanceof YoutubeplayerActivity);

    s.tap("btnDownloadVideo").settle(1500);
    // The file-name field starts filled with the video title.
    assertEquals("Derby Match Highlights - Football", text(s, "etDownloadFileName"));
    s.findText("360p");
    s.findText("1080p Full HD");
    // Switching to the audio tab changes the extension label from the video one to .mp3.
    s.tap("tabAudio");
    assertEquals(".mp3", text(s, "tvFileExtLabel"));
    RecyclerView options = (RecyclerView) s.find("rvDownloadOptions");
    // The first laid-out option row is chosen; the action text then names the audio choice.
    options.getChildAt(0).performClick();
    s.settle(200);
    String choice = text(s, "tvDownloadActionText");
    assertTrue(choice, choice.startsWith("Download Audio ("));

    s.tap("btnStartDownload");
    DownloadManager dm = (DownloadManager) s.activity().getSystemService(Context.DOWNLOAD_SERVICE);
    // A query with no filter returns every enqueued job, so a count of 1 means exactly one
    // download was started.
    Cursor enqueued = dm.query(new DownloadManager.Query());
    assertEquals(1, enqueued.getCount());
    enqueued.moveToFirst();
    String uri = enqueued.getString(enqueued.getColumnIndex(DownloadManager.COLUMN_URI));
    // The job's URI is a stream URL for this video's id, not the watch page.
    assertTrue(uri, uri.contains("/videoplayback?") && uri.contains("Ftbl6High9a"));
    assertEquals("Downloading audio to /Downloads/TouchTV/Music/", ShadowToast.getTextOfLatestToast());
  }

  // ---- helpers ----

  /** The phone home with the YouTube tab open (the update screen the app opens at start is closed first). */
  private static Screen youtubeTab() {
    // Screen.start resets the app's singletons first, so each test begins like a fresh process.
    Screen s = Screen.start(HomeActivity.class).settle(1000);
    // BACK closes the update screen when the app opens it, leaving HomeActivity on top.
    if (s.activity() instanceof UpdateActivity) s.key("BACK");
    return s.tap("navYoutube").settle(1500);
  }

  private static void search(Screen s, String q) {
    // The keyboard's search action, not typing, is what runs the query.
    s.type("ytSearchInput", q);
    ((EditText) s.find("ytSearchInput")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    s.settle(1500);
  }

  private static RecyclerView results(Screen s) {
    return s.activity().findViewById(R.id.ytResultsList);
  }

  private static List<String> titles(Screen s) {
    // Only laid-out child views are read, so the list holds the titles of the rows on screen in
    // order, not every adapter item.
    RecyclerView rv = results(s);
    List<String> out = new ArrayList<>();
    for (int i = 0; i < rv.getChildCount(); i++) {
      out.add(((TextView) rv.getChildAt(i).findViewById(R.id.ytTitle)).getText().toString());
    }
    return out;
  }

  private static String text(Screen s, String id) {
    return ((TextView) s.find(id)).getText().toString();
  }

  /** The listener a pull gesture calls (a drag on the list is not replayed here). */
  private static SwipeRefreshLayout.OnRefreshListener refreshListener(Screen s) throws Exception {
    // Reads the private field of the AndroidX SwipeRefreshLayout that holds the listener set by
    // the app.
    Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
    f.setAccessible(true);
    return (SwipeRefreshLayout.OnRefreshListener) f.get(s.activity().findViewById(R.id.ytSwipeRefresh));
  }
}
