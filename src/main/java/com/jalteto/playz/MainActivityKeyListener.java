/*
 * Routes key events to one of eight static MainActivity handlers chosen by caseIndex and returns
 * the handler's boolean. Under View.OnKeyListener, true means the key is consumed and is not
 * dispatched further, so each handler decides whether default focus movement still happens.
 */
package com.jalteto.playz;

import android.view.KeyEvent;
import android.view.View;

/** Key delegate for {@code MainActivity}. */
public final class MainActivityKeyListener implements View.OnKeyListener {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityKeyListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Handlers receive the view, the key code and the full event, so a handler can tell
        // key-down from key-up itself.
        switch (this.caseIndex) {
            case 0:
                return MainActivity.onAppsTabKey(this.activity, view, keyCode, event);
            case 1:
                return MainActivity.onDpadRightToChannels(this.activity, view, keyCode, event);
            case 2:
                return MainActivity.onChannelsKeyRight(this.activity, view, keyCode, event);
            case 3:
                return MainActivity.onHistoryKeyRight(this.activity, view, keyCode, event);
            case 4:
                return MainActivity.onFavoriteFilterKey(this.activity, view, keyCode, event);
            case 5:
                return MainActivity.onViewKey(this.activity, view, keyCode, event);
            case 6:
                return MainActivity.onForYouTabKey(this.activity, view, keyCode, event);
            // Covers index 7 and any value outside 0 to 6.
            default:
                return MainActivity.onLiveTabKey(this.activity, view, keyCode, event);
        }
    }
}
