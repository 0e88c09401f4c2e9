/*
 * Passes an editor action from a text field to the search handler of one of three activities,
 * chosen by kind. It returns that handler's result as the consumed flag.
 */
package com.jalteto.playz;

import android.view.KeyEvent;
import android.widget.TextView;

import ui.ViewHost;

public final class EditorActionRouter implements TextView.OnEditorActionListener {

    public final int kind;
    public final ViewHost target;

    public EditorActionRouter(ViewHost target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The target is typed as ViewHost and cast per kind; any kind other than 0 or 1 goes to
        // the TV YouTube activity.
        switch (kind) {
            case 0:
                return AppStoreActivity.onSearchEditorAction((AppStoreActivity) target, v, actionId, event);
            case 1:
                return MainActivity.onSearchEditorAction((MainActivity) target, v, actionId, event);
            case 2:
            default:
                // Forward an editor-action event to the TV search handler.
                return TvYoutubeActivity.forwardEditorAction((TvYoutubeActivity) target, v, actionId, event);
        }
    }
}
