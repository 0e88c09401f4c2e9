/*
 * Forwards clicks on the two device cards of the selection dialog to DeviceSelectionDialog's TV or
 * mobile handler, chosen by kind. It carries the activity, the dialog and an optional listener
 * through to that handler.
 */
package com.jalteto.playz.util;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/*
 * Click listener for the device selection cards.
 *
 * KIND values:
 * - 0: TV option
 * - any other: mobile option
 */
public final class DeviceDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final Activity activity;
    public final AlertDialog dialog;
    public final DeviceSelectionDialog.OnDeviceSelectedListener listener;

    public DeviceDialogClickListener(Activity activity, AlertDialog dialog, DeviceSelectionDialog.OnDeviceSelectedListener listener, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // DeviceSelectionDialog passes 1 for the mobile card, but only 0 selects TV; any other
        // value also lands on mobile.
        switch (kind) {
            case 0:
                DeviceSelectionDialog.onTvOptionClick(activity, dialog, listener, v);
                return;
            default:
                DeviceSelectionDialog.onMobileOptionClick(activity, dialog, listener, v);
                return;
        }
    }
}
