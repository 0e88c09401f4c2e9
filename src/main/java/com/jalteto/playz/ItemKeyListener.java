/*
 * Sends key events on list rows to a static adapter method chosen by caseIndex and returns that
 * method's result, which tells Android whether the key was consumed. Case 0 expects a
 * HistoryAdapter with a HistoryAdapter.Holder as payload, and any other value expects a
 * PlayerAdapter with a Channel.
 */
package com.jalteto.playz;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Key delegate for history and player list rows. */
public final class ItemKeyListener implements View.OnKeyListener {
    public final int caseIndex;

    public final RecyclerView.Adapter<?> adapter;
    public final Object payload;

    public ItemKeyListener(RecyclerView.Adapter<?> adapter, Object payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.adapter = adapter;
        this.payload = payload;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (caseIndex) {
            case 0:
                return HistoryAdapter.handleUpKeyToClearButton((HistoryAdapter) adapter, (HistoryAdapter.Holder) payload, view, keyCode, event);
            default:
                return PlayerAdapter.relayKey((PlayerAdapter) adapter, (Channel) payload, view, keyCode, event);
        }
    }
}
