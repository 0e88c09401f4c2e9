/*
 * Binds the item_app_store_app layout: inflate builds the tree, and bind finds an icon ImageView
 * and a label TextView under a CardView root. The constructor stores all three in final fields for
 * callers to read.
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


public final class ItemAppStoreAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppLabel;

  private ItemAppStoreAppBinding(@NonNull CardView rootView, @NonNull ImageView ivAppIcon,
      @NonNull TextView tvAppLabel) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppLabel = tvAppLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppStoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppStoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the root; attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_app_store_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppStoreAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups go icon first, then label, so if both are absent id still holds R.id.ivAppIcon when
    // the block breaks, and only the icon is named.
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppLabel;
      TextView tvAppLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAppLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a CardView.
      return new ItemAppStoreAppBinding((CardView) rootView, ivAppIcon, tvAppLabel);
    }
    // The message ends with the entry name, such as com.jalteto.playz:id/tvAppLabel when only the
    // label is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
