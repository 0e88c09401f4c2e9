/*
 * Binds the fragment_youtube layout to typed view references. inflate builds the view tree, bind
 * resolves eleven required children by id under a LinearLayout root, and the private constructor
 * keeps the root and those children in final fields. Callers obtain an instance only through
 * inflate or bind, then read the public fields or getRoot. Nothing is mutable after construction,
 * so one instance mirrors one inflated tree and stays valid exactly as long as that tree is in
 * use.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class FragmentYoutubeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its LinearLayout type means bind requires the
   * layout's root element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvYtCategories;

  @NonNull
  public final LinearLayout ytEmptyState;

  @NonNull
  public final ProgressBar ytLoadMoreProgress;

  @NonNull
  public final ProgressBar ytLoading;

  @NonNull
  public final RecyclerView ytResultsList;

  @NonNull
  public final LinearLayout ytSearchBar;

  @NonNull
  public final FrameLayout ytSearchBtn;

  @NonNull
  public final ImageView ytSearchCloseBtn;

  @NonNull
  public final EditText ytSearchInput;

  @NonNull
  public final SwipeRefreshLayout ytSwipeRefresh;

  @NonNull
  public final RelativeLayout ytTopBar;

  /**
   * Private so that every instance comes from bind, which has already confirmed that each argument
   * was found.
   */
  private FragmentYoutubeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvYtCategories, @NonNull LinearLayout ytEmptyState,
      @NonNull ProgressBar ytLoadMoreProgress, @NonNull ProgressBar ytLoading,
      @NonNull RecyclerView ytResultsList, @NonNull LinearLayout ytSearchBar,
      @NonNull FrameLayout ytSearchBtn, @NonNull ImageView ytSearchCloseBtn,
      @NonNull EditText ytSearchInput, @NonNull SwipeRefreshLayout ytSwipeRefresh,
      @NonNull RelativeLayout ytTopBar) {
    this.rootView = rootView;
    this.rvYtCategories = rvYtCategories;
    this.ytEmptyState = ytEmptyState;
    this.ytLoadMoreProgress = ytLoadMoreProgress;
    this.ytLoading = ytLoading;
    this.ytResultsList = ytResultsList;
    this.ytSearchBar = ytSearchBar;
    this.ytSearchBtn = ytSearchBtn;
    this.ytSearchCloseBtn = ytSearchCloseBtn;
    this.ytSearchInput = ytSearchInput;
    this.ytSwipeRefresh = ytSwipeRefresh;
    this.ytTopBar = ytTopBar;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant LinearLayout return, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to produce layout
   * params from; a container that adds it later applies its own defaults.
   */
  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root still receives
   * layout params generated by parent, while the actual add is done here; attachToParent true
   * requires a non-null parent, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block is the single failure exit: id is assigned before each lookup, so a break
    // leaves id naming the view that was not found. Lookups run in a fixed order and stop at the
    // first absence; for example, if ytLoading and ytTopBar are both absent, only ytLoading is
    // reported.
    missingId: {
      id = R.id.rvYtCategories;
      RecyclerView rvYtCategories = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvYtCategories == null) {
        break missingId;
      }

      id = R.id.ytEmptyState;
      LinearLayout ytEmptyState = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (ytEmptyState == null) {
        break missingId;
      }

      id = R.id.ytLoadMoreProgress;
      ProgressBar ytLoadMoreProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (ytLoadMoreProgress == null) {
        break missingId;
      }

      id = R.id.ytLoading;
      ProgressBar ytLoading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (ytLoading == null) {
        break missingId;
      }

      id = R.id.ytResultsList;
      RecyclerView ytResultsList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (ytResultsList == null) {
        break missingId;
      }

      id = R.id.ytSearchBar;
      LinearLayout ytSearchBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (ytSearchBar == null) {
        break missingId;
      }

      id = R.id.ytSearchBtn;
      FrameLayout ytSearchBtn = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (ytSearchBtn == null) {
        break missingId;
      }

      id = R.id.ytSearchCloseBtn;
      ImageView ytSearchCloseBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytSearchCloseBtn == null) {
        break missingId;
      }

      id = R.id.ytSearchInput;
      EditText ytSearchInput = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (ytSearchInput == null) {
        break missingId;
      }

      id = R.id.ytSwipeRefresh;
      SwipeRefreshLayout ytSwipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(id,
          rootView);
      if (ytSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.ytTopBar;
      RelativeLayout ytTopBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (ytTopBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentYoutubeBinding((LinearLayout) rootView, rvYtCategories, ytEmptyState,
          ytLoadMoreProgress, ytLoading, ytResultsList, ytSearchBar, ytSearchBtn, ytSearchCloseBtn,
          ytSearchInput, ytSwipeRefresh, ytTopBar);
    }
    // getResourceName yields the package:type/entry form, so a missing ytLoading is reported as
    // com.jalteto.playz:id/ytLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
