package com.jalteto.playz.mobileapp;

import android.view.View;

import k0.h2_2;

/**
 * Holds no state. Every insets pass goes to MobileMainActivity.applyInsetsPadding, and its result
 * is returned.
 */
public final class MainInsetsListener implements k0.w_2 {

    @Override
    public final h2_2 onApplyWindowInsets(View view, h2_2 insets) {
        return MobileMainActivity.applyInsetsPadding(view, insets);
    }
}
