/*
 * One click listener type serves two different dialogs, and the constructor used, not a passed
 * index, decides which one. The fields have broad types (DialogFragment, KeyEvent.Callback) so
 * that both cases fit. onClick casts them back to the exact types that constructor stored, then
 * calls the matching static handler with the context and the clicked view.
 */
package com.jalteto.playz.companion;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import com.jalteto.playz.profilecompaniodialog.ProfileDialogFragment;

public final class CompanionDialogMultiClickListener implements View.OnClickListener {
    public final int index;
    public final DialogFragment dialog;
    public final Context context;
    public final KeyEvent.Callback target;

    /**
     * Sets index 0 and pairs a CompanionRemoteDialog with the AlertDialog that onDisconnectClick
     * will receive.
     */
    public CompanionDialogMultiClickListener(CompanionRemoteDialog dialog, Context context, AlertDialog alertDialog) {
        this.index = 0;
        this.dialog = dialog;
        this.context = context;
        this.target = alertDialog;
    }

    /**
     * Sets index 1 and pairs a ProfileDialogFragment with the SwitchCompat that
     * onSwitchToggleClick will receive.
     */
    public CompanionDialogMultiClickListener(ProfileDialogFragment profileDialogFragment, SwitchCompat switchCompat, Context context) {
        this.index = 1;
        this.dialog = profileDialogFragment;
        this.target = switchCompat;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // These casts succeed only because index 0 is set by the first constructor alone.
                // If an index were set any other way, the casts here or in the default branch
                // would throw ClassCastException.
                CompanionRemoteDialog companionRemoteDialog = (CompanionRemoteDialog) this.dialog;
                AlertDialog alertDialog = (AlertDialog) this.target;
                CompanionRemoteDialog.onDisconnectClick(companionRemoteDialog, this.context, alertDialog, view);
                break;
            default:
                ProfileDialogFragment profileDialogFragment = (ProfileDialogFragment) this.dialog;
                SwitchCompat switchCompat = (SwitchCompat) this.target;
                ProfileDialogFragment.onSwitchToggleClick(profileDialogFragment, switchCompat, this.context, view);
                break;
        }
    }
}
