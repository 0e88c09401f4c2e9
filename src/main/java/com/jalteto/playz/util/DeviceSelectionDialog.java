/*
 * Asks the user whether the app runs in TV or mobile mode, stores the answer in SharedPreferences,
 * then hands it to a callback or switches to the matching activity. show builds a custom
 * AlertDialog and gives its two cards DeviceDialogClickListener instances. A click saves the type,
 * dismisses the dialog, then notifies the listener or navigates. The saved value is what
 * DeviceUtil and PlaybackHelper read to decide TV mode.
 */
package com.jalteto.playz.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.MainActivity;
import com.jalteto.playz.R;
import com.jalteto.playz.mobileapp.HomeActivity;

import androidx.appcompat.app.AlertDialog;

public class DeviceSelectionDialog {

    public interface OnDeviceSelectedListener {
        void onSelected(String deviceType); // "tv" or "mobile"
    }

    public static final String TYPE_TV = "tv";
    public static final String TYPE_MOBILE = "mobile";

    /**
     * The preference file and key are shared with the readers in isTvMode, so renaming either
     * hides the saved choice from them.
     */
    public static final String PREF_NAME = "MyPrefs";
    public static final String KEY_DEVICE_TYPE = "device_type";

    // --- Preference helpers ---

    @Nullable
    public static String getSavedDeviceType(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Null when the user has never chosen; callers treat that as a cue to auto-detect.
        return prefs.getString(KEY_DEVICE_TYPE, null);
    }

    public static void saveDeviceType(@NonNull Context context, @NonNull String deviceType) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // apply writes to disk asynchronously, but later reads through the same preferences
        // already see the new value.
        prefs.edit().putString(KEY_DEVICE_TYPE, deviceType).apply();
    }

    /**
     * Shows the device selection modal unless the activity is missing or finishing.
     */
    public static void show(Activity activity, boolean cancelable, OnDeviceSelectedListener listener) {
        if (activity == null || activity.isFinishing()) return;

        showModalOnly(activity, cancelable, listener);
    }

    // --- Modal UI (dialog inflated from XML) ---

    private static void showModalOnly(Activity activity, boolean cancelable, OnDeviceSelectedListener listener) {

        // Inflated with a null parent because setView makes the AlertDialog the container.
        View content = LayoutInflater.from(activity).inflate(R.layout.dialog_device_selection, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setView(content);
        builder.setCancelable(cancelable);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shapes show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View cardTv = content.findViewById(R.id.cardOptionTv);
        View cardMobile = content.findViewById(R.id.cardOptionMobile);
        cardTv.setOnClickListener(new DeviceDialogClickListener(activity, dialog, listener, 0));
        cardMobile.setOnClickListener(new DeviceDialogClickListener(activity, dialog, listener, 1));

        // show comes first so the focus request posted next runs once the views are attached. Kind
        // 3 sends ViewActionRunnable into its focus branch rather than its ad branches.
        dialog.show();
        // Focus the TV option by default
        cardTv.post(new ViewActionRunnable(cardTv, 3));
    }

    public static void onTvOptionClick(Activity activity, AlertDialog dialog, OnDeviceSelectedListener listener, View v) {
        // Saving before the dismiss and the callback means the listener, or the next activity,
        // already reads "tv" through getSavedDeviceType.
        saveDeviceType(activity, TYPE_TV);
        dialog.dismiss();
        // A listener takes over the follow-up entirely; only without one does the dialog navigate
        // itself.
        if (listener != null) {
            listener.onSelected(TYPE_TV);
        } else {
            navigateToTarget(activity, TYPE_TV);
        }
    }

    public static void onMobileOptionClick(Activity activity, AlertDialog dialog, OnDeviceSelectedListener listener, View v) {
        // Same order as onTvOptionClick, with "mobile" as the saved and reported type.
        saveDeviceType(activity, TYPE_MOBILE);
        dialog.dismiss();
        if (listener != null) {
            listener.onSelected(TYPE_MOBILE);
        } else {
            navigateToTarget(activity, TYPE_MOBILE);
        }
    }

    public static void requestViewFocus(View view) {
        view.requestFocus();
    }

    /**
     * Starts MainActivity for "tv" and HomeActivity for any other type, finishing the current
     * activity. If the current activity already is the target, nothing happens, so it is not
     * relaunched.
     */
    public static void navigateToTarget(@NonNull Activity activity, @NonNull String type) {
        if (TYPE_TV.equals(type)) {
            if (!(activity instanceof MainActivity)) {
                activity.startActivity(new android.content.Intent(activity, MainActivity.class));
                activity.finish();
            }
            return;
        }

        // Mobile
        if (!(activity instanceof HomeActivity)) {
            activity.startActivity(new android.content.Intent(activity, HomeActivity.class));
            activity.finish();
        }
    }
}
