/*
 * Binds the slider item layout, a LinearLayout root holding two CardViews, an ImageView and a
 * TextView, to final fields. Either inflate overload inflates R.layout.movie_fragment_slider1 and
 * passes the root to bind. bind looks up the four ids in order and either builds the instance or
 * throws, naming the first id that was missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class MovieFragmentSlider1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview5;

  @NonNull
  public final ImageView imageView1slider;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final CardView watchBtn;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private MovieFragmentSlider1Binding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview5, @NonNull ImageView imageView1slider,
      @NonNull TextView movieName, @NonNull CardView watchBtn) {
    this.rootView = rootView;
    this.cardview5 = cardview5;
    this.imageView1slider = imageView1slider;
    this.movieName = movieName;
    this.watchBtn = watchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieFragmentSlider1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieFragmentSlider1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root itself; with attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.movie_fragment_slider1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a LinearLayout, or the cast in the return fails after all lookups have
   * passed.
   */
  @NonNull
  public static MovieFragmentSlider1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cardview5;
      CardView cardview5 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardview5 == null) {
        break missingId;
      }

      id = R.id.imageView1slider;
      ImageView imageView1slider = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageView1slider == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.watchBtn;
      // watchBtn is found as a CardView, so a layout that swaps it for another widget class fails
      // this cast before the null check.
      CardView watchBtn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (watchBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new MovieFragmentSlider1Binding((LinearLayout) rootView, cardview5, imageView1slider,
          movieName, watchBtn);
    }
    // id still holds the constant of the lookup that failed; if only movieName is absent, the
    // message names movieName and watchBtn is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
