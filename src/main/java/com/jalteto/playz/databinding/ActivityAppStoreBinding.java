/*
 * Gives typed access to the six required child views of the activity_app_store layout, whose root
 * is a LinearLayout. inflate builds the layout and passes it to bind. bind finds each child by ID
 * in order, then either returns a binding holding all of them or throws with the first missing ID.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityAppStoreBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout btnAppStoreBack;
    public final LinearLayout btnAppStoreSearch;
    public final EditText etAppStoreSearch;
    public final LinearLayout llAllContent;
    public final LinearLayout llCategoryRows;
    public final RecyclerView rvAppStoreApps;

    /**
     * The first LinearLayout parameter is the root. The rest follow in the order bind passes them:
     * the back and search buttons, the EditText, then the two content containers, then the
     * RecyclerView.
     */
    private ActivityAppStoreBinding(LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, EditText editText, LinearLayout linearLayout4, LinearLayout linearLayout5, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.btnAppStoreBack = linearLayout2;
        this.btnAppStoreSearch = linearLayout3;
        this.etAppStoreSearch = editText;
        this.llAllContent = linearLayout4;
        this.llCategoryRows = linearLayout5;
        this.rvAppStoreApps = recyclerView;
    }

    public static ActivityAppStoreBinding bind(View view) {
        // id always holds the last ID tried, so a failure reports exactly the view that was
        // absent. For example, if both buttons are found but the search field is not, the message
        // names R.id.etAppStoreSearch.
        int id = R.id.btnAppStoreBack;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildById(id, view);
        if (linearLayout != null) {
            id = R.id.btnAppStoreSearch;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildById(id, view);
            if (linearLayout2 != null) {
                id = R.id.etAppStoreSearch;
                EditText editText = (EditText) ViewFinder.findChildById(id, view);
                if (editText != null) {
                    id = R.id.llAllContent;
                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildById(id, view);
                    if (linearLayout3 != null) {
                        id = R.id.llCategoryRows;
                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildById(id, view);
                        if (linearLayout4 != null) {
                            id = R.id.rvAppStoreApps;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(id, view);
                            if (recyclerView != null) {
                                // The root itself is never looked up, only cast to LinearLayout,
                                // so binding a view whose root is of another type throws
                                // ClassCastException.
                                return new ActivityAppStoreBinding((LinearLayout) view, linearLayout, linearLayout2, editText, linearLayout3, linearLayout4, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityAppStoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAppStoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching and adds the view to the parent by hand if asked, so bind
        // always receives the layout's own root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_app_store, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
