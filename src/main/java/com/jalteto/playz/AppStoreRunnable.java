package com.jalteto.playz;

import android.widget.EditText;

/**
 * Stores one app-store action and optional input field for deferred UI work.
 */
public final class AppStoreRunnable implements Runnable {

    /**
     * The same search field is handed to both the focus action and the keyboard action.
     */
    public final int kind;
    public final AppStoreActivity target;
    public final EditText text;

    public AppStoreRunnable(AppStoreActivity target, EditText text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        // Kind 0 only requests focus, and every other kind shows the soft keyboard.
        switch (kind) {
            case 0:
                // Request input focus for the search field.
                AppStoreActivity.requestSearchFocus(target, text);
                return;
            case 1:
            default:
                // Show the soft keyboard for the search field.
                AppStoreActivity.showSearchKeyboard(target, text);
        }
    }
}
