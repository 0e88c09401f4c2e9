/*
 * Wraps an inflated music screen layout in one object that holds typed references to its root
 * LinearLayout and eighteen child views. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing view tree to bind, and both paths end in bind, which looks
 * up every child by id in a fixed order. The object is built only when every lookup succeeds, so
 * each public field is set once and is non-null for the life of the instance. Otherwise bind
 * throws, naming the first id it could not find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalteto.playz.R;


/**
 * Instances exist only through bind, since the constructor is private; the class holds no state
 * beyond these final view references.
 */
public final class FragmentMusicBinding {
  /**
   * Kept private and exposed through getRoot, so callers reach the whole tree through one accessor
   * while the child fields stay public.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnMenuGrid;

  @NonNull
  public final RelativeLayout headerRecentlyPlayed;

  @NonNull
  public final RelativeLayout headerYouMightLike;

  @NonNull
  public final LinearLayout musicEmptyState;

  @NonNull
  public final ProgressBar musicLoadMoreProgress;

  @NonNull
  public final ProgressBar musicLoading;

  @NonNull
  public final NestedScrollView musicNestedScroll;

  @NonNull
  public final RecyclerView musicResultsList;

  @NonNull
  public final LinearLayout musicSearchBar;

  @NonNull
  public final FrameLayout musicSearchBtn;

  @NonNull
  public final ImageView musicSearchCloseBtn;

  @NonNull
  public final EditText musicSearchInput;

  @NonNull
  public final SwipeRefreshLayout musicSwipeRefresh;

  @NonNull
  public final RelativeLayout musicTopBar;

  @NonNull
  public final RecyclerView rvMusicGenres;

  @NonNull
  public final RecyclerView rvRecentlyPlayed;

  @NonNull
  public final TextView tvRecentlyPlayedTitle;

  @NonNull
  public final TextView tvYouMightLikeTitle;

  /**
   * Only stores the references; all null checks and type casts happen in bind before this runs.
   */
  private FragmentMusicBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnMenuGrid,
      @NonNull RelativeLayout headerRecentlyPlayed, @NonNull RelativeLayout headerYouMightLike,
      @NonNull LinearLayout musicEmptyState, @NonNull ProgressBar musicLoadMoreProgress,
      @NonNull ProgressBar musicLoading, @NonNull NestedScrollView musicNestedScroll,
      @NonNull RecyclerView musicResultsList, @NonNull LinearLayout musicSearchBar,
      @NonNull FrameLayout musicSearchBtn, @NonNull ImageView musicSearchCloseBtn,
      @NonNull EditText musicSearchInput, @NonNull SwipeRefreshLayout musicSwipeRefresh,
      @NonNull RelativeLayout musicTopBar, @NonNull RecyclerView rvMusicGenres,
      @NonNull RecyclerView rvRecentlyPlayed, @NonNull TextView tvRecentlyPlayedTitle,
      @NonNull TextView tvYouMightLikeTitle) {
    // Assignments follow the parameter order, and bind's constructor call must match it argument
    // by argument; swapping two views of the same type, such as the three RecyclerViews, would
    // still compile yet bind the wrong widget.
    this.rootView = rootView;
    this.btnMenuGrid = btnMenuGrid;
    this.headerRecentlyPlayed = headerRecentlyPlayed;
    this.headerYouMightLike = headerYouMightLike;
    this.musicEmptyState = musicEmptyState;
    this.musicLoadMoreProgress = musicLoadMoreProgress;
    this.musicLoading = musicLoading;
    this.musicNestedScroll = musicNestedScroll;
    this.musicResultsList = musicResultsList;
    this.musicSearchBar = musicSearchBar;
    this.musicSearchBtn = musicSearchBtn;
    this.musicSearchCloseBtn = musicSearchCloseBtn;
    this.musicSearchInput = musicSearchInput;
    this.musicSwipeRefresh = musicSwipeRefresh;
    this.musicTopBar = musicTopBar;
    this.rvMusicGenres = rvMusicGenres;
    this.rvRecentlyPlayed = rvRecentlyPlayed;
    this.tvRecentlyPlayedTitle = tvRecentlyPlayedTitle;
    this.tvYouMightLikeTitle = tvYouMightLikeTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container, so layout parameters it declares
    // for a parent are not resolved; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for it, but attachment
    // stays false here and is done by addView below, so only attachToParent decides whether the
    // root joins parent.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the root was attached, so a missing child id fails the same way
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names the earliest
    // one; for example, if both musicSearchBar and rvRecentlyPlayed are missing, the message names
    // musicSearchBar.
    missingId: {
      id = R.id.btnMenuGrid;
      // Each cast assumes the view under that id has the declared type; a view of another type
      // raises ClassCastException here instead of reaching the missing-id message.
      FrameLayout btnMenuGrid = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnMenuGrid == null) {
        break missingId;
      }

      id = R.id.headerRecentlyPlayed;
      RelativeLayout headerRecentlyPlayed = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (headerRecentlyPlayed == null) {
        break missingId;
      }

      id = R.id.headerYouMightLike;
      RelativeLayout headerYouMightLike = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (headerYouMightLike == null) {
        break missingId;
      }

      id = R.id.musicEmptyState;
      LinearLayout musicEmptyState = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (musicEmptyState == null) {
        break missingId;
      }

      id = R.id.musicLoadMoreProgress;
      ProgressBar musicLoadMoreProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (musicLoadMoreProgress == null) {
        break missingId;
      }

      id = R.id.musicLoading;
      ProgressBar musicLoading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (musicLoading == null) {
        break missingId;
      }

      id = R.id.musicNestedScroll;
      NestedScrollView musicNestedScroll = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (musicNestedScroll == null) {
        break missingId;
      }

      id = R.id.musicResultsList;
      RecyclerView musicResultsList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (musicResultsList == null) {
        break missingId;
      }

      id = R.id.musicSearchBar;
      LinearLayout musicSearchBar = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (musicSearchBar == null) {
        break missingId;
      }

      id = R.id.musicSearchBtn;
      FrameLayout musicSearchBtn = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (musicSearchBtn == null) {
        break missingId;
      }

      id = R.id.musicSearchCloseBtn;
      ImageView musicSearchCloseBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (musicSearchCloseBtn == null) {
        break missingId;
      }

      id = R.id.musicSearchInput;
      EditText musicSearchInput = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (musicSearchInput == null) {
        break missingId;
      }

      id = R.id.musicSwipeRefresh;
      SwipeRefreshLayout musicSwipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (musicSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.musicTopBar;
      RelativeLayout musicTopBar = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (musicTopBar == null) {
        break missingId;
      }

      id = R.id.rvMusicGenres;
      RecyclerView rvMusicGenres = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvMusicGenres == null) {
        break missingId;
      }

      id = R.id.rvRecentlyPlayed;
      RecyclerView rvRecentlyPlayed = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvRecentlyPlayed == null) {
        break missingId;
      }

      id = R.id.tvRecentlyPlayedTitle;
      TextView tvRecentlyPlayedTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRecentlyPlayedTitle == null) {
        break missingId;
      }

      id = R.id.tvYouMightLikeTitle;
      TextView tvYouMightLikeTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvYouMightLikeTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null; the root itself must be a
      // LinearLayout or this cast throws ClassCastException.
      return new FragmentMusicBinding((LinearLayout) rootView, btnMenuGrid, headerRecentlyPlayed,
          headerYouMightLike, musicEmptyState, musicLoadMoreProgress, musicLoading,
          musicNestedScroll, musicResultsList, musicSearchBar, musicSearchBtn, musicSearchCloseBtn,
          musicSearchInput, musicSwipeRefresh, musicTopBar, rvMusicGenres, rvRecentlyPlayed,
          tvRecentlyPlayedTitle, tvYouMightLikeTitle);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form, so the
    // message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends here as an unchecked exception for the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
