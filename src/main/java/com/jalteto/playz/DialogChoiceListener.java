/*
 * Passes a dialog button click to one of two static handlers chosen by caseIndex, along with the
 * dialog and the which index exactly as received. Case 0 calls HistoryAdapter.deleteHistoryEntry,
 * and any other value calls YoutubeplayerActivity.invokeSpeedSelected. The three Object fields
 * hold case-specific arguments and are cast only when a click arrives.
 */
package com.jalteto.playz;

import android.content.DialogInterface;

/** Click delegate for dialogs of the history list and the YouTube player. */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int caseIndex;

    public final Object owner;
    public final Object payload;
    public final Object extra;

    public DialogChoiceListener(int caseIndex, Object owner, Object payload, Object extra) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (caseIndex) {
            case 0:
                HistoryAdapter.deleteHistoryEntry((HistoryAdapter) owner, (HistoryItem) payload, (HistoryAdapter.Holder) extra, dialog, which);
                return;
            // Here payload must be a y5.b_2 array and extra a String array, or the casts throw.
            default:
                YoutubeplayerActivity.invokeSpeedSelected((YoutubeplayerActivity) owner, (y5.b_2[]) payload, (String[]) extra, dialog, which);
                return;
        }
    }
}
