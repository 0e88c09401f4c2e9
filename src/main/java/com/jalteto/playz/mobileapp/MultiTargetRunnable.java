package com.jalteto.playz.mobileapp;

import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.List;


/**
 * Calls a handler by type, passing target and argument. Both are cast only when run,
 * so each type needs its exact pair. For example, 0 needs a HomeActivity$2 and a
 * View. A wrong pair throws ClassCastException at run time, not at creation.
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
        // Any type without its own case reaches the default. A mistyped number runs YouTubeFragment's
        // error handler and casts the argument to Exception instead of failing early.
        switch (this.type) {
            case 0:
                HomeActivity$2.dispatchSwipeEnd((HomeActivity$2) this.target, (View) this.argument);
                break;
            case 5:
                SearchMoviesDialog.SearchTask.search((SearchMoviesDialog.SearchTask) this.target, (String) this.argument);
                break;
            case 6:
                SearchMoviesDialog.SearchCallback.showFailure((SearchMoviesDialog.SearchCallback) this.target, (IOException) this.argument);
                break;
            case 8:
                ((HomeTabFragment) this.target).onGroupsFetched((String) this.argument);
                break;
            case 9:
                ((HomeTabFragment) this.target).onMenuGroupsLoaded((List) this.argument);
                break;
            case 10:
                ((HomeTabFragment) this.target).onFetchGroupError((Exception) this.argument);
                break;
            case 11:
                ((MusicFragment) this.target).showSearchError((Exception) this.argument);
                break;
            case 12:
                ((MusicPlayerManager) this.target).mergeSimilarTracks((List) this.argument);
                break;
            case 13:
                ((MusicPlayerManager) this.target).loadLocalFile((File) this.argument);
                break;
            default:
                ((YouTubeFragment) this.target).showSearchFailure((Exception) this.argument);
                break;
        }
    }
}
