package com.jalteto.playz.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/**
 * The bindings' child lookup: androidx.viewbinding.ViewBindings.findChildViewById with the id first. The
 * bindings call it under several names; each name is this one lookup.
 */
final class ViewFinder {
    private ViewFinder() {}

    static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    static <T extends View> T find(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    static <T extends View> T findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
