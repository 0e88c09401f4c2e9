/*
 * When run, hands a list to one of three MusicFragment display methods: kind 0 appends more
 * results, 1 shows search results and any other value shows query results. The field holds the
 * caller's list reference, so changes made to that list before run executes are what the fragment
 * receives.
 */
package com.jalteto.playz.mobileapp;

import java.util.ArrayList;

public final class MusicFragmentListRunnable implements Runnable {

    public final int kind;
    public final MusicFragment fragment;
    public final ArrayList items;

    public MusicFragmentListRunnable(MusicFragment fragment, ArrayList items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MusicFragment.appendMoreResults(fragment, items);
                break;
            case 1:
                MusicFragment.showSearchResults(fragment, items);
                break;
            default:
                MusicFragment.showQueryResults(fragment, items);
                break;
        }
    }
}
