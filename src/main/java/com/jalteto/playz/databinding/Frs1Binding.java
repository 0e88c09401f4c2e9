/*
 * Binds the frs_1 layout, which exposes no child views, so the binding holds only its LinearLayout
 * root and bind performs no id lookups.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;

public final class Frs1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private Frs1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Frs1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Frs1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is still passed so the root gets layout params from it; attachToParent true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.frs_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Frs1Binding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so the check fails fast with a named
    // message; a root of another type fails at the LinearLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Frs1Binding((LinearLayout) rootView);
  }
}
