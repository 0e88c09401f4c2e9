/*
 * Wraps the companion remote screen's layout and holds a typed reference to each of its required
 * views. The two inflate overloads build the tree from R.layout.activity_companion_remote and pass
 * its root to bind. bind looks up every view by id under that root, checks each for null, and only
 * then calls the private constructor. A finished instance therefore has a non-null value in every
 * field, so callers can use the public fields without further lookups. If any view is absent,
 * binding stops with a NullPointerException that names the missing resource.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ActivityCompanionRemoteBinding {
  /**
   * Kept private and typed as ScrollView. bind casts the root it receives to ScrollView, so any
   * other root type cannot produce an instance.
   */
  private final ScrollView rootView;

  public final ImageView btnChDown;

  public final ImageView btnChUp;

  public final FrameLayout btnRemoteBack;

  public final View btnRemoteCenterRing;

  public final ImageView btnRemoteDown;

  public final FrameLayout btnRemoteHome;

  public final ImageView btnRemoteLeft;

  public final ImageView btnRemoteMenu;

  public final TextView btnRemoteOk;

  public final FrameLayout btnRemotePower;

  public final ImageView btnRemoteRight;

  public final FrameLayout btnRemoteSettings;

  public final ImageView btnRemoteUp;

  public final ImageView btnRemoteVolDown;

  public final TextView btnRemoteVolUp;

  public final LinearLayout btnTvPicker;

  public final TextView btnVolDown2;

  public final ImageView ivTvDevice;

  public final FrameLayout layoutDpadDisc;

  public final LinearLayout layoutNavButtons;

  public final LinearLayout layoutTopTitle;

  public final FrameLayout layoutTrackpadContainer;

  public final LinearLayout pillChannel;

  public final LinearLayout pillVolume;

  public final TextView tvConnectedDeviceId;

  public final View viewTrackpadGradientRing;

  /**
   * Only bind calls this constructor, and it does so after every lookup has passed its null check.
   * It simply stores each argument in the field of the same name.
   */
  private ActivityCompanionRemoteBinding(ScrollView rootView, ImageView btnChDown,
      ImageView btnChUp, FrameLayout btnRemoteBack,
      View btnRemoteCenterRing, ImageView btnRemoteDown,
      FrameLayout btnRemoteHome, ImageView btnRemoteLeft,
      ImageView btnRemoteMenu, TextView btnRemoteOk,
      FrameLayout btnRemotePower, ImageView btnRemoteRight,
      FrameLayout btnRemoteSettings, ImageView btnRemoteUp,
      ImageView btnRemoteVolDown, TextView btnRemoteVolUp,
      LinearLayout btnTvPicker, TextView btnVolDown2,
      ImageView ivTvDevice, FrameLayout layoutDpadDisc,
      LinearLayout layoutNavButtons, LinearLayout layoutTopTitle,
      FrameLayout layoutTrackpadContainer, LinearLayout pillChannel,
      LinearLayout pillVolume, TextView tvConnectedDeviceId,
      View viewTrackpadGradientRing) {
    this.rootView = rootView;
    this.btnChDown = btnChDown;
    this.btnChUp = btnChUp;
    this.btnRemoteBack = btnRemoteBack;
    this.btnRemoteCenterRing = btnRemoteCenterRing;
    this.btnRemoteDown = btnRemoteDown;
    this.btnRemoteHome = btnRemoteHome;
    this.btnRemoteLeft = btnRemoteLeft;
    this.btnRemoteMenu = btnRemoteMenu;
    this.btnRemoteOk = btnRemoteOk;
    this.btnRemotePower = btnRemotePower;
    this.btnRemoteRight = btnRemoteRight;
    this.btnRemoteSettings = btnRemoteSettings;
    this.btnRemoteUp = btnRemoteUp;
    this.btnRemoteVolDown = btnRemoteVolDown;
    this.btnRemoteVolUp = btnRemoteVolUp;
    this.btnTvPicker = btnTvPicker;
    this.btnVolDown2 = btnVolDown2;
    this.ivTvDevice = ivTvDevice;
    this.layoutDpadDisc = layoutDpadDisc;
    this.layoutNavButtons = layoutNavButtons;
    this.layoutTopTitle = layoutTopTitle;
    this.layoutTrackpadContainer = layoutTrackpadContainer;
    this.pillChannel = pillChannel;
    this.pillVolume = pillVolume;
    this.tvConnectedDeviceId = tvConnectedDeviceId;
    this.viewTrackpadGradientRing = viewTrackpadGradientRing;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ScrollView rather than plain
   * View.
   */
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The other overload only touches parent when attachToParent is
   * true, so the null is safe here and the tree comes back detached.
   */
  public static ActivityCompanionRemoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCompanionRemoteBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, and attaching is done by hand below. The
    // parent, if given, still informs how the root is inflated. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_companion_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Looks up the views one at a time in a fixed order and stops at the first one that is missing.
   * No instance is created unless all of them are found.
   */
  public static ActivityCompanionRemoteBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message below needs.
    int id;
    // Every null check breaks out of this block. The success path returns from inside it, so
    // reaching the code after the block always means a view was missing.
    missingId: {
      id = R.id.btnChDown;
      // Each result is cast to the type of its field. A view that has the right id but the wrong
      // class fails here with a ClassCastException, not the NullPointerException below.
      ImageView btnChDown = (ImageView) ViewFinder.find(id, rootView);
      if (btnChDown == null) {
        break missingId;
      }

      id = R.id.btnChUp;
      ImageView btnChUp = (ImageView) ViewFinder.find(id, rootView);
      if (btnChUp == null) {
        break missingId;
      }

      id = R.id.btnRemoteBack;
      FrameLayout btnRemoteBack = (FrameLayout) ViewFinder.find(id, rootView);
      if (btnRemoteBack == null) {
        break missingId;
      }

      id = R.id.btnRemoteCenterRing;
      // This lookup is not cast, because the field is a plain View.
      View btnRemoteCenterRing = ViewFinder.find(id, rootView);
      if (btnRemoteCenterRing == null) {
        break missingId;
      }

      id = R.id.btnRemoteDown;
      ImageView btnRemoteDown = (ImageView) ViewFinder.find(id, rootView);
      if (btnRemoteDown == null) {
        break missingId;
      }

      id = R.id.btnRemoteHome;
      FrameLayout btnRemoteHome = (FrameLayout) ViewFinder.find(id, rootView);
      if (btnRemoteHome == null) {
        break missingId;
      }

      id = R.id.btnRemoteLeft;
      ImageView btnRemoteLeft = (ImageView) ViewFinder.find(id, rootView);
      if (btnRemoteLeft == null) {
        break missingId;
      }

      id = R.id.btnRemoteMenu;
      ImageView btnRemoteMenu = (ImageView) ViewFinder.find(id, rootView);
      if (btnRemoteMenu == null) {
        break missingId;
      }

      id = R.id.btnRemoteOk;
      TextView btnRemoteOk = (TextView) ViewFinder.find(id, rootView);
      if (btnRemoteOk == null) {
        break missingId;
      }

      id = R.id.btnRemotePower;
      FrameLayout btnRemotePower = (FrameLayout) ViewFinder.find(id, rootView);
      if (btnRemotePower == null) {
        break missingId;
      }

      id = R.id.btnRemoteRight;
      ImageView btnRemoteRight = (ImageView) ViewFinder.find(id, rootView);
      if (btnRemoteRight == null) {
        break missingId;
      }

      id = R.id.btnRemoteSettings;
      FrameLayout btnRemoteSettings = (FrameLayout) ViewFinder.find(id, rootView);
      if (btnRemoteSettings == null) {
        break missingId;
      }

      id = R.id.btnRemoteUp;
      ImageView btnRemoteUp = (ImageView) ViewFinder.find(id, rootView);
      if (btnRemoteUp == null) {
        break missingId;
      }

      id = R.id.btnRemoteVolDown;
      ImageView btnRemoteVolDown = (ImageView) ViewFinder.find(id, rootView);
      if (btnRemoteVolDown == null) {
        break missingId;
      }

      id = R.id.btnRemoteVolUp;
      TextView btnRemoteVolUp = (TextView) ViewFinder.find(id, rootView);
      if (btnRemoteVolUp == null) {
        break missingId;
      }

      id = R.id.btnTvPicker;
      LinearLayout btnTvPicker = (LinearLayout) ViewFinder.find(id, rootView);
      if (btnTvPicker == null) {
        break missingId;
      }

      id = R.id.btnVolDown2;
      TextView btnVolDown2 = (TextView) ViewFinder.find(id, rootView);
      if (btnVolDown2 == null) {
        break missingId;
      }

      id = R.id.ivTvDevice;
      ImageView ivTvDevice = (ImageView) ViewFinder.find(id, rootView);
      if (ivTvDevice == null) {
        break missingId;
      }

      id = R.id.layoutDpadDisc;
      FrameLayout layoutDpadDisc = (FrameLayout) ViewFinder.find(id, rootView);
      if (layoutDpadDisc == null) {
        break missingId;
      }

      id = R.id.layoutNavButtons;
      LinearLayout layoutNavButtons = (LinearLayout) ViewFinder.find(id, rootView);
      if (layoutNavButtons == null) {
        break missingId;
      }

      id = R.id.layoutTopTitle;
      LinearLayout layoutTopTitle = (LinearLayout) ViewFinder.find(id, rootView);
      if (layoutTopTitle == null) {
        break missingId;
      }

      id = R.id.layoutTrackpadContainer;
      FrameLayout layoutTrackpadContainer = (FrameLayout) ViewFinder.find(id, rootView);
      if (layoutTrackpadContainer == null) {
        break missingId;
      }

      id = R.id.pillChannel;
      LinearLayout pillChannel = (LinearLayout) ViewFinder.find(id, rootView);
      if (pillChannel == null) {
        break missingId;
      }

      id = R.id.pillVolume;
      LinearLayout pillVolume = (LinearLayout) ViewFinder.find(id, rootView);
      if (pillVolume == null) {
        break missingId;
      }

      id = R.id.tvConnectedDeviceId;
      TextView tvConnectedDeviceId = (TextView) ViewFinder.find(id, rootView);
      if (tvConnectedDeviceId == null) {
        break missingId;
      }

      id = R.id.viewTrackpadGradientRing;
      // Like btnRemoteCenterRing, this view is kept as a plain View, so any class with this id is
      // accepted.
      View viewTrackpadGradientRing = ViewFinder.find(id, rootView);
      if (viewTrackpadGradientRing == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found. A root that is not a ScrollView
      // fails with a ClassCastException at this point, even when every child exists.
      return new ActivityCompanionRemoteBinding((ScrollView) rootView, btnChDown, btnChUp,
          btnRemoteBack, btnRemoteCenterRing, btnRemoteDown, btnRemoteHome, btnRemoteLeft,
          btnRemoteMenu, btnRemoteOk, btnRemotePower, btnRemoteRight, btnRemoteSettings,
          btnRemoteUp, btnRemoteVolDown, btnRemoteVolUp, btnTvPicker, btnVolDown2, ivTvDevice,
          layoutDpadDisc, layoutNavButtons, layoutTopTitle, layoutTrackpadContainer, pillChannel,
          pillVolume, tvConnectedDeviceId, viewTrackpadGradientRing);
    }
    // Turns the numeric id into its resource name. For example, if btnRemoteOk is the first view
    // missing, id still holds R.id.btnRemoteOk, and the message ends with that id's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
