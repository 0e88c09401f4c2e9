/*
 * Routes clicks from SavedFragment's buttons to eleven static handlers, chosen by the kind fixed
 * at construction; each handler gets the fragment and the clicked view. Kinds 0 to 9 have their
 * own cases. Creating a playlist and refreshing downloads each have two kinds (0 and 1, 4 and 5),
 * one per button that triggers them.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

public final class SavedFragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final SavedFragment fragment;

    public SavedFragmentClickListener(SavedFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SavedFragment.invokeShowCreateDialog(fragment, view);
                break;
            case 1:
                SavedFragment.invokeShowCreateDialogFromEmptyState(fragment, view);
                break;
            case 2:
                SavedFragment.invokeOpenDownloadsDetail(fragment, view);
                break;
            case 3:
                SavedFragment.invokeCloseDownloadsDetail(fragment, view);
                break;
            case 4:
                SavedFragment.invokeRefreshDownloadsFolder(fragment, view);
                break;
            case 5:
                SavedFragment.invokeRefreshDownloadsFromButton(fragment, view);
                break;
            case 6:
                SavedFragment.invokeSelectMoviesCategory(fragment, view);
                break;
            case 7:
                SavedFragment.invokeSelectVideosCategory(fragment, view);
                break;
            case 8:
                SavedFragment.invokeSelectMusicCategory(fragment, view);
                break;
            case 9:
                SavedFragment.invokeClosePlaylistDetail(fragment, view);
                break;
            // Kind 10 and every value outside 0 to 9 play the whole playlist, so a new button
            // needs its own case before this default.
            default:
                SavedFragment.invokePlayAllPlaylist(fragment, view);
                break;
        }
    }
}
