/*
 * Routes a click on a list row back to a static handler on the adapter that built it, picking the
 * handler by the kind fixed at construction. The adapter, view holder and item are stored untyped
 * and cast only inside onClick. Each kind must therefore be paired with the matching adapter, view
 * holder and item types, or the click fails with ClassCastException.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.o1_2;

import com.jalteto.playz.Groupfilter.ChannelGroup;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final int kind;
    public final l0_2 adapter;
    public final o1_2 viewHolder;
    public final Object item;

    public AdapterItemClickListener(int kind, l0_2 adapter, o1_2 viewHolder, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.item = item;
    }


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MobileGroupAdapter.handleItemClick(
                        (MobileGroupAdapter) adapter,
                        (MobileGroupAdapter.ViewHolder) viewHolder,
                        (ChannelGroup) item,
                        view
                );
                break;
            case 1:
                YouTubeCategoryAdapter.handleCategoryClick(
                        (YouTubeCategoryAdapter) adapter,
                        (YouTubeCategoryAdapter.ViewHolder) viewHolder,
                        (YouTubeCategory) item,
                        view
                );
                break;
            // Any kind other than 0 or 1 lands here, so kind 2 and any out-of-range value both
            // treat the stored objects as a MusicGenreAdapter chip.
            default:
                MusicGenreAdapter.dispatchChipClick(
                        (MusicGenreAdapter) adapter,
                        (MusicGenreAdapter.ViewHolder) viewHolder,
                        (MusicGenre) item,
                        view
                );
                break;
        }
    }
}
