/*
 * Exercises the phone face as a user would: playlists on the Saved tab, adding a YouTube video to
 * a playlist and playing it back, downloads shown on the home progress card, and the offline
 * library of files under Downloads/TouchTV. Each test starts at the launcher through phone(),
 * which picks the phone face, closes the update screen if it shows and asserts that HomeActivity
 * is in front. Helpers find views inside a list row, type into the topmost dialog, pick popup-menu
 * lines and wait for a text. All of them rely on Screen's exact-text matching and its text dump.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.jalteto.playz.update.UpdateActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The Saved tab's playlists and "Add to playlist", downloads with the progress card and the offline library, each
 * started from the phone face as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone's screen
public class SavedJobsTest extends ServedAppTest {

  // ── playlists ───────────────────────────────────────────────────────────────────────────────────

  @Test
  public void playlistsAreCreatedRenamedAndDeletedButDefaultsStay() {
    Screen s = savedTab();
    assertShows(s, "Favorites");
    assertShows(s, "Watch Later");

    // The new-playlist dialog's text field is filled by typeInDialog, and the "Create" button
    // confirms it.
    s.tap("btnNewPlaylistTop");
    typeInDialog(s, "Road Trip");
    s.tapText("Create");
    assertEquals("Created Road Trip", ShadowToast.getTextOfLatestToast());
    assertShows(s, "Road Trip");

    // rowChild finds the options button inside the row that shows "Road Trip", not the first
    // options button on screen.
    s.tap(rowChild(s, "Road Trip", "btnPlaylistOptions"));
    popupItem(s, "Rename");
    typeInDialog(s, "Night Drive");
    // The rename dialog confirms with a button labelled "Create" as well.
    s.tapText("Create");
    assertShows(s, "Night Drive");

    s.tap(rowChild(s, "Night Drive", "btnPlaylistOptions"));
    popupItem(s, "Delete");
    s.tapText("Delete"); // the confirm dialog's button
    assertEquals("Playlist deleted", ShadowToast.getTextOfLatestToast());
    // text() dumps the whole visible screen, so the name is gone from every window, not just the
    // list.
    assertFalse(s.text().contains("Night Drive"));

    s.tap(rowChild(s, "Favorites", "btnPlaylistOptions"));
    assertShows(s, "Rename");
    // text() puts each view's text in quotes, so this checks for a view whose whole text is
    // Delete, which "Playlist deleted" in a toast cannot match.
    assertFalse("defaults offer no Delete", s.text().contains("\"Delete\""));
  }

  @Test
  public void youtubeVideoAddedToAPlaylistPlaysFromTheSavedTab() {
    Screen s = phone();
    s.tap("navYoutube").settle(2500);
    // find returns the first match from the topmost window, so this is the first video's title.
    String title = ((TextView) s.find("ytTitle")).getText().toString();
    View row = s.find("ytTitle");
    while (!row.isLongClickable()) row = (View) row.getParent();
    row.performLongClick();
    s.settle(400);
    assertShows(s, "Add to Playlist");
    // Tapping the playlist's name in its row adds the video; the row's checkmark then shows it is
    // in that list.
    s.tap(rowChild(s, "Watch Later", "tvPlaylistName"));
    assertEquals("Added to Watch Later", ShadowToast.getTextOfLatestToast());
    assertTrue(rowChild(s, "Watch Later", "ivCheckmark").isShown());
    s.tapText("Done");

    s.tap("navSaved");
    // The Saved tab's summary line counts the one added video and no songs.
    assertShows(s, "1 items • 1 videos, 0 songs");
    s.tapText("Watch Later");
    assertEquals("Watch Later", ((TextView) s.find("tvDetailPlaylistTitle")).getText().toString());
    assertShows(s, title);
    assertShows(s, "YouTube");

    // performClick without settling leaves the started intent queued; tap would settle, and
    // Screen.follow would consume the intent before it could be read.
    s.find("btnPlayAll").performClick();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(YoutubeplayerActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(title, started.getStringExtra("title"));

    // Removing the only item leaves the detail view showing its empty message.
    s.tap("btnItemRemove");
    assertEquals("Removed from playlist", ShadowToast.getTextOfLatestToast());
    assertShows(s, "This playlist is empty");
  }

  // ── downloads ───────────────────────────────────────────────────────────────────────────────────

  @Test
  public void movieDownloadFinishesOnTheHomeCardAndLandsInTheLibrary() {
    Screen s = phone();
    Activity home = s.activity();
    // Tapping the movie's title on the home tab opens MobilePlayerActivity.
    s.tapText("The Long Road").settle(2000);
    assertEquals(MobilePlayerActivity.class, s.activity().getClass());
    s.tap("btnDownloadMedia");
    assertEquals("Download started: The Long Road.mp4", ShadowToast.getTextOfLatestToast());

    // BACK finishes the player, and Screen brings back the same HomeActivity instance, whose card
    // shows the progress.
    s.key("BACK");
    assertEquals(home, s.activity());
    waitFor(s, "100%");
    assertShows(s, "The Long Road");
    assertShows(s, "Download complete • Saved in Downloads");
    // The card is still shown right after completion and hides only after more time.
    s.settle(1500);
    assertFalse("card fades out when all are done", home.findViewById(R.id.cardDownloadProgress).isShown());

    // tap returns the Screen, so the Saved tab and then the downloads folder card are tapped in
    // turn.
    s.tap("navSaved").tap("cardDownloadsFolder");
    assertShows(s, "Movies (1)");
    assertShows(s, "The Long Road");
  }

  @Test
  public void musicDownloadLandsUnderMusic() {
    Screen s = phone();
    s.tap("navMusic").settle(2500);
    String title = ((TextView) s.find("spotifyTitle")).getText().toString();
    s.tap("btnTrackDownload");
    // showedToast looks at every toast shown, since later toasts have replaced this one as the
    // latest.
    assertTrue(ShadowToast.showedToast("Fetching audio stream..."));
    waitFor(s, "Download complete • Saved in Downloads");
    assertEquals("Downloading music to /Downloads/TouchTV/Music", ShadowToast.getTextOfLatestToast());

    s.tap("navSaved").tap("cardDownloadsFolder").tap("tabDownloadMusic");
    assertShows(s, "Music (1)");
    assertShows(s, title);
  }

  @Test
  public void musicDownloadCanBeCancelledFromTheCard() {
    Screen s = phone();
    s.tap("navMusic").settle(2500);
    s.tap("btnTrackDownload");
    View card = s.activity().findViewById(R.id.cardDownloadProgress);
    // Waits up to 100 steps of 50 ms for the progress card to appear before the cancel button can
    // be found.
    for (int i = 0; i < 100 && !card.isShown(); i++) s.settle(50);
    s.tap("btnCancelDownload"); // the download is dropped and its file deleted, whole or partial
    assertFalse(card.isShown());
    s.tap("navSaved").tap("cardDownloadsFolder").tap("tabDownloadMusic");
    // The library counts no music file, so a cancelled download leaves nothing in the Music
    // folder.
    assertShows(s, "Music (0)");
  }

  @Test
  public void youtubeVideoDownloadSheetSavesTheChosenFormat() {
    Screen s = phone();
    s.tap("navYoutube").settle(2500);
    String title = ((TextView) s.find("ytTitle")).getText().toString();
    s.tap("ytTitle").settle(1500);
    assertEquals(YoutubeplayerActivity.class, s.activity().getClass());
    // Three seconds let the sheet load the stream options before the action text is read.
    s.tap("btnDownloadVideo").settle(3000);
    assertEquals(title, ((EditText) s.find("etDownloadFileName")).getText().toString());
    // The screen dump is the failure message if the default choice is not a video format.
    assertTrue(s.text(), ((TextView) s.find("tvDownloadActionText")).getText().toString().startsWith("Download Video ("));
    s.tap("btnStartDownload");

    // The progress card lives on the home screen, so the player is left before waiting for
    // completion.
    s.key("BACK");
    waitFor(s, "Download complete • Saved in Downloads");
    s.tap("navSaved").tap("cardDownloadsFolder").tap("tabDownloadVideos");
    assertShows(s, "Videos (1)");
    assertShows(s, title);
  }

  // ── offline library ─────────────────────────────────────────────────────────────────────────────

  @Test
  public void offlineLibraryListsPlaysAndDeletesFiles() throws Exception {
    // Files are written straight into the folders the library reads, before the app starts.
    File movie = put("Movies", "Sintel.mkv");
    put("Movies", "notes.txt"); // not media: never listed
    File song = put("Music", "Morning Raga.mp3");
    Screen s = savedTab();
    // notes.txt is left out, so the Movies count is 1 while two files exist there.
    assertShows(s, "1 Movies • 0 Videos • 1 Music");

    s.tap("cardDownloadsFolder");
    assertShows(s, "Movies (1)");
    assertShows(s, "Videos (0)");
    assertShows(s, "Music (1)");
    assertShows(s, "Sintel");
    // The row shows the file name without its extension and the extension in capitals as a
    // separate label.
    assertShows(s, "MKV");

    s.tap("tabDownloadVideos");
    assertShows(s, "No Downloaded Videos");

    s.tap("tabDownloadMusic");
    // In the Music tab the play button hands the file to MusicPlayerManager instead of starting an
    // activity.
    s.tap("btnMediaPlay");
    assertTrue(ShadowToast.showedToast("Playing Morning Raga"));
    assertEquals("Morning Raga", MusicPlayerManager.getInstance(s.activity()).getCurrentTrack().getName());

    s.tap("tabDownloadMovies");
    // performClick rather than tap, so the started intent is still queued for reading.
    s.find("btnMediaPlay").performClick();
    Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(MobilePlayerActivity.class.getName(), started.getComponent().getClassName());
    // The movie plays from its absolute file path passed as the "url" extra.
    assertEquals(movie.getAbsolutePath(), started.getStringExtra("url"));

    s.tap("btnMediaOptions");
    popupItem(s, "Delete File");
    s.tapText("Delete");
    assertEquals("File deleted", ShadowToast.getTextOfLatestToast());
    assertFalse(movie.exists());
    assertShows(s, "No Downloaded Movies");
    // Deleting the movie leaves the music file in place.
    assertTrue(song.exists());
  }

  // ── helpers ─────────────────────────────────────────────────────────────────────────────────────

  /** The launcher, the phone face chosen, the update screen closed: HomeActivity on its Home tab. */
  private static Screen phone() {
    // The launcher screen where the device face is chosen.
    Screen s = Screen.start(MobileMainActivity.class).settle(2500);
    s.tap("cardOptionMobile").settle(2000);
    // After the phone face is chosen the app may open the update screen; BACK closes it.
    if (s.activity() instanceof UpdateActivity) s.key("BACK");
    assertEquals(HomeActivity.class, s.activity().getClass());
    return s;
  }

  private static Screen savedTab() {
    return phone().tap("navSaved");
  }

  private static void assertShows(Screen s, String text) {
    // findText throws an AssertionError with the full screen dump when the text is not visible.
    s.findText(text);
  }

  /** A view with the given id in the same list row as the text. */
  private static View rowChild(Screen s, String rowText, String idName) {
    // Resolves the id name at run time; an unknown name gives 0, which findViewById does not
    // match.
    int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.jalteto.playz");
    View v = s.findText(rowText);
    // Walks up from the text until the parent is a RecyclerView; v is then the whole row, and the
    // id is looked up only inside it.
    while (v.getParent() instanceof ViewGroup) {
      View parent = (View) v.getParent();
      if (parent.getClass().getName().endsWith("RecyclerView")) return v.findViewById(id);
      v = parent;
    }
    throw new AssertionError("no row around " + rowText);
  }

  private static void typeInDialog(Screen s, String text) {
    List<View> roots = s.visibleRoots();
    // The last visible root is the topmost window, the dialog that was just opened.
    EditText e = firstEditText(roots.get(roots.size() - 1));
    assertNotNull(e);
    e.setText(text);
  }

  private static EditText firstEditText(View v) {
    // Depth-first search that returns the first EditText in child order, or null when the tree has
    // none.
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
    // performItemClick with the row's position and id calls the menu's item listener as a finger
    // tap on that line would.
    list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
    s.settle(400);
  }

  /** Lets the app run until the screen shows the text, for at most five seconds of its time. */
  private static void waitFor(Screen s, String text) {
    // text() quotes each view's text, so matching the quoted string means a view shows exactly
    // this text, not a longer one containing it.
    for (int i = 0; i < 100 && !s.text().contains("\"" + text + "\""); i++) s.settle(50);
    assertShows(s, text);
  }

  private static File put(String category, String name) throws Exception {
    // The same Downloads/TouchTV/<category> layout that the offline library lists.
    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TouchTV/" + category);
    dir.mkdirs();
    File f = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(f)) {
      // Writes 2048 bytes, so each file exists with content.
      out.write(new byte[2048]);
    }
    return f;
  }
}
