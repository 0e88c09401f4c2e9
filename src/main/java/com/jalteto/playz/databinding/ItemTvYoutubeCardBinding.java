/*
 * Binds the item_tv_youtube_card layout, whose LinearLayout root holds a thumbnail card, an image
 * and five text views for badge, channel, duration, title and views. inflate produces the tree and
 * passes it to bind, the one place that resolves ids. bind searches seven children in declared
 * order and casts the root only after that. It either returns a binding with all seven fields
 * non-null or throws for the first one missing.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class ItemTvYoutubeCardBinding {
  private final LinearLayout rootView;

  /**
   * Unlike the card-rooted bindings, this card is a child found by id, not the root itself.
   */
  public final CardView cardThumb;

  public final ImageView imgThumb;

  public final TextView tvBadge4K;

  public final TextView tvChannel;

  public final TextView tvDuration;

  public final TextView tvTitle;

  public final TextView tvViews;

  private ItemTvYoutubeCardBinding(LinearLayout rootView, CardView cardThumb,
      ImageView imgThumb, TextView tvBadge4K, TextView tvChannel,
      TextView tvDuration, TextView tvTitle, TextView tvViews) {
    this.rootView = rootView;
    this.cardThumb = cardThumb;
    this.imgThumb = imgThumb;
    this.tvBadge4K = tvBadge4K;
    this.tvChannel = tvChannel;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTvYoutubeCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTvYoutubeCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent, which is what
    // bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_tv_youtube_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTvYoutubeCardBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The card is searched for rather than assumed to be the root, so its lookup counts toward
      // the missing-view check like the rest.
      id = R.id.cardThumb;
      CardView cardThumb = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardThumb == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.tvBadge4K;
      TextView tvBadge4K = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBadge4K == null) {
        break missingId;
      }

      id = R.id.tvChannel;
      TextView tvChannel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvViews == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups pass, so a missing child is
      // reported before a wrong root type would be.
      return new ItemTvYoutubeCardBinding((LinearLayout) rootView, cardThumb, imgThumb, tvBadge4K,
          tvChannel, tvDuration, tvTitle, tvViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
