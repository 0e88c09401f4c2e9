/*
 * Drives the TV app store end to end on a 960×540 landscape television configuration with the
 * replacement servers from ServedAppTest. Each test reaches the store through the TV home, either
 * via openStore or by hand when the servers must go down first, and then reads the UI back: the
 * texts helper walks the visible view tree collecting TextView strings by resource entry name. The
 * install tests drive the detail button with Screen.clickUntilStarted and inspect the Intents it
 * starts, granting or refusing unknown-source installs on the shadow package manager to steer
 * which intent comes next.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.jalteto.playz.stubs.ReplacementServers;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The TV app store and the app detail page with its install/open button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AppStoreJobsTest extends ServedAppTest {
  /**
   * Shared with Robolectric's shadows so the started activities and package manager state can be
   * checked.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void chosenTv() {
    tvFace();
  }

  /** TV home -> (Later on the update screen the start opens) -> App Store tile. */
  private static Screen openStore() {
    // The start shows the update screen first; btnLater must be tapped before the home tiles can
    // be reached.
    Screen s = Screen.start(MainActivity.class).settle(1500);
    s.tap("btnLater");
    return s.tap("tileAppStore").settle(1000);
  }

  /**
   * Depth-first, so strings come in layout order; an invisible or gone view ends the walk for its
   * whole subtree, and only views with a positive id are matched against the entry name.
   */
  private static List<String> texts(View v, String idName, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return out;
    if (v instanceof TextView && v.getId() > 0 && idName.equals(v.getResources().getResourceEntryName(v.getId()))) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), idName, out);
    }
    return out;
  }

  /**
   * Limits the search to one container, so the same id in another part of the screen is not
   * counted.
   */
  private static List<String> texts(Screen s, int containerId, String idName) {
    return texts(s.activity().findViewById(containerId), idName, new ArrayList<>());
  }

  @Test
  public void storeShowsFeaturedAndCategoryRowsFiltersLiveAndGoesBack() {
    Screen s = openStore();
    assertTrue(s.activity() instanceof AppStoreActivity);
    // Confirms the store list came from the served endpoint rather than the bundled fallback.
    assertTrue(servers.requests.contains("GET https://d1-template.storefront.example/appstore"));
    androidx.recyclerview.widget.RecyclerView featured = s.activity().findViewById(R.id.rvAppStoreApps);
    assertEquals(5, featured.getAdapter().getItemCount()); // the first five of the six apps
    // Only cards that are laid out are children of the RecyclerView, so four titles appear
    // although the adapter holds five.
    assertEquals(List.of("Cinema Box", "Sports Pulse", "Tiny Tunes", "File Courier"),
        texts(s, R.id.rvAppStoreApps, "tvAppCardTitle")); // those that fit on the screen
    assertEquals(List.of("Entertainment", "Sports", "Kids", "Tools", "Games"),
        texts(s, R.id.llCategoryRows, "tvCategoryTitle"));
    // Index 3 is the "Tools" row from the list just checked, so Tools holds two apps.
    assertEquals("2 apps", texts(s, R.id.llCategoryRows, "tvCategoryCount").get(3));

    // The filter matches the developer as well as the name, so "skyline" finds Weather Wall and
    // leaves only its category row.
    s.type("etAppStoreSearch", "skyline"); // developer of Weather Wall
    assertEquals(List.of("Weather Wall"), texts(s, R.id.rvAppStoreApps, "tvAppCardTitle"));
    assertEquals(List.of("Tools"), texts(s, R.id.llCategoryRows, "tvCategoryTitle"));
    s.type("etAppStoreSearch", "");
    // With the filter cleared, the category rows together show all six apps again.
    assertEquals(6, texts(s, R.id.llCategoryRows, "tvAppCardTitle").size());

    s.key("BACK");
    assertTrue(s.activity() instanceof MainActivity);
  }

  @Test
  public void storeFallsBackToTheBundledAppsWhenTheAnswerFails() throws Exception {
    Screen s = Screen.start(MainActivity.class).settle(1500);
    s.tap("btnLater");
    // Closing the servers makes the store request fail, so the bundled catalogue must be shown.
    servers.close();
    try {
      s.tap("tileAppStore").settle(1000);
      assertEquals(List.of("Stream Hub", "Tube Lounge", "Beat Box"), texts(s, R.id.rvAppStoreApps, "tvAppCardTitle"));
      assertEquals(List.of("Entertainment", "Music"), texts(s, R.id.llCategoryRows, "tvCategoryTitle"));
      s.tapText("Beat Box");
      assertTrue(s.activity() instanceof AppDetailActivity);
      assertEquals("PlayZ", ((TextView) s.find("tvDetailDeveloper")).getText().toString());
    } finally {
      // The servers are restarted whatever happened, so the servers field points at running
      // servers again after this test.
      servers = ReplacementServers.start();
    }
  }

  @Test
  public void detailShowsTheAppAndInstallDownloadsItsApkToTheInstaller() throws Exception {
    Screen s = openStore();
    s.tapText("Weather Wall");
    assertTrue(s.activity() instanceof AppDetailActivity);
    assertEquals("Skyline Apps", ((TextView) s.find("tvDetailDeveloper")).getText().toString());
    assertEquals("Version 4.1.0", ((TextView) s.find("tvDetailVersion")).getText().toString());
    assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) s.find("rvDetailScreenshots")).getChildCount());
    assertEquals("Install", ((TextView) s.find("tvDetailInstallBtnText")).getText().toString());

    // Not allowed to install apps: the settings screen asks once; back from it without allowing, it does not ask again.
    Intent allow = Screen.clickUntilStarted(s.find("btnDetailInstall"),
        i -> Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(i.getAction()));
    // Returning from the settings screen without permission must not start another request nor the
    // installer.
    shadowOf(s.activity()).receiveResult(allow, Activity.RESULT_CANCELED, null);
    assertNull(shadowOf(app).getNextStartedActivity());

    // With installs allowed, the same button now starts the package installer.
    shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    Intent install = Screen.clickUntilStarted(s.find("btnDetailInstall"),
        i -> "application/vnd.android.package-archive".equals(i.getType()));
    // The APK is handed over as a content URI of the app's file provider, not as a file path.
    assertEquals("com.jalteto.playz.fileprovider", install.getData().getAuthority());
    assertTrue(install.getData().getPath().endsWith("/appstore_app-005.apk"));
    assertTrue(servers.requests.contains("GET https://d1-template.storefront.example/media/playz-update.apk"));
  }

  @Test
  public void detailOfAnInstalledPackageOpensIt() throws Exception {
    // Registers the app's package with a leanback launcher activity so the detail page treats it
    // as installed and launchable.
    PackageInfo installed = new PackageInfo();
    installed.packageName = "com.skyline.weatherwall";
    shadowOf(app.getPackageManager()).installPackage(installed);
    ComponentName main = new ComponentName("com.skyline.weatherwall", "com.skyline.weatherwall.Main");
    shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
    IntentFilter leanback = new IntentFilter(Intent.ACTION_MAIN);
    leanback.addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER);
    shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, leanback);

    Screen s = openStore();
    s.tapText("Weather Wall");
    assertEquals("Open", ((TextView) s.find("tvDetailInstallBtnText")).getText().toString());
    // The button now reads "Open" and must start the app's leanback main activity rather than an
    // install.
    Intent open = Screen.clickUntilStarted(s.find("btnDetailInstall"), i -> i.getComponent() != null
        && i.getComponent().getPackageName().equals("com.skyline.weatherwall"));
    assertEquals(main, open.getComponent());
  }
}
