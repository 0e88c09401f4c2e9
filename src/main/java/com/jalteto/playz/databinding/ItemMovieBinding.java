/*
 * Binds item_movie, a FrameLayout root with a poster ImageView and a title TextView. Either
 * inflate overload creates the view and calls bind. bind checks the poster first and then the
 * title, returning a binding only when both exist and otherwise throwing with the missing id's
 * name.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemMovieBinding {
  private final FrameLayout rootView;

  public final ImageView moviePoster;

  public final TextView tvMovieTitle;

  private ItemMovieBinding(FrameLayout rootView, ImageView moviePoster,
      TextView tvMovieTitle) {
    this.rootView = rootView;
    this.moviePoster = moviePoster;
    this.tvMovieTitle = tvMovieTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemMovieBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMovieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row, not parent, reaches bind. attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMovieBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.moviePoster;
      ImageView moviePoster = ViewFinder.findChildViewById(id, rootView);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvMovieTitle == null) {
        break missingId;
      }

      return new ItemMovieBinding((FrameLayout) rootView, moviePoster, tvMovieTitle);
    }
    // If the poster is absent the title is never looked up, so each failure reports exactly one
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
