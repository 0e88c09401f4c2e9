package com.jalteto.playz.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.jalteto.playz.R;

/**
 * Loading overlay (layout loading_dialog_1, Lottie lottieView) shown while a list loads. One
 * dialog per host; showing it again while it is up does nothing, and it cannot be cancelled by
 * the user. hideLoading and dismissLoading both close it.
 */
public class DialogUtil {

    private final Activity activity;
    private Dialog loadingDialog;

    public DialogUtil(Activity activity) {
        this.activity = activity;
    }

    public void showLoading() {
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (loadingDialog == null) {
            loadingDialog = new Dialog(activity);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.loading_dialog_1);
            loadingDialog.setCancelable(false);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void hideLoading() {
        dismissLoading();
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
