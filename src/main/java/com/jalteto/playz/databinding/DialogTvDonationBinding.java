/*
 * Binds the dialog_tv_donation layout to typed fields for three buttons, a QR image and the root
 * layout. Inflation always ends in bind, which looks up each child by id and throws on the first
 * missing one, so every field of a returned binding is set.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class DialogTvDonationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDonationClose;

  @NonNull
  public final Button btnDontShowToday;

  @NonNull
  public final Button btnDontShowWeek;

  /**
   * Refers to the same LinearLayout object as rootView, because bind takes it from the root
   * instead of from a lookup.
   */
  @NonNull
  public final LinearLayout dialogDonationRoot;

  @NonNull
  public final ImageView ivDonationQr;

  private DialogTvDonationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDonationClose, @NonNull Button btnDontShowToday,
      @NonNull Button btnDontShowWeek, @NonNull LinearLayout dialogDonationRoot,
      @NonNull ImageView ivDonationQr) {
    this.rootView = rootView;
    this.btnDonationClose = btnDonationClose;
    this.btnDontShowToday = btnDontShowToday;
    this.btnDontShowWeek = btnDontShowWeek;
    this.dialogDonationRoot = dialogDonationRoot;
    this.ivDonationQr = ivDonationQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tv_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvDonationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnDonationClose;
      Button btnDonationClose = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnDonationClose == null) {
        break missingId;
      }

      id = R.id.btnDontShowToday;
      Button btnDontShowToday = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnDontShowToday == null) {
        break missingId;
      }

      id = R.id.btnDontShowWeek;
      Button btnDontShowWeek = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnDontShowWeek == null) {
        break missingId;
      }

      // No lookup is done here because the root is this element, so id is not changed and this
      // step can never break out; a root that is not a LinearLayout fails this cast with a
      // ClassCastException.
      LinearLayout dialogDonationRoot = (LinearLayout) rootView;

      id = R.id.ivDonationQr;
      ImageView ivDonationQr = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivDonationQr == null) {
        break missingId;
      }

      return new DialogTvDonationBinding((LinearLayout) rootView, btnDonationClose, btnDontShowToday,
          btnDontShowWeek, dialogDonationRoot, ivDonationQr);
    }
    // Example: with btnDontShowWeek missing, id holds R.id.btnDontShowWeek and ivDonationQr is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
