/*
 * Shows a phone-side remote control for a connected TV as a dialog. onCreateDialog inflates the
 * layout, fills in the connected TV id and the user's name, and wires each button. Profile buttons
 * go through switchProfile, remote buttons through sendKey with a key name string, and the
 * disconnect button through disconnect. Each of these calls the CompanionApiClient singleton with
 * callbacks that report by Toast. All profile and key buttons share one debounce timestamp in
 * isThrottled, so an accepted tap on any of them blocks taps on all of them for 250 ms, and
 * onStart sizes and centers the window.
 */
package com.jalteto.playz.companion;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalteto.playz.R;
import com.jalteto.playz.profilecompaniodialog.ProfileManager;

public class CompanionRemoteDialog extends DialogFragment {

    /**
     * Implemented by the host to learn that the TV link was dropped; it is called from both
     * outcomes of disconnect, before the dialog closes.
     */
    public interface OnCompanionDisconnectListener {
        void onDisconnected();
    }

    private TextView btnProfileMe;
    private TextView btnProfileKids;
    private TextView btnProfileGuest;
    private ImageView btnCloseRemote;
    private ImageButton btnRemoteUp;
    private ImageButton btnRemoteDown;
    private ImageButton btnRemoteLeft;
    private ImageButton btnRemoteRight;
    private TextView btnRemoteOk;
    private View btnRemoteBack;
    private View btnRemotePlayPause;
    private View btnRemoteVolUp;
    private View btnRemoteVolDown;
    private TextView tvConnectedDeviceId;
    private Button btnDisconnectTv;
    /**
     * Set through setOnCompanionDisconnectListener; it may be null, in which case disconnect only
     * shows its Toast and dismisses.
     */
    private OnCompanionDisconnectListener disconnectListener;

    public CompanionRemoteDialog() {
    }

