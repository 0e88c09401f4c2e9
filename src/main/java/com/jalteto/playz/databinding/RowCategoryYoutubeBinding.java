/*
 * Wraps the row_category_youtube layout, whose root must be a ConstraintLayout, in a binding that
 * exposes only that root. Both inflate overloads end in bind, which does the cast and builds the
 * instance.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;

/**
 * Binding class for row_category_youtube.xml
 */
public final class RowCategoryYoutubeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RowCategoryYoutubeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCategoryYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowCategoryYoutubeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is used only to build the root's layout params, and the addView below does
        // the single attach. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.row_category_youtube, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCategoryYoutubeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other view type fails here with a ClassCastException.
        return new RowCategoryYoutubeBinding((ConstraintLayout) rootView);
    }
}
