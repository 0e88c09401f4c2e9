/*
 * Wraps the loading_dialog_1 layout, a LinearLayout root holding one Lottie animation view.
 * inflate builds the view and hands it to bind, which looks up the animation view by id and either
 * returns the holder or throws a NullPointerException naming the missing id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.jalteto.playz.R;


public final class LoadingDialog1Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  private LoadingDialog1Binding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialog1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialog1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent, if any, still supplies layout
    // parameters. Attaching is done below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.loading_dialog_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialog1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (lottieView == null) {
        break missingId;
      }

      return new LoadingDialog1Binding((LinearLayout) rootView, lottieView);
    }
    // id still holds lottieView's id here, because that is the only lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
