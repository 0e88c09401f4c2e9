/*
 * Runs the dismiss handler for one of two TV dialogs, chosen by the index fixed at construction.
 * Index 0 calls TvCompanionQrDialog.onQrDialogDismissed and any other value calls
 * TvDonationDialog.onDialogDismissed, each with the DialogInterface being dismissed.
 */
package com.jalteto.playz.companion;

import android.content.DialogInterface;

import com.jalteto.playz.donation.TvDonationDialog;

public final class TvDialogDismissListener implements DialogInterface.OnDismissListener {
    public final int index;

    public TvDialogDismissListener(int idx) {
        this.index = idx;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (index) {
            case 0:
                TvCompanionQrDialog.onQrDialogDismissed(dialogInterface);
                break;
            default:
                TvDonationDialog.onDialogDismissed(dialogInterface);
                break;
        }
    }
}
