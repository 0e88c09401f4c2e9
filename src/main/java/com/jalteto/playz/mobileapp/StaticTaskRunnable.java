package com.jalteto.playz.mobileapp;

/**
 * Calls a static method with no target. 0 runs TvShowFragment.LoadCallback.onLoadDone, and any
 * other value runs DownloadsFragment.onTaskDone.
 */
public final class StaticTaskRunnable implements Runnable {
    public final int type;

    public StaticTaskRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TvShowFragment.LoadCallback.onLoadDone();
                break;
            default:
                DownloadsFragment.onTaskDone();
                break;
        }
    }
}
