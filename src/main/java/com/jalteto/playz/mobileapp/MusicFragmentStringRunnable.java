/*
 * Carries one text value to a MusicFragment search method when run: kind 0 calls
 * searchWithMusicSuffix, and every other kind calls searchByQueryText with the same stored text.
 */
package com.jalteto.playz.mobileapp;

public final class MusicFragmentStringRunnable implements Runnable {

    public final int kind;
    public final MusicFragment fragment;
    public final String text;

    public MusicFragmentStringRunnable(MusicFragment fragment, String text, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MusicFragment.searchWithMusicSuffix(fragment, text);
                break;
            default:
                MusicFragment.searchByQueryText(fragment, text);
                break;
        }
    }
}
