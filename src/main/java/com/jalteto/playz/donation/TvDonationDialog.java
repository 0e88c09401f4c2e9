/*
 * Shows a donation dialog over an Activity, either at once through show or after a 2.5-second
 * delay through checkAndShow. checkAndShow skips the request while a saved suppression timestamp
 * lies in the future. All state is static and shared: one main-looper Handler, the single pending
 * Runnable and the dialog on screen. Each new request therefore cancels the pending one, and show
 * dismisses any open dialog before building its own. The two suppress buttons store the current
 * time plus one day or one week, which checkAndShow reads on later calls.
 */
package com.jalteto.playz.donation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;

public class TvDonationDialog {

    private static final String PREFS_NAME = "tv_donation_prefs";
    /**
     * Epoch milliseconds. A missing entry reads as 0, which is before the current time, so nothing
     * is suppressed.
     */
    private static final String KEY_SUPPRESS_UNTIL = "suppress_until_timestamp";
    /**
     * Remote image for the dialog; the bundled drawable serves as placeholder and error image.
     */
    private static final String BKASH_QR_URL =
            "https://qr-host.example/app/donation_qr.png";

    /**
     * The one dialog tracked. show replaces it and onDialogDismissed clears it.
     */
    private static Dialog currentDialog;
    /**
     * Created lazily on the main looper, so the delayed show runs on the UI thread whichever
     * thread called checkAndShow.
     */
    private static Handler autoShowHandler;
    /**
     * The last posted show request, kept so a later checkAndShow or dismiss can remove it.
     */
    private static Runnable autoShowRunnable;

    /**
     * Dialog appears after a short delay, only if not suppressed.
     */
    public static void checkAndShow(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        long suppressUntil = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(KEY_SUPPRESS_UNTIL, 0);
        // Example: pressing the day button at time T stores T + 86,400,000 ms, so every call
        // before that moment returns here.
        if (System.currentTimeMillis() < suppressUntil) return;

        // Cancel any pending auto-show
        if (autoShowHandler == null) {
            autoShowHandler = new Handler(Looper.getMainLooper());
        }
        if (autoShowRunnable != null) {
            autoShowHandler.removeCallbacks(autoShowRunnable);
        }

        // Show after 2.5 seconds
        autoShowRunnable = () -> showIfActive(activity);
        // The lambda captures activity, so showIfActive can check again after the wait whether
        // that activity is still usable.
        autoShowHandler.postDelayed(autoShowRunnable, 2500);
    }

    /**
     * Cancels any pending auto-show and dismisses the dialog.
     */
    public static void dismiss() {
        if (autoShowHandler != null && autoShowRunnable != null) {
            autoShowHandler.removeCallbacks(autoShowRunnable);
        }
        // currentDialog is cleared here only when it was showing. A dialog that is not showing
        // keeps its reference until show replaces it.
        if (currentDialog != null && currentDialog.isShowing()) {
            try {
                currentDialog.dismiss();
            } catch (Exception ignored) {
            }
            currentDialog = null;
        }
    }

    private static void showIfActive(Activity activity) {
        // The activity may have finished or been destroyed during the 2.5 s wait, and show itself
        // does not check isDestroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        show(activity);
    }

    public static void show(Activity activity) {
        if (activity == null || activity.isFinishing()) return;

        // Removes a pending delayed show and closes an open dialog, so at most one dialog from
        // this class is visible.
        dismiss();

        // Inflated without a parent, so the window's size is set explicitly below rather than
        // taken from layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_donation, null);

        currentDialog = new Dialog(activity);
        currentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        currentDialog.setContentView(view);

        Window window = currentDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        ImageView ivQr = view.findViewById(R.id.ivDonationQr);
        Button btnClose = view.findViewById(R.id.btnDonationClose);
        Button btnToday = view.findViewById(R.id.btnDontShowToday);
        Button btnWeek = view.findViewById(R.id.btnDontShowWeek);

        // Load QR image
        try {
            // Glide shows the bundled drawable while loading and if the load fails. The catch
            // covers only exceptions thrown synchronously by this call chain.
            Glide.with(activity)
                    .load(BKASH_QR_URL)
                    .placeholder(R.drawable.bkash_donation_qr)
                    .error(R.drawable.bkash_donation_qr)
                    .into(ivQr);
        } catch (Exception e) {
            ivQr.setImageResource(R.drawable.bkash_donation_qr);
        }

        btnClose.setOnClickListener(TvDonationDialog::dismissOnClick);

        btnToday.setOnClickListener(v -> suppressForDay(activity, v));

        btnWeek.setOnClickListener(v -> suppressForWeek(activity, v));

        // Posted so focus is requested after the view has been laid out in the dialog rather than
        // before it is attached.
        btnClose.post(() -> focusButton(btnClose));

        // Runs for every way the dialog closes, including the buttons, which go through dismiss.
        currentDialog.setOnDismissListener(TvDonationDialog::onDialogDismissed);

        try {
            currentDialog.show();
        } catch (Exception ignored) {
        }
    }

    private static void dismissOnClick(View v) {
        dismiss();
    }

    private static void suppressForDay(Activity activity, View v) {
        // 24 × 60 × 60 × 1000 = 86,400,000 ms. The L suffix makes the product long.
        long oneDayMs = 24L * 60 * 60 * 1000L;
        saveSuppression(activity, System.currentTimeMillis() + oneDayMs);
        Toast.makeText(activity,
                "Will not remind again today. Thank you for your support!",
                Toast.LENGTH_SHORT).show();
        dismiss();
    }

    private static void suppressForWeek(Activity activity, View v) {
        // 7 × 86,400,000 = 604,800,000 ms.
        long oneWeekMs = 7L * 24 * 60 * 60 * 1000L;
        saveSuppression(activity, System.currentTimeMillis() + oneWeekMs);
        Toast.makeText(activity,
                "Will not remind again this week. Thank you for your support!",
                Toast.LENGTH_SHORT).show();
        dismiss();
    }

    private static void focusButton(Button button) {
        button.requestFocus();
    }

    private static void onDialogDismissed(DialogInterface d) {
        // The identity check protects a newer dialog. show dismisses the old one and then assigns
        // a new one, and the old dialog's listener can run after that assignment.
        if (currentDialog == d) {
            currentDialog = null;
        }
    }

    private static void saveSuppression(Context context, long untilTimestamp) {
        // Returns without saving when context is null. apply writes to disk asynchronously but
        // updates the in-memory preferences at once, so an immediate checkAndShow already sees the
        // new timestamp.
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putLong(KEY_SUPPRESS_UNTIL, untilTimestamp).apply();
    }
}
