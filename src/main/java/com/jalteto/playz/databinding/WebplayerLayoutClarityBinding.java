/*
 * Wraps the webplayer_layout_clarity layout without resolving any child views. bind checks the
 * root for null and casts it to LinearLayout, and getRoot returns it.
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

public final class WebplayerLayoutClarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WebplayerLayoutClarityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebplayerLayoutClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebplayerLayoutClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached separately below.
    View root = inflater.inflate(R.layout.webplayer_layout_clarity, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebplayerLayoutClarityBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected explicitly with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new WebplayerLayoutClarityBinding((LinearLayout) rootView);
  }
}
