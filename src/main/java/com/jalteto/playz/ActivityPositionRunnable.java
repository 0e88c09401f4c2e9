/*
 * Runs one of four position-taking actions when executed, chosen by caseIndex. Values 0 to 2 call
 * static MainActivity methods, and any other value calls PlayerActivity.focusChannelAt. The target
 * is cast only inside run, so pairing a target with the wrong index fails when the task runs, not
 * when it is built.
 */
package com.jalteto.playz;

import h.n_2;

/**
 * Runnable delegate that passes a position to {@code MainActivity} or {@code PlayerActivity}.
 */
public final class ActivityPositionRunnable implements Runnable {
    public final int caseIndex;

    public final n_2 target;
    public final int position;

    /**
     * The arguments come in the order target, position, caseIndex.
     */
    public ActivityPositionRunnable(n_2 target, int position, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                MainActivity.sendKeyViaInstrumentation((MainActivity) this.target, this.position);
                return;
            case 1:
                MainActivity.handleRemoteKeyFocus((MainActivity) this.target, this.position);
                return;
            case 2:
                MainActivity.focusChannelAt((MainActivity) this.target, this.position);
                return;
            // Case 3, 7 or -1 all land here, so target must then be a PlayerActivity.
            default:
                PlayerActivity.focusChannelAt((PlayerActivity) this.target, this.position);
                return;
        }
    }
}
