/*
 * Drives MainActivity in TV mode against the replacement servers. Before each test, tvFace stores
 * "tv" as the device type and puts off the donation prompt. tvHome then starts the home and
 * dismisses any update prompt. Tests tap sidebar buttons, tabs and rows, then check screen text,
 * RecyclerView item counts, the URLs recorded in servers.requests, toasts, saved preferences, and
 * the intent of a PlayerActivity that was opened. The helpers items, assertShows, chip and
 * playerIntent keep those checks short.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jalteto.playz.profilecompaniodialog.ProfileManager;
import com.jalteto.playz.update.UpdateActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The TV home (MainActivity in TV mode) and the lists and dialogs it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvHomeJobsTest extends ServedAppTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Before
  public void chosenTv() {
    tvFace();
  }

  private Screen tvHome() {
    Screen s = Screen.start(MainActivity.class);
    // The loop polls up to 15 times at 200 each, waiting for the update prompt, and stops early
    // once it shows. When no prompt comes, all 15 waits run before the final 500.
    for (int i = 0; i < 15 && !(s.activity() instanceof UpdateActivity); i++) s.settle(200);
    if (s.activity() instanceof UpdateActivity) s.tap("btnLater"); // the update prompt (another job) on top
    return s.settle(500);
  }

  private static int items(Screen s, String recyclerId) {
    RecyclerView.Adapter<?> a = ((RecyclerView) s.find(recyclerId)).getAdapter();
    // A RecyclerView without an adapter counts as zero items instead of throwing.
    return a == null ? 0 : a.getItemCount();
  }

  private static void assertShows(Screen s, String... texts) {
    String screen = s.text();
    // Each failure message includes the whole screen text.
    for (String t : texts) assertTrue("missing '" + t + "' on:\n" + screen, screen.contains(t));
  }

  /** The group chip (in the full-screen filter row) showing this group. */
  private static View chip(Screen s, String group) {
    RecyclerView chips = (RecyclerView) s.find("groupFilterRecycler");
    // Only children currently laid out are scanned, so a chip scrolled out of view is not found
    // and the method throws.
    for (int i = 0; i < chips.getChildCount(); i++) {
      TextView name = chips.getChildAt(i).findViewById(R.id.txtGroup);
      // The chip's TextView is returned rather than its row; callers reach the row through
      // getParent.
      if (group.contentEquals(name.getText())) return name;
    }
    throw new AssertionError("no chip " + group);
  }

  private static Intent playerIntent(Screen s) {
    // The activity's class name is the failure message, which shows where the tap led instead of
    // the player.
    assertTrue(s.activity().getClass().getName(), s.activity() instanceof PlayerActivity);
    return s.activity().getIntent();
  }

  @Test
  public void forYouShowsRecentMoviesAndTheHeroPlaysTheFeaturedMovie() {
    Screen s = tvHome();
    // "FEATURED 1/4" matches the four items expected in the recent movies row.
    assertShows(s, "Recent Movies", "The Long Road", "River of Stars", "FEATURED 1/4");
    assertEquals(4, items(s, "recentMoviesRecycler"));
    // Only a request to the recent endpoint with a userid parameter shows the row came from the
    // server.
    assertTrue(servers.requests.stream().anyMatch(r -> r.contains("backend.example/recent?userid=")));
    s.tap("layoutHeroBanner");
    Intent play = playerIntent(s);
    // Tapping the hero banner must play the featured movie, whose name and URL are checked here.
    assertEquals("The Long Road", play.getStringExtra("name"));
    assertEquals("https://backend.example/media/movie2.mkv", play.getStringExtra("url"));
    // After the hero tap, ChannelRepository holds four channels, the same count as the recent
    // movies row.
    assertEquals(4, ChannelRepository.getChannels().size());
  }

  @Test
  public void liveTabListsTheMatches() {
    Screen s = tvHome().tap("tabLive").settle(800);
    assertShows(s, "Live Matches", "[LIVE] Dhaka Dynamites vs Sylhet Strikers");
    // The live tab must request the LiveMatch endpoint.
    assertTrue(servers.requests.stream().anyMatch(r -> r.endsWith("content-api.example/LiveMatch")));
    s.tapText("[LIVE] City FC vs United");
    // Tapping a match other than the first checks that the player gets the tapped row's name.
    assertEquals("[LIVE] City FC vs United", playerIntent(s).getStringExtra("name"));
  }

  @Test
  public void appsTabListsAndLaunchesAnInstalledApp() {
    Screen s = tvHome().tap("tabApps").settle(800);
    assertShows(s, "Device Apps", "Atlas Weather", "Mira Music", "Zed Player");
    // The index comparisons check alphabetical order, Atlas before Mira before Zed.
    String screen = s.text(); // in name order
    assertTrue(screen, screen.indexOf("Atlas Weather") < screen.indexOf("Mira Music")
        && screen.indexOf("Mira Music") < screen.indexOf("Zed Player"));
    s.tapText("Zed Player");
    // The expected line names the MAIN action and the tapped app's package, showing the launch
    // left this app.
    assertShows(s, "-- last in another app: android.intent.action.MAIN org.example.zedplayer");
  }

  @Test
  public void liveChannelsFilterByGroupAndTextAndJumpByNumber() {
    Screen s = tvHome().tap("liveTVForTv").settle(800);
    assertShows(s, "Live TV Channels", "PlayZ News 24");
    // All 7 channels are listed, with 6 filter chips.
    assertEquals(7, items(s, "categoryRecycler"));
    assertEquals(6, items(s, "groupFilterRecycler")); // All, News, Sports, Kids, Music, Entertainment
    View sportsChip = chip(s, "Sports");
    // The count is read from the chip's parent row. The Sports chip shows "2", and tapping it
    // narrows the list to the same 2.
    assertEquals("2", ((TextView) ((View) sportsChip.getParent()).findViewById(R.id.txtGroupCount)).getText().toString());
    s.tap(sportsChip);
    assertEquals(2, items(s, "categoryRecycler"));
    // Returning to "All" before typing makes the search run over every channel; "cartoon" leaves
    // 1.
    s.tap(chip(s, "All")).type("etChannelSearch", "cartoon");
    assertEquals(1, items(s, "categoryRecycler"));
    s.type("etChannelSearch", "");
    // After the search is cleared, the list gets focus so that key "3" then ENTER opens the player
    // on "Cricket Live HD".
    s.find("categoryRecycler").requestFocus();
    s.key("3").key("ENTER");
    assertEquals("Cricket Live HD", playerIntent(s).getStringExtra("name"));
  }

  @Test
  public void holdingAChannelMakesItAFavouriteForTheFavouritesFilter() {
    Screen s = tvHome().tap("liveTVForTv").settle(800);
    RecyclerView list = (RecyclerView) s.find("categoryRecycler");
    // findViewHolderForAdapterPosition needs the row laid out, which the settle in tvHome and the
    // tap allow.
    View first = list.findViewHolderForAdapterPosition(0).itemView;
    first.performLongClick();
    // A long press adds the channel, and the star badge on the row must become visible.
    assertEquals("\u2605 Added to Favorites: PlayZ News 24", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, first.findViewById(R.id.badgeFavorite).getVisibility());
    // With the favourites filter on, only the one favourite remains.
    s.tap("btnFilterFavorites");
    assertEquals(1, items(s, "categoryRecycler"));
    View row = list.getChildAt(0);
    assertTrue(row.requestFocus());
    // MENU on a favourite row removes it, so the filtered list drops to zero.
    row.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)); // MENU on the focused row
    s.settle(300);
    assertEquals("Removed from Favorites: PlayZ News 24", ShadowToast.getTextOfLatestToast());
    assertEquals(0, items(s, "categoryRecycler"));
  }

  @Test
  public void moviesShowTheAdultChipWhenMatureContentIsOn() {
    // Mature content is switched on before the home starts, so the Movies screen offers the
    // "Adult-Movies" chip.
    ProfileManager.setMatureContentEnabled(ctx, true);
    Screen s = tvHome().tap("moviesForTv").settle(800);
    assertShows(s, "Movies & Series", "The Long Road", "Adult-Movies");
    s.tapText("Adult-Movies").settle(800);
    assertShows(s, "Midnight Feature One");
    // The adult group lists 3 items, loaded from the endpoint named after the group.
    assertEquals(3, items(s, "categoryRecycler"));
    assertTrue(servers.requests.stream().anyMatch(r -> r.endsWith("content-api.example/Adult-Movies")));
  }

  @Test
  public void aServerGroupOpensItsChannels() {
    Screen s = tvHome();
    // The home shows 5 server groups.
    assertEquals(5, items(s, "groupRecycler"));
    RecyclerView groups = (RecyclerView) s.find("groupRecycler");
    s.tap(groups.findViewHolderForAdapterPosition(3).itemView).settle(800); // "Sports"
    assertShows(s, "Cricket Live HD", "Football Arena");
    assertEquals(2, items(s, "categoryRecycler"));
    // Opening a group must request the group's own path with a userid parameter.
    assertTrue(servers.requests.stream().anyMatch(r -> r.contains("backend.example/Sports?userid=")));
  }

  @Test
  public void watchHistoryPlaysDeletesOneAndClearsAll() {
    // Positions and durations are in milliseconds: 30000 of 120000 is shown as "00:00:30 /
    // 00:02:00".
    SaveHistory.addChannel(ctx, "Old Film", "", "Movies", "https://backend.example/media/movie2.mkv", 120000, 30000);
    SaveHistory.addChannel(ctx, "New Film", "", "Movies", "https://backend.example/media/movie3.mkv", 7200000, 3600000);
    Screen s = tvHome().tap("historyForTv");
    assertShows(s, "Watch History", "New Film", "Old Film", "00:00:30 / 00:02:00");
    assertEquals(2, items(s, "historyRecycler"));
    s.tapText("Old Film");
    assertEquals("Old Film", playerIntent(s).getStringExtra("name"));
    // BACK is pressed up to four times until MainActivity is in front again.
    for (int i = 0; i < 4 && !(s.activity() instanceof MainActivity); i++) s.key("BACK");
    s.tap("historyForTv");
    RecyclerView list = (RecyclerView) s.find("historyRecycler");
    list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
    // A long press opens a menu whose "Delete" removes one entry, leaving one.
    s.settle(300).tapText("Delete");
    assertEquals(1, HistoryParser.parse(ctx).size());
    // Clearing needs a confirmation tap, and afterwards the empty-list text replaces the rows.
    s.tap("btnClearHistory").tap("btnConfirmClearHistory");
    assertEquals("History cleared", ShadowToast.getTextOfLatestToast());
    assertTrue(HistoryParser.parse(ctx).isEmpty());
    assertShows(s, "No watch history yet");
  }

  @Test
  public void aSavedM3uListOpensItsChannels() {
    Screen s = tvHome().tap("m3uForTv");
    // A saved list whose URL serves the adult playlist must show its 3 channels right after
    // saving.
    s.type("etName", "My list").type("etUrl", "https://playlist-host.example/Adult-Movies").tap("btnSave").settle(800);
    assertShows(s, "M3U Playlist", "Midnight Feature One");
    assertEquals(3, items(s, "categoryRecycler"));
  }

  @Test
  public void profileDialogSwitchesProfileAndMatureContent() {
    Screen s = tvHome().tap("btnTvSidebarProfile");
    assertShows(s, "Who's watching?", "ID: ");
    // The mature switch changes the stored setting at once.
    s.tap("layoutMatureSwitch");
    assertTrue(ProfileManager.isMatureContentEnabled(ctx));
    s.tap("cardProfileKids");
    assertEquals(ProfileManager.PROFILE_KIDS, ProfileManager.getActiveProfile(ctx));
    // After the kids profile is picked, the home's profile name must match the active profile's
    // display name.
    assertEquals(ProfileManager.getActiveProfileDisplayName(ctx), ((TextView) s.find("tvProfileName")).getText().toString());
  }

  @Test
  public void notificationsDialogOpensAndCloses() {
    Screen s = tvHome().tap("notificationBtn");
    assertShows(s, "No new notifications");
    s.tap("dialogBackBtn");
    // The back button must remove the dialog's text from the screen.
    assertTrue(!s.text().contains("No new notifications"));
  }

  @Test
  public void wallpaperPickIsSavedAndApplied() {
    Screen s = tvHome().tap("btnTvSidebarSettings").settle(800);
    assertShows(s, "Default Theme", "Wallpaper 1");
    s.tapText("Wallpaper 1");
    assertEquals("Wallpaper applied", ShadowToast.getTextOfLatestToast());
    String saved = ctx.getSharedPreferences("playz_wallpaper_prefs", Context.MODE_PRIVATE).getString("tv_wallpaper_url", null);
    // Picking a wallpaper stores its address, which must start with "http".
    assertTrue(String.valueOf(saved), saved != null && saved.startsWith("http"));
  }

  @Test
  public void donationPromptShowsAfterStartAndCanBePutOffForAWeek() {
    // This clears what tvFace stored in @Before, so the donation prompt is due again.
    ctx.getSharedPreferences("tv_donation_prefs", Context.MODE_PRIVATE).edit().clear().commit();
    Screen s = tvHome();
    // The extra wait lets the prompt appear some time after the start.
    s.settle(2500);
    assertShows(s, "Support PlayZ", "Not this week");
    s.tap("btnDontShowWeek");
    assertEquals("Will not remind again this week. Thank you for your support!", ShadowToast.getTextOfLatestToast());
    assertTrue(!s.text().contains("Support PlayZ"));
    long until = ctx.getSharedPreferences("tv_donation_prefs", Context.MODE_PRIVATE).getLong("suppress_until_timestamp", 0);
    // "Not this week" must put the prompt off by more than six days, 6 × 86,400,000 = 518,400,000
    // ms.
    assertTrue(until - org.robolectric.shadows.ShadowSystem.currentTimeMillis() > 6 * 86_400_000L); // the app's clock
  }
}
