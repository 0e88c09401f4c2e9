/*
 * Binds item_history, whose root is a FrameLayout, exposing a logo ImageView, a ProgressBar, and
 * time and title TextViews. inflate builds the row and passes it to bind. bind resolves
 * logoHistory, progress, time and title in that order and returns a binding only when all are
 * found; otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemHistoryBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind requires the root to be one.
   */
  private final FrameLayout rootView;

  public final ImageView logoHistory;

  public final ProgressBar progress;

  public final TextView time;

  public final TextView title;

  private ItemHistoryBinding(FrameLayout rootView, ImageView logoHistory,
      ProgressBar progress, TextView time, TextView title) {
    this.rootView = rootView;
    this.logoHistory = logoHistory;
    this.progress = progress;
    this.time = time;
    this.title = title;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, which would then return parent; bind needs the inflated row
    // itself.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHistoryBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.logoHistory;
      ImageView logoHistory = ViewFinder.findChildViewById(id, rootView);
      if (logoHistory == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewFinder.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewFinder.findChildViewById(id, rootView);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all four
      // lookups have succeeded.
      return new ItemHistoryBinding((FrameLayout) rootView, logoHistory, progress, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
