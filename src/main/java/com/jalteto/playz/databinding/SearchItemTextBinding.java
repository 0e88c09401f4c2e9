/*
 * Binds search_item_text, whose root is itself the only bound view: a single TextView exposed both
 * as the root and as txtName. inflate produces the view and bind casts it.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;

/**
 * Binding class for search_item_text.xml
 */
public final class SearchItemTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView txtName;

    private SearchItemTextBinding(@NonNull TextView rootView, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.txtName = txtName;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.search_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemTextBinding bind(@NonNull View rootView) {
        // This explicit check raises a NullPointerException naming the parameter, even though the
        // argument is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView txtName = (TextView) rootView;
        // The same TextView is passed twice, so getRoot() and txtName are one object. A root that
        // is not a TextView fails in the cast above with ClassCastException.
        return new SearchItemTextBinding(txtName, txtName);
    }
}
