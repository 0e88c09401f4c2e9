/*
 * Exercises the TV search dialog, the update check, and the update's download and install, under
 * Robolectric with a landscape television configuration and served backend replies. Starting
 * MainActivity runs an automatic update check that opens UpdateActivity over the home, so tests
 * that need the home tap btnLater first, and the update tests start from that screen. Requests the
 * app makes are read back from servers.requests, inherited from ServedAppTest, and matched by
 * substring or suffix. The last test calls the version comparison directly, with no screen.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import com.jalteto.playz.update.AppUpdateInfo;
import com.jalteto.playz.update.AppUpdateManager;
import com.jalteto.playz.update.UpdateActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The TV search dialog, the update check, and the update's download and install. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvSearchUpdateJobsTest extends ServedAppTest {
  /**
   * The Robolectric application, used to reach the package manager's shadow, to see started
   * activities and to start UpdateActivity by hand.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void chosenTv() {
    tvFace();
  }

  /**
   * Reads the text of the view with this id; a view that is not a TextView fails the cast.
   */
  private static String text(Screen s, String id) {
    return ((TextView) s.find(id)).getText().toString();
  }

  @Test
  public void searchFromTheTopBarListsServerHitsAndPlaysThePickedOne() {
    Screen s = Screen.start(MainActivity.class).settle(1500);
    s.tap("btnLater"); // the automatic update check opened UpdateActivity over the home
    s.tap("btnTvSidebarSearch");
    s.tap("dialogBackBtn");
    // The search dialog opens from showSearchDialogBtn; ENTER submits the typed word, and the
    // settle gives the served search reply time to fill the results.
    s.tap("showSearchDialogBtn").type("etSearch", "storm").key("ENTER").settle(1000);
    assertEquals("Storm Chasers", text(s, "txtName"));
    // The query word must be the last parameter of the search request, so this fails if the
    // parameter order changes.
    assertTrue(servers.requests.stream().anyMatch(r -> r.contains("backend.example/search?") && r.endsWith("&q=storm")));

    s.tap("txtName").settle(500);
    assertTrue(s.activity() instanceof PlayerActivity);
    // The tapped hit reaches the player only through the url and name extras of its intent.
    assertEquals("https://backend.example/media/movie1.mp4", s.activity().getIntent().getStringExtra("url"));
    assertEquals("Storm Chasers", s.activity().getIntent().getStringExtra("name"));
  }

  @Test
  public void tvStartAndTheUpdateButtonOpenUpdateActivityForTheNewerServerVersion() {
    // The served version, v1.1.0, is newer than the installed v1.0, so the start itself lands on
    // UpdateActivity.
    Screen s = Screen.start(MainActivity.class).settle(1500);
    assertTrue(s.activity() instanceof UpdateActivity);
    assertEquals("v1.1.0", text(s, "tvNewVersion"));
    assertEquals("Current: v1.0", text(s, "tvCurrentVersion"));
    assertEquals("New live match tiles, faster channel switching and bug fixes.", text(s, "tvReleaseNotes"));

    s.tap("btnLater");
    assertTrue(s.activity() instanceof MainActivity);
    s.tap("checkUpdateButton").settle(1000);
    assertTrue(ShadowToast.showedToast("Checking for updates..."));
    assertTrue(s.activity() instanceof UpdateActivity);
    // Two requests: one from the automatic check at start and one from the button.
    assertEquals(2, servers.requests.stream().filter(r -> r.endsWith("backend.example/appupdate")).count());
  }

  @Test
  public void updateNowDownloadsTheApkAndHandsItToTheInstaller() throws Exception {
    Screen s = Screen.start(MainActivity.class).settle(1500);
    // Not allowed to install apps: back from the settings screen without allowing, it is not opened again.
    Intent allow = Screen.clickUntilStarted(s.find("btnUpdateNow"),
        i -> Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(i.getAction()));
    // Returning from the unknown-sources settings screen with RESULT_CANCELED plays the user
    // leaving without allowing installs.
    shadowOf(s.activity()).receiveResult(allow, Activity.RESULT_CANCELED, null);
    assertNull(shadowOf(app).getNextStartedActivity());
    // The refusal leaves the button labelled Install.
    assertEquals("Install", text(s, "btnUpdateNow"));

    // With installs allowed, the next click goes through: the APK is downloaded and the installer
    // intent starts.
    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    Intent install = Screen.clickUntilStarted(s.find("btnUpdateNow"),
        i -> "application/vnd.android.package-archive".equals(i.getType()));

    assertEquals(Intent.ACTION_VIEW, install.getAction());
    // The APK goes to the installer as a content URI under the app's FileProvider authority with a
    // read grant, since another app opens the file.
    assertEquals("content", install.getData().getScheme());
    assertEquals("com.jalteto.playz.fileprovider", install.getData().getAuthority());
    assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "playz_update.apk");
    // The saved file must match, byte for byte, the APK served from the folder named by the
    // playz.stubs.dir system property.
    assertTrue(java.util.Arrays.equals(
        Files.readAllBytes(Paths.get(System.getProperty("playz.stubs.dir"), "data/media/playz-update.apk")),
        Files.readAllBytes(apk.toPath())));
    assertTrue(text(s, "tvProgressStatus").startsWith("Download complete"));
    assertEquals("Install", text(s, "btnUpdateNow"));
  }

  @Test
  public void forcedUpdateHidesLaterHoldsBackAndOpensANonApkLinkInTheBrowser() throws Exception {
    // The info is built by hand: version 2.0, forced, no release notes, and an Android download
    // link that does not end in .apk.
    AppUpdateInfo info = new AppUpdateInfo();
    info.setCurrentVersion("2.0");
    info.setForceUpdate(true);
    AppUpdateInfo.DownloadUrls urls = new AppUpdateInfo.DownloadUrls();
    urls.setAndroid("https://backend.example/download");
    info.setDownloadUrls(urls);
    Screen s = Screen.start(MainActivity.class).settle(1000);
    // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context, not
    // from an activity.
    app.startActivity(new Intent(app, UpdateActivity.class).putExtra(UpdateActivity.EXTRA_UPDATE_INFO, info)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    s.settle(300);

    // With no notes in the info, the activity shows this default text.
    assertEquals("Performance enhancements and stability fixes.", text(s, "tvReleaseNotes"));
    assertEquals(View.GONE, s.activity().findViewById(R.id.btnLater).getVisibility());
    s.key("BACK");
    // A forced update swallows Back: the activity stays and explains with a toast.
    assertFalse(s.activity().isFinishing());
    assertEquals("This update is required to continue using PlayZ.", ShadowToast.getTextOfLatestToast());

    // The link is not an APK, so the button opens it with ACTION_VIEW instead of downloading.
    Intent browser = Screen.clickUntilStarted(s.find("btnUpdateNow"), i -> Intent.ACTION_VIEW.equals(i.getAction()));
    assertEquals("https://backend.example/download", browser.getDataString());
  }

  @Test
  public void versionsCompareByNumericParts() {
    // Parts compare as numbers: 1.0.0 is not newer than 1.0, 1.10 beats 1.9, 1.2-beta3 counts as
    // newer than 1.2, a leading v is accepted, and an empty version is not newer than 1.0.
    assertFalse(AppUpdateManager.isVersionNewer("1.0.0", "1.0"));
    assertTrue(AppUpdateManager.isVersionNewer("1.10", "1.9"));
    assertTrue(AppUpdateManager.isVersionNewer("1.2-beta3", "1.2"));
    assertTrue(AppUpdateManager.isVersionNewer("v1.3", "1.2"));
    assertFalse(AppUpdateManager.isVersionNewer("", "1.0"));
  }
}
