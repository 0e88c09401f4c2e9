package com.jalteto.playz;

import android.os.Bundle;

import h.n_2;

/**
 * Only inflates the welcome layout, after the superclass's onCreate has run.
 */
public class WelcomeActivity extends n_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
    }
}
