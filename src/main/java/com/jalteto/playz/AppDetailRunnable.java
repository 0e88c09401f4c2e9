/*
 * Defers one of two actions on the stored app detail activity: kind 0 refreshes its details and
 * any other kind focuses its primary button.
 */
package com.jalteto.playz;

public final class AppDetailRunnable implements Runnable {

    public final int kind;
    public final AppDetailActivity target;

    public AppDetailRunnable(AppDetailActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppDetailActivity.refreshDetails(target);
                return;
            case 1:
            default:
                AppDetailActivity.focusPrimaryButton(target);
        }
    }
}
