/*
 * Routes a click to one of the remote-control handlers on CompanionRemoteActivity, choosing the
 * handler by an integer fixed at construction. One listener class serves many buttons. Each button
 * gets its own instance with a different index, and onClick passes the stored activity and the
 * clicked view to the static handler for that index.
 */
package com.jalteto.playz.companion;

import android.view.View;

public final class CompanionActivityClickListener implements View.OnClickListener {
    /**
     * Selects the handler. The values 0 through 15 each have their own case. Any other value,
     * including a negative one or anything from 16 up, falls through to onMenuKeyClicked.
     */
    public final int index;
    public final CompanionRemoteActivity activity;

    public CompanionActivityClickListener(CompanionRemoteActivity activity, int idx) {
        this.index = idx;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The case numbers do not follow the kind of button: for example, 8 is onUpClicked, 9 is
        // onTvInfoClicked and 10 is onDownClicked. Check this list before giving a button an
        // index, because changing a number rewires that button to another handler.
        switch (index) {
            case 0:
                CompanionRemoteActivity.onPowerClicked(activity, view);
                break;
            case 1:
                CompanionRemoteActivity.onMuteClicked(activity, view);
                break;
            case 2:
                CompanionRemoteActivity.onMenuButtonClicked(activity, view);
                break;
            case 3:
                CompanionRemoteActivity.onVolUpClicked(activity, view);
                break;
            case 4:
                CompanionRemoteActivity.onVolDownClicked(activity, view);
                break;
            case 5:
                CompanionRemoteActivity.onChUpClicked(activity, view);
                break;
            case 6:
                CompanionRemoteActivity.onChDownClicked(activity, view);
                break;
            case 7:
                CompanionRemoteActivity.onOkClicked(activity, view);
                break;
            case 8:
                CompanionRemoteActivity.onUpClicked(activity, view);
                break;
            case 9:
                CompanionRemoteActivity.onTvInfoClicked(activity, view);
                break;
            case 10:
                CompanionRemoteActivity.onDownClicked(activity, view);
                break;
            case 11:
                CompanionRemoteActivity.onLeftClicked(activity, view);
                break;
            case 12:
                CompanionRemoteActivity.onRightClicked(activity, view);
                break;
            case 13:
                CompanionRemoteActivity.onCenterOkClicked(activity, view);
                break;
            case 14:
                CompanionRemoteActivity.onBackClicked(activity, view);
                break;
            case 15:
                CompanionRemoteActivity.onHomeClicked(activity, view);
                break;
            default:
                CompanionRemoteActivity.onMenuKeyClicked(activity, view);
                break;
        }
    }
}
