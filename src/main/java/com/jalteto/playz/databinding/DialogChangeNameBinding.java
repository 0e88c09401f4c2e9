/*
 * Binds the dialog_change_name layout: a LinearLayout root holding two Buttons, an EditText, a
 * LinearLayout row and a SwitchCompat. Callers get an instance only via inflate or bind. bind
 * checks all five child ids in turn and throws on the first one missing, so no field is ever null
 * on a returned instance.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jalteto.playz.R;


public final class DialogChangeNameBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelName;

  @NonNull
  public final Button btnSaveName;

  @NonNull
  public final EditText etProfileName;

  /**
   * Looked up by its own id, separately from the switch below, so both ids must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout layoutMobileMatureSwitch;

  /**
   * AppCompat's SwitchCompat; the layout element must be that class or a subclass for bind's cast
   * to succeed.
   */
  @NonNull
  public final SwitchCompat switchMobileMatureContent;

  private DialogChangeNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelName,
      @NonNull Button btnSaveName, @NonNull EditText etProfileName,
      @NonNull LinearLayout layoutMobileMatureSwitch,
      @NonNull SwitchCompat switchMobileMatureContent) {
    this.rootView = rootView;
    this.btnCancelName = btnCancelName;
    this.btnSaveName = btnSaveName;
    this.etProfileName = etProfileName;
    this.layoutMobileMatureSwitch = layoutMobileMatureSwitch;
    this.switchMobileMatureContent = switchMobileMatureContent;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups in declaration order. The labeled block lets one shared error path report
   * whichever id failed.
   */
  @NonNull
  public static DialogChangeNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelName;
      Button btnCancelName = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelName == null) {
        break missingId;
      }

      id = R.id.btnSaveName;
      Button btnSaveName = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSaveName == null) {
        break missingId;
      }

      id = R.id.etProfileName;
      EditText etProfileName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etProfileName == null) {
        break missingId;
      }

      id = R.id.layoutMobileMatureSwitch;
      LinearLayout layoutMobileMatureSwitch = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMobileMatureSwitch == null) {
        break missingId;
      }

      id = R.id.switchMobileMatureContent;
      SwitchCompat switchMobileMatureContent = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (switchMobileMatureContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogChangeNameBinding((LinearLayout) rootView, btnCancelName, btnSaveName,
          etProfileName, layoutMobileMatureSwitch, switchMobileMatureContent);
    }
    // Converts the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
