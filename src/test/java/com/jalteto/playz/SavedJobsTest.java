package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.mobileapp.MobileMainActivity;
import com.jalteto.playz.mobileapp.MusicPlayerManager;
import com.jalteto.playz.mobileapp.downloads.ActiveDownloadTracker;
import com.jalteto.playz.update.UpdateActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The Saved tab's playlists and "Add to playlist", downloads with the progress card and the offline library, each
 * started from the phone face as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class SavedJobsTest extends ServedAppTest {

  /** The tracker and the music engine are process singletons; a new test gets a new app, so they start afresh. */
  @Before
  public void freshSingletons() throws Exception {
    for (Class<?> c : new Class<?>[] {ActiveDownloadTracker.class, MusicPlayerManager.class}) {
      Field f = c.getDeclaredField("instance");
      f.setAccessible(true);
      f.set(null, null);
    }
    // The shadow numbers downloads from 0, the system from 1; the tracker ignores ids of 0 or less.
    Field counter = ShadowDownloadManager.class.getDeclaredField("queueCounter");
    counter.setAccessible(true);
    counter.setLong(null, 41);
  }

  // ── playlists ───────────────────────────────────────────────────────────────────────────────────

  @Test
  public void playlistsAreCreatedRenamedAndDeletedButDefaultsStay() {
    Screen s = savedTab();
    assertShows(s, "Favorites");
    assertShows(s, "Watch Later");

    s.tap("btnNewPlaylistTop");
    typeInDialog(s, "Road Trip");
    s.tapText("Create");
    assertEquals("Created Road Trip", ShadowToast.getTextOfLatestToast());
    assertShows(s, "Road Trip");

    s.tap(rowChild(s, "Road Trip", "btnPlaylistOptions"));
    popupItem(s, "Rename");
    typeInDialog(s, "Night Drive");
    s.tapText("Create");
    assertShows(s, "Night Drive");

    s.tap(rowChild(s, "Night Drive", "btnPlaylistOptions"));
    popupItem(s, "Delete");
    s.tapText("Delete"); // the confirm dialog's button
    assertEquals("Playlist deleted", ShadowToast.getTextOfLatestToast());
    assertFalse(s.text().contains("Night Drive"));

    s.tap(rowChild(s, "Favorites", "btnPlaylistOptions"));
    assertShows(s, "Rename");
    assertFalse("defaults offer no Delete", s.text().contains("\"Delete\""));
  }

  @Test
  public void youtubeVideoAddedToAPlaylistPlaysFromTheSavedTab() {
    Screen s = phone();
    s.tap("navYoutube").settle(2500);
    String title = ((TextView) s.find("ytTitle")).getText().toString();
    View row = s.find("ytTitle");
    while (!row.isLongClickable()) row = (View) row.getParent();
    row.performLongClick();
    s.settle(400);
    assertShows(s, "Add to Playlist");
    s.tap(rowChild(s, "Watch Later", "tvPlaylistName"));
    assertEquals("Added to Watch Later", ShadowToast.getTextOfLatestToast());
    assertTrue(rowChild(s, "Watch Later", "ivCheckmark").isShown());
    s.tapText("Done");

    s.tap("navSaved");
    assertShows(s, "1 items • 1 videos, 0 songs");
    s.tapText("Watch Later");
    assertEquals("Watch Later", ((TextView) s.find("tvDetailPlaylistTitle")).getText().toString());
    assertShows(s, title);
    assertShows(s, "YouTube");

    s.find("btnPlayAll").performClick();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(YoutubeplayerActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(title, started.getStringExtra("title"));

    s.tap("btnItemRemove");
    assertEquals("Removed from playlist", ShadowToast.getTextOfLatestToast());
    assertShows(s, "This playlist is empty");
  }

  // ── downloads ───────────────────────────────────────────────────────────────────────────────────

  @Test
  public void movieDownloadShowsProgressThenFinishesOnTheHomeCard() {
    Screen s = phone();
    Activity home = s.activity();
    String url = "https://backend.example/media/movie1.mp4";
    com.jalteto.playz.util.PlaybackHelper.playVideo(home, url, "Big Buck Bunny", null, "Movies");
    s.settle(500);
    assertEquals(MobilePlayerActivity.class, s.activity().getClass());
    s.tap("btnDownloadMedia");
    assertEquals("Download started: Big Buck Bunny.mp4", ShadowToast.getTextOfLatestToast());

    DownloadManager.Request request = onlyRequest();
    ShadowDownloadManager.ShadowRequest req = shadowOf(request);
    assertEquals(url, req.getUri().toString());
    assertTrue(req.getDestination().getPath().endsWith("/Download/TouchTV/Movies/Big Buck Bunny.mp4"));

    s.key("BACK").settle(300);
    if (s.activity() != home) s.key("BACK").settle(300);
    assertEquals(home, s.activity());
    req.setStatus(DownloadManager.STATUS_RUNNING);
    req.setTotalSize(4L * 1024 * 1024);
    req.setBytesSoFar(1024 * 1024);
    s.settle(800);
    assertShows(s, "Big Buck Bunny");
    assertShows(s, "25%");
    assertShows(s, "1.0 MB / 4.0 MB");

    req.setStatus(DownloadManager.STATUS_SUCCESSFUL);
    req.setBytesSoFar(4L * 1024 * 1024);
    s.settle(800);
    assertShows(s, "100%");
    assertShows(s, "Download complete • Saved in Downloads");
    s.settle(3500);
    assertFalse("card fades out when all are done", s.find("contentContainer").getRootView()
        .findViewById(R.id.cardDownloadProgress).isShown());
  }

  @Test
  public void musicDownloadCanBeCancelledFromTheCard() {
    Screen s = phone();
    s.tap("navMusic").settle(2500);
    String title = ((TextView) s.find("spotifyTitle")).getText().toString();
    s.tap("btnTrackDownload");
    s.settle(2000);
    assertTrue(ShadowToast.showedToast("Fetching audio stream..."));
    assertEquals("Downloading music to /Downloads/TouchTV/Music", ShadowToast.getTextOfLatestToast());
    DownloadManager.Request request = onlyRequest();
    assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/TouchTV/Music/" + title + ".mp3"));
    assertTrue(shadowOf(request).getUri().toString().startsWith("https://"));

    shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
    s.settle(800);
    assertShows(s, "0%");
    s.tap("btnCancelDownload");
    assertEquals(0, downloads().getRequestCount());
    assertFalse(s.activity().findViewById(R.id.cardDownloadProgress).isShown());
  }

  @Test
  public void youtubeVideoDownloadSheetEnqueuesTheChosenFormat() {
    Screen s = phone();
    s.tap("navYoutube").settle(2500);
    String title = ((TextView) s.find("ytTitle")).getText().toString();
    s.tap("ytTitle").settle(1500);
    assertEquals(YoutubeplayerActivity.class, s.activity().getClass());
    s.tap("btnDownloadVideo").settle(3000);
    assertEquals(title, ((EditText) s.find("etDownloadFileName")).getText().toString());
    assertTrue(s.text(), ((TextView) s.find("tvDownloadActionText")).getText().toString().startsWith("Download Video ("));
    s.tap("btnStartDownload");
    DownloadManager.Request request = onlyRequest();
    assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/TouchTV/Videos/" + title + ".mp4"));
  }

  // ── offline library ─────────────────────────────────────────────────────────────────────────────

  @Test
  public void offlineLibraryListsPlaysAndDeletesFiles() throws Exception {
    File movie = put("Movies", "Sintel.mkv");
    put("Movies", "notes.txt"); // not media: never listed
    File song = put("Music", "Morning Raga.mp3");
    Screen s = savedTab();
    assertShows(s, "1 Movies • 0 Videos • 1 Music");

    s.tap("cardDownloadsFolder");
    assertShows(s, "Movies (1)");
    assertShows(s, "Videos (0)");
    assertShows(s, "Music (1)");
    assertShows(s, "Sintel");
    assertShows(s, "MKV");

    s.tap("tabDownloadVideos");
    assertShows(s, "No Downloaded Videos");

    s.tap("tabDownloadMusic");
    s.tap("btnMediaPlay");
    assertTrue(ShadowToast.showedToast("Playing Morning Raga"));
    assertEquals("Morning Raga", MusicPlayerManager.getInstance(s.activity()).getCurrentTrack().getName());

    s.tap("tabDownloadMovies");
    s.find("btnMediaPlay").performClick();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MobilePlayerActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(movie.getAbsolutePath(), started.getStringExtra("url"));

    s.tap("btnMediaOptions");
    popupItem(s, "Delete File");
    s.tapText("Delete");
    assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    assertFalse(movie.exists());
    assertShows(s, "No Downloaded Movies");
    assertTrue(song.exists());
  }

  // ── helpers ─────────────────────────────────────────────────────────────────────────────────────

  /** The launcher, the phone face chosen, the update screen closed: HomeActivity on its Home tab. */
  private static Screen phone() {
    Screen s = Screen.start(MobileMainActivity.class).settle(2500);
    s.tap("cardOptionMobile").settle(2000);
    if (s.activity() instanceof UpdateActivity) s.key("BACK");
    assertEquals(HomeActivity.class, s.activity().getClass());
    return s;
  }

  private static Screen savedTab() {
    return phone().tap("navSaved");
  }

  private static void assertShows(Screen s, String text) {
    s.findText(text);
  }

  /** A view with the given id in the same list row as the text. */
  private static View rowChild(Screen s, String rowText, String idName) {
    int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.jalteto.playz");
    View v = s.findText(rowText);
    while (v.getParent() instanceof ViewGroup) {
      View parent = (View) v.getParent();
      if (parent.getClass().getName().endsWith("RecyclerView")) return v.findViewById(id);
      v = parent;
    }
    throw new AssertionError("no row around " + rowText);
  }

  private static void typeInDialog(Screen s, String text) {
    List<View> roots = s.visibleRoots();
    EditText e = firstEditText(roots.get(roots.size() - 1));
    assertNotNull(e);
    e.setText(text);
  }

  private static EditText firstEditText(View v) {
    if (v instanceof EditText) return (EditText) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
        if (e != null) return e;
      }
    }
    return null;
  }

  /** Picks an entry of the popup menu on screen, as a tap on that line of its list does. */
  private static void popupItem(Screen s, String text) {
    View item = s.findText(text);
    View row = item;
    while (!(row.getParent() instanceof AbsListView)) row = (View) row.getParent();
    AbsListView list = (AbsListView) row.getParent();
    int pos = list.getPositionForView(row);
    list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
    s.settle(400);
  }

  private static ShadowDownloadManager downloads() {
    return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
  }

  @SuppressWarnings("unchecked")
  private static DownloadManager.Request onlyRequest() {
    assertEquals(1, downloads().getRequestCount());
    try {
      Field f = ShadowDownloadManager.class.getDeclaredField("requestMap"); // the shadow's queue, keyed by download id
      f.setAccessible(true);
      return ((java.util.Map<Long, DownloadManager.Request>) f.get(null)).values().iterator().next();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  private static File put(String category, String name) throws Exception {
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TouchTV/" + category);
    dir.mkdirs();
    File f = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      out.write(new byte[2048]);
    }
    return f;
  }
}
