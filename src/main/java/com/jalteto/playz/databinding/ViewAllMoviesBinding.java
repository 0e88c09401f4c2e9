/*
 * Wraps the view_all_movies layout under a LinearLayout root. inflate creates the tree and calls
 * bind, which resolves six children by id: a GridView, an ImageView, a BlurView, two LinearLayouts
 * and a TextView. Each lookup must succeed. Otherwise bind names the first absent id in a
 * NullPointerException and builds no binding.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


public final class ViewAllMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView allMoviesGird1;

  @NonNull
  public final ImageView backgroundImg1MAin;

  @NonNull
  public final BlurView blur4;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout lin2xx;

  @NonNull
  public final TextView movieCategory;

  /**
   * Private, so every instance comes from bind with all six views already checked against null.
   */
  private ViewAllMoviesBinding(@NonNull LinearLayout rootView, @NonNull GridView allMoviesGird1,
      @NonNull ImageView backgroundImg1MAin, @NonNull BlurView blur4,
      @NonNull LinearLayout content, @NonNull LinearLayout lin2xx,
      @NonNull TextView movieCategory) {
    this.rootView = rootView;
    this.allMoviesGird1 = allMoviesGird1;
    this.backgroundImg1MAin = backgroundImg1MAin;
    this.blur4 = blur4;
    this.content = content;
    this.lin2xx = lin2xx;
    this.movieCategory = movieCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAllMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; attaching is done below.
    View root = inflater.inflate(R.layout.view_all_movies, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllMoviesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks follow field order and the first null ends the search. For example, with content and
    // movieCategory both absent, the message names content.
    missingId: {
      id = R.id.allMoviesGird1;
      // The cast expects the layout to declare this id as a GridView; another view type raises
      // ClassCastException instead of the missing-view error.
      GridView allMoviesGird1 = (GridView) ViewFinder.findChildViewById(id, rootView);
      if (allMoviesGird1 == null) {
        break missingId;
      }

      id = R.id.backgroundImg1MAin;
      ImageView backgroundImg1MAin = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (backgroundImg1MAin == null) {
        break missingId;
      }

      id = R.id.blur4;
      BlurView blur4 = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blur4 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.lin2xx;
      LinearLayout lin2xx = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (lin2xx == null) {
        break missingId;
      }

      id = R.id.movieCategory;
      TextView movieCategory = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieCategory == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ViewAllMoviesBinding((LinearLayout) rootView, allMoviesGird1, backgroundImg1MAin,
          blur4, content, lin2xx, movieCategory);
    }
    // id still holds the failing lookup's id, which is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
