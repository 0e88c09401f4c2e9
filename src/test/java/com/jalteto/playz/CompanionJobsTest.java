/*
 * Tests the phone-as-remote companion with both the TV and the phone running as screens of one
 * Robolectric process against the replacement servers. TV screens come from startTv, phone screens
 * start directly, and the companion API and realtime database are reached over HTTP both by the
 * app and by helpers that post pairing and commands or read what waits for a device. Keys that the
 * phone sends reach the TV through the TvInput shadow, which routes them to whatever activity
 * TvInput.tv holds, so a test must set that field before phone keys can affect the TV.
 */
package com.jalteto.playz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.companion.CompanionRemoteActivity;
import com.jalteto.playz.companion.CompanionRemoteDialog;
import com.jalteto.playz.deviemanager.DeviceIdManager;
import com.jalteto.playz.mobileapp.HomeActivity;
import com.jalteto.playz.mobileapp.MobileMainActivity;
import com.jalteto.playz.profilecompaniodialog.ProfileManager;
import com.jalteto.playz.stubs.Device;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The phone-as-remote companion: the TV's pairing QR, pairing by scanning, the remote, the TV's command handling. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CompanionJobsTest.TvInput.class)
public class CompanionJobsTest extends ServedAppTest {
  /**
   * Leading "+" adds these qualifiers to the current configuration instead of replacing it.
   */
  private static final String TV_QUALIFIERS = "+w960dp-h540dp-land-television";

  /**
   * The device's input dispatch on the TV: here the TV and the phone are screens of one process, so the TV's window
   * is named rather than taken as the window in front. Without a TV screen the key goes nowhere.
   */
  @Implements(value = android.hardware.input.InputManagerGlobal.class, isInAndroidSdk = false)
  public static class TvInput extends Device.Input {
    /**
     * Static, so it outlives a test; volatile because it is set on the test thread and read where
     * input is dispatched.
     */
    static volatile Activity tv;

    @Override
    protected View focusedWindow() {
      Activity screen = tv;
      // No TV registered means no target window, so injected keys are dropped.
      return screen == null ? null : screen.getWindow().getDecorView();
    }
  }

  @Before
  public void noTvYet() {
    // Cleared before each test so a TV screen from an earlier test never receives keys.
    TvInput.tv = null;
  }

  // ------------------------------------------------------------------------------- TV pairing QR

  @Test
  public void tvPairingQrShowsItsIdAndThePhoneThatConnects() throws Exception {
    // Qualifiers are set before the TV screen starts so it is created with the television layout.
    RuntimeEnvironment.setQualifiers(TV_QUALIFIERS);
    Screen tv = startTv();
    String tvId = DeviceIdManager.getUniqueDeviceId(tv.activity());

    tv.tap("companionQrBtn").settle(500);
    assertEquals("TV ID: " + tvId, text(tv, "tvTvDeviceId"));
    assertNotNull(((ImageView) tv.find("ivTvQrCode")).getDrawable());
    assertEquals("Waiting for your phone…", text(tv, "tvTvCompanionStatus"));

    // A phone scans the code and pairs with this TV's id.
    post("https://companion-api.example/api/companion/pair",
        "{\"device_id\":\"phone-t17\",\"companion_id\":\"" + tvId + "\"}");
    // Long enough for the dialog's status poll to see the pairing and show the phone's id.
    tv.settle(3500);
    assertEquals("Connected to Mobile Phone (phone-t17)", text(tv, "tvTvCompanionStatus"));

    tv.tap("btnCloseTvQr");
    // The count is taken after closing; if it rose during the next five seconds, the poll would
    // still be running.
    long polls = statusPolls();
    tv.settle(5000);
    assertEquals("the status poll stops with the dialog", polls, statusPolls());
  }

  // ------------------------------------------------------------------------ the phone drives the TV

