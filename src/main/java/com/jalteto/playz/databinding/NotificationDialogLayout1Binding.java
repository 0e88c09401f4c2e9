/*
 * Binds the notification dialog layout, a LinearLayout root with one ImageView, to a final field.
 * Either inflate overload inflates R.layout.notification_dialog_layout_1 and passes it to bind,
 * which returns the binding or throws if dialogBackBtn is not found.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class NotificationDialogLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogBackBtn;

  private NotificationDialogLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogBackBtn) {
    this.rootView = rootView;
    this.dialogBackBtn = dialogBackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and the root is added to it before bind
    // can fail.
    View root = inflater.inflate(R.layout.notification_dialog_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogLayout1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogBackBtn;
      // The same R.id.dialogBackBtn constant appears in ProfileDialogLayout1Binding; each bind
      // searches only the root it is given, so the two layouts never see each other's view.
      ImageView dialogBackBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (dialogBackBtn == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs here, after the lookup, so a root of another class
      // fails only at this point.
      return new NotificationDialogLayout1Binding((LinearLayout) rootView, dialogBackBtn);
    }
    // The only id that can reach this point is dialogBackBtn, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
