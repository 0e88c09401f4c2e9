/*
 * Forwards a click to a handler belonging to one of three dialogs, chosen by the index given at
 * construction, and passes along the stored AlertDialog and the clicked view.
 */
package com.jalteto.playz.companion;

import android.app.AlertDialog;
import android.view.View;

import com.jalteto.playz.profilecompaniodialog.ProfileDialogFragment;
import com.jalteto.playz.searchdialogfragment.SearchDialogFragment;

public final class CompanionDialogClickListener implements View.OnClickListener {
    public final int index;
    public final AlertDialog dialog;

    public CompanionDialogClickListener(AlertDialog alertDialog, int idx) {
        this.index = idx;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                CompanionRemoteDialog.onCloseClick(dialog, view);
                break;
            case 1:
                SearchDialogFragment.onDismissClick(dialog, view);
                break;
            // Every index other than 0 and 1 reaches the profile dialog handler, so a mistyped
            // index still fires a handler instead of doing nothing.
            default:
                ProfileDialogFragment.onDialogViewClick(dialog, view);
                break;
        }
    }
}
