/*
 * Binds the item_appstore_app_card layout under a CardView root. bind resolves a banner ImageView,
 * four TextViews for category, price, rating and title, and one plain View by id. The root is
 * stored twice, as the private root and as cardAppItem, so getRoot and cardAppItem return the same
 * object. Instances come only from bind, reached directly or through inflate.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class ItemAppstoreAppCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; it is not a separate child.
   */
  @NonNull
  public final CardView cardAppItem;

  @NonNull
  public final ImageView ivAppBannerThumb;

  @NonNull
  public final TextView tvAppCardCategory;

  @NonNull
  public final TextView tvAppCardPrice;

  @NonNull
  public final TextView tvAppCardRating;

  @NonNull
  public final TextView tvAppCardTitle;

  /**
   * Kept as a plain View because bind stores it without a cast, so any view type in the layout is
   * accepted; callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View vAppCardFocus;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ItemAppstoreAppCardBinding(@NonNull CardView rootView, @NonNull CardView cardAppItem,
      @NonNull ImageView ivAppBannerThumb, @NonNull TextView tvAppCardCategory,
      @NonNull TextView tvAppCardPrice, @NonNull TextView tvAppCardRating,
      @NonNull TextView tvAppCardTitle, @NonNull View vAppCardFocus) {
    this.rootView = rootView;
    this.cardAppItem = cardAppItem;
    this.ivAppBannerThumb = ivAppBannerThumb;
    this.tvAppCardCategory = tvAppCardCategory;
    this.tvAppCardPrice = tvAppCardPrice;
    this.tvAppCardRating = tvAppCardRating;
    this.tvAppCardTitle = tvAppCardTitle;
    this.vAppCardFocus = vAppCardFocus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppstoreAppCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppstoreAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the root; attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_appstore_app_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppstoreAppCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cardAppItem is the root itself, not a child found by id, so it cannot be missing and needs
      // no null check; a root of another type throws ClassCastException here, before any lookup
      // runs.
      CardView cardAppItem = (CardView) rootView;

      id = R.id.ivAppBannerThumb;
      ImageView ivAppBannerThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAppBannerThumb == null) {
        break missingId;
      }

      id = R.id.tvAppCardCategory;
      TextView tvAppCardCategory = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAppCardCategory == null) {
        break missingId;
      }

      id = R.id.tvAppCardPrice;
      TextView tvAppCardPrice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAppCardPrice == null) {
        break missingId;
      }

      id = R.id.tvAppCardRating;
      TextView tvAppCardRating = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAppCardRating == null) {
        break missingId;
      }

      id = R.id.tvAppCardTitle;
      TextView tvAppCardTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAppCardTitle == null) {
        break missingId;
      }

      id = R.id.vAppCardFocus;
      // No cast here, matching the View type of the field.
      View vAppCardFocus = ViewFinder.findChildViewById(id, rootView);
      if (vAppCardFocus == null) {
        break missingId;
      }

      // Reached only after all six child lookups found a view.
      return new ItemAppstoreAppCardBinding((CardView) rootView, cardAppItem, ivAppBannerThumb,
          tvAppCardCategory, tvAppCardPrice, tvAppCardRating, tvAppCardTitle, vAppCardFocus);
    }
    // id holds the last id tried, for example R.id.tvAppCardPrice when the price view is absent,
    // which becomes a name ending in id/tvAppCardPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
