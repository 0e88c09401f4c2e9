/*
 * Binds the item_tv_screenshot layout: the root is used as the card, and bind finds an image view
 * and a focus-border view beneath it. Both inflate overloads route through bind, which succeeds
 * only when both children are found and otherwise throws with the missing child's resource name.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class ItemTvScreenshotBinding {
  private final CardView rootView;

  public final CardView cardTvScreenshot;

  public final ImageView ivScreenshot;

  /**
   * Kept as a plain View because bind takes the lookup result without casting it.
   */
  public final View vScreenshotFocusBorder;

  private ItemTvScreenshotBinding(CardView rootView, CardView cardTvScreenshot,
      ImageView ivScreenshot, View vScreenshotFocusBorder) {
    this.rootView = rootView;
    this.cardTvScreenshot = cardTvScreenshot;
    this.ivScreenshot = ivScreenshot;
    this.vScreenshotFocusBorder = vScreenshotFocusBorder;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static ItemTvScreenshotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTvScreenshotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here, so the explicit addView below is the only attaching
    // step.
    View root = inflater.inflate(R.layout.item_tv_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTvScreenshotBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root comes first, so a root that is not a CardView fails with
      // ClassCastException before any child lookup.
      CardView cardTvScreenshot = (CardView) rootView;

      id = R.id.ivScreenshot;
      ImageView ivScreenshot = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.vScreenshotFocusBorder;
      View vScreenshotFocusBorder = ViewFinder.findChildViewById(id, rootView);
      if (vScreenshotFocusBorder == null) {
        break missingId;
      }

      return new ItemTvScreenshotBinding((CardView) rootView, cardTvScreenshot, ivScreenshot,
          vScreenshotFocusBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
