/*
 * Wraps the m3u_dialog_layout_1 layout: a LinearLayout root with a save button, a back image, name
 * and URL edit fields and a RecyclerView. inflate builds the view and defers to bind, which
 * resolves the five children by id in a fixed order and builds the holder only when all are
 * present. The child fields are final and public, so callers read them directly; only the root is
 * reached through getRoot.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class M3uDialogLayout1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView dialogBackBtn;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final RecyclerView recyclerView;

  private M3uDialogLayout1Binding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView dialogBackBtn, @NonNull EditText etName, @NonNull EditText etUrl,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.dialogBackBtn = dialogBackBtn;
    this.etName = etName;
    this.etUrl = etUrl;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M3uDialogLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M3uDialogLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the caller's attachToParent choice is applied separately below;
    // with attachToParent true and parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.m3u_dialog_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M3uDialogLayout1Binding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id is overwritten only after each successful check. If both
    // etName and etUrl were missing, the error would name etName.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = (Button) ViewFinder.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dialogBackBtn;
      ImageView dialogBackBtn = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (dialogBackBtn == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = (EditText) ViewFinder.findChildViewById(id, rootView);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is some
      // other view type.
      return new M3uDialogLayout1Binding((LinearLayout) rootView, btnSave, dialogBackBtn, etName,
          etUrl, recyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
