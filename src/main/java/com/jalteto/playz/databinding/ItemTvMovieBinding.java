/*
 * Gives typed access to the views of the item_tv_movie layout: a card root, a poster image, and
 * badge and title text views. Both inflate overloads end in bind, which casts the root to
 * CardView, looks the three children up by id and returns the binding only when every lookup
 * succeeds.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class ItemTvMovieBinding {
  private final CardView rootView;

  /**
   * Holds the root itself, since bind reuses the cast root rather than searching for a child card.
   */
  public final CardView cardTvMovie;

  public final ImageView imgMoviePoster;

  public final TextView tvMovieBadge;

  public final TextView tvMovieTitle;

  private ItemTvMovieBinding(CardView rootView, CardView cardTvMovie,
      ImageView imgMoviePoster, TextView tvMovieBadge,
      TextView tvMovieTitle) {
    this.rootView = rootView;
    this.cardTvMovie = cardTvMovie;
    this.imgMoviePoster = imgMoviePoster;
    this.tvMovieBadge = tvMovieBadge;
    this.tvMovieTitle = tvMovieTitle;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemTvMovieBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemTvMovieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTvMovieBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      CardView cardTvMovie = (CardView) rootView;

      id = R.id.imgMoviePoster;
      ImageView imgMoviePoster = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgMoviePoster == null) {
        break missingId;
      }

      id = R.id.tvMovieBadge;
      TextView tvMovieBadge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMovieBadge == null) {
        break missingId;
      }

      id = R.id.tvMovieTitle;
      TextView tvMovieTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMovieTitle == null) {
        break missingId;
      }

      return new ItemTvMovieBinding((CardView) rootView, cardTvMovie, imgMoviePoster, tvMovieBadge,
          tvMovieTitle);
    }
    // Reached only through a break, when id holds the lookup that returned null. For example, if
    // imgMoviePoster exists but tvMovieBadge does not, the message names tvMovieBadge and
    // tvMovieTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
