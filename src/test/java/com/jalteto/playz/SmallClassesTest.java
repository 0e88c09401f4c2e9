/*
 * Checks two helpers against the replacement servers that ServedAppTest keeps running for the
 * class. One helper fetches the server's channel groups in order and must fail on a missing list.
 * The other saves M3U lists through StorageHelper and reads them back. Both tests use the
 * Robolectric application context held in ctx.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.jalteto.playz.Groupfilter.ChannelGroup;
import com.jalteto.playz.Groupfilter.ChannelGroupApi;
import com.jalteto.playz.jalteto.Constants;
import com.jalteto.playz.m3udialogfragment.ItemModel;
import com.jalteto.playz.m3udialogfragment.StorageHelper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the small classes the jobs rest on: server groups, saved M3U lists. */
@RunWith(RobolectricTestRunner.class)
public class SmallClassesTest extends ServedAppTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Test
  public void serverGroupsParseInOrderAndAMissingListIsAnError() throws Exception {
    // The group URL comes from Constants for this context and is answered by the replacement
    // servers, so the first two names must match the served list's order.
    List<ChannelGroup> groups = ChannelGroupApi.getGroups(Constants.getGroupUrl(ctx));
    assertEquals("Home", groups.get(0).getGroup());
    assertEquals("Live TV", groups.get(1).getGroup());
    try {
      // The AssertionError is not an IOException, so it escapes the catch and fails the test
      // whenever a missing path returns normally.
      ChannelGroupApi.getGroups("https://backend.example/no-such-list.json");
      throw new AssertionError("a 404 must not read as a list");
    } catch (IOException expected) {
      // shown by the callers
    }
  }

  @Test
  public void savedM3uListsSurviveARestart() {
    List<ItemModel> items = new ArrayList<>();
    items.add(new ItemModel("Mine", "https://backend.example/getChannels?userid=x"));
    // The load must return exactly the one saved entry, with the name and URL unchanged.
    StorageHelper.saveList(ctx, items);
    List<ItemModel> back = StorageHelper.loadList(ctx);
    assertEquals(1, back.size());
    assertEquals("Mine", back.get(0).getName());
    assertEquals("https://backend.example/getChannels?userid=x", back.get(0).getUrl());
  }

}
