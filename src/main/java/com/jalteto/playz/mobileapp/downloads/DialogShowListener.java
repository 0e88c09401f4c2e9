/*
 * Routes a bottom sheet's show event to one of two static handlers, chosen by the kind fixed at
 * construction, so one listener class serves both the download sheet and the add-to-playlist
 * sheet.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.content.DialogInterface;

import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final BottomSheetDialog dialog;

    public DialogShowListener(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                YouTubeDownloadBottomSheetDialog.onDialogShow(this.dialog, dialogInterface);
                return;
            // Any kind other than 0 lands here, not only 1, which is the kind AddToPlaylistDialog
            // passes.
            default:
                AddToPlaylistDialog.clearDialogBackground(this.dialog, dialogInterface);
                return;
        }
    }
}
