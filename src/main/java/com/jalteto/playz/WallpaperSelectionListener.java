/*
 * Receives the asset path of the chosen wallpaper and passes it, with a view captured at
 * construction, to a static MainActivity method. Case 0 calls onWallpaperChosen, and any other
 * value calls applyWallpaperTo.
 */
package com.jalteto.playz;

import android.view.View;

import com.jalteto.playz.wallpaper.WallpaperDialogFragment;

/** Selection delegate for the wallpaper dialog. */
public final class WallpaperSelectionListener implements WallpaperDialogFragment.OnWallpaperSelectedListener {
    public final int caseIndex;

    public final MainActivity activity;
    /**
     * Fixed per listener, so a different target view needs a new instance.
     */
    public final View view;

    public WallpaperSelectionListener(MainActivity activity, View view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onWallpaperSelected(String assetPath) {
        switch (this.caseIndex) {
            case 0:
                MainActivity.onWallpaperChosen(this.activity, this.view, assetPath);
                return;
            default:
                MainActivity.applyWallpaperTo(this.activity, this.view, assetPath);
                return;
        }
    }
}
