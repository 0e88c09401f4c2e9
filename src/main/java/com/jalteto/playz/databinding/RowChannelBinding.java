/*
 * Gives typed access to the row_channel layout: a CardView root with a logo, a name, a
 * channel-number label, a favourite badge and a now-playing badge with an overlay view. inflate
 * creates the view tree and passes it to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding with all of them or throws an exception naming the first
 * id it could not find. Each field is final and is set once, in the private constructor.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;
import com.jalteto.playz.jalteto.CornerRoundImageView;


public final class RowChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout badgeFavorite;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CornerRoundImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvChannelNumber;

  @NonNull
  public final TextView tvNowPlayingBadge;

  @NonNull
  public final View viewNowPlayingOverlay;

  private RowChannelBinding(@NonNull CardView rootView, @NonNull LinearLayout badgeFavorite,
      @NonNull CardView cardView, @NonNull CornerRoundImageView logo, @NonNull TextView name,
      @NonNull TextView tvChannelNumber, @NonNull TextView tvNowPlayingBadge,
      @NonNull View viewNowPlayingOverlay) {
    this.rootView = rootView;
    this.badgeFavorite = badgeFavorite;
    this.cardView = cardView;
    this.logo = logo;
    this.name = name;
    this.tvChannelNumber = tvChannelNumber;
    this.tvNowPlayingBadge = tvNowPlayingBadge;
    this.viewNowPlayingOverlay = viewNowPlayingOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; the addView below is the only attach.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below, while id
    // still holds the id that just failed. Reaching the return means every child was found, so the
    // lookup order decides which id is reported when several are absent.
    missingId: {
      id = R.id.badgeFavorite;
      LinearLayout badgeFavorite = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (badgeFavorite == null) {
        break missingId;
      }

      // The card is not looked up: the root itself is cast, so a root that is not a CardView
      // throws ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.logo;
      CornerRoundImageView logo = (CornerRoundImageView) ViewFinder.findChildViewById(id, rootView);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvChannelNumber;
      TextView tvChannelNumber = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChannelNumber == null) {
        break missingId;
      }

      id = R.id.tvNowPlayingBadge;
      TextView tvNowPlayingBadge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNowPlayingBadge == null) {
        break missingId;
      }

      id = R.id.viewNowPlayingOverlay;
      // Kept as a plain View, so a view of any type with this id is accepted.
      View viewNowPlayingOverlay = ViewFinder.findChildViewById(id, rootView);
      if (viewNowPlayingOverlay == null) {
        break missingId;
      }

      return new RowChannelBinding((CardView) rootView, badgeFavorite, cardView, logo, name,
          tvChannelNumber, tvNowPlayingBadge, viewNowPlayingOverlay);
    }
    // getResourceName returns the full package:type/entry name, so a missing logo is reported in
    // the form package:id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
