/*
 * Binds the profile dialog layout, a LinearLayout root, to eleven final fields: three badge
 * TextViews, three profile CardViews, a back ImageView, a switch container, a QR ImageView, a
 * SwitchCompat and a device id TextView. Either inflate overload inflates
 * R.layout.profile_dialog_layout_1 and passes the root to bind. bind searches for the ids in a
 * fixed order and either builds the instance through the private constructor or throws with the
 * name of the first missing id. The instance holds no state beyond these view references, which
 * are set once.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class ProfileDialogLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badgeProfileGuest;

  @NonNull
  public final TextView badgeProfileKids;

  @NonNull
  public final TextView badgeProfileMe;

  @NonNull
  public final CardView cardProfileGuest;

  @NonNull
  public final CardView cardProfileKids;

  @NonNull
  public final CardView cardProfileMe;

  @NonNull
  public final ImageView dialogBackBtn;

  @NonNull
  public final LinearLayout layoutMatureSwitch;

  @NonNull
  public final ImageView profileQrView;

  /**
   * Typed as the appcompat SwitchCompat, not the platform Switch, so the layout must use that
   * class or a subclass under this id.
   */
  @NonNull
  public final SwitchCompat switchMatureContent;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Private and reached only from bind, after every one of the eleven lookups returned non-null.
   */
  private ProfileDialogLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeProfileGuest, @NonNull TextView badgeProfileKids,
      @NonNull TextView badgeProfileMe, @NonNull CardView cardProfileGuest,
      @NonNull CardView cardProfileKids, @NonNull CardView cardProfileMe,
      @NonNull ImageView dialogBackBtn, @NonNull LinearLayout layoutMatureSwitch,
      @NonNull ImageView profileQrView, @NonNull SwitchCompat switchMatureContent,
      @NonNull TextView tvDeviceId) {
    this.rootView = rootView;
    this.badgeProfileGuest = badgeProfileGuest;
    this.badgeProfileKids = badgeProfileKids;
    this.badgeProfileMe = badgeProfileMe;
    this.cardProfileGuest = cardProfileGuest;
    this.cardProfileKids = cardProfileKids;
    this.cardProfileMe = cardProfileMe;
    this.dialogBackBtn = dialogBackBtn;
    this.layoutMatureSwitch = layoutMatureSwitch;
    this.profileQrView = profileQrView;
    this.switchMatureContent = switchMatureContent;
    this.tvDeviceId = tvDeviceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDialogLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attaching is then done by hand so the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.profile_dialog_layout_1, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout whose subtree holds these ids; a root of another class fails at the
   * cast in the return.
   */
  @NonNull
  public static ProfileDialogLayout1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw after it; id then names the
    // view that was missing.
    missingId: {
      // The badges are searched first, so if badgeProfileKids alone is absent the error names it
      // and none of the cards, the switch or tvDeviceId are searched.
      id = R.id.badgeProfileGuest;
      TextView badgeProfileGuest = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (badgeProfileGuest == null) {
        break missingId;
      }

      id = R.id.badgeProfileKids;
      TextView badgeProfileKids = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (badgeProfileKids == null) {
        break missingId;
      }

      id = R.id.badgeProfileMe;
      TextView badgeProfileMe = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (badgeProfileMe == null) {
        break missingId;
      }

      id = R.id.cardProfileGuest;
      CardView cardProfileGuest = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardProfileGuest == null) {
        break missingId;
      }

      id = R.id.cardProfileKids;
      CardView cardProfileKids = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardProfileKids == null) {
        break missingId;
      }

      id = R.id.cardProfileMe;
      CardView cardProfileMe = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardProfileMe == null) {
        break missingId;
      }

      // Shares its id constant with NotificationDialogLayout1Binding, which is harmless here
      // because the search runs only under this root.
      id = R.id.dialogBackBtn;
      ImageView dialogBackBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (dialogBackBtn == null) {
        break missingId;
      }

      id = R.id.layoutMatureSwitch;
      LinearLayout layoutMatureSwitch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMatureSwitch == null) {
        break missingId;
      }

      id = R.id.profileQrView;
      ImageView profileQrView = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (profileQrView == null) {
        break missingId;
      }

      id = R.id.switchMatureContent;
      // The cast runs before the null check, so a platform Switch under this id raises
      // ClassCastException rather than the missing-view error.
      SwitchCompat switchMatureContent = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (switchMatureContent == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      TextView tvDeviceId = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type.
      return new ProfileDialogLayout1Binding((LinearLayout) rootView, badgeProfileGuest,
          badgeProfileKids, badgeProfileMe, cardProfileGuest, cardProfileKids, cardProfileMe,
          dialogBackBtn, layoutMatureSwitch, profileQrView, switchMatureContent, tvDeviceId);
    }
    // getResourceName gives a name of the form package:type/entry, which keeps the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