  @Test
  public void phonePairsByScanningTheTvAndItsRemoteDrivesTheTv() throws Exception {
    Screen tv = startTv();
    String tvId = DeviceIdManager.getUniqueDeviceId(tv.activity());
    // Registered before any phone key is sent so the remote's keys land on this TV.
    TvInput.tv = tv.activity();
    tv.tap("liveTVForTv");
    assertTrue(tv.activity().findViewById(R.id.layoutFullScreenLiveChannels).isShown());

    Screen phone = Screen.start(HomeActivity.class).settle(1500).run("back; wait:300");
    phone.tap("btnScanQr");
    // Nothing in front of the camera: the scan ends without a code.
    assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Scan cancelled: "));
    // An empty scanned code, tapped again, must neither leave the home nor send a pairing request.
    phone.run("scan:; tap:btnScanQr; wait:1000"); // a blank code is ignored
    assertTrue(phone.activity() instanceof HomeActivity);
    assertFalse(servers.requests.contains("POST https://companion-api.example/api/companion/pair"));

    // The camera sees the TV's QR, which holds the TV's device id.
    phone.run("scan:" + tvId + "; tap:btnScanQr; wait:1500");
    assertEquals("Connected to Android TV!", ShadowToast.getTextOfLatestToast());
    assertTrue(phone.activity() instanceof CompanionRemoteActivity);
    assertEquals("ID: " + tvId, text(phone, "tvConnectedDeviceId"));
    assertTrue(servers.requests.contains("POST https://companion-api.example/api/companion/pair"));

    phone.tap("btnRemoteBack").settle(1000);
    // The BACK key went through the command queue and TvInput to the TV, closing its full-screen
    // list.
    assertFalse("BACK from the phone leaves the TV's full-screen live list",
        tv.activity().findViewById(R.id.layoutFullScreenLiveChannels).isShown());
    // An empty queue shows the TV read and removed the command rather than it being left waiting.
    assertTrue(commandsWaitingFor(tvId).isEmpty()); // the TV consumed it

    phone.run("back");
    assertTrue(phone.activity() instanceof HomeActivity);
    assertTrue(phone.find("layoutTvConnectedBadge").isShown());
    phone.tap("layoutTvConnectedBadge");
    assertTrue(phone.activity() instanceof CompanionRemoteActivity);

    // Disconnect from the remote: back on the home, the badge is gone.
    phone.tap("btnTvPicker").tapText("Disconnect").settle(1000);
    assertTrue(phone.activity() instanceof HomeActivity);
    assertFalse(phone.activity().findViewById(R.id.layoutTvConnectedBadge).isShown());
  }

  // ------------------------------------------------------------------------------------ the remote

  @Test
  public void remoteButtonsSendTheirKeysAndDisconnectUnpairs() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Stored before starting the remote so its buttons have a target device.
    CompanionApiClient.setConnectedTvId(app, "tv-m6");
    Screen phone = Screen.start(CompanionRemoteActivity.class);
    String[] buttons = {"btnRemotePower", "btnRemoteVolDown", "btnRemoteMenu", "btnRemoteVolUp", "btnVolDown2",
        "btnChUp", "btnChDown", "btnRemoteCenterRing", "btnRemoteUp", "btnRemoteDown", "btnRemoteLeft",
        "btnRemoteRight", "btnRemoteOk", "btnRemoteBack", "btnRemoteHome", "btnRemoteSettings"};
    for (String b : buttons) phone.tap(b);
    List<String> keys = new ArrayList<>();
    // Pulls the key out of each payload, e.g. "REMOTE_KEY {\"key\":\"VOL_UP\"}" becomes "VOL_UP";
    // a command without such a key stays whole and fails the comparison.
    for (String c : commandsWaitingFor("tv-m6")) keys.add(c.replaceAll(".*\"key\":\"([A-Z_]+)\".*", "$1"));
    // Sixteen buttons give sixteen keys in tap order; note btnRemoteVolDown sends MUTE,
    // btnVolDown2 sends VOL_DOWN, the centre ring sends OK and settings sends MENU.
    assertEquals(List.of("POWER", "MUTE", "MENU", "VOL_UP", "VOL_DOWN", "CH_UP", "CH_DOWN", "OK", "UP", "DOWN",
        "LEFT", "RIGHT", "OK", "BACK", "HOME", "MENU"), keys);

    // A long press on settings opens a choice instead of sending a key.
    phone.longTap("btnRemoteSettings");
    phone.findText("Send TV Menu");
    phone.run("back");

