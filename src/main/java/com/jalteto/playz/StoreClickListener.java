/*
 * Routes a click either to the app store activity's back handler or, for any kind other than 0, to
 * a MainActivity helper. That helper receives the stored target as a Dialog along with the clicked
 * view.
 */
package com.jalteto.playz;

import android.app.Dialog;
import android.view.View;

public final class StoreClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public StoreClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AppStoreActivity.onBackClicked((AppStoreActivity) target, v);
                return;
            case 1:
            default:
                // Delegate a dialog dismiss request.
                MainActivity.dismissDialogOnClick((Dialog) target, v);
        }
    }
}
