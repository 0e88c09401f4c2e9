package com.jalteto.playz.mobileapp;

import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Calls one of sixteen handlers by type, passing target and argument. Both are cast only when run,
 * so each type needs its exact pair. For example, 1 needs a PrimaryListCallback and an
 * IOException. A wrong pair throws ClassCastException at run time, not at creation.
 */
public final class MultiTargetRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Unlike the other runnables here, type comes first in the arguments.
     */
    public MultiTargetRunnable(int type, Object obj, Object obj2) {
        this.type = type;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        // Any type outside 0 to 14 reaches the default. A mistyped number runs YouTubeFragment's
        // error handler and casts the argument to Exception instead of failing early.
        switch (this.type) {
            case 0:
                HomeActivity.DismissCallback.lambda$onDismissedByDraggingDown$0((HomeActivity.DismissCallback) this.target, (View) this.argument);
                break;
            case 1:
                HomeTabFragment.PrimaryListCallback.lambda$onFailure$1((HomeTabFragment.PrimaryListCallback) this.target, (IOException) this.argument);
                break;
            case 2:
                HomeTabFragment.PrimaryListCallback.lambda$onResponse$0((HomeTabFragment.PrimaryListCallback) this.target, (List) this.argument);
                break;
            case 3:
                HomeTabFragment.SecondaryListCallback.lambda$onFailure$1((HomeTabFragment.SecondaryListCallback) this.target, (IOException) this.argument);
                break;
            case 4:
                HomeTabFragment.SecondaryListCallback.lambda$onResponse$0((HomeTabFragment.SecondaryListCallback) this.target, (List) this.argument);
                break;
            case 5:
                SearchMoviesDialog.SearchTask.lambda$runDebouncedSearch$7((SearchMoviesDialog.SearchTask) this.target, (String) this.argument);
                break;
            case 6:
                SearchMoviesDialog.SearchCallback.lambda$onFailure$1((SearchMoviesDialog.SearchCallback) this.target, (IOException) this.argument);
                break;
            case 7:
                ViewAllMovies.ResponseCallback.lambda$onResponse$0((ViewAllMovies.ResponseCallback) this.target, (String) this.argument);
                break;
            case 8:
                HomeTabFragment.lambda$fetchAndRenderFirestoreGroups$35((HomeTabFragment) this.target, (String) this.argument);
                break;
            case 9:
                HomeTabFragment.lambda$onGroupsLoaded$39((HomeTabFragment) this.target, (List) this.argument);
                break;
            case 10:
                HomeTabFragment.lambda$onGroupsError$40((HomeTabFragment) this.target, (Exception) this.argument);
                break;
            case 11:
                MusicFragment.lambda$onSearchError$8((MusicFragment) this.target, (Exception) this.argument);
                break;
            case 12:
                MusicPlayerManager.lambda$onSearchCompleted$5((MusicPlayerManager) this.target, (List) this.argument);
                break;
            case 13:
                MusicPlayerManager.lambda$onAudioDownloaded$9((MusicPlayerManager) this.target, (File) this.argument);
                break;
            case 14:
                MusicPlayerManager.lambda$onStreamResolved$11((MusicPlayerManager) this.target, (StreamInfoItem) this.argument);
                break;
            default:
                YouTubeFragment.lambda$onSearchError$9((YouTubeFragment) this.target, (Exception) this.argument);
                break;
        }
    }
}
