/*
 * Binds R.layout.fragment_second, whose root is a NestedScrollView, to a Button and a TextView
 * found under the ids button_second and textview_second. inflate hands the inflated root to bind.
 * bind looks up both views in that order and either builds the instance or throws
 * NullPointerException naming the first id it could not find.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.jalteto.playz.R;


public final class FragmentSecondBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final TextView textviewSecond;

  /**
   * Reached only from bind, once both views are known to be non-null.
   */
  private FragmentSecondBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonSecond,
      @NonNull TextView textviewSecond) {
    this.rootView = rootView;
    this.buttonSecond = buttonSecond;
    this.textviewSecond = textviewSecond;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built for the root; attachment happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_second;
      Button buttonSecond = (Button) ViewFinder.findChildViewById(id, rootView);
      if (buttonSecond == null) {
        break missingId;
      }

      // Looked up only after button_second is found, so when both ids are missing, only
      // button_second is named in the error.
      id = R.id.textview_second;
      TextView textviewSecond = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textviewSecond == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; any other root type makes this cast throw
      // ClassCastException even though both children were found.
      return new FragmentSecondBinding((NestedScrollView) rootView, buttonSecond, textviewSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
