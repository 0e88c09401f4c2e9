/*
 * Binds the movie search dialog layout: an EditText for the query, two ImageViews, a RecyclerView,
 * a ProgressBar and a hint LinearLayout with a TextView inside a LinearLayout root. inflate builds
 * R.layout.dialog_search_movies and hands it to bind. bind looks up each child by id and throws
 * NullPointerException naming the first one missing. Unlike the other children, searchMoviesRoot
 * is not looked up; bind fills it with the root view itself. The binding therefore gives two
 * routes to the same LinearLayout.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class DialogSearchMoviesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClearSearch;

  @NonNull
  public final ImageView btnSearchClose;

  @NonNull
  public final EditText etSearchQuery;

  @NonNull
  public final LinearLayout layoutSearchHint;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final ProgressBar searchLoading;

  /**
   * The same object that getRoot() returns, because bind fills it from rootView rather than from
   * an id lookup.
   */
  @NonNull
  public final LinearLayout searchMoviesRoot;

  @NonNull
  public final TextView tvSearchHintMsg;

  /**
   * Private, so bind is the only creator. searchMoviesRoot and rootView receive the same
   * reference.
   */
  private DialogSearchMoviesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearSearch, @NonNull ImageView btnSearchClose,
      @NonNull EditText etSearchQuery, @NonNull LinearLayout layoutSearchHint,
      @NonNull RecyclerView rvSearchResults, @NonNull ProgressBar searchLoading,
      @NonNull LinearLayout searchMoviesRoot, @NonNull TextView tvSearchHintMsg) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.btnSearchClose = btnSearchClose;
    this.etSearchQuery = etSearchQuery;
    this.layoutSearchHint = layoutSearchHint;
    this.rvSearchResults = rvSearchResults;
    this.searchLoading = searchLoading;
    this.searchMoviesRoot = searchMoviesRoot;
    this.tvSearchHintMsg = tvSearchHintMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the new root. When attachToParent is true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.dialog_search_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of id name, so if both btnClearSearch and
   * tvSearchHintMsg are missing, only btnClearSearch is reported.
   */
  @NonNull
  public static DialogSearchMoviesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the one to report.
    int id;
    missingId: {
      id = R.id.btnClearSearch;
      ImageView btnClearSearch = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchClose;
      ImageView btnSearchClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnSearchClose == null) {
        break missingId;
      }

      id = R.id.etSearchQuery;
      EditText etSearchQuery = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etSearchQuery == null) {
        break missingId;
      }

      id = R.id.layoutSearchHint;
      LinearLayout layoutSearchHint = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutSearchHint == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.searchLoading;
      ProgressBar searchLoading = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (searchLoading == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because rootView is already the view. id is
      // not updated, but the next step sets it before anything can fail.
      LinearLayout searchMoviesRoot = (LinearLayout) rootView;

      id = R.id.tvSearchHintMsg;
      TextView tvSearchHintMsg = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSearchHintMsg == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once above for searchMoviesRoot. A
      // root that is not a LinearLayout throws ClassCastException at the earlier cast, before
      // tvSearchHintMsg is looked up.
      return new DialogSearchMoviesBinding((LinearLayout) rootView, btnClearSearch, btnSearchClose,
          etSearchQuery, layoutSearchHint, rvSearchResults, searchLoading, searchMoviesRoot,
          tvSearchHintMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
