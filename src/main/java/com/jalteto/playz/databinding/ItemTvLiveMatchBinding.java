/*
 * Wraps an inflated item_tv_live_match layout so its card, thumbnail and two text views are
 * reachable as final fields instead of repeated id lookups. inflate builds the view tree and hands
 * it to bind, and bind can also be called alone on a root inflated elsewhere. bind treats the root
 * itself as the card and searches it for the other three views in a fixed order. Any lookup that
 * comes back null stops construction with an exception naming that view's id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class ItemTvLiveMatchBinding {
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind passes the cast root for both arguments.
   */
  public final CardView cardTvLiveMatch;

  public final ImageView imgMatchThumb;

  public final TextView tvMatchBadge;

  public final TextView tvMatchTitle;

  private ItemTvLiveMatchBinding(CardView rootView, CardView cardTvLiveMatch,
      ImageView imgMatchThumb, TextView tvMatchBadge,
      TextView tvMatchTitle) {
    this.rootView = rootView;
    this.cardTvLiveMatch = cardTvLiveMatch;
    this.imgMatchThumb = imgMatchThumb;
    this.tvMatchBadge = tvMatchBadge;
    this.tvMatchTitle = tvMatchTitle;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemTvLiveMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTvLiveMatchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters, with attaching left off.
    // When attachToParent is true the root is added afterwards, so parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_tv_live_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTvLiveMatchBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      CardView cardTvLiveMatch = (CardView) rootView;

      id = R.id.imgMatchThumb;
      ImageView imgMatchThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgMatchThumb == null) {
        break missingId;
      }

      id = R.id.tvMatchBadge;
      TextView tvMatchBadge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMatchBadge == null) {
        break missingId;
      }

      id = R.id.tvMatchTitle;
      TextView tvMatchTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvMatchTitle == null) {
        break missingId;
      }

      return new ItemTvLiveMatchBinding((CardView) rootView, cardTvLiveMatch, imgMatchThumb,
          tvMatchBadge, tvMatchTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
