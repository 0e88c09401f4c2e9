package com.jalteto.playz;

import android.content.Context;
import com.jalteto.playz.stubs.ReplacementServers;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** A test class that drives the app against the replacement servers, which run for the whole class. */
public abstract class ServedAppTest {
  protected static ReplacementServers servers;

  @BeforeClass
  public static void startServers() throws Exception {
    servers = ReplacementServers.start();
  }

  @AfterClass
  public static void closeServers() {
    servers.close();
  }

  /** Puts off the TV's donation prompt, as its "don't show today" does. */
  protected static void quietDonationPrompt() {
    RuntimeEnvironment.getApplication().getSharedPreferences("tv_donation_prefs", Context.MODE_PRIVATE).edit()
        .putLong("suppress_until_timestamp", System.currentTimeMillis() + 86_400_000L).commit();
  }

  /** The TV face as the first start's device choice leaves it, with the donation prompt put off. */
  protected static void tvFace() {
    RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
        .putString("device_type", "tv").commit();
    quietDonationPrompt();
  }
}
