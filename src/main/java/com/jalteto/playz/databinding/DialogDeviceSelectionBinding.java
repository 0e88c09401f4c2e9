/*
 * Binds the dialog_device_selection layout: a LinearLayout root with two LinearLayout option cards
 * and a title TextView. inflate builds the tree and delegates to bind. bind resolves all three ids
 * in order and either returns a populated instance or throws naming the first missing one.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;


public final class DialogDeviceSelectionBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the layout element with this id must be one for bind's cast to
   * succeed.
   */
  @NonNull
  public final LinearLayout cardOptionMobile;

  @NonNull
  public final LinearLayout cardOptionTv;

  @NonNull
  public final TextView tvDeviceDialogTitle;

  private DialogDeviceSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardOptionMobile, @NonNull LinearLayout cardOptionTv,
      @NonNull TextView tvDeviceDialogTitle) {
    this.rootView = rootView;
    this.cardOptionMobile = cardOptionMobile;
    this.cardOptionTv = cardOptionTv;
    this.tvDeviceDialogTitle = tvDeviceDialogTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root is not attached anywhere.
   */
  @NonNull
  public static DialogDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_selection, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries cardOptionMobile, then cardOptionTv, then tvDeviceDialogTitle. id keeps the last value
   * tried, so the error path can name it.
   */
  @NonNull
  public static DialogDeviceSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardOptionMobile;
      LinearLayout cardOptionMobile = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardOptionMobile == null) {
        break missingId;
      }

      id = R.id.cardOptionTv;
      LinearLayout cardOptionTv = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (cardOptionTv == null) {
        break missingId;
      }

      id = R.id.tvDeviceDialogTitle;
      TextView tvDeviceDialogTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDeviceDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogDeviceSelectionBinding((LinearLayout) rootView, cardOptionMobile,
          cardOptionTv, tvDeviceDialogTitle);
    }
    // Builds the message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
