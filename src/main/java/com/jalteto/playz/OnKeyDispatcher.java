/*
 * Hands a key event on a view to one of two MainActivity handlers and returns its result, where
 * true tells Android the key was consumed. The stored target is a Dialog for kind 0 and a View for
 * any other kind.
 */
package com.jalteto.playz;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

public final class OnKeyDispatcher implements View.OnKeyListener {

    public final int kind;
    public final KeyEvent.Callback target;

    public OnKeyDispatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (kind) {
            case 0:
                return MainActivity.onDialogKeyConfirm((Dialog) target, v, keyCode, event);
            case 1:
            default:
                return MainActivity.onConfirmKeyPerformClick((View) target, v, keyCode, event);
        }
    }
}
