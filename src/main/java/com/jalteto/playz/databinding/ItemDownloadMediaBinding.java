/*
 * Binds item_download_media: a LinearLayout root holding two FrameLayout containers for options
 * and play, a thumbnail ImageView, and badge, info and title TextViews. inflate creates the row
 * and passes it to bind. bind resolves the six children in a fixed order and either returns a
 * binding with all of them or throws a NullPointerException naming the first id it could not find.
 * Only the root is required to be a LinearLayout.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemDownloadMediaBinding {
  private final LinearLayout rootView;

  public final FrameLayout btnMediaOptions;

  public final FrameLayout btnMediaPlay;

  public final ImageView ivMediaThumb;

  public final TextView tvFormatBadge;

  public final TextView tvMediaInfo;

  public final TextView tvMediaTitle;

  private ItemDownloadMediaBinding(LinearLayout rootView,
      FrameLayout btnMediaOptions, FrameLayout btnMediaPlay,
      ImageView ivMediaThumb, TextView tvFormatBadge,
      TextView tvMediaInfo, TextView tvMediaTitle) {
    this.rootView = rootView;
    this.btnMediaOptions = btnMediaOptions;
    this.btnMediaPlay = btnMediaPlay;
    this.ivMediaThumb = ivMediaThumb;
    this.tvFormatBadge = tvFormatBadge;
    this.tvMediaInfo = tvMediaInfo;
    this.tvMediaTitle = tvMediaTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDownloadMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDownloadMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view, it would return parent. Passing false keeps bind working
    // on the inflated row, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_download_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: the two FrameLayouts, then the thumbnail, then the three
   * TextViews. An error naming tvMediaTitle therefore means the five earlier views were found.
   */
  public static ItemDownloadMediaBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btnMediaOptions;
      FrameLayout btnMediaOptions = ViewFinder.findChildViewById(id, rootView);
      if (btnMediaOptions == null) {
        break missingId;
      }

      id = R.id.btnMediaPlay;
      FrameLayout btnMediaPlay = ViewFinder.findChildViewById(id, rootView);
      if (btnMediaPlay == null) {
        break missingId;
      }

      id = R.id.ivMediaThumb;
      ImageView ivMediaThumb = ViewFinder.findChildViewById(id, rootView);
      if (ivMediaThumb == null) {
        break missingId;
      }

      id = R.id.tvFormatBadge;
      TextView tvFormatBadge = ViewFinder.findChildViewById(id, rootView);
      if (tvFormatBadge == null) {
        break missingId;
      }

      id = R.id.tvMediaInfo;
      TextView tvMediaInfo = ViewFinder.findChildViewById(id, rootView);
      if (tvMediaInfo == null) {
        break missingId;
      }

      id = R.id.tvMediaTitle;
      TextView tvMediaTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvMediaTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null.
      return new ItemDownloadMediaBinding((LinearLayout) rootView, btnMediaOptions, btnMediaPlay,
          ivMediaThumb, tvFormatBadge, tvMediaInfo, tvMediaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
