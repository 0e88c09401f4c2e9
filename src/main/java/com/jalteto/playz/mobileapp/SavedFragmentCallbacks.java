/*
 * Serves SavedFragment both as an insets callback and as the receiver of a newly entered playlist
 * name. Kind 1 and kind 2 pick the first two insets handlers, while 0 and every other value go to
 * the third. onCreated ignores kind and always passes the name to invokeCreatePlaylistConfirmed.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;

import k0.h2_2;

public final class SavedFragmentCallbacks implements AddToPlaylistDialog.OnPlaylistCreated, k0.w_2 {

    public final int kind;
    public final SavedFragment fragment;

    public SavedFragmentCallbacks(SavedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public h2_2 onApplyWindowInsets(View view, h2_2 insets) {
        switch (kind) {
            case 1:
                return SavedFragment.applyInsetsPadding(fragment, view, insets);
            case 2:
                return SavedFragment.applyInsetsPaddingSecond(fragment, view, insets);
            default:
                return SavedFragment.applyInsetsPaddingThird(fragment, view, insets);
        }
    }

    @Override
    public void onCreated(String name) {
        SavedFragment.invokeCreatePlaylistConfirmed(fragment, name);
    }
}
