/*
 * Binds R.layout.fragment_tv_show, whose root is a LinearLayout, to four required children: a
 * BlurView, a content LinearLayout, a GridView and a second LinearLayout. inflate passes the
 * inflated root to bind. bind looks up blur1, content, gird1 and loading6 in that order and throws
 * NullPointerException with the resource name of the first missing one, so a built instance never
 * holds a null view.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalteto.playz.R;

import eightbitlab.com.blurview.BlurView;


public final class FragmentTvShowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurView blur1;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GridView gird1;

  @NonNull
  public final LinearLayout loading6;

  /**
   * content and loading6 share the LinearLayout type, so swapping them in the call from bind would
   * compile but wire the wrong views.
   */
  private FragmentTvShowBinding(@NonNull LinearLayout rootView, @NonNull BlurView blur1,
      @NonNull LinearLayout content, @NonNull GridView gird1, @NonNull LinearLayout loading6) {
    this.rootView = rootView;
    this.blur1 = blur1;
    this.content = content;
    this.gird1 = gird1;
    this.loading6 = loading6;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.blur1;
      // If the view found under this id is not a BlurView, the cast throws ClassCastException
      // instead of taking the missing-view path.
      BlurView blur1 = (BlurView) ViewFinder.findChildViewById(id, rootView);
      if (blur1 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.gird1;
      GridView gird1 = (GridView) ViewFinder.findChildViewById(id, rootView);
      if (gird1 == null) {
        break missingId;
      }

      id = R.id.loading6;
      LinearLayout loading6 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (loading6 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four lookups have succeeded.
      return new FragmentTvShowBinding((LinearLayout) rootView, blur1, content, gird1, loading6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
