/*
 * Gives typed access to tv_show_gridview_custom_layout: a LinearLayout root holding a thumbnail
 * ImageView, a title TextView and an inner LinearLayout. inflate creates the view tree and passes
 * it to bind. bind looks up the three children in order and throws an exception naming the first
 * missing id, or returns the binding.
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


public final class TvShowGridviewCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allMovieThumb;

  @NonNull
  public final TextView allMovieTitle;

  /**
   * Obtained by an id lookup beneath the root, unlike rootView, which is the root cast directly.
   */
  @NonNull
  public final LinearLayout allmainBaseClickItem;

  private TvShowGridviewCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allMovieThumb, @NonNull TextView allMovieTitle,
      @NonNull LinearLayout allmainBaseClickItem) {
    this.rootView = rootView;
    this.allMovieThumb = allMovieThumb;
    this.allMovieTitle = allMovieTitle;
    this.allmainBaseClickItem = allmainBaseClickItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowGridviewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowGridviewCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. addView performs the single attach and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.tv_show_gridview_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowGridviewCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id left at the failed id. For example, if
    // allMovieTitle is missing, the thumbnail has already been found, the break happens with id
    // set to R.id.allMovieTitle, and allmainBaseClickItem is never checked.
    missingId: {
      id = R.id.allMovieThumb;
      ImageView allMovieThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (allMovieThumb == null) {
        break missingId;
      }

      id = R.id.allMovieTitle;
      TextView allMovieTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (allMovieTitle == null) {
        break missingId;
      }

      id = R.id.allmainBaseClickItem;
      LinearLayout allmainBaseClickItem = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (allmainBaseClickItem == null) {
        break missingId;
      }

      // Runs only when all three children are present; a root that is not a LinearLayout fails the
      // cast here.
      return new TvShowGridviewCustomLayoutBinding((LinearLayout) rootView, allMovieThumb,
          allMovieTitle, allmainBaseClickItem);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
