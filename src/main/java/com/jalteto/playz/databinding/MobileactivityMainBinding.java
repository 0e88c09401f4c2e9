/*
 * Wraps the mobileactivity_main layout: a RelativeLayout root holding a FrameLayout, an ImageView,
 * two LinearLayouts, a ProgressBar and three TextViews. inflate builds the view unattached and
 * defers to bind, which resolves those eight children by id in field order. It builds the holder
 * only when every one is found, and otherwise throws a NullPointerException naming the first
 * missing id. The root also appears a second time as the field main.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;


public final class MobileactivityMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cardLogoGlow;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final LinearLayout layoutBottomFooter;

  @NonNull
  public final LinearLayout layoutCenterBrand;

  /**
   * Same RelativeLayout as rootView: bind sets it from the root by cast, so it exists whenever the
   * holder does.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ProgressBar pbSplashLoading;

  @NonNull
  public final TextView tvSplashFooter;

  @NonNull
  public final TextView tvSplashTagline;

  @NonNull
  public final TextView tvSplashTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by the time
   * it is stored.
   */
  private MobileactivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cardLogoGlow, @NonNull ImageView ivSplashLogo,
      @NonNull LinearLayout layoutBottomFooter, @NonNull LinearLayout layoutCenterBrand,
      @NonNull RelativeLayout main, @NonNull ProgressBar pbSplashLoading,
      @NonNull TextView tvSplashFooter, @NonNull TextView tvSplashTagline,
      @NonNull TextView tvSplashTitle) {
    this.rootView = rootView;
    this.cardLogoGlow = cardLogoGlow;
    this.ivSplashLogo = ivSplashLogo;
    this.layoutBottomFooter = layoutBottomFooter;
    this.layoutCenterBrand = layoutCenterBrand;
    this.main = main;
    this.pbSplashLoading = pbSplashLoading;
    this.tvSplashFooter = tvSplashFooter;
    this.tvSplashTagline = tvSplashTagline;
    this.tvSplashTitle = tvSplashTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileactivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileactivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, the next step adds the
    // view and needs parent to be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mobileactivity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileactivityMainBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Eight lookups can break out; the main step between them is a cast and never does. For
    // example, if layoutCenterBrand and tvSplashTitle are both absent, the block breaks at
    // layoutCenterBrand, so the message names only that id.
    missingId: {
      id = R.id.cardLogoGlow;
      FrameLayout cardLogoGlow = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardLogoGlow == null) {
        break missingId;
      }

      id = R.id.ivSplashLogo;
      ImageView ivSplashLogo = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.layoutBottomFooter;
      LinearLayout layoutBottomFooter = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBottomFooter == null) {
        break missingId;
      }

      id = R.id.layoutCenterBrand;
      LinearLayout layoutCenterBrand = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutCenterBrand == null) {
        break missingId;
      }

      // This cast sits among the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first four children are found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pbSplashLoading;
      ProgressBar pbSplashLoading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (pbSplashLoading == null) {
        break missingId;
      }

      id = R.id.tvSplashFooter;
      TextView tvSplashFooter = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSplashFooter == null) {
        break missingId;
      }

      id = R.id.tvSplashTagline;
      TextView tvSplashTagline = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSplashTagline == null) {
        break missingId;
      }

      id = R.id.tvSplashTitle;
      TextView tvSplashTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSplashTitle == null) {
        break missingId;
      }

      return new MobileactivityMainBinding((RelativeLayout) rootView, cardLogoGlow, ivSplashLogo,
          layoutBottomFooter, layoutCenterBrand, main, pbSplashLoading, tvSplashFooter,
          tvSplashTagline, tvSplashTitle);
    }
    // Reached only through a break, so id names a child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
