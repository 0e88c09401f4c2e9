package com.jalteto.playz.util;

import android.view.View;
import android.webkit.WebView;

/*
 * Runnable posted by AdUrlManager and DeviceSelectionDialog.
 *
 * KIND values:
 * - 0, 1, 2: load a fallback ad into the WebView
 * - any other: request focus on the view
 */
public final class ViewActionRunnable implements Runnable {

    public final int kind;
    public final View view;

    public ViewActionRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                // Kinds 0, 1 and 2 cast view to WebView, so posting them with any other view type
                // throws ClassCastException.
                AdUrlManager.showFallback((WebView) view);
                return;
            default:
                DeviceSelectionDialog.requestViewFocus(view);
                return;
        }
    }
}
