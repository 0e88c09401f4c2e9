/*
 * Binds the fragment_home_tab layout, whose NestedScrollView root contains text fields, images, a
 * CardView, several RecyclerViews, LinearLayouts and a FrameLayout, into one holder with eighteen
 * final public references. inflate builds the tree and calls bind. bind resolves seventeen
 * children by id in alphabetical field order and takes the eighteenth, homeTabScrollView, straight
 * from the root. The holder is returned only when every lookup succeeds; otherwise a
 * NullPointerException names the first id that was not found, and nothing partially bound escapes.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class FragmentHomeTabBinding {
  /**
   * Private, exposed through getRoot; bind sets it and homeTabScrollView to the same
   * NestedScrollView object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout btnMobileFilterFavorites;

  @NonNull
  public final ImageView btnScanQr;

  @NonNull
  public final CardView btnUserProfileAvatar;

  @NonNull
  public final RecyclerView categoryRecyclerMobile;

  @NonNull
  public final EditText etMobileChannelSearch;

  @NonNull
  public final RecyclerView groupFilterRecyclerMobile;

  /**
   * Not looked up by id: it is the root view itself, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final NestedScrollView homeTabScrollView;

  @NonNull
  public final ImageView ivMobileFavFilterIcon;

  @NonNull
  public final LinearLayout layoutMobileChannelFilterBar;

  @NonNull
  public final LinearLayout layoutMobileLiveChannelsContainer;

  @NonNull
  public final LinearLayout layoutTvConnectedBadge;

  @NonNull
  public final LinearLayout lin2xx;

  @NonNull
  public final RecyclerView mobileMenu1;

  @NonNull
  public final FrameLayout moviesContentContainer;

  @NonNull
  public final RecyclerView rvMobileChannelsGrid;

  @NonNull
  public final LinearLayout searchBtn;

  @NonNull
  public final TextView tvConnectedPillLabel;

  @NonNull
  public final TextView tvMobileFavFilterText;

  /**
   * The constructor only stores the references; all checking happens in bind, which is the only
   * caller.
   */
  private FragmentHomeTabBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout btnMobileFilterFavorites, @NonNull ImageView btnScanQr,
      @NonNull CardView btnUserProfileAvatar, @NonNull RecyclerView categoryRecyclerMobile,
      @NonNull EditText etMobileChannelSearch, @NonNull RecyclerView groupFilterRecyclerMobile,
      @NonNull NestedScrollView homeTabScrollView, @NonNull ImageView ivMobileFavFilterIcon,
      @NonNull LinearLayout layoutMobileChannelFilterBar,
      @NonNull LinearLayout layoutMobileLiveChannelsContainer,
      @NonNull LinearLayout layoutTvConnectedBadge, @NonNull LinearLayout lin2xx,
      @NonNull RecyclerView mobileMenu1, @NonNull FrameLayout moviesContentContainer,
      @NonNull RecyclerView rvMobileChannelsGrid, @NonNull LinearLayout searchBtn,
      @NonNull TextView tvConnectedPillLabel, @NonNull TextView tvMobileFavFilterText) {
    this.rootView = rootView;
    this.btnMobileFilterFavorites = btnMobileFilterFavorites;
    this.btnScanQr = btnScanQr;
    this.btnUserProfileAvatar = btnUserProfileAvatar;
    this.categoryRecyclerMobile = categoryRecyclerMobile;
    this.etMobileChannelSearch = etMobileChannelSearch;
    this.groupFilterRecyclerMobile = groupFilterRecyclerMobile;
    this.homeTabScrollView = homeTabScrollView;
    this.ivMobileFavFilterIcon = ivMobileFavFilterIcon;
    this.layoutMobileChannelFilterBar = layoutMobileChannelFilterBar;
    this.layoutMobileLiveChannelsContainer = layoutMobileLiveChannelsContainer;
    this.layoutTvConnectedBadge = layoutTvConnectedBadge;
    this.lin2xx = lin2xx;
    this.mobileMenu1 = mobileMenu1;
    this.moviesContentContainer = moviesContentContainer;
    this.rvMobileChannelsGrid = rvMobileChannelsGrid;
    this.searchBtn = searchBtn;
    this.tvConnectedPillLabel = tvConnectedPillLabel;
    this.tvMobileFavFilterText = tvMobileFavFilterText;
  }

  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object that homeTabScrollView holds, so callers may use either one.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root; no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params while attachment is left to the
    // step below.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    // Attaching requires a non-null parent; with a null parent and attachToParent true, addView
    // has no target.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Lookups follow the field order, so when several views are absent only the earliest one here
    // is reported; each null result jumps past the return to the throw.
    missingId: {
      id = R.id.btnMobileFilterFavorites;
      LinearLayout btnMobileFilterFavorites = ViewFinder.findView(id, rootView);
      if (btnMobileFilterFavorites == null) {
        break missingId;
      }

      id = R.id.btnScanQr;
      ImageView btnScanQr = ViewFinder.findView(id, rootView);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.btnUserProfileAvatar;
      CardView btnUserProfileAvatar = ViewFinder.findView(id, rootView);
      if (btnUserProfileAvatar == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerMobile;
      RecyclerView categoryRecyclerMobile = ViewFinder.findView(id, rootView);
      if (categoryRecyclerMobile == null) {
        break missingId;
      }

      id = R.id.etMobileChannelSearch;
      EditText etMobileChannelSearch = ViewFinder.findView(id, rootView);
      if (etMobileChannelSearch == null) {
        break missingId;
      }

      id = R.id.groupFilterRecyclerMobile;
      RecyclerView groupFilterRecyclerMobile = ViewFinder.findView(id, rootView);
      if (groupFilterRecyclerMobile == null) {
        break missingId;
      }

      // Taken by cast rather than lookup; a root that is not a NestedScrollView throws
      // ClassCastException at this point, after the first six lookups but before the remaining
      // eleven.
      NestedScrollView homeTabScrollView = (NestedScrollView) rootView;

      id = R.id.ivMobileFavFilterIcon;
      ImageView ivMobileFavFilterIcon = ViewFinder.findView(id, rootView);
      if (ivMobileFavFilterIcon == null) {
        break missingId;
      }

      id = R.id.layoutMobileChannelFilterBar;
      LinearLayout layoutMobileChannelFilterBar = ViewFinder.findView(id, rootView);
      if (layoutMobileChannelFilterBar == null) {
        break missingId;
      }

      id = R.id.layoutMobileLiveChannelsContainer;
      LinearLayout layoutMobileLiveChannelsContainer = ViewFinder.findView(id, rootView);
      if (layoutMobileLiveChannelsContainer == null) {
        break missingId;
      }

      id = R.id.layoutTvConnectedBadge;
      LinearLayout layoutTvConnectedBadge = ViewFinder.findView(id, rootView);
      if (layoutTvConnectedBadge == null) {
        break missingId;
      }

      id = R.id.lin2xx;
      LinearLayout lin2xx = ViewFinder.findView(id, rootView);
      if (lin2xx == null) {
        break missingId;
      }

      id = R.id.mobileMenu1;
      RecyclerView mobileMenu1 = ViewFinder.findView(id, rootView);
      if (mobileMenu1 == null) {
        break missingId;
      }

      id = R.id.moviesContentContainer;
      FrameLayout moviesContentContainer = ViewFinder.findView(id, rootView);
      if (moviesContentContainer == null) {
        break missingId;
      }

      id = R.id.rvMobileChannelsGrid;
      RecyclerView rvMobileChannelsGrid = ViewFinder.findView(id, rootView);
      if (rvMobileChannelsGrid == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      LinearLayout searchBtn = ViewFinder.findView(id, rootView);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.tvConnectedPillLabel;
      TextView tvConnectedPillLabel = ViewFinder.findView(id, rootView);
      if (tvConnectedPillLabel == null) {
        break missingId;
      }

      id = R.id.tvMobileFavFilterText;
      TextView tvMobileFavFilterText = ViewFinder.findView(id, rootView);
      if (tvMobileFavFilterText == null) {
        break missingId;
      }

      // rootView appears twice here, once as the private root and once as homeTabScrollView, so
      // both fields refer to one view.
      return new FragmentHomeTabBinding((NestedScrollView) rootView, btnMobileFilterFavorites,
          btnScanQr, btnUserProfileAvatar, categoryRecyclerMobile, etMobileChannelSearch,
          groupFilterRecyclerMobile, homeTabScrollView, ivMobileFavFilterIcon,
          layoutMobileChannelFilterBar, layoutMobileLiveChannelsContainer, layoutTvConnectedBadge,
          lin2xx, mobileMenu1, moviesContentContainer, rvMobileChannelsGrid, searchBtn,
          tvConnectedPillLabel, tvMobileFavFilterText);
    }
    // Example: if every view up to searchBtn is found but tvConnectedPillLabel is missing, id was
    // last set to R.id.tvConnectedPillLabel, and the exception message carries that resource name
    // rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
