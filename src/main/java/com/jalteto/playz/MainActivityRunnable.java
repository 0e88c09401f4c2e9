/*
 * Wraps one of four argument-free MainActivity actions as a Runnable, so it can be posted and run
 * later. caseIndex chooses the action, and index 3 or any other unmatched value runs
 * focusMoviesList.
 */
package com.jalteto.playz;

/** Runnable delegate for {@code MainActivity}. */
public final class MainActivityRunnable implements Runnable {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MainActivity.focusLiveChannels(this.activity);
                return;
            case 1:
                MainActivity.commitChannelNumberJump(this.activity);
                return;
            case 2:
                MainActivity.focusHistoryList(this.activity);
                return;
            default:
                MainActivity.focusMoviesList(this.activity);
                return;
        }
    }
}
