/*
 * Checks how PlaybackHelper.playVideo picks a player: the device type is saved for a bare
 * Robolectric activity, playVideo is called from it, and the next intent it started is inspected.
 * YouTube short links and bare video ids open the TV or phone YouTube player with the id
 * extracted, and a blank link starts nothing.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.jalteto.playz.util.DeviceSelectionDialog;
import com.jalteto.playz.util.PlaybackHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** PlaybackHelper picks the player by the saved face and by whether the link is YouTube. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRoutingTest {
  private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * Returns null when playVideo started no activity.
   */
  private Intent play(String face, String url) {
    DeviceSelectionDialog.saveDeviceType(caller, face);
    PlaybackHelper.playVideo(caller, url, "Title", "logo.png", null);
    return shadowOf(caller).getNextStartedActivity();
  }

  @Test
  public void youTubeLinksAndBareIdsOpenTheYouTubePlayerOfEachFace() {
    // The id is taken from the short link's path; the "?t=3" query is not part of it.
    Intent tv = play("tv", "https://youtu.be/LoFiStudy07?t=3");
    assertEquals(TvYoutubePlayerActivity.class.getName(), tv.getComponent().getClassName());
    assertEquals("LoFiStudy07", tv.getStringExtra("videoId"));
    assertEquals("YouTube", tv.getStringExtra("channel"));
    Intent phone = play("mobile", "Bn7songA2xQ");
    assertEquals(YoutubeplayerActivity.class.getName(), phone.getComponent().getClassName());
    assertEquals("Bn7songA2xQ", phone.getStringExtra("videoId"));
  }

  @Test
  public void blankLinksOpenNothing() {
    // A link of only spaces starts no activity, so the next started intent is null.
    assertNull(play("tv", "  "));
  }
}
