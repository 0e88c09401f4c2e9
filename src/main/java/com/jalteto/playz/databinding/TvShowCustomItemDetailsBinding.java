/*
 * Gives typed access to tv_show_custom_item_details: a LinearLayout root with a poster image, two
 * text labels and a CardView. inflate builds the views and hands the root to bind. bind looks up
 * the four children in a fixed order, throws an exception naming the first missing id, and
 * otherwise constructs the binding.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class TvShowCustomItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPostert;

  @NonNull
  public final TextView seaEpCount;

  @NonNull
  public final TextView tvShowName;

  /**
   * Typed as a CardView, not a Button. No click listener is set here, so that is left to whoever
   * uses the binding.
   */
  @NonNull
  public final CardView tvShowWatchBtn;

  private TvShowCustomItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPostert, @NonNull TextView seaEpCount,
      @NonNull TextView tvShowName, @NonNull CardView tvShowWatchBtn) {
    this.rootView = rootView;
    this.imageViewPostert = imageViewPostert;
    this.seaEpCount = seaEpCount;
    this.tvShowName = tvShowName;
    this.tvShowWatchBtn = tvShowWatchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowCustomItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowCustomItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done once, via addView, and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.tv_show_custom_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowCustomItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and reaches the throw with id holding the failed id. If
    // seaEpCount is missing, imageViewPostert has already been found and the later two lookups
    // never run.
    missingId: {
      id = R.id.imageViewPostert;
      ImageView imageViewPostert = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageViewPostert == null) {
        break missingId;
      }

      id = R.id.seaEpCount;
      TextView seaEpCount = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (seaEpCount == null) {
        break missingId;
      }

      id = R.id.tvShowName;
      TextView tvShowName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvShowName == null) {
        break missingId;
      }

      id = R.id.tvShowWatchBtn;
      CardView tvShowWatchBtn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (tvShowWatchBtn == null) {
        break missingId;
      }

      // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException.
      return new TvShowCustomItemDetailsBinding((LinearLayout) rootView, imageViewPostert,
          seaEpCount, tvShowName, tvShowWatchBtn);
    }
    // The message names the first missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
