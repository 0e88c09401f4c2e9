/*
 * Shows the device ID, its QR code, three profile cards and a mature-content toggle, all backed by
 * ProfileManager preferences. onCreateDialog binds the views, marks the active profile's badge and
 * starts a background thread that builds the QR bitmap locally or falls back to a remote image.
 * Picking a card stores the profile, updates the badges, notifies the listener and dismisses the
 * dialog. Toggling mature content stores the flag and notifies the listener with the unchanged
 * active profile. The listener comes from setOnProfileChangeListener or, failing that, from the
 * attached context.
 */
package com.jalteto.playz.profilecompaniodialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;
import com.jalteto.playz.companion.QrCodeUtil;
import com.jalteto.playz.deviemanager.DeviceIdManager;

public class ProfileDialogFragment extends DialogFragment {

    /**
     * Invoked with the active profile id after a card is picked or the mature setting flips.
     */
    public interface OnProfileChangeListener {
        void onProfileChanged(String profileId);
    }

    private ImageView dialogBackBtn;
    private ImageView profileQrView;
    private TextView tvDeviceId;

    private View cardProfileMe;
    private View cardProfileKids;
    private View cardProfileGuest;
    private TextView badgeProfileMe;
    private TextView badgeProfileKids;
    private TextView badgeProfileGuest;

    private OnProfileChangeListener profileChangeListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // An explicitly set listener wins; the host context is used only if it implements the
        // interface and no listener was set first.
        if (context instanceof OnProfileChangeListener && profileChangeListener == null) {
            profileChangeListener = (OnProfileChangeListener) context;
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.profile_dialog_layout_1, null);

        AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                .setView(view)
                .create();

        dialogBackBtn = view.findViewById(R.id.dialogBackBtn);
        profileQrView = view.findViewById(R.id.profileQrView);
        tvDeviceId = view.findViewById(R.id.tvDeviceId);
        cardProfileMe = view.findViewById(R.id.cardProfileMe);
        cardProfileKids = view.findViewById(R.id.cardProfileKids);
        cardProfileGuest = view.findViewById(R.id.cardProfileGuest);
        badgeProfileMe = view.findViewById(R.id.badgeProfileMe);
        badgeProfileKids = view.findViewById(R.id.badgeProfileKids);
        badgeProfileGuest = view.findViewById(R.id.badgeProfileGuest);

        Context ctx = view.getContext();
        // The same ID is shown as text and encoded into the QR code.
        String uid = DeviceIdManager.getUniqueDeviceId(ctx);
        if (tvDeviceId != null) {
            tvDeviceId.setText("ID: " + uid);
        }
        // QR generation runs off the main thread; buildQrCode hands the result back to the UI
        // thread before touching the view.
        new Thread(() -> buildQrCode(uid, ctx)).start();

        // Marks the stored selection on open, which is "me" when nothing has been saved.
        updateActiveBadges(ProfileManager.getActiveProfile(ctx));

        // Each card passes its own fixed id; clicking the already active card still saves, shows a
        // toast, notifies and dismisses.
        cardProfileMe.setOnClickListener(v -> selectProfile(alertDialog, ctx, ProfileManager.PROFILE_ME));
        cardProfileKids.setOnClickListener(v -> selectProfile(alertDialog, ctx, ProfileManager.PROFILE_KIDS));
        cardProfileGuest.setOnClickListener(v -> selectProfile(alertDialog, ctx, ProfileManager.PROFILE_GUEST));

        // Mature content switch
        View layoutMature = view.findViewById(R.id.layoutMatureSwitch);
        // Clicks go to the surrounding layout, which flips the switch itself, so the switch and
        // the stored flag change together.
        SwitchCompat switchMature = view.findViewById(R.id.switchMatureContent);
        if (switchMature != null) {
            switchMature.setChecked(ProfileManager.isMatureContentEnabled(ctx));
        }
        if (layoutMature != null && switchMature != null) {
            layoutMature.setOnClickListener(v -> {
                boolean newState = !switchMature.isChecked();
                switchMature.setChecked(newState);
                ProfileManager.setMatureContentEnabled(ctx, newState);
                Toast.makeText(ctx,
                        newState ? "Mature content enabled (18+)" : "Mature content hidden",
                        Toast.LENGTH_SHORT).show();
                if (profileChangeListener != null) {
                    // Only the mature flag changed, yet the listener receives the current profile
                    // id.
                    profileChangeListener.onProfileChanged(ProfileManager.getActiveProfile(ctx));
                }
            });
        }

        dialogBackBtn.setOnClickListener(v -> alertDialog.dismiss());

        return alertDialog;
    }

    /**
     * The id is persisted first, so a listener that reads ProfileManager sees the new value; then
     * come the badges, toast, callback and dismissal.
     */
    private void selectProfile(AlertDialog dialog, Context ctx, String profileId) {
        ProfileManager.setActiveProfile(ctx, profileId);
        updateActiveBadges(profileId);
        Toast.makeText(ctx,
                "Switched to " + ProfileManager.getProfileDisplayName(profileId),
                Toast.LENGTH_SHORT).show();
        if (profileChangeListener != null) {
            profileChangeListener.onProfileChanged(profileId);
        }
        dialog.dismiss();
    }

    /**
     * One badge is visible when the id matches one of the three constants ignoring case; an
     * unknown or null id hides all three.
     */
    private void updateActiveBadges(String activeProfileId) {
        if (badgeProfileMe != null) {
            badgeProfileMe.setVisibility(ProfileManager.PROFILE_ME.equalsIgnoreCase(activeProfileId)
                    ? View.VISIBLE : View.GONE);
        }
        if (badgeProfileKids != null) {
            badgeProfileKids.setVisibility(ProfileManager.PROFILE_KIDS.equalsIgnoreCase(activeProfileId)
                    ? View.VISIBLE : View.GONE);
        }
        if (badgeProfileGuest != null) {
            badgeProfileGuest.setVisibility(ProfileManager.PROFILE_GUEST.equalsIgnoreCase(activeProfileId)
                    ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Runs on the thread started in onCreateDialog; both branches move view work back to the UI
     * thread.
     */
    private void buildQrCode(String uid, Context ctx) {
        Bitmap qr = QrCodeUtil.generateQrBitmap(uid, 300);
        if (qr != null && getActivity() != null) {
            getActivity().runOnUiThread(() -> profileQrView.setImageBitmap(qr));
        } else if (getContext() != null) {
            // Reached when generation returned null or the activity is gone but a context remains;
            // post queues the Glide load on the view's thread.
            profileQrView.post(() -> loadQrImage(ctx, uid));
        }
    }

    private void loadQrImage(Context ctx, String uid) {
        // The remote image is requested at 200x200, while the local bitmap is built at 300 pixels.
        String qrCodeUrl = "https://api.qrserver.com/v1/create-qr-code/?size=200x200&data="
                + uid + "";

        Glide.with(ctx)
                .load(qrCodeUrl)
                .fitCenter()
                .into(profileQrView);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // 85% of the width, e.g. 918 pixels on a 1080-pixel screen.
            int dialogWidth = (int) (screenWidth * 0.85f);
            window.setLayout(dialogWidth, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Setting this before the fragment attaches keeps onAttach from replacing it with the host
     * context.
     */
    public void setOnProfileChangeListener(OnProfileChangeListener listener) {
        this.profileChangeListener = listener;
    }
}
