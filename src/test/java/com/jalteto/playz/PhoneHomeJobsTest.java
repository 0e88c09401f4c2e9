/*
 * Exercises the phone home screen through Robolectric and the served backends. Each test starts
 * HomeActivity, or the launcher, through Screen, gets past the update screen, then checks visible
 * views and the request log kept by ServedAppTest. clearRequests empties that log before every
 * test, so request counts start from zero. texts walks the visible view tree and collects the text
 * of every TextView with a given id name, so whole rows and grids can be compared in order. The
 * name test also listens on the companion commands node in Firebase to see what the phone sends to
 * the paired TV.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.mobileapp.HomeTabFragment;
import com.jalteto.playz.mobileapp.MobileMainActivity;
import com.jalteto.playz.MobilePlayerActivity;
import com.jalteto.playz.mobileapp.ProfileFragment;
import com.jalteto.playz.mobileapp.ViewAllMovies;
import com.jalteto.playz.profilecompaniodialog.ProfileManager;
import com.jalteto.playz.update.UpdateActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The phone home screen: shell and tabs, home tab, movie search, name and mature content, profile tab. */
@RunWith(RobolectricTestRunner.class)
public class PhoneHomeJobsTest extends ServedAppTest {
  /**
   * The application context; profile and pairing values are written and read through it.
   */
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Before
  public void clearRequests() {
    // The request log lives in the shared base class, so the exact counts below need it empty at
    // the start of each test.
    servers.requests.clear();
  }

  /** HomeActivity as DeviceSelectionDialog opens it; the update screen it opens at start is closed with back. */
  private Screen home() {
    // 2000 ms lets the start-up requests and the update check complete.
    Screen s = Screen.start(HomeActivity.class).settle(2000);
    // Back is pressed only if the update screen came on top; otherwise Home is already in front.
    if (s.activity() instanceof UpdateActivity) s.key("BACK").settle(300);
    assertTrue(s.activity() instanceof HomeActivity);
    return s;
  }

  private List<String> requests(String part) {
    // A plain substring match without decoding, so parts are given as logged, method prefix
    // included.
    return servers.requests.stream().filter(r -> r.contains(part)).collect(Collectors.toList());
  }

  private static List<String> texts(View root, String idName) {
    // The id name is resolved at run time in the app's package, so tests can name ids as strings.
    int id = root.getResources().getIdentifier(idName, "id", "com.jalteto.playz");
    List<String> out = new ArrayList<>();
    collect(root, id, out);
    return out;
  }

