/*
 * Binds the item_tv_youtube_category layout, which needs just one child, a category-name text view
 * under a FrameLayout root. inflate delegates to bind, which looks that view up and throws if it
 * is absent.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemTvYoutubeCategoryBinding {
  private final FrameLayout rootView;

  public final TextView tvCategoryName;

  private ItemTvYoutubeCategoryBinding(FrameLayout rootView,
      TextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemTvYoutubeCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTvYoutubeCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_youtube_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTvYoutubeCategoryBinding bind(View rootView) {
    // With a single lookup there is no labeled block, and the id is used directly for both the
    // search and the error message.
    int id = R.id.tvCategoryName;
    TextView tvCategoryName = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (tvCategoryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout only after the lookup succeeds.
    return new ItemTvYoutubeCategoryBinding((FrameLayout) rootView, tvCategoryName);
  }
}
