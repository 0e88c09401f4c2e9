/*
 * Binds the recycler item layout, a LinearLayout root holding a clickable LinearLayout, an
 * ImageView and a TextView, to final fields. Either inflate overload inflates
 * R.layout.rec_1_item_layout and passes the root to bind, which searches for the three ids in
 * order and either builds the instance or throws, naming the first missing one.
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


public final class Rec1ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainBaseClickItem;

  @NonNull
  public final ImageView movieImage;

  @NonNull
  public final TextView movieName;

  /**
   * Private, so bind, which checks every view for null first, is the only way to build one.
   */
  private Rec1ItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainBaseClickItem, @NonNull ImageView movieImage,
      @NonNull TextView movieName) {
    this.rootView = rootView;
    this.mainBaseClickItem = mainBaseClickItem;
    this.movieImage = movieImage;
    this.movieName = movieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Rec1ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rec1ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take its layout params from
    // the parent while inflate still returns the root itself.
    View root = inflater.inflate(R.layout.rec_1_item_layout, parent, false);
    // With true, parent must be non-null; the root is added before bind runs, so a failing bind
    // leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rec1ItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mainBaseClickItem;
      // Cast before the null check, so a view of another class under this id raises
      // ClassCastException, not the missing-view error.
      LinearLayout mainBaseClickItem = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (mainBaseClickItem == null) {
        break missingId;
      }

      id = R.id.movieImage;
      ImageView movieImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (movieImage == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieName == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all three lookups succeeded.
      return new Rec1ItemLayoutBinding((LinearLayout) rootView, mainBaseClickItem, movieImage,
          movieName);
    }
    // id holds the failed lookup's constant: with movieImage absent, the message names movieImage
    // and movieName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
