/*
 * Holds typed references to a TV group filter row: a LinearLayout root with two text views.
 * inflate builds the row and passes it to bind, which looks up both text views by id and either
 * constructs the binding or throws naming the first one that is absent.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemTvGroupFilterBinding {
    private final LinearLayout rootView;
    public final TextView txtGroup;
    public final TextView txtGroupCount;

    private ItemTvGroupFilterBinding(
            LinearLayout linearLayout,
            TextView textView,
            TextView textView2) {
        this.rootView = linearLayout;
        this.txtGroup = textView;
        this.txtGroupCount = textView2;
    }

    /**
     * id holds the lookup underway: if txtGroup resolves and txtGroupCount does not, id is
     * R.id.txtGroupCount when the throw is reached. The root is cast to LinearLayout only once
     * both children are present.
     */
    public static ItemTvGroupFilterBinding bind(View view) {
        int id = R.id.txtGroup;
        TextView textView = (TextView) ViewFinder.find(id, view);
        if (textView != null) {
            id = R.id.txtGroupCount;
            TextView textView2 = (TextView) ViewFinder.find(id, view);
            if (textView2 != null) {
                return new ItemTvGroupFilterBinding((LinearLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemTvGroupFilterBinding inflate(LayoutInflater layoutInflater) {
        return ItemTvGroupFilterBinding.inflate(layoutInflater, null, false);
    }

    public static ItemTvGroupFilterBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_tv_group_filter, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemTvGroupFilterBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
