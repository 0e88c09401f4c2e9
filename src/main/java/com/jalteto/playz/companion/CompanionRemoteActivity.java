/*
 * Runs a TV remote-control screen: onCreate forces a light theme, binds the layout's buttons and
 * shows the connected TV id read from CompanionApiClient. Each button tap first passes the shared
 * isThrottled gate and then hands a key name to sendKey, which forwards it through
 * CompanionApiClient and reports only failures, as a toast. The TV picker button and a long press
 * on the settings button open dialogs that can resend MENU, disconnect, or close the screen, and
 * every disconnect outcome finishes the activity.
 */
package com.jalteto.playz.companion;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalteto.playz.R;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class CompanionRemoteActivity extends AppCompatActivity {

    /**
     * Minimum gap between two accepted taps, in milliseconds of elapsed realtime.
     */
    private static final long CLICK_DEBOUNCE_MS = 200;
    /**
     * One timestamp shared by every remote button, so a tap on any button also holds back taps on
     * all the others.
     */
    private long lastClickTime = 0;

    /**
     * Returns true to drop a tap that comes less than CLICK_DEBOUNCE_MS after the last accepted
     * one; only accepted taps move lastClickTime. Example: accepted at 1000, a tap at 1150 gives
     * 150 < 200 and is dropped with lastClickTime left at 1000, and a tap at 1210 gives 210 and is
     * accepted. elapsedRealtime is not changed by wall-clock adjustments.
     */
    private boolean isThrottled() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < CLICK_DEBOUNCE_MS) return true;
        lastClickTime = now;
        return false;
    }

    private TextView tvConnectedDeviceId;
    private View btnTvPicker;
    private View btnRemotePower, btnChUp, btnChDown, btnRemoteHome,
            btnRemoteBack, btnRemoteSettings;
    private TextView btnRemoteVolUp, btnVolDown2, btnRemoteOk;
    private ImageView btnRemoteUp, btnRemoteDown, btnRemoteLeft, btnRemoteRight,
            btnRemoteMenu, btnRemoteVolDown;
    private View btnRemoteCenterRing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Always use the light (non-night) theme on this screen
        ((AppCompatDelegate) getDelegate()).setLocalNightMode(1);
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        View decorView = window.getDecorView();
        // Light status bar flag makes the status bar icons dark so they stay visible on the white
        // bar set next.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.WHITE);

        setContentView(R.layout.activity_companion_remote);

        // findViewById returns null for an id missing from the layout, which is why every listener
        // below is set behind a null check.
        btnTvPicker        = findViewById(R.id.btnTvPicker);
        tvConnectedDeviceId = findViewById(R.id.tvConnectedDeviceId);
        btnRemotePower     = findViewById(R.id.btnRemotePower);
        btnRemoteVolDown   = findViewById(R.id.btnRemoteVolDown);
        btnRemoteMenu      = findViewById(R.id.btnRemoteMenu);
        btnRemoteVolUp     = findViewById(R.id.btnRemoteVolUp);
        btnVolDown2        = findViewById(R.id.btnVolDown2);
        btnChUp            = findViewById(R.id.btnChUp);
        btnChDown          = findViewById(R.id.btnChDown);
        btnRemoteCenterRing= findViewById(R.id.btnRemoteCenterRing);
        btnRemoteUp        = findViewById(R.id.btnRemoteUp);
        btnRemoteDown      = findViewById(R.id.btnRemoteDown);
        btnRemoteLeft      = findViewById(R.id.btnRemoteLeft);
        btnRemoteRight     = findViewById(R.id.btnRemoteRight);
        btnRemoteOk        = findViewById(R.id.btnRemoteOk);
        btnRemoteBack      = findViewById(R.id.btnRemoteBack);
        btnRemoteHome      = findViewById(R.id.btnRemoteHome);
        btnRemoteSettings  = findViewById(R.id.btnRemoteSettings);

        // Read once at creation; the label is not updated later on this screen.
        String connectedId = CompanionApiClient.getConnectedTvId(this);
        if (tvConnectedDeviceId != null) {
            tvConnectedDeviceId.setText(connectedId != null ?
                    "ID: " + connectedId : "No TV Connected");
        }

        if (btnTvPicker != null) btnTvPicker.setOnClickListener(v -> showTvInfoDialog());

        // Power
        if (btnRemotePower != null) btnRemotePower.setOnClickListener(v -> { if (!isThrottled()) sendKey("POWER"); });

        // Mute, menu, volume and channel
        if (btnRemoteVolDown != null) btnRemoteVolDown.setOnClickListener(v -> { if (!isThrottled()) sendKey("MUTE"); });
        // The button named btnRemoteVolDown above sends MUTE, while volume down is sent by
        // btnVolDown2.
        if (btnRemoteMenu != null) btnRemoteMenu.setOnClickListener(v -> { if (!isThrottled()) sendKey("MENU"); });
        if (btnRemoteVolUp != null) btnRemoteVolUp.setOnClickListener(v -> { if (!isThrottled()) sendKey("VOL_UP"); });
        if (btnVolDown2 != null) btnVolDown2.setOnClickListener(v -> { if (!isThrottled()) sendKey("VOL_DOWN"); });
        if (btnChUp != null) btnChUp.setOnClickListener(v -> { if (!isThrottled()) sendKey("CH_UP"); });
        if (btnChDown != null) btnChDown.setOnClickListener(v -> { if (!isThrottled()) sendKey("CH_DOWN"); });

        // D-pad
        if (btnRemoteCenterRing != null) btnRemoteCenterRing.setOnClickListener(v -> { if (!isThrottled()) sendKey("OK"); });
        if (btnRemoteUp != null) btnRemoteUp.setOnClickListener(v -> { if (!isThrottled()) sendKey("UP"); });
        if (btnRemoteDown != null) btnRemoteDown.setOnClickListener(v -> { if (!isThrottled()) sendKey("DOWN"); });
        if (btnRemoteLeft != null) btnRemoteLeft.setOnClickListener(v -> { if (!isThrottled()) sendKey("LEFT"); });
        if (btnRemoteRight != null) btnRemoteRight.setOnClickListener(v -> { if (!isThrottled()) sendKey("RIGHT"); });
        // Sends the same OK key as the center ring; because both share the throttle, tapping both
        // within 200 ms sends only one OK.
        if (btnRemoteOk != null) btnRemoteOk.setOnClickListener(v -> { if (!isThrottled()) sendKey("OK"); });
        if (btnRemoteBack != null) btnRemoteBack.setOnClickListener(v -> { if (!isThrottled()) sendKey("BACK"); });
        if (btnRemoteHome != null) btnRemoteHome.setOnClickListener(v -> { if (!isThrottled()) sendKey("HOME"); });

        if (btnRemoteSettings != null) {
            btnRemoteSettings.setOnClickListener(v -> { if (!isThrottled()) sendKey("MENU"); });
            // Returning true consumes the long press, so the MENU click listener does not also
            // fire when it ends; this path is not throttled.
            btnRemoteSettings.setOnLongClickListener(v -> {
                showSettingsDialog();
                return true;
            });
        }
    }

    /**
     * Forwards the key name to CompanionApiClient and does nothing on success, so the user only
     * hears about failures.
     */
    private void sendKey(String key) {
        CompanionApiClient.getInstance().sendRemoteKey(this, key,
                new CompanionApiClient.ApiCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean success) { /* silent on success */ }

                    @Override
                    public void onError(String error) {
                        // The lambda's key is captured so the toast names which key failed.
                        Toast.makeText(CompanionRemoteActivity.this,
                                "Key " + key + " failed: " + error,
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void showTvInfoDialog() {
        // Read again at dialog time so the message reflects the current connection rather than the
        // one seen in onCreate.
        String connectedId = CompanionApiClient.getConnectedTvId(this);
        String msg = connectedId != null ?
                "Connected to TV:\n" + connectedId : "No Android TV connected.";
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("UniController")
                .setMessage(msg)
                .setPositiveButton("OK", null);
        // The Disconnect button is only offered when a TV id is stored.
        if (connectedId != null)
            builder.setNegativeButton("Disconnect", (DialogInterface d, int w) -> {
                CompanionApiClient.getInstance().disconnect(this,
                        new CompanionApiClient.ApiCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean success) {
                                Toast.makeText(CompanionRemoteActivity.this,
                                        "Disconnected from TV", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                            @Override
                            public void onError(String error) {
                                // The error path also reports "Disconnected" and finishes, so the
                                // screen closes whatever the disconnect result.
                                Toast.makeText(CompanionRemoteActivity.this,
                                        "Disconnected", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
            });
        builder.create().show();
    }

    private void showSettingsDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Remote Settings")
                .setItems(new String[]{"Send TV Menu", "Disconnect from TV", "Close Remote"},
                        (DialogInterface d, int which) -> {
                            // which is the tapped row's index in the items array: 0 resends MENU
                            // without the throttle, 1 disconnects, and any other index, here 2 for
                            // Close Remote, finishes at once.
                            if (which == 0) {
                                sendKey("MENU");
                            } else if (which == 1) {
                                // The disconnect result is not shown to the user; both callbacks
                                // simply finish the activity.
                                CompanionApiClient.getInstance().disconnect(this,
                                        new CompanionApiClient.ApiCallback<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean success) {
                                                finish();
                                            }
                                            @Override
                                            public void onError(String error) {
                                                finish();
                                            }
                                        });
                            } else {
                                finish();
                            }
                        })
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
}