    phone.tap("btnTvPicker");
    phone.findText("Connected to TV:\ntv-m6");
    phone.tapText("Disconnect").settle(1000);
    assertTrue(servers.requests.contains("POST https://companion-api.example/api/companion/disconnect"));
    assertNull(CompanionApiClient.getConnectedTvId(app));
    // Disconnecting either finishes the remote or has already replaced it with another screen.
    assertTrue(phone.activity().isFinishing() || !(phone.activity() instanceof CompanionRemoteActivity));
  }

  /** Nothing in the app opens CompanionRemoteDialog; shown here over the remote screen to check its buttons. */
  @Test
  public void remoteDialogSwitchesTheTvProfileAndSendsKeys() throws Exception {
    CompanionApiClient.setConnectedTvId(RuntimeEnvironment.getApplication(), "tv-dialog");
    Screen phone = Screen.start(CompanionRemoteActivity.class);
    new CompanionRemoteDialog().show(((AppCompatActivity) phone.activity()).getSupportFragmentManager(), "remote");
    phone.settle(300);

    phone.tap("btnProfileKids").tap("btnRemotePower").tap("btnChUp").tap("btnRemotePlayPause");
    // In this dialog the channel-up button sends the UP key, not CH_UP, and the profile button
    // sends SWITCH_PROFILE with its id.
    assertEquals(List.of("SWITCH_PROFILE {\"profile_id\":\"kids\"}", "REMOTE_KEY {\"key\":\"POWER\"}",
        "REMOTE_KEY {\"key\":\"UP\"}", "REMOTE_KEY {\"key\":\"PLAY_PAUSE\"}"), commandsWaitingFor("tv-dialog"));
    // The chosen profile's button is recoloured to mark it as active.
    assertEquals(0xFF10B981, ((TextView) phone.find("btnProfileKids")).getCurrentTextColor());
  }

  // -------------------------------------------------------------------------- TV command rules

  @Test
  public void tvPollsWhenTheListenerFailsAndDropsRepeatedCommandIds() throws Exception {
    RuntimeEnvironment.setQualifiers(TV_QUALIFIERS);
    Screen tv = startTv();
    String tvId = DeviceIdManager.getUniqueDeviceId(tv.activity());
    // What the listener's onCancelled does when the realtime database refuses it.
    Method poll = MainActivity.class.getDeclaredMethod("startTvCompanionCommandPolling");
    poll.setAccessible(true);
    poll.invoke(tv.activity());

    sendCommand(tvId, "c-1", "UPDATE_USER_NAME", "{\"name\":\"Rita\"}");
    tv.settle(3000);
    assertEquals("Profile name updated to Rita", ShadowToast.getTextOfLatestToast());
    assertEquals("Rita (Me)", text(tv, "tvProfileName"));

    // A repeated command_id is ignored even with a new payload, so the name stays Rita while c-2
    // still applies.
    sendCommand(tvId, "c-1", "UPDATE_USER_NAME", "{\"name\":\"Again\"}"); // same id: dropped
    sendCommand(tvId, "c-2", "SWITCH_PROFILE", "{\"profile_id\":\"kids\"}");
    tv.settle(3000);
    assertEquals("Rita", ProfileManager.getUserName(tv.activity()));
    assertEquals("kids", ProfileManager.getActiveProfile(tv.activity()));
    assertEquals("Profile switched to Kids", ShadowToast.getTextOfLatestToast());
  }

  // ------------------------------------------------------------------------------------ helpers

  private static Screen startTv() {
    // Picks the TV option on the launcher, waits for the TV home, then backs out twice to reach a
    // usable screen.
    return Screen.start(MobileMainActivity.class).settle(1500)
        .run("tap:cardOptionTv; wait:3000; back; back; wait:300");
  }

  private static String text(Screen s, String id) {
    return ((TextView) s.find(id)).getText().toString();
  }

  /** Commands in companion_commands/<id> of the served realtime database, as "COMMAND payload", in push order. */
  private static List<String> commandsWaitingFor(String deviceId) throws Exception {
    OkHttpClient client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();
    Request request = new Request.Builder()
        .url("https://companion-rtdb.example/companion_commands/" + deviceId + ".json").build();
    List<String> out = new ArrayList<>();
    try (Response response = client.newCall(request).execute()) {
      JsonElement commands = JsonParser.parseString(response.body().string());
      // A device with nothing waiting reads as JSON null, giving an empty list.
      if (commands.isJsonNull()) return out;
      // Entries arrive as an object keyed by push id; sorting by key restores the order they were
      // pushed.
      commands.getAsJsonObject().asMap().entrySet().stream().sorted(java.util.Map.Entry.comparingByKey()).forEach(e ->
          out.add(e.getValue().getAsJsonObject().get("command").getAsString() + " "
              + e.getValue().getAsJsonObject().get("payload").getAsString()));
    }
    return out;
  }

  /**
   * The sender id is fixed; only target, command id, command and payload vary between calls.
   */
  private static void sendCommand(String target, String id, String command, String payload) throws Exception {
    com.google.gson.JsonObject body = new com.google.gson.JsonObject();
    body.addProperty("command_id", id);
    body.addProperty("target_device_id", target);
    body.addProperty("sender_device_id", "phone-rules");
    body.addProperty("command", command);
    body.addProperty("payload", payload);
    post("https://companion-api.example/api/companion/send_command", body.toString());
  }

  private static void post(String url, String json) throws Exception {
    OkHttpClient client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();
    Request request = new Request.Builder().url(url)
        .post(RequestBody.create(json, MediaType.get("application/json"))).build();
    try (Response response = client.newCall(request).execute()) {
      // The response body is part of the failure message so a refused request shows why.
      assertEquals(url + ": " + response.body().string(), 200, response.code());
    }
  }

  private static long statusPolls() {
    // Counts every status request made so far, from any screen, by matching the path.
    return servers.requests.stream().filter(r -> r.contains("/api/companion/status")).count();
  }
}
