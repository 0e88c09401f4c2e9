package com.jalteto.playz;

import com.jalteto.playz.mobileapp.MobileMainActivity;
import com.jalteto.playz.stubs.ReplacementServers;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): opens the launcher activity with the replacement servers up, runs the steps given in
 * -Dsteps=..., prints the visible screen as text and writes it to target/screen.png. Not one of the tests: surefire
 * runs it only when asked for by name (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  @Test
  public void start() throws Exception {
    String qualifiers = System.getProperty("qualifiers", "");
    if (!qualifiers.isEmpty()) RuntimeEnvironment.setQualifiers(qualifiers); // e.g. "+w960dp-h540dp-land-television"
    // What the platform does at process start: create the content providers the manifest declares.
    android.app.Application app = RuntimeEnvironment.getApplication();
    for (android.content.pm.ProviderInfo p : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
      org.robolectric.Robolectric.buildContentProvider(
          Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
    }
    try (ReplacementServers servers = ReplacementServers.start()) {
      Screen screen = Screen.start(MobileMainActivity.class).settle(2500);
      screen.run(System.getProperty("steps", ""));
      System.out.println(screen.text());
      new File("target").mkdirs();
      screen.png("target/screen.png");
      System.out.println("picture: target/screen.png");
    }
  }
}
