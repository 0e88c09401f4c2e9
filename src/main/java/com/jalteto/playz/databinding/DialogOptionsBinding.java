/*
 * Binds the options dialog layout. It holds three required children (a BlurView from the
 * eightbitlab blurview library, an ImageView and a LinearLayout) under a LinearLayout root.
 * inflate builds R.layout.dialog_options detached and hands it to bind. bind checks each id in
 * turn and throws NullPointerException naming the first missing one.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


public final class DialogOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView customBlurView1;

  @NonNull
  public final ImageView customImg1;

  @NonNull
  public final LinearLayout customRootView;

  /**
   * Private, so bind is the only creator, and every field is non-null once bind has checked it.
   */
  private DialogOptionsBinding(@NonNull LinearLayout rootView, @NonNull BlurView customBlurView1,
      @NonNull ImageView customImg1, @NonNull LinearLayout customRootView) {
    this.rootView = rootView;
    this.customBlurView1 = customBlurView1;
    this.customImg1 = customImg1;
    this.customRootView = customRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.dialog_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.customBlurView1;
      BlurView customBlurView1 = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (customBlurView1 == null) {
        break missingId;
      }

      id = R.id.customImg1;
      ImageView customImg1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (customImg1 == null) {
        break missingId;
      }

      id = R.id.customRootView;
      LinearLayout customRootView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (customRootView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups. A root of another
      // class throws ClassCastException.
      return new DialogOptionsBinding((LinearLayout) rootView, customBlurView1, customImg1,
          customRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
