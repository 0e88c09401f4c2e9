/*
 * Shows a TV-side dialog with a QR code and the text of this device's unique id, then polls the
 * companion status until a phone is linked. All state is static, so only one dialog and one
 * polling loop exist at a time, and show first calls dismiss to stop the previous loop. The QR
 * bitmap is built on a background thread and applied on the UI thread. Polling runs on a
 * main-looper Handler and reschedules itself from the API callbacks.
 */
package com.jalteto.playz.companion;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalteto.playz.R;
import com.jalteto.playz.deviemanager.DeviceIdManager;

public class TvCompanionQrDialog {

    private static Dialog currentDialog;
    private static Handler statusCheckHandler;
    private static Runnable statusCheckRunnable;

    /**
     * Removes any pending status check before closing; the reference is cleared only when the
     * dialog was showing.
     */
    public static void dismiss() {
        if (statusCheckHandler != null && statusCheckRunnable != null) {
            statusCheckHandler.removeCallbacks(statusCheckRunnable);
        }
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    public static Dialog getCurrentDialog() {
        return currentDialog;
    }

    public static Handler getStatusCheckHandler() {
        return statusCheckHandler;
    }

    public static Runnable getStatusCheckRunnable() {
        return statusCheckRunnable;
    }

    private static void applyQrBitmap(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void show(Activity activity) {
        // A missing or finishing activity gets no dialog and no polling.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dismiss();

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tv_companion_qr, null);
        currentDialog = new android.app.Dialog(activity);
        currentDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        currentDialog.setContentView(view);
        
        if (currentDialog.getWindow() != null) {
            currentDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageView ivTvQrCode = view.findViewById(R.id.ivTvQrCode);
        TextView tvTvDeviceId = view.findViewById(R.id.tvTvDeviceId);
        TextView tvTvCompanionStatus = view.findViewById(R.id.tvTvCompanionStatus);
        Button btnCloseTvQr = view.findViewById(R.id.btnCloseTvQr);

        // The same id is shown as text and encoded in the QR code.
        String deviceId = DeviceIdManager.getUniqueDeviceId(activity);
        tvTvDeviceId.setText("TV ID: " + deviceId);

        // Load QR Code asynchronously
        new Thread(() -> {
            // Encoding a 512-pixel code pixel by pixel runs off the main thread, and a null result
            // leaves the image view empty.
            Bitmap bitmap = QrCodeUtil.generateQrBitmap(deviceId, 512);
            if (bitmap != null) {
                activity.runOnUiThread(() -> {
                    applyQrBitmap(ivTvQrCode, bitmap);
                });
            }
        }).start();

        btnCloseTvQr.setOnClickListener(v -> {
            dismiss();
        });
        // Gives the close button initial focus, so a D-pad select closes the dialog.
        btnCloseTvQr.requestFocus();

        // Start periodic status check
        statusCheckHandler = new Handler(Looper.getMainLooper());
        // Each cycle stops if the dialog is gone and otherwise requests the status. The callbacks
        // reschedule through the static getters: 3000 ms after a reply and 4000 ms after an error,
        // with the first check 1500 ms after show.
        statusCheckRunnable = new Runnable() {
            @Override
            public void run() {
                if (getCurrentDialog() == null || !getCurrentDialog().isShowing()) return;
                
                CompanionApiClient.getInstance().getCompanionStatus(activity, new CompanionApiClient.ApiCallback<com.google.gson.JsonObject>() {
                    @Override
                    public void onSuccess(com.google.gson.JsonObject statusResponse) {
                        // Checked again because the dialog may have closed while the request was
                        // in flight.
                        if (getCurrentDialog() == null || !getCurrentDialog().isShowing()) return;
                        
                        String newCompanionId = null;
                        if (statusResponse != null && statusResponse.has("user") && !statusResponse.get("user").isJsonNull()) {
                            com.google.gson.JsonObject user = statusResponse.getAsJsonObject("user");
                            if (user.has("companion_id") && !user.get("companion_id").isJsonNull()) {
                                newCompanionId = user.get("companion_id").getAsString();
                            }
                        }
                        
                        // A blank or missing id leaves the status text unchanged, and once it says
                        // connected, later polls never reset it.
                        if (newCompanionId != null && !newCompanionId.trim().isEmpty()) {
                            // Connected to a mobile device
                            tvTvCompanionStatus.setText("Connected to Mobile Phone (" + newCompanionId + ")");
                            tvTvCompanionStatus.setTextColor(android.graphics.Color.parseColor("#10B981"));
                        }
                        
                        // Check again in 3 seconds
                        getStatusCheckHandler().postDelayed(getStatusCheckRunnable(), 3000);
                    }

                    @Override
                    public void onError(String error) {
                        if (getCurrentDialog() != null && getCurrentDialog().isShowing()) {
                            getStatusCheckHandler().postDelayed(getStatusCheckRunnable(), 4000);
                        }
                    }
                });
            }
        };
        statusCheckHandler.postDelayed(statusCheckRunnable, 1500);

        // These local copies pin this dialog's handler and runnable, so if a later show replaces
        // the statics, dismissing this dialog still cancels its own loop.
        final Handler dialogHandler = statusCheckHandler;
        final Runnable dialogRunnable = statusCheckRunnable;
        currentDialog.setOnDismissListener(dialog -> {
            if (dialogHandler != null && dialogRunnable != null) {
                dialogHandler.removeCallbacks(dialogRunnable);
            }
        });

        currentDialog.show();
    }
}
