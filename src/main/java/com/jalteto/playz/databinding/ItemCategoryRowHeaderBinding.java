/*
 * Binds item_category_row_header, a LinearLayout root holding a count TextView and a title
 * TextView. Either inflate overload creates the row and delegates to bind. bind resolves the count
 * first, then the title, and returns an instance only when both are present; otherwise a
 * NullPointerException carries the resource name of whichever failed first.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemCategoryRowHeaderBinding {
  private final LinearLayout rootView;

  public final TextView tvCategoryCount;

  public final TextView tvCategoryTitle;

  private ItemCategoryRowHeaderBinding(LinearLayout rootView,
      TextView tvCategoryCount, TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCategoryRowHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCategoryRowHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // This false is independent of attachToParent: attaching happens below via addView, so the
    // same bind path serves both cases.
    View root = inflater.inflate(R.layout.item_category_row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCategoryRowHeaderBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCategoryCount;
      TextView tvCategoryCount = ViewFinder.findChildViewById(id, rootView);
      if (tvCategoryCount == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would throw
      // ClassCastException here after both lookups succeed.
      return new ItemCategoryRowHeaderBinding((LinearLayout) rootView, tvCategoryCount,
          tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
