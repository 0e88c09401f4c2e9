/*
 * Sends a click to one of two dialog close handlers, chosen by index. Index 0 goes to
 * TvCompanionQrDialog.onCloseButtonClick and any other value goes to
 * TvDonationDialog.dismissOnClick. Only the clicked view is passed on.
 */
package com.jalteto.playz.companion;

import android.view.View;

import com.jalteto.playz.donation.TvDonationDialog;

public final class TvCompanionClickListener implements View.OnClickListener {
    public final int index;

    public TvCompanionClickListener(int idx) {
        this.index = idx;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                TvCompanionQrDialog.onCloseButtonClick(view);
                break;
            default:
                TvDonationDialog.dismissOnClick(view);
                break;
        }
    }
}
