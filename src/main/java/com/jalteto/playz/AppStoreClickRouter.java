package com.jalteto.playz;

import android.view.View;

/**
 * Holds an AppStoreRunnable, not the activity. Kind 0 goes to runBackClick, and any other kind
 * goes to runSearchClick.
 */
public final class AppStoreClickRouter implements View.OnClickListener {

    public final int kind;
    public final AppStoreRunnable target;

    public AppStoreClickRouter(AppStoreRunnable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Forward an app-store click to the handler wrapper.
                AppStoreActivity.runBackClick(target, v);
                return;
            case 1:
            default:
                // Forward an app-store click to the handler wrapper.
                AppStoreActivity.runSearchClick(target, v);
        }
    }
}
