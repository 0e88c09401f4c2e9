package com.jalteto.playz;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.gms.maps3d.model.Camera;
import com.google.android.gms.maps3d.model.LatLngAltitude;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.sequence.ViewTreeIterator;

/** The library fragments kept in the tree: the Maps 3D model's parcel form and the view-tree walk. */
@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

  @Test
  public void cameraSurvivesAParcel() {
    Camera camera = new Camera(new LatLngAltitude(23.8, 90.4, 1500.0), 45.0, 60.0, 0.0, 2000.0);
    Parcel parcel = Parcel.obtain();
    camera.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Camera back = Camera.CREATOR.createFromParcel(parcel);
    assertEquals(camera, back);
    assertEquals(90.4, back.getCenter().getLongitude(), 0.0);
    assertEquals(2000.0, back.getRange(), 0.0);
  }

  @Test
  public void viewTreeIsWalkedParentFirst() {
    LinearLayout a = new LinearLayout(RuntimeEnvironment.getApplication());
    FrameLayout b = new FrameLayout(a.getContext());
    View c = new View(a.getContext());
    View d = new View(a.getContext());
    b.addView(c);
    a.addView(b);
    a.addView(d);
    List<Object> order = new ArrayList<>();
    Iterator<?> walk = new ViewTreeIterator(Collections.singletonList(a).iterator());
    while (walk.hasNext()) order.add(walk.next());
    assertEquals(List.of(a, b, c, d), order);
  }

  @Test
  public void fullscreenCallsReachEveryListenerAndNeedOne() {
    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView view =
        new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView(
            RuntimeEnvironment.getApplication());
    app.player.FullscreenHelper helper = new app.player.FullscreenHelper(view);
    try {
      helper.exitFullscreen();
      throw new AssertionError("no listener yet, so it must refuse");
    } catch (IllegalStateException expected) {
      // as the library does
    }
    List<String> calls = new ArrayList<>();
    view.addFullscreenListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener() {
      @Override public void onEnterFullscreen(View v, kotlin.jvm.functions.Function0<kotlin.Unit> exit) { calls.add("enter"); }
      @Override public void onExitFullscreen() { calls.add("exit"); }
    });
    helper.enterFullscreen(new View(view.getContext()), new app.player.ConstantSupplier(0));
    helper.exitFullscreen();
    assertEquals(List.of("enter", "exit"), calls);
  }
}
