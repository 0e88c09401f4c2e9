/*
 * Binds the item_appstore_grid_app layout under a CardView root. bind resolves nine children by
 * id: an install TextView, icon and thumbnail ImageViews, TextViews for category, downloads,
 * price, rating and title, and a plain View for the focus border. The root itself also fills
 * cardGridApp, so that field and getRoot share one object. Lookups stop at the first absent view,
 * whose resource name goes into the thrown NullPointerException.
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


public final class ItemAppstoreGridAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind casts the found view to TextView, so the layout may declare a TextView or a subclass of
   * it such as Button.
   */
  @NonNull
  public final TextView btnGridAppInstall;

  /**
   * The same CardView as rootView, not a separate child found by id.
   */
  @NonNull
  public final CardView cardGridApp;

  @NonNull
  public final ImageView ivGridAppIcon;

  @NonNull
  public final ImageView ivGridAppThumb;

  @NonNull
  public final TextView tvGridAppCategory;

  @NonNull
  public final TextView tvGridAppDownloads;

  @NonNull
  public final TextView tvGridAppPrice;

  @NonNull
  public final TextView tvGridAppRating;

  @NonNull
  public final TextView tvGridAppTitle;

  /**
   * Stored as a plain View without a cast, so any view type in the layout is accepted here.
   */
  @NonNull
  public final View vGridAppFocusBorder;

  /**
   * Private; only bind calls it, after all nine lookups have succeeded.
   */
  private ItemAppstoreGridAppBinding(@NonNull CardView rootView,
      @NonNull TextView btnGridAppInstall, @NonNull CardView cardGridApp,
      @NonNull ImageView ivGridAppIcon, @NonNull ImageView ivGridAppThumb,
      @NonNull TextView tvGridAppCategory, @NonNull TextView tvGridAppDownloads,
      @NonNull TextView tvGridAppPrice, @NonNull TextView tvGridAppRating,
      @NonNull TextView tvGridAppTitle, @NonNull View vGridAppFocusBorder) {
    this.rootView = rootView;
    this.btnGridAppInstall = btnGridAppInstall;
    this.cardGridApp = cardGridApp;
    this.ivGridAppIcon = ivGridAppIcon;
    this.ivGridAppThumb = ivGridAppThumb;
    this.tvGridAppCategory = tvGridAppCategory;
    this.tvGridAppDownloads = tvGridAppDownloads;
    this.tvGridAppPrice = tvGridAppPrice;
    this.tvGridAppRating = tvGridAppRating;
    this.tvGridAppTitle = tvGridAppTitle;
    this.vGridAppFocusBorder = vGridAppFocusBorder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppstoreGridAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppstoreGridAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the root; attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_appstore_grid_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppstoreGridAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run top to bottom and stop at the first absence; for example, a layout lacking both
    // tvGridAppPrice and tvGridAppTitle is reported as missing tvGridAppPrice.
    missingId: {
      id = R.id.btnGridAppInstall;
      TextView btnGridAppInstall = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnGridAppInstall == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, and only after btnGridAppInstall is found. An
      // absent install view is therefore reported even when the root is not a CardView; otherwise
      // a wrong root type throws ClassCastException here.
      CardView cardGridApp = (CardView) rootView;

      id = R.id.ivGridAppIcon;
      ImageView ivGridAppIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGridAppIcon == null) {
        break missingId;
      }

      id = R.id.ivGridAppThumb;
      ImageView ivGridAppThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGridAppThumb == null) {
        break missingId;
      }

      id = R.id.tvGridAppCategory;
      TextView tvGridAppCategory = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGridAppCategory == null) {
        break missingId;
      }

      id = R.id.tvGridAppDownloads;
      TextView tvGridAppDownloads = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGridAppDownloads == null) {
        break missingId;
      }

      id = R.id.tvGridAppPrice;
      TextView tvGridAppPrice = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGridAppPrice == null) {
        break missingId;
      }

      id = R.id.tvGridAppRating;
      TextView tvGridAppRating = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGridAppRating == null) {
        break missingId;
      }

      id = R.id.tvGridAppTitle;
      TextView tvGridAppTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvGridAppTitle == null) {
        break missingId;
      }

      id = R.id.vGridAppFocusBorder;
      // No cast here, matching the View type of the field.
      View vGridAppFocusBorder = ViewFinder.findChildViewById(id, rootView);
      if (vGridAppFocusBorder == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; cardGridApp and the first argument are the
      // same root object.
      return new ItemAppstoreGridAppBinding((CardView) rootView, btnGridAppInstall, cardGridApp,
          ivGridAppIcon, ivGridAppThumb, tvGridAppCategory, tvGridAppDownloads, tvGridAppPrice,
          tvGridAppRating, tvGridAppTitle, vGridAppFocusBorder);
    }
    // id still holds the failed lookup's id, which becomes a name like
    // com.jalteto.playz:id/vGridAppFocusBorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
