/*
 * Starts the launcher MobileMainActivity or MainActivity under a TV-like configuration. It checks
 * the device-choice dialog, the answer stored as "device_type" in "MyPrefs", and which activity
 * ends up in front. Any test may land on UpdateActivity first, so each one taps "btnLater" before
 * asserting. savedDeviceType reads the preference directly and gives null while no choice is
 * stored.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.mobileapp.MobileMainActivity;
import com.jalteto.playz.update.UpdateActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The launcher splash asks TV or phone once, keeps the answer, and MainActivity routes by it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class StartJobsTest extends ServedAppTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  private String savedDeviceType() {
    return ctx.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString("device_type", null);
  }

  @Test
  public void firstStartAsksAndTheTvChoiceOpensTheTvHome() {
    // Putting off the donation prompt keeps its dialog from covering the TV home whose text is
    // checked below.
    quietDonationPrompt();
    Screen s = Screen.start(MobileMainActivity.class).settle(2000);
    String dialog = s.text();
    // The assertion message carries the whole dialog text, so a failure shows what was actually on
    // screen.
    assertTrue(dialog, dialog.contains("Choose your device") && dialog.contains("Android TV") && dialog.contains("Mobile"));
    s.tap("cardOptionTv").settle(1500);
    // The update prompt may appear on top of the home; it is dismissed only when present, so the
    // test passes either way.
    if (s.activity() instanceof UpdateActivity) s.tap("btnLater");
    assertTrue(s.activity() instanceof MainActivity);
    assertEquals("tv", savedDeviceType());
    // A visible TV sidebar shows that the TV layout was chosen, not only that MainActivity opened.
    assertEquals(View.VISIBLE, s.find("sidebarTvMenu").getVisibility());
    assertTrue(s.text(), s.text().contains("Recent Movies"));
  }

  @Test
  public void theMobileChoiceOpensThePhoneHome() {
    Screen s = Screen.start(MobileMainActivity.class).settle(2000);
    s.tap("cardOptionMobile").settle(1500);
    if (s.activity() instanceof UpdateActivity) s.tap("btnLater");
    // The stored answer is checked as well as the activity, because a later start skips the dialog
    // only by reading this value.
    assertEquals("mobile", savedDeviceType());
    assertTrue(s.activity().getClass().getName(), s.activity() instanceof HomeActivity);
  }

  @Test
  public void aSavedChoiceSkipsTheDialog() {
    quietDonationPrompt();
    // Writing "tv" before the start stands in for an earlier answer, so the launcher must route
    // straight to MainActivity.
    ctx.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putString("device_type", "tv").commit();
    Screen s = Screen.start(MobileMainActivity.class).settle(2000);
    if (s.activity() instanceof UpdateActivity) s.tap("btnLater");
    assertTrue(s.activity() instanceof MainActivity);
    // The dialog's title text must be absent, which shows that the saved value was read instead of
    // asking again.
    assertFalse(s.text().contains("Choose your device"));
  }

  /** MainActivity opened with no saved choice asks by itself; the phone answer leaves it for the phone home. */
  @Test
  public void mainActivityAsksItselfAndThePhoneAnswerOpensThePhoneHome() {
    // With no stored choice, MainActivity itself must show the same dialog.
    Screen s = Screen.start(MainActivity.class).settle(300);
    assertTrue(s.text().contains("Choose your device"));
    s.tap("cardOptionMobile").settle(1500);
    if (s.activity() instanceof UpdateActivity) s.tap("btnLater");
    assertTrue(s.activity().getClass().getName(), s.activity() instanceof HomeActivity);
    assertEquals("mobile", savedDeviceType());
  }
}
