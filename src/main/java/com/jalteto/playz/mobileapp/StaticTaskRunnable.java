/*
 * Wraps a no-argument static call as a Runnable. The type is stored but the single default branch
 * ignores it, so every instance does the same work.
 */
package com.jalteto.playz.mobileapp;

/**
 * Calls a static method with no target: DownloadsFragment.runAllDownloadsToList.
 */
public final class StaticTaskRunnable implements Runnable {
    public final int type;

    public StaticTaskRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            default:
                DownloadsFragment.runAllDownloadsToList();
                break;
        }
    }
}
