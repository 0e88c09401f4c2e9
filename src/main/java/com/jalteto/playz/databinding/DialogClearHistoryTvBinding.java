/*
 * Binds the dialog_clear_history_tv layout: a LinearLayout root with two TextView children,
 * btnCancelClearHistory and btnConfirmClearHistory. inflate creates the tree and passes it to
 * bind, which must find both ids or throw.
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


public final class DialogClearHistoryTvBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelClearHistory;

  @NonNull
  public final TextView btnConfirmClearHistory;

  private DialogClearHistoryTvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelClearHistory, @NonNull TextView btnConfirmClearHistory) {
    this.rootView = rootView;
    this.btnCancelClearHistory = btnCancelClearHistory;
    this.btnConfirmClearHistory = btnConfirmClearHistory;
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
  public static DialogClearHistoryTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false and a non-null parent, the returned root has parent-derived layout
   * params but is not yet added to the parent.
   */
  @NonNull
  public static DialogClearHistoryTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_clear_history_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Cancel is checked before confirm, so if both ids are missing, the message names
   * btnCancelClearHistory.
   */
  @NonNull
  public static DialogClearHistoryTvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancelClearHistory;
      TextView btnCancelClearHistory = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnCancelClearHistory == null) {
        break missingId;
      }

      id = R.id.btnConfirmClearHistory;
      TextView btnConfirmClearHistory = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnConfirmClearHistory == null) {
        break missingId;
      }

      return new DialogClearHistoryTvBinding((LinearLayout) rootView, btnCancelClearHistory,
          btnConfirmClearHistory);
    }
    // Only reached on a break. getResourceName itself throws Resources.NotFoundException if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
