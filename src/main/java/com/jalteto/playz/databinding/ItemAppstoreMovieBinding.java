/*
 * Binds the item_appstore_movie layout: bind finds a thumbnail ImageView and a title TextView
 * under a FrameLayout root, and the private constructor stores them with the root. Callers get an
 * instance from inflate or bind, and an absent child produces a NullPointerException naming it
 * instead of a partial binding.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class ItemAppstoreMovieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMovieThumb;

  @NonNull
  public final TextView tvMovieTitle;

  /**
   * Private; bind passes it views it has already checked for null.
   */
  private ItemAppstoreMovieBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMovieThumb,
      @NonNull TextView tvMovieTitle) {
    this.rootView = rootView;
    this.ivMovieThumb = ivMovieThumb;
    this.tvMovieTitle = tvMovieTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppstoreMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppstoreMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the root; attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_appstore_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppstoreMovieBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Thumbnail is checked before title, so if both are absent the error names ivMovieThumb,
    // because id still holds that value at the break.
    missingId: {
      id = R.id.ivMovieThumb;
      ImageView ivMovieThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivMovieThumb == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMovieTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a FrameLayout.
      return new ItemAppstoreMovieBinding((FrameLayout) rootView, ivMovieThumb, tvMovieTitle);
    }
    // The message carries the entry name, for example com.jalteto.playz:id/tvMovieTitle when only
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
