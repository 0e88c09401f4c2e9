/*
 * Covers the stored-data rules without the replacement servers: M3U text parsing, per-profile
 * watch history, and favourites. Each test works on the Robolectric application context in ctx and
 * checks its results through the same classes' read methods.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.jalteto.playz.profilecompaniodialog.ProfileManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The leaf rules the jobs rest on: playlist parsing, watch history, favourites. */
@RunWith(RobolectricTestRunner.class)
public class StoredListsTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Test
  public void m3uPairsEachNamedExtinfWithItsUrl() {
    // The input mixes CRLF and LF endings. The second EXTINF has no comma name and is dropped with
    // its URL, and the third has a "# comment" line between the EXTINF and its URL. The expected
    // result is therefore two channels.
    List<Channel> list = M3UParser.parse("#EXTM3U\r\n"
        + "#EXTINF:-1 tvg-logo=\"https://backend.example/l.png\" group-title=\"News\",World, Live\r\n"
        + "https://backend.example/media/one.m3u8\r\n"
        + "#EXTINF:-1 tvg-logo=\"x\"\n"
        + "https://backend.example/media/unnamed.m3u8\n"
        + "#EXTINF:-1,Plain\n# comment\nhttps://backend.example/media/plain.m3u8\n");
    assertEquals(2, list.size());
    // Only the first comma splits off the name, so the name keeps its own comma.
    assertEquals("World, Live", list.get(0).name);
    assertEquals("https://backend.example/l.png", list.get(0).logo);
    assertEquals("News", list.get(0).category);
    assertEquals("https://backend.example/media/one.m3u8", list.get(0).url);
    assertEquals("Plain", list.get(1).name);
    // A missing tvg-logo gives an empty string, and a missing group-title gives the category
    // "Other".
    assertEquals("", list.get(1).logo);
    assertEquals("Other", list.get(1).category);
  }

  @Test
  public void historyKeepsMkvOnlyOncePerUrlAndPerProfile() {
    // Of the four adds, the .m3u8 entry is not kept, the upper-case ".MKV" is kept, and the second
    // add of a.mkv?t=1 replaces the first. That leaves two entries, ordered as asserted below.
    SaveHistory.addChannel(ctx, "Film", "logo.png", "Movies", "https://backend.example/a.mkv?t=1", 5000, 1200);
    SaveHistory.addChannel(ctx, "Live", "", "News", "https://backend.example/live.m3u8", 0, 0);
    // A null logo and a null category are accepted.
    SaveHistory.addChannel(ctx, "Other", null, null, "https://backend.example/b.MKV", 10, 2);
    SaveHistory.addChannel(ctx, "Film again", "logo.png", "Movies", "https://backend.example/a.mkv?t=1", 5000, 3000);
    List<HistoryItem> items = HistoryParser.parse(ctx);
    assertEquals(2, items.size());
    assertEquals("Other", items.get(0).name);
    assertEquals("Film again", items.get(1).name);
    // The later add's position, 3000, replaces 1200, and the duration stays 5000.
    assertEquals(3000, items.get(1).position);
    assertEquals(5000, items.get(1).duration);

    // Deletion matches the exact URL as stored, including the ".MKV" case.
    SaveHistory.deleteChannel(ctx, "https://backend.example/b.MKV");
    assertEquals(1, HistoryParser.parse(ctx).size());

    // History is kept per profile, so the kids profile starts empty.
    ProfileManager.setActiveProfile(ctx, ProfileManager.PROFILE_KIDS);
    assertTrue(HistoryParser.parse(ctx).isEmpty());
    SaveHistory.addChannel(ctx, "Cartoon", "", "Kids", "https://backend.example/c.mkv", 1, 1);
    assertEquals(1, HistoryParser.parse(ctx).size());
    // Clearing empties only the active profile's history; switching back to PROFILE_ME still finds
    // "Film again".
    SaveHistory.clear(ctx);
    assertTrue(HistoryParser.parse(ctx).isEmpty());
    ProfileManager.setActiveProfile(ctx, ProfileManager.PROFILE_ME);
    assertEquals("Film again", HistoryParser.parse(ctx).get(0).name);
  }

  @Test
  public void favouritesToggleOnTrimmedUrls() {
    // Surrounding spaces are trimmed, so the bare URL is found afterwards; true means the URL was
    // added.
    assertTrue(FavoriteManager.toggleFavorite(ctx, " https://backend.example/x.m3u8 "));
    assertTrue(FavoriteManager.isFavorite(ctx, "https://backend.example/x.m3u8"));
    // The test requires that clearing the collection getFavorites returns leaves the stored
    // favourites at one entry.
    FavoriteManager.getFavorites(ctx).clear();
    assertEquals(1, FavoriteManager.getFavorites(ctx).size());
    // A second toggle of the same URL removes it and returns false.
    assertFalse(FavoriteManager.toggleFavorite(ctx, "https://backend.example/x.m3u8"));
    assertFalse(FavoriteManager.isFavorite(ctx, "https://backend.example/x.m3u8"));
    // A null URL gives false.
    assertFalse(FavoriteManager.toggleFavorite(ctx, null));
  }
}
