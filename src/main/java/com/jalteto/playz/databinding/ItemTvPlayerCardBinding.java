/*
 * Binds the item_tv_player_card layout, exposing its card root, poster, now-playing badge, title
 * and an overlay view as final fields. inflate creates the tree and delegates to bind, which is
 * also usable on an existing root. bind checks four children in a fixed order and either throws or
 * returns a binding whose four looked-up fields are all non-null.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class ItemTvPlayerCardBinding {
  private final CardView rootView;

  public final CardView cardPlayerItem;

  public final ImageView imgPlayerCardPoster;

  public final TextView tvNowPlayingBadge;

  public final TextView tvPlayerCardTitle;

  /**
   * Typed only as View, so bind stores whatever view carries this id without a cast, and any
   * widget type in the layout satisfies it.
   */
  public final View viewNowPlayingOverlay;

  private ItemTvPlayerCardBinding(CardView rootView, CardView cardPlayerItem,
      ImageView imgPlayerCardPoster, TextView tvNowPlayingBadge,
      TextView tvPlayerCardTitle, View viewNowPlayingOverlay) {
    this.rootView = rootView;
    this.cardPlayerItem = cardPlayerItem;
    this.imgPlayerCardPoster = imgPlayerCardPoster;
    this.tvNowPlayingBadge = tvNowPlayingBadge;
    this.tvPlayerCardTitle = tvPlayerCardTitle;
    this.viewNowPlayingOverlay = viewNowPlayingOverlay;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemTvPlayerCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTvPlayerCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_player_card, parent, false);
    // Attaching happens after inflation and before bind. A null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTvPlayerCardBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      CardView cardPlayerItem = (CardView) rootView;

      id = R.id.imgPlayerCardPoster;
      ImageView imgPlayerCardPoster = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgPlayerCardPoster == null) {
        break missingId;
      }

      id = R.id.tvNowPlayingBadge;
      TextView tvNowPlayingBadge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNowPlayingBadge == null) {
        break missingId;
      }

      id = R.id.tvPlayerCardTitle;
      TextView tvPlayerCardTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvPlayerCardTitle == null) {
        break missingId;
      }

      // Unlike the earlier lookups, this result is not cast, so only absence, not a different
      // widget type, can make this step fail.
      id = R.id.viewNowPlayingOverlay;
      View viewNowPlayingOverlay = ViewFinder.findChildViewById(id, rootView);
      if (viewNowPlayingOverlay == null) {
        break missingId;
      }

      return new ItemTvPlayerCardBinding((CardView) rootView, cardPlayerItem, imgPlayerCardPoster,
          tvNowPlayingBadge, tvPlayerCardTitle, viewNowPlayingOverlay);
    }
    // id is the last one tried, which is the first missing view in the order poster, badge, title,
    // overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
