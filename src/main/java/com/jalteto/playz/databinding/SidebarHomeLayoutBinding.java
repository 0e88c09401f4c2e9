/*
 * Gives typed access to sidebar_home_layout, a LinearLayout root holding four LinearLayout button
 * containers, a ClockView and a time label. bind resolves those six children by id in the order of
 * its lookups. If one is absent, it throws a NullPointerException naming that id; otherwise it
 * returns a binding holding all of them. Both inflate overloads create the view tree and delegate
 * to bind.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;
import com.jalteto.playz.clockview.ClockView;


public final class SidebarHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allAppBtnHome;

  @NonNull
  public final LinearLayout appStoreBtnHome;

  @NonNull
  public final ClockView clock;

  @NonNull
  public final LinearLayout fileBtnHome;

  @NonNull
  public final TextView time1;

  @NonNull
  public final LinearLayout youtubeBtnHome;

  private SidebarHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allAppBtnHome, @NonNull LinearLayout appStoreBtnHome,
      @NonNull ClockView clock, @NonNull LinearLayout fileBtnHome, @NonNull TextView time1,
      @NonNull LinearLayout youtubeBtnHome) {
    this.rootView = rootView;
    this.allAppBtnHome = allAppBtnHome;
    this.appStoreBtnHome = appStoreBtnHome;
    this.clock = clock;
    this.fileBtnHome = fileBtnHome;
    this.time1 = time1;
    this.youtubeBtnHome = youtubeBtnHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching happens once, through addView,
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.sidebar_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to the failed id. For example, if clock
    // and time1 are both missing, the break happens while id is R.id.clock, so only clock is named
    // and time1 is never checked.
    missingId: {
      id = R.id.allAppBtnHome;
      LinearLayout allAppBtnHome = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (allAppBtnHome == null) {
        break missingId;
      }

      id = R.id.appStoreBtnHome;
      LinearLayout appStoreBtnHome = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (appStoreBtnHome == null) {
        break missingId;
      }

      id = R.id.clock;
      // A view with this id that is not a ClockView fails the cast with ClassCastException instead
      // of producing the missing-view message.
      ClockView clock = (ClockView) ViewFinder.findChildViewById(id, rootView);
      if (clock == null) {
        break missingId;
      }

      id = R.id.fileBtnHome;
      LinearLayout fileBtnHome = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (fileBtnHome == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.youtubeBtnHome;
      LinearLayout youtubeBtnHome = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (youtubeBtnHome == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException even
      // after every child was found.
      return new SidebarHomeLayoutBinding((LinearLayout) rootView, allAppBtnHome, appStoreBtnHome,
          clock, fileBtnHome, time1, youtubeBtnHome);
    }
    // The message carries the full resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
