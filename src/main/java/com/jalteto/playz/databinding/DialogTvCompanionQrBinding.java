/*
 * Binds the dialog_tv_companion_qr layout to typed fields, so callers reach its close button,
 * status dot, QR image, status badge and two text views without doing their own lookups. Both
 * inflate overloads build the view tree and hand it to bind, which is the only caller of the
 * private constructor. bind fetches each child by id in field order and throws on the first one
 * absent, so a returned binding always has every field set.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class DialogTvCompanionQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseTvQr;

  @NonNull
  public final View dotStatus;

  @NonNull
  public final ImageView ivTvQrCode;

  @NonNull
  public final LinearLayout layoutCompanionStatusBadge;

  @NonNull
  public final TextView tvTvCompanionStatus;

  @NonNull
  public final TextView tvTvDeviceId;

  private DialogTvCompanionQrBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseTvQr,
      @NonNull View dotStatus, @NonNull ImageView ivTvQrCode,
      @NonNull LinearLayout layoutCompanionStatusBadge, @NonNull TextView tvTvCompanionStatus,
      @NonNull TextView tvTvDeviceId) {
    this.rootView = rootView;
    this.btnCloseTvQr = btnCloseTvQr;
    this.dotStatus = dotStatus;
    this.ivTvQrCode = ivTvQrCode;
    this.layoutCompanionStatusBadge = layoutCompanionStatusBadge;
    this.tvTvCompanionStatus = tvTvCompanionStatus;
    this.tvTvDeviceId = tvTvDeviceId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvCompanionQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvCompanionQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded; the parent only supplies layout params here. Attaching is
    // done by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_tv_companion_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvCompanionQrBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.btnCloseTvQr;
      Button btnCloseTvQr = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCloseTvQr == null) {
        break missingId;
      }

      id = R.id.dotStatus;
      View dotStatus = ViewFinder.findChildViewById(id, rootView);
      if (dotStatus == null) {
        break missingId;
      }

      id = R.id.ivTvQrCode;
      ImageView ivTvQrCode = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTvQrCode == null) {
        break missingId;
      }

      id = R.id.layoutCompanionStatusBadge;
      LinearLayout layoutCompanionStatusBadge = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutCompanionStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvTvCompanionStatus;
      TextView tvTvCompanionStatus = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTvCompanionStatus == null) {
        break missingId;
      }

      id = R.id.tvTvDeviceId;
      TextView tvTvDeviceId = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTvDeviceId == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root class ends in a ClassCastException
      // here, even after all six children were found.
      return new DialogTvCompanionQrBinding((LinearLayout) rootView, btnCloseTvQr, dotStatus,
          ivTvQrCode, layoutCompanionStatusBadge, tvTvCompanionStatus, tvTvDeviceId);
    }
    // Example: if ivTvQrCode is absent, id still holds R.id.ivTvQrCode, so the message names that
    // entry and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
