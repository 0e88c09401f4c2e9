/*
 * Wraps the webplayer_dialog_brightness layout. inflate builds the tree, then bind finds a
 * ProgressBar and a TextView by id and passes them, with the LinearLayout root, to the
 * constructor. If either view is absent, bind throws a NullPointerException naming the first one
 * not found. The progress bar is checked before the text view.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class WebplayerDialogBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar brightnessProgressbar;

  @NonNull
  public final TextView tvBrightness;

  private WebplayerDialogBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar brightnessProgressbar, @NonNull TextView tvBrightness) {
    this.rootView = rootView;
    this.brightnessProgressbar = brightnessProgressbar;
    this.tvBrightness = tvBrightness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebplayerDialogBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places getRoot in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebplayerDialogBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.webplayer_dialog_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebplayerDialogBrightnessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both views are missing, only brightness_progressbar is reported, because it is checked
    // first and the search stops there.
    missingId: {
      id = R.id.brightness_progressbar;
      ProgressBar brightnessProgressbar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (brightnessProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_brightness;
      TextView tvBrightness = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvBrightness == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the layout's root to be a LinearLayout.
      return new WebplayerDialogBrightnessBinding((LinearLayout) rootView, brightnessProgressbar,
          tvBrightness);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
