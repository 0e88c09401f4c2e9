/*
 * Defers one of four actions on the player activity, chosen by kind, so it can be posted for
 * later.
 */
package com.jalteto.playz;

public final class PlayerRunnable implements Runnable {

    public final int kind;
    public final PlayerActivity target;

    public PlayerRunnable(PlayerActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PlayerActivity.scrollListToCurrent(target);
                return;
            case 1:
                PlayerActivity.hidePlayerPanel(target);
                return;
            case 2:
                // Kind 2 is the only branch that calls an instance method on the activity; the
                // others go through static helpers that take the activity as an argument.
                target.hideOverlay();
                return;
            case 3:
            default:
                PlayerActivity.hideOverlayView(target);
        }
    }
}