  private static void collect(View v, int id, List<String> out) {
    // Hidden subtrees are skipped whole, so rows in hidden tabs or gone containers don't count;
    // order is depth-first in child order.
    if (!v.isShown()) return;
    if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
    }
  }

  private static View content(Screen s) {
    // The decor view is the root of the current activity's window, so texts searches all of its
    // views.
    return s.activity().getWindow().getDecorView();
  }

  // From the launcher's phone choice: update screen, registration, five tabs added once, back goes Home then out.
  @Test
  public void phoneFaceOpensHomeWithTabsUpdateCheckAndRegistration() {
    // 2500 ms gives the launcher time to start before its card is tapped.
    Screen s = Screen.start(MobileMainActivity.class).settle(2500);
    s.tap("cardOptionMobile").settle(2000);
    assertTrue(s.activity() instanceof UpdateActivity);
    s.key("BACK").settle(300);
    // A single start makes exactly one update check and one registration call.
    assertEquals(1, requests("GET https://backend.example/appupdate").size());
    assertEquals(1, requests("POST https://companion-api.example/api/user/register").size());
    s.recreate().key("BACK"); // a turn of the phone makes Home again, and its update check opens the update screen
    HomeActivity home = (HomeActivity) s.activity();
    assertEquals(1, home.getSupportFragmentManager().getFragments().size()); // the restored Home tab, no second one
    assertEquals("Home", ((TextView) s.find("navHomeLabel")).getText().toString());

    // The tab sits in contentContainer, so it is found by that id.
    Fragment homeTab = home.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    assertTrue(homeTab instanceof HomeTabFragment);
    // Switching tabs hides the home fragment instead of removing it.
    s.tap("navProfile");
    assertTrue(s.find("navProfileLabel").isShown());
    assertFalse(home.findViewById(R.id.navHomeLabel).isShown());
    assertTrue(homeTab.isHidden());
    s.tap("navHome");
    assertSame(homeTab, home.getSupportFragmentManager().getFragments().get(0)); // kept, not re-added
    // After one visit to Profile there are two fragments, Home and Profile.
    assertEquals(2, home.getSupportFragmentManager().getFragments().size());

    s.tap("navProfile");
    // Index 1 is the profile fragment, added on the first visit.
    Fragment profile = home.getSupportFragmentManager().getFragments().get(1);
    assertTrue(profile instanceof ProfileFragment && profile.isVisible());
    s.key("BACK"); // not on Home: back returns to Home
    assertFalse(homeTab.isHidden());
    assertFalse(home.isFinishing());
    s.key("BACK"); // on Home: back leaves
    assertTrue(home.isFinishing());
  }

  // Groups from the server, first one ("Home") selected and showing the movies page; "View all" lists that row.
  @Test
  public void homeGroupShowsMoviesPageAndViewAllListsTheRow() {
    Screen s = home();
    RecyclerView menu = (RecyclerView) s.find("mobileMenu1");
    // texts reads the chip labels in row order; subList keeps the first four, so groups after them
    // don't matter, though fewer than four would throw.
    assertEquals(List.of("Home", "Live TV", "Movies", "Sports"), texts(menu, "txtGroup").subList(0, 4));
    // At start only the first chip is selected.
    assertTrue(menu.findViewHolderForAdapterPosition(0).itemView.isSelected());
    assertFalse(menu.findViewHolderForAdapterPosition(1).itemView.isSelected());
    assertTrue(s.find("moviesContentContainer").isShown());
    assertTrue(texts(content(s), "movieName").containsAll(List.of("Storm Chasers", "Iron Harbour", "Desert Song")));

    // viewAllBtn4 is the View all button of the Action Movies row in the served data.
    s.tap("viewAllBtn4").settle(1000);
    assertTrue(s.activity() instanceof ViewAllMovies);
    assertEquals("Action Movies", ((TextView) s.find("movieCategory")).getText().toString());
    // An exact list: View all shows only that row's movies.
    assertEquals(List.of("Storm Chasers", "Iron Harbour"), texts(content(s), "allMovieTitle"));
  }

  // Live TV shows the channel grid with category chips; search and favourites-only filter it.
  @Test
  public void liveTvGridFiltersBySearchCategoryAndFavourites() {
    Screen s = home();
    s.tapText("Live TV").settle(1000);
    assertTrue(s.find("layoutMobileLiveChannelsContainer").isShown());
    // The movies page is hidden while Live TV shows.
    assertFalse(s.find("homeTabScrollView").findViewById(R.id.moviesContentContainer).isShown());
    // The served list has seven channels, all shown before any filter.
    assertEquals(7, texts(content(s), "name").size());
    // The first chip counts every channel; the next two count two each.
    assertEquals(List.of("7", "2", "2"), texts(content(s), "txtGroupCount").subList(0, 3));

    // The search filters the grid by name as the text changes.
    s.type("etMobileChannelSearch", "cricket");
    assertEquals(List.of("Cricket Live HD"), texts(content(s), "name"));
    // Clearing the search brings back the full grid before the favourite step.
    s.type("etMobileChannelSearch", "");

    RecyclerView grid = (RecyclerView) s.find("rvMobileChannelsGrid");
    grid.getChildAt(3).performLongClick(); // "Football Arena" becomes a favourite
    s.settle(300);
    // The favourites filter is on when its label is selected.
    s.tap("btnMobileFilterFavorites");
    assertTrue(s.find("tvMobileFavFilterText").isSelected());
    assertEquals(List.of("Football Arena"), texts(content(s), "name"));

    // A second tap turns the filter off and all seven return.
    s.tap("btnMobileFilterFavorites");
    assertEquals(7, texts(content(s), "name").size());
    // chip picks the filter chip by its label; Sports leaves the two sports channels.
    s.tap(chip((RecyclerView) s.find("groupFilterRecyclerMobile"), "Sports"));
    assertEquals(List.of("Cricket Live HD", "Football Arena"), texts(content(s), "name"));
  }

  // Any other server group loads its M3U list as category rows.
  @Test
  public void otherGroupShowsOneRowPerCategory() {
    Screen s = home();
    s.tapText("Movies").settle(1000);
    assertTrue(s.find("categoryRecyclerMobile").isShown());
    // Only the path and the userid key are matched; the rest of the query is not checked.
    assertEquals(1, requests("https://backend.example/Movies?userid=").size());
    // The first four category rows, in the order the served list gives.
    assertEquals(List.of("Drama", "Action", "Bangla", "Hindi"), texts(content(s), "title").subList(0, 4));
    assertTrue(texts(content(s), "name").containsAll(List.of("Storm Chasers", "Iron Harbour")));
  }

  // Typing searches once after the pause, results show, a tap plays the movie on the phone player.
  @Test
  public void movieSearchIsDebouncedAndPlaysAResult() {
    Screen s = home();
    s.tap("searchBtn");
    // Two edits in quick succession; only the last one is sent after the pause, so the log holds a
    // single search.
    s.type("etSearchQuery", "sto");
    s.type("etSearchQuery", "storm").settle(1500);
    List<String> searches = requests("https://backend.example/search?userid=");
    assertEquals(1, searches.size());
    // The query is the last parameter of the logged search URL.
    assertTrue(searches.get(0).endsWith("&q=storm"));
    assertEquals("Storm Chasers", ((TextView) s.find("tvSearchMovieTitle")).getText().toString());

    // Tapping the result starts the phone player with the movie's URL and name as intent extras.
    s.tap("tvSearchMovieTitle");
    assertTrue(s.activity() instanceof MobilePlayerActivity);
    assertEquals("https://backend.example/media/movie1.mp4", s.activity().getIntent().getStringExtra("url"));
    assertEquals("Storm Chasers", s.activity().getIntent().getStringExtra("name"));
  }

  @Test
  public void movieSearchWithoutHitsSaysSo() {
    Screen s = home();
    s.tap("searchBtn");
    // A query with no hits fills the hint message with the query in quotes.
    s.type("etSearchQuery", "zzzz").settle(1500);
    assertEquals("No movies found for \"zzzz\"", ((TextView) s.find("tvSearchHintMsg")).getText().toString());
  }

  // Change name + mature on: saved, Adult-Movies group appears and loads, the paired TV gets UPDATE_USER_NAME.
  @Test
  public void changeNameAndMatureSwitchSavesAndTellsThePairedTv() {
    CompanionApiClient.setConnectedTvId(ctx, "tv-job12"); // as pairing leaves it
    List<DataSnapshot> sent = new ArrayList<>();
    // The listener is attached before the screen starts and collects each child added under this
    // TV's command node.
    CompanionApiClient.getFirebaseDatabase().getReference("companion_commands").child("tv-job12")
        .addChildEventListener(new ChildEventListener() {
          @Override public void onChildAdded(DataSnapshot d, String previous) { sent.add(d); }
          @Override public void onChildChanged(DataSnapshot d, String previous) {}
          @Override public void onChildRemoved(DataSnapshot d) {}
          @Override public void onChildMoved(DataSnapshot d, String previous) {}
          @Override public void onCancelled(DatabaseError error) {}
        });
    Screen s = home();
    s.tap("btnUserProfileAvatar");
    assertEquals("Sam", ((TextView) s.find("etProfileName")).getText().toString());
    assertFalse(((SwitchCompat) s.find("switchMobileMatureContent")).isChecked());
    // The name is typed with spaces around it, and the saved name is trimmed.
    s.type("etProfileName", "  Rahim ");
    // A tap on the row toggles the switch.
    s.tap("layoutMobileMatureSwitch");
    s.tap("btnSaveName").settle(1000);

    assertEquals("Profile updated: Rahim", ShadowToast.getTextOfLatestToast());
    assertEquals("Rahim", ProfileManager.getUserName(ctx));
    assertTrue(ProfileManager.isMatureContentEnabled(ctx));
    // Saving sends exactly one command to the paired TV.
    assertEquals(1, sent.size());
    assertEquals("UPDATE_USER_NAME", sent.get(0).child("command").getValue(String.class));
    // The payload is a JSON string holding only the trimmed name.
    assertEquals("{\"name\":\"Rahim\"}", sent.get(0).child("payload").getValue(String.class));

    RecyclerView menu = (RecyclerView) s.find("mobileMenu1");
    // The new group is added at the end of the group row once mature content is on.
    assertEquals("Adult-Movies", ((TextView) findLastGroup(s, menu)).getText().toString());
    s.tapText("Adult-Movies").settle(1000);
    // Loading that group requests its list from the catalog host once.
    assertEquals(1, requests("https://d1-template.catalog-host.example/Adult-Movies").size());
    assertTrue(texts(content(s), "name").contains("Midnight Feature One"));
  }

  /** The chip of this list whose txtGroup shows the text. */
  private static View chip(RecyclerView list, String text) {
    // Only laid-out children are searched, so a chip off screen ends in the AssertionError below.
    for (int i = 0; i < list.getChildCount(); i++) {
      TextView t = list.getChildAt(i).findViewById(R.id.txtGroup);
      if (text.contentEquals(t.getText())) return list.getChildAt(i);
    }
    throw new AssertionError("no chip " + text);
  }

  /** Scrolls the group row to its end, as a swipe would, and returns the last chip's text view. */
  private static View findLastGroup(Screen s, RecyclerView menu) {
    // The last adapter position; scrolling to it makes the list bind a holder there.
    int last = menu.getAdapter().getItemCount() - 1;
    menu.scrollToPosition(last);
    s.settle(200);
    RecyclerView.ViewHolder h = menu.findViewHolderForAdapterPosition(last);
    // A null holder means that position was never laid out.
    assertNotNull(h);
    return h.itemView.findViewById(R.id.txtGroup);
  }

  @Test
  public void blankNameIsRefusedAndNothingIsSaved() {
    Screen s = home();
    s.tap("btnUserProfileAvatar");
    // Spaces only count as blank, since the name is trimmed before checking.
    s.type("etProfileName", "   ");
    s.tap("btnSaveName");
    assertEquals("Please enter a valid name", ShadowToast.getTextOfLatestToast());
    assertEquals("Sam", ProfileManager.getUserName(ctx));
    // The save button still being shown means the dialog did not close on the refusal.
    assertTrue(s.find("btnSaveName").isShown()); // the dialog stays open
  }

  // The profile tab shows its page.
  @Test
  public void profileTabShowsItsPage() {
    Screen s = home();
    s.tap("navProfile");
    // The profile page's name view is shown and the home scroll view is hidden.
    assertTrue(s.find("profileName").isShown());
    assertFalse(s.activity().findViewById(R.id.homeTabScrollView).isShown());
  }
}
