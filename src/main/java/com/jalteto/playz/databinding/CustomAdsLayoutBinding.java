/*
 * Wraps the custom_ads_layout layout. The binding holds a LinearLayout root, a confirm Button, a
 * close TextView, two ImageViews, a title and a message TextView, a BlurView, and a nested
 * LinearLayout. inflate inflates the layout and passes its root to bind. bind looks up all eight
 * ids in a fixed order and builds the binding only if each one is found. Otherwise it throws,
 * naming the first id that was missing.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


public final class CustomAdsLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Uses BlurView from the eightbitlab blurview library, so the layout must declare that view type
   * under this id.
   */
  @NonNull
  public final BlurView customBlurView1;

  @NonNull
  public final TextView customCloseBtn;

  @NonNull
  public final ImageView customImg1;

  @NonNull
  public final ImageView customImg2;

  /**
   * Found by id, like the other children, unlike the private rootView, which is the bound root
   * itself. bind fails if this id is absent, even though the root is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout customRootView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  private CustomAdsLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull BlurView customBlurView1, @NonNull TextView customCloseBtn,
      @NonNull ImageView customImg1, @NonNull ImageView customImg2,
      @NonNull LinearLayout customRootView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.customBlurView1 = customBlurView1;
    this.customCloseBtn = customCloseBtn;
    this.customImg1 = customImg1;
    this.customImg2 = customImg2;
    this.customRootView = customRootView;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAdsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAdsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached here, so that bind receives the
    // layout root; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_ads_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAdsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order of the steps below. For example, if confirmButton and
    // customBlurView1 are found but customCloseBtn is not, id ends as R.id.customCloseBtn and the
    // remaining five ids are never looked up.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewFinder.find(id, rootView);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.customBlurView1;
      BlurView customBlurView1 = ViewFinder.find(id, rootView);
      if (customBlurView1 == null) {
        break missingId;
      }

      id = R.id.customCloseBtn;
      TextView customCloseBtn = ViewFinder.find(id, rootView);
      if (customCloseBtn == null) {
        break missingId;
      }

      id = R.id.customImg1;
      ImageView customImg1 = ViewFinder.find(id, rootView);
      if (customImg1 == null) {
        break missingId;
      }

      id = R.id.customImg2;
      ImageView customImg2 = ViewFinder.find(id, rootView);
      if (customImg2 == null) {
        break missingId;
      }

      id = R.id.customRootView;
      LinearLayout customRootView = ViewFinder.find(id, rootView);
      if (customRootView == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewFinder.find(id, rootView);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewFinder.find(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast throws a
      // ClassCastException if the root is not a LinearLayout.
      return new CustomAdsLayoutBinding((LinearLayout) rootView, confirmButton, customBlurView1,
          customCloseBtn, customImg1, customImg2, customRootView, dialogMessage, dialogTitle);
    }
    // Turns the failed id into its resource name so that the exception message identifies which
    // view in custom_ads_layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
