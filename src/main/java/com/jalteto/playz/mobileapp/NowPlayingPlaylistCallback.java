/*
 * Implements two callbacks meant for two different hosts. The insets callback treats the stored
 * fragment as a NowPlayingBottomSheetDialog and target as a View, while onCreated treats them as a
 * SavedFragment and a Playlist. Calling the callback that doesn't match the stored types fails
 * with ClassCastException.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;
import com.jalteto.playz.mobileapp.playlist.Playlist;

import k0.h2_2;

public final class NowPlayingPlaylistCallback implements k0.w_2, AddToPlaylistDialog.OnPlaylistCreated {

    public final androidx.fragment.app.i0_2 fragment;
    public final Object target;

    public NowPlayingPlaylistCallback(androidx.fragment.app.i0_2 fragment, Object target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final h2_2 onApplyWindowInsets(View view, h2_2 insets) {
        return NowPlayingBottomSheetDialog.onInsetsApplied(
                (NowPlayingBottomSheetDialog) fragment, (View) target, view, insets);
    }

    @Override
    public final void onCreated(String name) {
        SavedFragment.invokeRenamePlaylistConfirmed((SavedFragment) fragment, (Playlist) target, name);
    }
}
