/*
 * Wraps the item_yt_category_chip layout as a holder of its root LinearLayout, an emoji text and a
 * title text. inflate builds the view and passes it to bind, which checks both text views by id
 * and returns the holder, or throws an exception naming the first id it could not find.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;


public final class ItemYtCategoryChipBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind takes it from rootView by cast, not by id lookup, so it can
   * never be missing.
   */
  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView tvChipEmoji;

  @NonNull
  public final TextView tvChipTitle;

  private ItemYtCategoryChipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipContainer, @NonNull TextView tvChipEmoji,
      @NonNull TextView tvChipTitle) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.tvChipEmoji = tvChipEmoji;
    this.tvChipTitle = tvChipTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYtCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYtCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters here; adding the view to parent
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yt_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYtCategoryChipBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // ahead of the missing-view check.
      LinearLayout chipContainer = (LinearLayout) rootView;

      id = R.id.tvChipEmoji;
      TextView tvChipEmoji = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChipEmoji == null) {
        break missingId;
      }

      id = R.id.tvChipTitle;
      TextView tvChipTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvChipTitle == null) {
        break missingId;
      }

      return new ItemYtCategoryChipBinding((LinearLayout) rootView, chipContainer, tvChipEmoji,
          tvChipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
