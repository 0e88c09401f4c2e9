/*
 * Binds the item_appstore_audio_app layout to typed fields under a LinearLayout root. bind looks
 * up five required children by id: a FrameLayout launch control, a logo ImageView, and category,
 * rating and title TextViews. The lookups run in that order and stop at the first absent one,
 * which becomes the NullPointerException message. The constructor is private, so a caller gets a
 * fully populated instance from inflate or bind, or gets an exception, never a partial binding.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class ItemAppstoreAudioAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the found view to FrameLayout, so the layout must declare a FrameLayout or a
   * subclass here, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnAudioAppLaunch;

  @NonNull
  public final ImageView ivAudioAppLogo;

  @NonNull
  public final TextView tvAudioAppCategory;

  @NonNull
  public final TextView tvAudioAppRating;

  @NonNull
  public final TextView tvAudioAppTitle;

  /**
   * Private; the arguments arrive already null-checked by bind, which is the only caller.
   */
  private ItemAppstoreAudioAppBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnAudioAppLaunch, @NonNull ImageView ivAudioAppLogo,
      @NonNull TextView tvAudioAppCategory, @NonNull TextView tvAudioAppRating,
      @NonNull TextView tvAudioAppTitle) {
    this.rootView = rootView;
    this.btnAudioAppLaunch = btnAudioAppLaunch;
    this.ivAudioAppLogo = ivAudioAppLogo;
    this.tvAudioAppCategory = tvAudioAppCategory;
    this.tvAudioAppRating = tvAudioAppRating;
    this.tvAudioAppTitle = tvAudioAppTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppstoreAudioAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppstoreAudioAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the root; attachToParent true
    // requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_appstore_audio_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppstoreAudioAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each id is assigned before its lookup, so a break leaves id on the absent view; for example,
    // with both the logo and the title absent, the error names ivAudioAppLogo because it is
    // checked second and the title last.
    missingId: {
      id = R.id.btnAudioAppLaunch;
      FrameLayout btnAudioAppLaunch = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnAudioAppLaunch == null) {
        break missingId;
      }

      id = R.id.ivAudioAppLogo;
      ImageView ivAudioAppLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivAudioAppLogo == null) {
        break missingId;
      }

      id = R.id.tvAudioAppCategory;
      TextView tvAudioAppCategory = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAudioAppCategory == null) {
        break missingId;
      }

      id = R.id.tvAudioAppRating;
      TextView tvAudioAppRating = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAudioAppRating == null) {
        break missingId;
      }

      id = R.id.tvAudioAppTitle;
      TextView tvAudioAppTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAudioAppTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemAppstoreAudioAppBinding((LinearLayout) rootView, btnAudioAppLaunch,
          ivAudioAppLogo, tvAudioAppCategory, tvAudioAppRating, tvAudioAppTitle);
    }
    // getResourceName turns the remaining id into package:type/entry form, such as
    // com.jalteto.playz:id/tvAudioAppRating.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