    /**
     * Returns true when fewer than CLICK_DEBOUNCE_MS have passed since the last accepted tap. Only
     * accepted taps move lastClickTime, so rejected taps never extend the window. Example: a tap
     * accepted at 10,000 ms, then a tap at 10,200 is rejected (200 < 250) and one at 10,260 is
     * accepted. elapsedRealtime does not jump when the wall clock is changed.
     */
    private boolean isThrottled() {
        long currentTime = SystemClock.elapsedRealtime();
        if (currentTime - lastClickTime < CLICK_DEBOUNCE_MS) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
    private static final long CLICK_DEBOUNCE_MS = 250;
    /**
     * Starts at 0, so the first tap is measured against boot time and passes once the device has
     * been up longer than 250 ms.
     */
    private long lastClickTime = 0;

    /**
     * Called when a profile button is selected, to update the button UI in real time
     * so the user sees their choice instantly even before the TV switches.
     */
    private void highlightProfileButton(String selectedProfileId) {
        int activeColor = Color.parseColor("#10B981"); // green
        int inactiveColor = Color.parseColor("#94A3B8"); // muted

        // equalsIgnoreCase makes the match case-insensitive, and an id that matches none of the
        // three, including null, leaves every button muted.
        btnProfileMe.setTextColor("me".equalsIgnoreCase(selectedProfileId) ? activeColor : inactiveColor);
        btnProfileKids.setTextColor("kids".equalsIgnoreCase(selectedProfileId) ? activeColor : inactiveColor);
        btnProfileGuest.setTextColor("guest".equalsIgnoreCase(selectedProfileId) ? activeColor : inactiveColor);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        // Inflated with no parent because setView on the builder attaches it; the views are looked
        // up from this tree before the dialog is shown.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_companion_remote, null);
        
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogView)
                .create();

        // A lookup returns null if the layout lacks that id, and every use below is guarded, so a
        // missing button is simply left unwired.
        tvConnectedDeviceId = dialogView.findViewById(R.id.tvConnectedDeviceId);
        btnCloseRemote = dialogView.findViewById(R.id.btnCloseRemote);
        btnProfileMe = dialogView.findViewById(R.id.btnProfileMe);
        btnProfileKids = dialogView.findViewById(R.id.btnProfileKids);
        btnProfileGuest = dialogView.findViewById(R.id.btnProfileGuest);
        btnRemoteUp = dialogView.findViewById(R.id.btnRemoteUp);
        btnRemoteDown = dialogView.findViewById(R.id.btnRemoteDown);
        btnRemoteLeft = dialogView.findViewById(R.id.btnRemoteLeft);
        btnRemoteRight = dialogView.findViewById(R.id.btnRemoteRight);
        btnRemoteOk = dialogView.findViewById(R.id.btnRemoteOk);
        btnRemoteBack = dialogView.findViewById(R.id.btnRemoteBack);
        btnRemotePlayPause = dialogView.findViewById(R.id.btnRemotePlayPause);
        btnRemoteVolUp = dialogView.findViewById(R.id.btnRemoteVolUp);
        btnRemoteVolDown = dialogView.findViewById(R.id.btnRemoteVolDown);
        btnDisconnectTv = dialogView.findViewById(R.id.btnDisconnectTv);
        // These four are kept as locals because they are only wired here and never referenced
        // again.
        View btnChUp = dialogView.findViewById(R.id.btnChUp);
        View btnChDown = dialogView.findViewById(R.id.btnChDown);
        View btnVolDown2 = dialogView.findViewById(R.id.btnVolDown2);
        View btnRemotePower = dialogView.findViewById(R.id.btnRemotePower);

        // A null id means no TV is paired and selects the placeholder text.
        String tvId = CompanionApiClient.getConnectedTvId(context);
        if (tvConnectedDeviceId != null) {
            tvConnectedDeviceId.setText(tvId != null ? "ID: " + tvId : "No TV Connected");
        }

        if (btnProfileMe != null) {
            btnProfileMe.setText("👤 " + ProfileManager.getUserName(context));
        }

        // Close button
        if (btnCloseRemote != null) btnCloseRemote.setOnClickListener(v -> { dialog.dismiss(); });

        // ── Profile Switch Buttons ──────────────────────────────────────────────
        if (btnProfileMe != null) btnProfileMe.setOnClickListener(v -> { if (!isThrottled()) switchProfile(context, "me"); });
        if (btnProfileKids != null) btnProfileKids.setOnClickListener(v -> { if (!isThrottled()) switchProfile(context, "kids"); });
        if (btnProfileGuest != null) btnProfileGuest.setOnClickListener(v -> { if (!isThrottled()) switchProfile(context, "guest"); });

        // ── Directional NAV Pad ─────────────────────────────────────────────────
        if (btnRemoteUp != null) btnRemoteUp.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "UP"); }); 
        if (btnRemoteDown != null) btnRemoteDown.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "DOWN"); });
        if (btnRemoteLeft != null) btnRemoteLeft.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "LEFT"); });
        if (btnRemoteRight != null) btnRemoteRight.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "RIGHT"); });
        if (btnRemoteOk != null) btnRemoteOk.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "OK"); });

        if (btnRemoteBack != null) btnRemoteBack.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "BACK"); });

        // ── Media Controls ──────────────────────────────────────────────────────
        if (btnRemotePlayPause != null) btnRemotePlayPause.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "PLAY_PAUSE"); });

        if (btnRemoteVolUp != null) btnRemoteVolUp.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "VOL_UP"); });

        if (btnRemoteVolDown != null) btnRemoteVolDown.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "VOL_DOWN"); });

        // ── Alt Media Buttons ───────────────────────────────────────────────────
        if (btnVolDown2 != null) btnVolDown2.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "VOL_DOWN"); });

        // ── Channel Buttons (Using Nav Up/Down) ─────────────────────────────────
        if (btnChUp != null) btnChUp.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "UP"); });

        if (btnChDown != null) btnChDown.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "DOWN"); });

        // ── Power Control ───────────────────────────────────────────────────────
        if (btnRemotePower != null) btnRemotePower.setOnClickListener(v -> { if (!isThrottled()) sendKey(context, "POWER"); });

        // Unlike the other buttons, disconnect bypasses isThrottled, and it passes the dialog so
        // the callback can close it.
        if (btnDisconnectTv != null) btnDisconnectTv.setOnClickListener(v -> disconnect(context, dialog, v));

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog and its window are both checked because either can be null.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Width is 90% of the screen width in pixels, truncated; on a 1080 px wide screen that
            // is 972 px, and the height wraps the content.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9f), android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            // The transparent window background replaces the default dialog frame, so only the
            // inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            // ADJUST_NOTHING keeps the window from resizing or panning if a soft keyboard opens.
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    public void setOnCompanionDisconnectListener(OnCompanionDisconnectListener listener) {
        this.disconnectListener = listener;
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // PROFILE SWITCHING
    // ─────────────────────────────────────────────────────────────────────────────

    private void switchProfile(Context context, String profileId) {
        // Highlighting happens before the request and is not undone on failure; only the Toast
        // reports the error.
        highlightProfileButton(profileId);

        CompanionApiClient.getInstance().switchTvProfile(context, profileId, new CompanionApiClient.ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The Toast shows ProfileManager's display name for the requested profile, not the
                // raw id.
                Toast.makeText(context, "TV switched to " + ProfileManager.getProfileDisplayName(profileId), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(String error) {
                Toast.makeText(context, "Failed to switch TV profile: " + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both callbacks run the same steps (Toast, listener, dismiss), so the phone treats itself as
     * disconnected whether or not the server call succeeded. Only the Toast text differs, and the
     * error message is not shown.
     */
    private void disconnect(Context context, AlertDialog dialog, View v) {
        CompanionApiClient.getInstance().disconnect(context, new CompanionApiClient.ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                Toast.makeText(context, "Disconnected from TV", Toast.LENGTH_SHORT).show();
                if (disconnectListener != null) disconnectListener.onDisconnected();
                dialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                Toast.makeText(context, "Disconnected", Toast.LENGTH_SHORT).show();
                if (disconnectListener != null) disconnectListener.onDisconnected();
                dialog.dismiss();
            }
        });
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // REMOTE KEY PRESS SENDER
    // ─────────────────────────────────────────────────────────────────────────────

    private void sendKey(Context context, String key) {
        // Success is silent and only a failure shows a Toast with the client's message; the key
        // name is passed unchanged to sendRemoteKey.
        CompanionApiClient.getInstance().sendRemoteKey(context, key, new CompanionApiClient.ApiCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onError(String message) {
                Toast.makeText(context, "Remote key failed: " + message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
