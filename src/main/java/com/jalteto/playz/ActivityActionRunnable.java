/*
 * Runs one deferred UI action on a single stored target, with kind choosing which. The constructor
 * takes the target first and the kind second. run casts the target to the type that kind expects,
 * so the pair must agree or the cast fails when the runnable executes.
 */
package com.jalteto.playz;

import android.view.View;
import android.widget.ImageButton;

/**
 * Stores one activity or view action for a deferred UI callback.
 */
public final class ActivityActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ActivityActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any kind not listed, including negatives and values above 6, takes the last branch and
        // is treated as an ImageButton.
        switch (kind) {
            case 0:
                MainActivity$15.relayDismiss((MainActivity$15) target);
                return;
            case 1:
                MainActivity$4.relayDismiss((MainActivity$4) target);
                return;
            case 2:
                AppStoreActivity.fetchAppsInBackground((AppStoreActivity) target);
                return;
            case 3:
                ChannelAdapter.postChannelSnapshot((ChannelAdapter) target);
                return;
            case 4:
                // Award focus to the view.
                ((View) target).requestFocus();
                return;
            case 5:
                MobilePlayerActivity.callHideGestureHud((MobilePlayerActivity) target);
                return;
            case 6:
            default:
                // Award focus to the view.
                ((ImageButton) target).requestFocus();
        }
    }
}
