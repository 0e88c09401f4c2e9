/*
 * Binds the item_youtube_feed layout: a LinearLayout root with a channel avatar image, a
 * channel-initial text view, duration, subtitle and title texts, and a thumbnail image. inflate
 * creates the tree and hands it to bind, which resolves the six children in a fixed order and
 * stops at the first one missing. The resulting binding holds all six views, so callers can set
 * each one without further id searches.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemYoutubeFeedBinding {
  private final LinearLayout rootView;

  public final ImageView ytChannelAvatar;

  /**
   * Looked up and required independently of ytChannelAvatar, so bind treats neither one as
   * optional.
   */
  public final TextView ytChannelInitial;

  public final TextView ytDuration;

  public final TextView ytSubtitle;

  public final ImageView ytThumb;

  public final TextView ytTitle;

  private ItemYoutubeFeedBinding(LinearLayout rootView,
      ImageView ytChannelAvatar, TextView ytChannelInitial,
      TextView ytDuration, TextView ytSubtitle, ImageView ytThumb,
      TextView ytTitle) {
    this.rootView = rootView;
    this.ytChannelAvatar = ytChannelAvatar;
    this.ytChannelInitial = ytChannelInitial;
    this.ytDuration = ytDuration;
    this.ytSubtitle = ytSubtitle;
    this.ytThumb = ytThumb;
    this.ytTitle = ytTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemYoutubeFeedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemYoutubeFeedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the row root, which bind expects.
    // Attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.item_youtube_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemYoutubeFeedBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ytChannelAvatar;
      ImageView ytChannelAvatar = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytChannelAvatar == null) {
        break missingId;
      }

      id = R.id.ytChannelInitial;
      TextView ytChannelInitial = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ytChannelInitial == null) {
        break missingId;
      }

      id = R.id.ytDuration;
      TextView ytDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ytDuration == null) {
        break missingId;
      }

      id = R.id.ytSubtitle;
      TextView ytSubtitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ytSubtitle == null) {
        break missingId;
      }

      id = R.id.ytThumb;
      // ytThumb comes fifth in the search, so when it is missing the four earlier views have
      // already been found and are dropped with the throw.
      ImageView ytThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytThumb == null) {
        break missingId;
      }

      id = R.id.ytTitle;
      TextView ytTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ytTitle == null) {
        break missingId;
      }

      return new ItemYoutubeFeedBinding((LinearLayout) rootView, ytChannelAvatar, ytChannelInitial,
          ytDuration, ytSubtitle, ytThumb, ytTitle);
    }
    // id holds the last assignment before the break, which is the lookup that failed. It is never
    // unset here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
