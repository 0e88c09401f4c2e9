/*
 * Wraps the actress_profile_items_layout layout: a LinearLayout root holding a name TextView and
 * an ImageView. inflate inflates the layout and passes the root to bind. bind checks actorName and
 * then actorProfile; only when both are present does it build the binding. Otherwise it throws for
 * the first one missing.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;


public final class ActressProfileItemsLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actorName;

  @NonNull
  public final ImageView actorProfile;

  /**
   * Private, so an instance exists only after bind has confirmed that both child views are
   * non-null.
   */
  private ActressProfileItemsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actorName, @NonNull ImageView actorProfile) {
    this.rootView = rootView;
    this.actorName = actorName;
    this.actorProfile = actorProfile;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActressProfileItemsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActressProfileItemsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflated root, not the parent, comes back; attaching happens
    // separately, and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.actress_profile_items_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActressProfileItemsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If actorName is missing, bind exits here with its id and never looks up actorProfile.
    missingId: {
      id = R.id.actorName;
      TextView actorName = ViewFinder.find(id, rootView);
      if (actorName == null) {
        break missingId;
      }

      id = R.id.actorProfile;
      ImageView actorProfile = ViewFinder.find(id, rootView);
      if (actorProfile == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout causes a
      // ClassCastException, not the missing-view exception.
      return new ActressProfileItemsLayoutBinding((LinearLayout) rootView, actorName, actorProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
