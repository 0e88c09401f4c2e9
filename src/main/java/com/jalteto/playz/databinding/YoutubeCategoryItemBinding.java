/*
 * Binds the two children of a LinearLayout-rooted item layout: a RecyclerView and a TextView. The
 * inflate overloads build the hierarchy and pass its root to bind, which looks up both ids in
 * order. bind throws with the resource name of the first one missing, and casts the root only
 * after both are found.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class YoutubeCategoryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final TextView txtCategoryTitle;

  private YoutubeCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerCategory, @NonNull TextView txtCategoryTitle) {
    this.rootView = rootView;
    this.recyclerCategory = recyclerCategory;
    this.txtCategoryTitle = txtCategoryTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root itself. parent only
    // supplies layout params unless attachToParent adds the view below.
    View root = inflater.inflate(R.layout.youtube_category_item, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // If recyclerCategory is found but txtCategoryTitle is not, id ends as R.id.txtCategoryTitle
    // and the message names that entry.
    missingId: {
      id = R.id.recyclerCategory;
      RecyclerView recyclerCategory = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerCategory == null) {
        break missingId;
      }

      id = R.id.txtCategoryTitle;
      TextView txtCategoryTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCategoryTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though both children
      // exist.
      return new YoutubeCategoryItemBinding((LinearLayout) rootView, recyclerCategory,
          txtCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
