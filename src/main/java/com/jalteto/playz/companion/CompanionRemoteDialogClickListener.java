/*
 * Dispatches clicks from the companion remote dialog's buttons to the matching static handler on
 * CompanionRemoteDialog. Each button gets its own instance holding the dialog, a Context and an
 * index. onClick passes all three, plus the clicked view, to the handler that the index selects.
 */
package com.jalteto.playz.companion;

import android.content.Context;
import android.view.View;

public final class CompanionRemoteDialogClickListener implements View.OnClickListener {
    /**
     * The values 0 through 14 select named handlers. Every other value reaches onMeClick through
     * the default branch.
     */
    public final int index;
    public final CompanionRemoteDialog dialog;
    public final Context context;

    public CompanionRemoteDialogClickListener(CompanionRemoteDialog companionRemoteDialog, Context context, int idx) {
        this.index = idx;
        this.dialog = companionRemoteDialog;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Some pairs of handlers look alike but are separate methods: onUpClick (2) and
        // onUpAltClick (12), onDpadDownClick (3) and onDownClick (13), and onVolDownClick (10) and
        // onVolDownAltClick (11). When wiring a button, match the number, not the name.
        switch (index) {
            case 0:
                CompanionRemoteDialog.onKidsClick(dialog, context, view);
                break;
            case 1:
                CompanionRemoteDialog.onGuestClick(dialog, context, view);
                break;
            case 2:
                CompanionRemoteDialog.onUpClick(dialog, context, view);
                break;
            case 3:
                CompanionRemoteDialog.onDpadDownClick(dialog, context, view);
                break;
            case 4:
                CompanionRemoteDialog.onLeftClick(dialog, context, view);
                break;
            case 5:
                CompanionRemoteDialog.onRightClick(dialog, context, view);
                break;
            case 6:
                CompanionRemoteDialog.onOkClick(dialog, context, view);
                break;
            case 7:
                CompanionRemoteDialog.onBackClick(dialog, context, view);
                break;
            case 8:
                CompanionRemoteDialog.onPlayPauseClick(dialog, context, view);
                break;
            case 9:
                CompanionRemoteDialog.onVolUpClick(dialog, context, view);
                break;
            case 10:
                CompanionRemoteDialog.onVolDownClick(dialog, context, view);
                break;
            case 11:
                CompanionRemoteDialog.onVolDownAltClick(dialog, context, view);
                break;
            case 12:
                CompanionRemoteDialog.onUpAltClick(dialog, context, view);
                break;
            case 13:
                CompanionRemoteDialog.onDownClick(dialog, context, view);
                break;
            case 14:
                CompanionRemoteDialog.onPowerClick(dialog, context, view);
                break;
            default:
                CompanionRemoteDialog.onMeClick(dialog, context, view);
                break;
        }
    }
}
