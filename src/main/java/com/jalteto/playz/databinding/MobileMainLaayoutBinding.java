/*
 * Wraps the mobile_main_laayout layout, whose ConstraintLayout root has no child views bound by
 * id, so the holder carries only the root.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalteto.playz.R;

public final class MobileMainLaayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MobileMainLaayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileMainLaayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileMainLaayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mobile_main_laayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no id lookup here that can fail. The only checks are an explicit null test, which
   * throws a NullPointerException with the message rootView, and the cast to ConstraintLayout.
   */
  @NonNull
  public static MobileMainLaayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MobileMainLaayoutBinding((ConstraintLayout) rootView);
  }
}
