/*
 * Binds the item_bottom_nav layout, whose LinearLayout root is exposed twice: as the private root
 * returned by getRoot and as the public navItemRoot field. inflate produces the view and hands it
 * to bind. bind looks up the icon and label by id and throws, naming the first one it cannot find.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemBottomNavBinding {
  private final LinearLayout rootView;

  public final ImageView navIcon;

  public final LinearLayout navItemRoot;

  public final TextView navLabel;

  private ItemBottomNavBinding(LinearLayout rootView, ImageView navIcon,
      LinearLayout navItemRoot, TextView navLabel) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.navItemRoot = navItemRoot;
    this.navLabel = navLabel;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBottomNavBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBottomNavBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params, while false keeps the inflater returning the row itself
    // for bind. addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBottomNavBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.navIcon;
      ImageView navIcon = ViewFinder.findChildViewById(id, rootView);
      if (navIcon == null) {
        break missingId;
      }

      // navItemRoot is not looked up by id: it is the root itself, so it can never be missing and
      // is the same object getRoot returns.
      LinearLayout navItemRoot = (LinearLayout) rootView;

      id = R.id.navLabel;
      TextView navLabel = ViewFinder.findChildViewById(id, rootView);
      if (navLabel == null) {
        break missingId;
      }

      return new ItemBottomNavBinding((LinearLayout) rootView, navIcon, navItemRoot, navLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
