/*
 * Routes a DialogInterface click to one of two static handlers on CompanionRemoteActivity, chosen
 * by the position fixed at construction.
 */
package com.jalteto.playz.companion;

import android.content.DialogInterface;

public final class RemoteActivityClickListener implements DialogInterface.OnClickListener
{
    public final CompanionRemoteActivity activity;
    public final int position;

    public RemoteActivityClickListener(CompanionRemoteActivity companionRemoteActivity, int i) {
        this.position = i;
        this.activity = companionRemoteActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        // Position 0 goes to onTvInfoDialogClick, and any other value, not just 1, goes to
        // onSettingsDialogClick; each gets the dialog and the clicked button index.
        switch (position) {
            case 0:
                CompanionRemoteActivity.onTvInfoDialogClick(activity, dialogInterface, i);
                return;

            default:
                CompanionRemoteActivity.onSettingsDialogClick(activity, dialogInterface, i);
                return;
        }
    }
}
