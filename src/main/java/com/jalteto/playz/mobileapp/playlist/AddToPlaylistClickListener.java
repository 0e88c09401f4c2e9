/*
 * Forwards a dialog button click, with its button index, to the static
 * AddToPlaylistDialog.cancelDialog method.
 */
package com.jalteto.playz.mobileapp.playlist;

import android.content.DialogInterface;

public final class AddToPlaylistClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddToPlaylistDialog.cancelDialog(dialogInterface, i);
    }
}
