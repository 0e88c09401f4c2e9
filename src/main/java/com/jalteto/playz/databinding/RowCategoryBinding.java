/*
 * Binds the category row layout, a LinearLayout root holding a RecyclerView and a title TextView,
 * to final fields. Either inflate overload inflates R.layout.row_category and passes the root to
 * bind, which searches for both ids and either builds the instance or throws, naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView channelRecycler;

  @NonNull
  public final TextView title;

  private RowCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView channelRecycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.channelRecycler = channelRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; the caller's attachToParent decides whether it is added to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.channelRecycler;
      // channelRecycler is searched before title, so if both are absent the error names
      // channelRecycler.
      RecyclerView channelRecycler = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (channelRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another class fails this cast after both lookups have
      // passed.
      return new RowCategoryBinding((LinearLayout) rootView, channelRecycler, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
