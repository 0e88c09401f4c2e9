/*
 * Runs one step of a HomeTabFragment.TaskCallback when posted. Type 0 calls runFirstStep and every
 * other type calls runSecondStep, each receiving the callback stored at construction.
 */
package com.jalteto.playz.mobileapp;

public final class HomeTabTaskRunnable implements Runnable {
    public final int type;
    public final HomeTabFragment.TaskCallback callback;

    public HomeTabTaskRunnable(HomeTabFragment.TaskCallback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HomeTabFragment.TaskCallback.runFirstStep(this.callback);
                break;
            default:
                HomeTabFragment.TaskCallback.runSecondStep(this.callback);
                break;
        }
    }
}
