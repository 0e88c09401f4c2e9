package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.jalteto.Constants;
import com.jalteto.playz.newpipe.DownloaderImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.search.SearchExtractor;

/** The app's own network paths reach the replacement servers and get answers computed from their data. */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServicesTest extends ServedAppTest {
  private final Context ctx = RuntimeEnvironment.getApplication();

  @Test
  public void channelListOfTheBackendParsesIntoChannels() throws Exception {
    OkHttpClient client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();
    try (Response r = client.newCall(new Request.Builder().url(Constants.getChannelpUrl(ctx)).build()).execute()) {
      List<Channel> channels = M3UParser.parse(r.body().string());
      assertTrue(channels.size() > 3);
      assertEquals("PlayZ News 24", channels.get(0).name);
      assertEquals("https://backend.example/media/live/index.m3u8", channels.get(0).url);
    }
  }

  @Test
  public void newPipeSearchGoesThroughTheAppsDownloader() throws Exception {
    NewPipe.init(new DownloaderImpl());
    SearchExtractor search = ServiceList.YouTube.getSearchExtractor("bangla natok");
    search.fetchPage();
    ListExtractor.InfoItemsPage<InfoItem> page = search.getInitialPage();
    assertEquals("Bari Fera - Eid Special Bangla Natok", page.getItems().get(0).getName());
    assertTrue(servers.requests.stream().anyMatch(l -> l.contains("www.youtube.com") && l.contains("bangla")));
  }

  @Test
  public void companionCommandPushedToTheDatabaseReachesAListener() {
    List<DataSnapshot> seen = new ArrayList<>();
    CompanionApiClient.getFirebaseDatabase().getReference("companion_commands").child("tv-1")
        .addChildEventListener(new ChildEventListener() {
          @Override public void onChildAdded(DataSnapshot s, String previous) { seen.add(s); }
          @Override public void onChildChanged(DataSnapshot s, String previous) {}
          @Override public void onChildRemoved(DataSnapshot s) {}
          @Override public void onChildMoved(DataSnapshot s, String previous) {}
          @Override public void onCancelled(DatabaseError error) {}
        });
    CompanionApiClient.getInstance().sendCommand(ctx, "tv-1", "REMOTE_KEY", "UP", null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, seen.size());
    assertEquals("REMOTE_KEY", seen.get(0).child("command").getValue(String.class));
    assertTrue(seen.get(0).child("timestamp").getValue(Long.class) > 0);
  }
}
