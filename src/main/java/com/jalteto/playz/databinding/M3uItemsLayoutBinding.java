/*
 * Wraps the m3u_items_layout layout, whose root is a CardView holding a name text and a URL text.
 * inflate builds the view unattached and hands it to bind, which returns the holder or throws a
 * NullPointerException naming the first text view it could not find by id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class M3uItemsLayoutBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView, because bind fills both from the one root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUrl;

  private M3uItemsLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvName, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvName = tvName;
    this.tvUrl = tvUrl;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static M3uItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M3uItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m3u_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M3uItemsLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken from the root by cast rather than looked up, so this step cannot break out; a root
      // that is not a CardView throws ClassCastException instead.
      CardView cardView = (CardView) rootView;

      id = R.id.tvName;
      TextView tvName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUrl == null) {
        break missingId;
      }

      return new M3uItemsLayoutBinding((CardView) rootView, cardView, tvName, tvUrl);
    }
    // On a break, id is the id of whichever of tvName or tvUrl was checked last and came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
