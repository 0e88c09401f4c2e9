/*
 * Binds the downoad_rec_layout layout, giving typed access to three text views, a thumbnail image
 * and an inner LinearLayout under a LinearLayout root. bind resolves the five children by id in
 * order and throws on the first one absent. The inflate overloads always finish by calling bind,
 * so each binding returned holds non-null references to all five.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class DownoadRecLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downMovieName;

  @NonNull
  public final TextView downStatus;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final ImageView downloadThumbImag1;

  /**
   * Looked up by its own id; bind fails with a ClassCastException if the element under that id is
   * not a LinearLayout.
   */
  @NonNull
  public final LinearLayout mainBaseClickItem;

  /**
   * Private and only called from bind, which has already checked every argument for null.
   */
  private DownoadRecLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView downMovieName,
      @NonNull TextView downStatus, @NonNull TextView downloadSize,
      @NonNull ImageView downloadThumbImag1, @NonNull LinearLayout mainBaseClickItem) {
    this.rootView = rootView;
    this.downMovieName = downMovieName;
    this.downStatus = downStatus;
    this.downloadSize = downloadSize;
    this.downloadThumbImag1 = downloadThumbImag1;
    this.mainBaseClickItem = mainBaseClickItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownoadRecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving layout params to whatever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownoadRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; addView below does the
    // attaching, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.downoad_rec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownoadRecLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.downMovieName;
      TextView downMovieName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (downMovieName == null) {
        break missingId;
      }

      id = R.id.downStatus;
      TextView downStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (downStatus == null) {
        break missingId;
      }

      id = R.id.downloadSize;
      TextView downloadSize = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.downloadThumbImag1;
      ImageView downloadThumbImag1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (downloadThumbImag1 == null) {
        break missingId;
      }

      id = R.id.mainBaseClickItem;
      LinearLayout mainBaseClickItem = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (mainBaseClickItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast, even after all five lookups have
      // passed.
      return new DownoadRecLayoutBinding((LinearLayout) rootView, downMovieName, downStatus,
          downloadSize, downloadThumbImag1, mainBaseClickItem);
    }
    // Example: if downloadSize is absent, id holds R.id.downloadSize here and the last two lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
