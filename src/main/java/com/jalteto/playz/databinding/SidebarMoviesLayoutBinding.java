/*
 * Gives typed access to sidebar_movies_layout: a LinearLayout root with a featured image, a title
 * label and two RecyclerViews. inflate builds the views and passes the root to bind. bind looks up
 * the four children in a fixed order, stops at the first absent one with an exception naming its
 * id, and otherwise returns the filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class SidebarMoviesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFeatured;

  @NonNull
  public final RecyclerView rvPopularMovies;

  @NonNull
  public final RecyclerView rvRecommendedMovies;

  @NonNull
  public final TextView tvTitle;

  private SidebarMoviesLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFeatured,
      @NonNull RecyclerView rvPopularMovies, @NonNull RecyclerView rvRecommendedMovies,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgFeatured = imgFeatured;
    this.rvPopularMovies = rvPopularMovies;
    this.rvRecommendedMovies = rvRecommendedMovies;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarMoviesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarMoviesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView attaches the root once, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sidebar_movies_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarMoviesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the constructor and lands on the throw with id holding the id that just
    // failed. For example, if rvPopularMovies is missing, imgFeatured has already been found, the
    // break happens with id set to R.id.rvPopularMovies, and the later lookups are never run.
    missingId: {
      id = R.id.imgFeatured;
      ImageView imgFeatured = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgFeatured == null) {
        break missingId;
      }

      id = R.id.rvPopularMovies;
      // The two RecyclerViews are bound as they come from the layout; no adapter or layout manager
      // is set on them here.
      RecyclerView rvPopularMovies = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPopularMovies == null) {
        break missingId;
      }

      id = R.id.rvRecommendedMovies;
      RecyclerView rvRecommendedMovies = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvRecommendedMovies == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast directly, so a root of another type throws ClassCastException.
      return new SidebarMoviesLayoutBinding((LinearLayout) rootView, imgFeatured, rvPopularMovies,
          rvRecommendedMovies, tvTitle);
    }
    // getResourceName turns the int id back into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
