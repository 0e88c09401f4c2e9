/*
 * Sends a click on the app detail screen to one of two static handlers on the stored activity,
 * chosen by kind; any kind other than 0 reaches the back-button handler.
 */
package com.jalteto.playz;

import android.view.View;

public final class AppDetailClickListener implements View.OnClickListener {

    public final int kind;
    public final AppDetailActivity target;

    public AppDetailClickListener(AppDetailActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AppDetailActivity.onPrimaryButtonClick(target, v);
                return;
            case 1:
            default:
                AppDetailActivity.onBackButtonClick(target, v);
        }
    }
}
