/*
 * Binds item_download_option: a LinearLayout root that also serves as optionRoot, with a radio
 * ImageView and badge, subtitle and title TextViews. inflate inflates the row and hands it to
 * bind. bind looks up the four children by id, skips any lookup for optionRoot, and throws naming
 * the first id that returned null.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemDownloadOptionBinding {
  private final LinearLayout rootView;

  public final ImageView ivOptionRadio;

  /**
   * The same object as the root returned by getRoot; bind sets it from rootView rather than
   * finding it by id.
   */
  public final LinearLayout optionRoot;

  public final TextView tvOptionBadge;

  public final TextView tvOptionSubtitle;

  public final TextView tvOptionTitle;

  private ItemDownloadOptionBinding(LinearLayout rootView,
      ImageView ivOptionRadio, LinearLayout optionRoot,
      TextView tvOptionBadge, TextView tvOptionSubtitle,
      TextView tvOptionTitle) {
    this.rootView = rootView;
    this.ivOptionRadio = ivOptionRadio;
    this.optionRoot = optionRoot;
    this.tvOptionBadge = tvOptionBadge;
    this.tvOptionSubtitle = tvOptionSubtitle;
    this.tvOptionTitle = tvOptionTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDownloadOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDownloadOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Told to attach, the inflater would return parent instead of the row. Attaching is therefore
    // done by addView, and bind always receives the row.
    View root = inflater.inflate(R.layout.item_download_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDownloadOptionBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivOptionRadio;
      ImageView ivOptionRadio = ViewFinder.findChildViewById(id, rootView);
      if (ivOptionRadio == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot trigger the missing-view path; a root
      // of another type throws ClassCastException here instead.
      LinearLayout optionRoot = (LinearLayout) rootView;

      id = R.id.tvOptionBadge;
      TextView tvOptionBadge = ViewFinder.findChildViewById(id, rootView);
      if (tvOptionBadge == null) {
        break missingId;
      }

      id = R.id.tvOptionSubtitle;
      TextView tvOptionSubtitle = ViewFinder.findChildViewById(id, rootView);
      if (tvOptionSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOptionTitle;
      TextView tvOptionTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvOptionTitle == null) {
        break missingId;
      }

      // optionRoot and the first argument are the same view, so both fields reference one
      // LinearLayout.
      return new ItemDownloadOptionBinding((LinearLayout) rootView, ivOptionRadio, optionRoot,
          tvOptionBadge, tvOptionSubtitle, tvOptionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
