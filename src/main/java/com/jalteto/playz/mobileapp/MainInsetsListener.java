package com.jalteto.playz.mobileapp;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Holds no state. Every insets pass goes to MobileMainActivity.applyInsets, and its result
 * is returned.
 */
public final class MainInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return MobileMainActivity.applyInsets(view, insets);
    }
}
