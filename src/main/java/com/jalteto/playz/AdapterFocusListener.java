/*
 * Forwards a focus change on a card or search field to a static handler chosen by kind, together
 * with the stored owner and holder. The two slots are untyped, so what they hold depends on kind.
 */
package com.jalteto.playz;

import android.view.View;

/**
 * Stores one adapter binding target and holder for a focus change.
 */
public final class AdapterFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object owner;
    public final Object holder;

    public AdapterFocusListener(int kind, Object owner, Object holder) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (kind) {
            case 0:
                AppStoreActivity.AppCardAdapter.onItemFocusChanged((AppStoreActivity.AppCardAdapter) owner, (AppStoreActivity.AppCardAdapter.VH) holder, v, hasFocus);
                return;
            case 1:
                AppStoreActivity.FeaturedAppsAdapter.onItemFocusChanged((AppStoreActivity.FeaturedAppsAdapter) owner, (AppStoreActivity.FeaturedAppsAdapter.VH) holder, v, hasFocus);
                return;
            case 2:
            default:
                // In this branch the owner slot holds a View and the holder slot holds an
                // AppStoreRunnable, not an adapter and its view holder.
                AppStoreActivity.onSearchFocusChanged((View) owner, (AppStoreRunnable) holder, v, hasFocus);
        }
    }
}
