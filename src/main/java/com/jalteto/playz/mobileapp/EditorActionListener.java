/*
 * Routes an editor action from a text field to one of four fragment handlers, chosen by the type
 * given at construction, and returns that handler's boolean as the action's result. The fragment
 * is cast only at dispatch, so it must be the class that its type expects.
 */
package com.jalteto.playz.mobileapp;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Fragment fragment;

    public EditorActionListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (this.type) {
            case 0:
                return HomeTabFragment.lambda$setupSearchIcon$4((HomeTabFragment) this.fragment, view, actionId, event);
            case 1:
                return MusicFragment.lambda$onViewCreated$0((MusicFragment) this.fragment, view, actionId, event);
            case 2:
                return SearchMoviesDialog.lambda$setupSearch$3((SearchMoviesDialog) this.fragment, view, actionId, event);
            // Any type other than 0, 1 or 2 lands here, including negatives, so the fragment must
            // then be a YouTubeFragment or the cast throws ClassCastException.
            default:
                return YouTubeFragment.lambda$setupSearchBar$8((YouTubeFragment) this.fragment, view, actionId, event);
        }
    }
}
