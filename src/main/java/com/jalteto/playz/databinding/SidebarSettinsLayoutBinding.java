/*
 * Gives typed access to sidebar_settins_layout: a LinearLayout root with one Button and six
 * CardViews named wall1x through wall6x. bind runs seven lookups in a fixed order. The first one
 * that returns null ends the process with an exception naming that id; if all succeed, bind builds
 * the binding. The inflate overloads create the view tree and delegate to bind.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class SidebarSettinsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkUpdateButton;

  @NonNull
  public final CardView wall1x;

  @NonNull
  public final CardView wall2x;

  @NonNull
  public final CardView wall3x;

  @NonNull
  public final CardView wall4x;

  @NonNull
  public final CardView wall5x;

  @NonNull
  public final CardView wall6x;

  private SidebarSettinsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkUpdateButton, @NonNull CardView wall1x, @NonNull CardView wall2x,
      @NonNull CardView wall3x, @NonNull CardView wall4x, @NonNull CardView wall5x,
      @NonNull CardView wall6x) {
    this.rootView = rootView;
    this.checkUpdateButton = checkUpdateButton;
    this.wall1x = wall1x;
    this.wall2x = wall2x;
    this.wall3x = wall3x;
    this.wall4x = wall4x;
    this.wall5x = wall5x;
    this.wall6x = wall6x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarSettinsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarSettinsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The explicit addView is the single attach,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.sidebar_settins_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarSettinsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup jump past the constructor to the throw, with id left
    // at the failed id. For example, if wall4x is missing, checkUpdateButton and wall1x to wall3x
    // are found, id is R.id.wall4x at the break, and wall5x and wall6x are never looked up.
    missingId: {
      id = R.id.checkUpdateButton;
      // A view with this id that is not a Button fails the cast with ClassCastException rather
      // than with the missing-view message.
      Button checkUpdateButton = (Button) ViewFinder.findChildViewById(id, rootView);
      if (checkUpdateButton == null) {
        break missingId;
      }

      id = R.id.wall1x;
      CardView wall1x = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (wall1x == null) {
        break missingId;
      }

      id = R.id.wall2x;
      CardView wall2x = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (wall2x == null) {
        break missingId;
      }

      id = R.id.wall3x;
      CardView wall3x = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (wall3x == null) {
        break missingId;
      }

      id = R.id.wall4x;
      CardView wall4x = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (wall4x == null) {
        break missingId;
      }

      id = R.id.wall5x;
      CardView wall5x = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (wall5x == null) {
        break missingId;
      }

      id = R.id.wall6x;
      CardView wall6x = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (wall6x == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of another type throws
      // ClassCastException.
      return new SidebarSettinsLayoutBinding((LinearLayout) rootView, checkUpdateButton, wall1x,
          wall2x, wall3x, wall4x, wall5x, wall6x);
    }
    // The message reports the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
