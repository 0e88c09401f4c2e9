/*
 * Binds the dialog_companion_remote layout: a ScrollView root with twenty children of mixed widget
 * types, named for direction keys, channel and volume controls, profile choices, a disconnect
 * button and a device-id label. bind looks up each of the twenty ids in a fixed sequence and
 * returns only when all are found; otherwise it throws with the name of the first missing id. Both
 * inflate overloads funnel into bind, and the private constructor just stores the references bind
 * has checked.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;


public final class DialogCompanionRemoteBinding {
  /**
   * Must be a ScrollView, because bind's final cast requires it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field types here mix ImageView, ImageButton, TextView, LinearLayout, Button and View. Each
   * must match the class of the layout element with that id, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView btnChDown;

  @NonNull
  public final ImageView btnChUp;

  @NonNull
  public final ImageView btnCloseRemote;

  @NonNull
  public final Button btnDisconnectTv;

  @NonNull
  public final TextView btnProfileGuest;

  @NonNull
  public final TextView btnProfileKids;

  @NonNull
  public final TextView btnProfileMe;

  /**
   * A plain View. bind stores the lookup result without a cast, so any widget class in the layout
   * is accepted for this id.
   */
  @NonNull
  public final View btnRemoteBack;

  @NonNull
  public final ImageButton btnRemoteDown;

  @NonNull
  public final ImageButton btnRemoteLeft;

  @NonNull
  public final ImageView btnRemoteMenu;

  /**
   * A TextView, while the four direction controls around it are ImageButtons.
   */
  @NonNull
  public final TextView btnRemoteOk;

  @NonNull
  public final LinearLayout btnRemotePlayPause;

  @NonNull
  public final LinearLayout btnRemotePower;

  @NonNull
  public final ImageButton btnRemoteRight;

  @NonNull
  public final ImageButton btnRemoteUp;

  @NonNull
  public final ImageView btnRemoteVolDown;

  /**
   * Volume up is a TextView while btnRemoteVolDown is an ImageView, so a type change in the layout
   * needs the matching field and cast changed too.
   */
  @NonNull
  public final TextView btnRemoteVolUp;

  /**
   * A separate id from btnRemoteVolDown; both must exist in the layout, or bind throws.
   */
  @NonNull
  public final TextView btnVolDown2;

  @NonNull
  public final TextView tvConnectedDeviceId;

  /**
   * Twenty-one parameters in field order, which bind passes positionally. Swapping two same-typed
   * arguments, for example btnRemoteDown and btnRemoteLeft, would compile and silently wire the
   * wrong views.
   */
  private DialogCompanionRemoteBinding(@NonNull ScrollView rootView, @NonNull ImageView btnChDown,
      @NonNull ImageView btnChUp, @NonNull ImageView btnCloseRemote,
      @NonNull Button btnDisconnectTv, @NonNull TextView btnProfileGuest,
      @NonNull TextView btnProfileKids, @NonNull TextView btnProfileMe, @NonNull View btnRemoteBack,
      @NonNull ImageButton btnRemoteDown, @NonNull ImageButton btnRemoteLeft,
      @NonNull ImageView btnRemoteMenu, @NonNull TextView btnRemoteOk,
      @NonNull LinearLayout btnRemotePlayPause, @NonNull LinearLayout btnRemotePower,
      @NonNull ImageButton btnRemoteRight, @NonNull ImageButton btnRemoteUp,
      @NonNull ImageView btnRemoteVolDown, @NonNull TextView btnRemoteVolUp,
      @NonNull TextView btnVolDown2, @NonNull TextView tvConnectedDeviceId) {
    this.rootView = rootView;
    this.btnChDown = btnChDown;
    this.btnChUp = btnChUp;
    this.btnCloseRemote = btnCloseRemote;
    this.btnDisconnectTv = btnDisconnectTv;
    this.btnProfileGuest = btnProfileGuest;
    this.btnProfileKids = btnProfileKids;
    this.btnProfileMe = btnProfileMe;
    this.btnRemoteBack = btnRemoteBack;
    this.btnRemoteDown = btnRemoteDown;
    this.btnRemoteLeft = btnRemoteLeft;
    this.btnRemoteMenu = btnRemoteMenu;
    this.btnRemoteOk = btnRemoteOk;
    this.btnRemotePlayPause = btnRemotePlayPause;
    this.btnRemotePower = btnRemotePower;
    this.btnRemoteRight = btnRemoteRight;
    this.btnRemoteUp = btnRemoteUp;
    this.btnRemoteVolDown = btnRemoteVolDown;
    this.btnRemoteVolUp = btnRemoteVolUp;
    this.btnVolDown2 = btnVolDown2;
    this.tvConnectedDeviceId = tvConnectedDeviceId;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller attaches getRoot itself.
   */
  @NonNull
  public static DialogCompanionRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompanionRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only provides layout params, and attaching follows via
    // addView when requested.
    View root = inflater.inflate(R.layout.dialog_companion_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty ids, each tried only after all earlier ones succeed. A missing tvConnectedDeviceId is
   * therefore reported only after nineteen successful lookups, and earlier gaps hide later ones.
   */
  @NonNull
  public static DialogCompanionRemoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnChDown;
      ImageView btnChDown = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnChDown == null) {
        break missingId;
      }

      id = R.id.btnChUp;
      ImageView btnChUp = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnChUp == null) {
        break missingId;
      }

      id = R.id.btnCloseRemote;
      ImageView btnCloseRemote = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnCloseRemote == null) {
        break missingId;
      }

      id = R.id.btnDisconnectTv;
      Button btnDisconnectTv = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnDisconnectTv == null) {
        break missingId;
      }

      id = R.id.btnProfileGuest;
      TextView btnProfileGuest = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnProfileGuest == null) {
        break missingId;
      }

      id = R.id.btnProfileKids;
      TextView btnProfileKids = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnProfileKids == null) {
        break missingId;
      }

      id = R.id.btnProfileMe;
      TextView btnProfileMe = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnProfileMe == null) {
        break missingId;
      }

      id = R.id.btnRemoteBack;
      // No cast here, matching the View-typed field.
      View btnRemoteBack = ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteBack == null) {
        break missingId;
      }

      id = R.id.btnRemoteDown;
      ImageButton btnRemoteDown = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteDown == null) {
        break missingId;
      }

      id = R.id.btnRemoteLeft;
      ImageButton btnRemoteLeft = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteLeft == null) {
        break missingId;
      }

      id = R.id.btnRemoteMenu;
      ImageView btnRemoteMenu = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteMenu == null) {
        break missingId;
      }

      id = R.id.btnRemoteOk;
      TextView btnRemoteOk = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteOk == null) {
        break missingId;
      }

      id = R.id.btnRemotePlayPause;
      LinearLayout btnRemotePlayPause = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnRemotePlayPause == null) {
        break missingId;
      }

      id = R.id.btnRemotePower;
      LinearLayout btnRemotePower = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnRemotePower == null) {
        break missingId;
      }

      id = R.id.btnRemoteRight;
      ImageButton btnRemoteRight = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteRight == null) {
        break missingId;
      }

      id = R.id.btnRemoteUp;
      ImageButton btnRemoteUp = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteUp == null) {
        break missingId;
      }

      id = R.id.btnRemoteVolDown;
      ImageView btnRemoteVolDown = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteVolDown == null) {
        break missingId;
      }

      id = R.id.btnRemoteVolUp;
      TextView btnRemoteVolUp = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnRemoteVolUp == null) {
        break missingId;
      }

      id = R.id.btnVolDown2;
      TextView btnVolDown2 = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnVolDown2 == null) {
        break missingId;
      }

      id = R.id.tvConnectedDeviceId;
      TextView tvConnectedDeviceId = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvConnectedDeviceId == null) {
        break missingId;
      }

      // The root cast requires a ScrollView, and the argument order must mirror the constructor's
      // parameter list.
      return new DialogCompanionRemoteBinding((ScrollView) rootView, btnChDown, btnChUp,
          btnCloseRemote, btnDisconnectTv, btnProfileGuest, btnProfileKids, btnProfileMe,
          btnRemoteBack, btnRemoteDown, btnRemoteLeft, btnRemoteMenu, btnRemoteOk,
          btnRemotePlayPause, btnRemotePower, btnRemoteRight, btnRemoteUp, btnRemoteVolDown,
          btnRemoteVolUp, btnVolDown2, tvConnectedDeviceId);
    }
    // Names the first missing id, for example com.jalteto.playz:id/btnRemoteOk when that lookup
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
