/*
 * Binds the item_youtube layout, giving direct fields for a logo image and group and title text
 * views under a LinearLayout root. inflate builds the tree and calls bind, which returns a binding
 * only after finding all three children and otherwise throws naming the absent one.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemYoutubeBinding {
  private final LinearLayout rootView;

  public final ImageView imgLogo;

  public final TextView txtGroup;

  public final TextView txtTitle;

  private ItemYoutubeBinding(LinearLayout rootView, ImageView imgLogo,
      TextView txtGroup, TextView txtTitle) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.txtGroup = txtGroup;
    this.txtTitle = txtTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemYoutubeBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static ItemYoutubeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemYoutubeBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the order logo, group, title. If both group and title are missing, only
      // the group id appears in the message.
      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      TextView txtGroup = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout passes every lookup and then
      // fails here.
      return new ItemYoutubeBinding((LinearLayout) rootView, imgLogo, txtGroup, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
