/*
 * Sends focus changes on a row view to a static adapter method chosen by caseIndex, together with
 * the selected flag captured when the listener was built. Case 0 treats the holder as a
 * ChannelAdapter.Holder, and any other value treats it as a HistoryAdapter.Holder.
 */
package com.jalteto.playz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Focus delegate for channel and history rows. */
public final class ItemFocusChangeListener implements View.OnFocusChangeListener {
    public final int caseIndex;

    /**
     * Fixed at construction, so a row whose selection changes later needs a new listener for the
     * helper to see the new value.
     */
    public final boolean selected;
    public final RecyclerView.ViewHolder holder;

    public ItemFocusChangeListener(boolean selected, RecyclerView.ViewHolder holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selected = selected;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (caseIndex) {
            case 0:
                {
                    // The cast runs on each focus event, and a holder from the other adapter
                    // throws ClassCastException here.
                    ChannelAdapter.Holder holder = (ChannelAdapter.Holder) this.holder;
                    ChannelAdapter.applyFocusHighlight(this.selected, holder, view, hasFocus);
                    return;
                }
            default:
                {
                    HistoryAdapter.Holder holder = (HistoryAdapter.Holder) this.holder;
                    HistoryAdapter.applyTitleFocus(this.selected, holder, view, hasFocus);
                    return;
                }
        }
    }
}
