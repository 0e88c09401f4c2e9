/*
 * Argument-free Runnable that calls a MusicFragment static method on the stored fragment when run:
 * kind 0 calls fetchNextPageInBackground, 1 calls finishLoadMore and any other value calls
 * showNoResults.
 */
package com.jalteto.playz.mobileapp;

public final class MusicFragmentRunnable implements Runnable {

    public final int kind;
    public final MusicFragment fragment;

    public MusicFragmentRunnable(MusicFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MusicFragment.fetchNextPageInBackground(fragment);
                break;
            case 1:
                MusicFragment.finishLoadMore(fragment);
                break;
            default:
                MusicFragment.showNoResults(fragment);
                break;
        }
    }
}
