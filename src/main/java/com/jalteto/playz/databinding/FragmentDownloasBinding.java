/*
 * Binds the fragment_downloas layout, with its FrameLayout root, BlurView, RecyclerView and
 * TextView, into a holder whose fields are final. inflate builds the tree and hands the root to
 * bind. bind resolves the three children in a fixed order and returns the holder only if all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


public final class FragmentDownloasBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlurView downloadBlur1;

  @NonNull
  public final RecyclerView downloadRec1;

  @NonNull
  public final TextView noDown;

  private FragmentDownloasBinding(@NonNull FrameLayout rootView,
      @NonNull BlurView downloadBlur1, @NonNull RecyclerView downloadRec1,
      @NonNull TextView noDown) {
    this.rootView = rootView;
    this.downloadBlur1 = downloadBlur1;
    this.downloadRec1 = downloadRec1;
    this.noDown = noDown;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloasBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is joined below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_downloas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloasBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Lookups run in the order downloadBlur1, downloadRec1, noDown, and the first null one ends
    // the block.
    missingId: {
      id = R.id.downloadBlur1;
      BlurView downloadBlur1 = ViewFinder.findView(id, rootView);
      if (downloadBlur1 == null) {
        break missingId;
      }

      id = R.id.downloadRec1;
      RecyclerView downloadRec1 = ViewFinder.findView(id, rootView);
      if (downloadRec1 == null) {
        break missingId;
      }

      id = R.id.noDown;
      TextView noDown = ViewFinder.findView(id, rootView);
      if (noDown == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentDownloasBinding((FrameLayout) rootView, downloadBlur1, downloadRec1,
          noDown);
    }
    // Example: a layout lacking noDown passes the first two lookups, leaves id at R.id.noDown, and
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
