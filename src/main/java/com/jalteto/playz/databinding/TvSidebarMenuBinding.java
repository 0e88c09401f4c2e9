/*
 * Wraps the tv_sidebar_menu layout. inflate builds the tree, and bind resolves eight FrameLayout
 * children by id before constructing the binding. sidebarContainer is not looked up like the
 * others: bind takes it to be the root view itself, so it and getRoot refer to the same
 * LinearLayout. A missing child makes bind throw a NullPointerException naming the first absent
 * id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class TvSidebarMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnTvSidebarHome;

  @NonNull
  public final FrameLayout btnTvSidebarProfile;

  @NonNull
  public final FrameLayout btnTvSidebarSearch;

  @NonNull
  public final FrameLayout btnTvSidebarSettings;

  @NonNull
  public final FrameLayout historyForTv;

  @NonNull
  public final FrameLayout liveTVForTv;

  @NonNull
  public final FrameLayout m3uForTv;

  @NonNull
  public final FrameLayout moviesForTv;

  /**
   * Same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout sidebarContainer;

  /**
   * Private, so instances are only created by bind after every lookup has succeeded.
   */
  private TvSidebarMenuBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnTvSidebarHome, @NonNull FrameLayout btnTvSidebarProfile,
      @NonNull FrameLayout btnTvSidebarSearch, @NonNull FrameLayout btnTvSidebarSettings,
      @NonNull FrameLayout historyForTv, @NonNull FrameLayout liveTVForTv,
      @NonNull FrameLayout m3uForTv, @NonNull FrameLayout moviesForTv,
      @NonNull LinearLayout sidebarContainer) {
    this.rootView = rootView;
    this.btnTvSidebarHome = btnTvSidebarHome;
    this.btnTvSidebarProfile = btnTvSidebarProfile;
    this.btnTvSidebarSearch = btnTvSidebarSearch;
    this.btnTvSidebarSettings = btnTvSidebarSettings;
    this.historyForTv = historyForTv;
    this.liveTVForTv = liveTVForTv;
    this.m3uForTv = m3uForTv;
    this.moviesForTv = moviesForTv;
    this.sidebarContainer = sidebarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvSidebarMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must place getRoot in a hierarchy and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvSidebarMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is handled separately below.
    View root = inflater.inflate(R.layout.tv_sidebar_menu, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvSidebarMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declared order and stop at the first null, so only that one id is reported
    // even if several views are missing.
    missingId: {
      id = R.id.btnTvSidebarHome;
      FrameLayout btnTvSidebarHome = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnTvSidebarHome == null) {
        break missingId;
      }

      id = R.id.btnTvSidebarProfile;
      FrameLayout btnTvSidebarProfile = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnTvSidebarProfile == null) {
        break missingId;
      }

      id = R.id.btnTvSidebarSearch;
      FrameLayout btnTvSidebarSearch = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnTvSidebarSearch == null) {
        break missingId;
      }

      id = R.id.btnTvSidebarSettings;
      FrameLayout btnTvSidebarSettings = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnTvSidebarSettings == null) {
        break missingId;
      }

      id = R.id.historyForTv;
      FrameLayout historyForTv = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (historyForTv == null) {
        break missingId;
      }

      id = R.id.liveTVForTv;
      FrameLayout liveTVForTv = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (liveTVForTv == null) {
        break missingId;
      }

      id = R.id.m3uForTv;
      FrameLayout m3uForTv = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (m3uForTv == null) {
        break missingId;
      }

      id = R.id.moviesForTv;
      FrameLayout moviesForTv = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (moviesForTv == null) {
        break missingId;
      }

      // No lookup is done here; the root itself serves as the container. This cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout sidebarContainer = (LinearLayout) rootView;

      // Reached only when all eight FrameLayouts were found; rootView and sidebarContainer receive
      // the same reference.
      return new TvSidebarMenuBinding((LinearLayout) rootView, btnTvSidebarHome, btnTvSidebarProfile,
          btnTvSidebarSearch, btnTvSidebarSettings, historyForTv, liveTVForTv, m3uForTv, moviesForTv,
          sidebarContainer);
    }
    // Resolves the id of the failing lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
