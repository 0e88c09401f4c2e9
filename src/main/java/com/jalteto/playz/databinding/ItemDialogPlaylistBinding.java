/*
 * Binds item_dialog_playlist: a LinearLayout root with checkmark and playlist icon ImageViews plus
 * count and name TextViews. Callers get an instance from inflate, which inflates the layout and
 * delegates, or from bind on an existing view. bind resolves the four children in field order and
 * stops at the first null, so an instance exists only with all four references set; the failure
 * message carries that first missing id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemDialogPlaylistBinding {
  private final LinearLayout rootView;

  public final ImageView ivCheckmark;

  public final ImageView ivPlaylistIcon;

  public final TextView tvPlaylistItemCount;

  public final TextView tvPlaylistName;

  /**
   * Private, so instances come only from bind, which passes only non-null lookups here.
   */
  private ItemDialogPlaylistBinding(LinearLayout rootView,
      ImageView ivCheckmark, ImageView ivPlaylistIcon,
      TextView tvPlaylistItemCount, TextView tvPlaylistName) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.tvPlaylistItemCount = tvPlaylistItemCount;
    this.tvPlaylistName = tvPlaylistName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDialogPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands false to the inflater so parent only contributes layout params, then attaches
   * explicitly. Calling with a null parent and attachToParent true makes addView throw.
   */
  public static ItemDialogPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDialogPlaylistBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCheckmark;
      ImageView ivCheckmark = ViewFinder.findChildViewById(id, rootView);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.ivPlaylistIcon;
      ImageView ivPlaylistIcon = ViewFinder.findChildViewById(id, rootView);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.tvPlaylistItemCount;
      TextView tvPlaylistItemCount = ViewFinder.findChildViewById(id, rootView);
      if (tvPlaylistItemCount == null) {
        break missingId;
      }

      id = R.id.tvPlaylistName;
      TextView tvPlaylistName = ViewFinder.findChildViewById(id, rootView);
      if (tvPlaylistName == null) {
        break missingId;
      }

      return new ItemDialogPlaylistBinding((LinearLayout) rootView, ivCheckmark, ivPlaylistIcon,
          tvPlaylistItemCount, tvPlaylistName);
    }
    // For example, if the layout lacked tvPlaylistItemCount, id would hold that value here and
    // tvPlaylistName would not have been checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
