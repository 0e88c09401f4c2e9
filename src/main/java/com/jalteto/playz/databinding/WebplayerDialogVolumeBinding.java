/*
 * Wraps the webplayer_dialog_volume layout. inflate creates the tree and calls bind, which finds a
 * TextView, an ImageView and a ProgressBar by id under a LinearLayout root and passes them to the
 * private constructor. The first lookup that returns null ends the search, and its id is reported
 * in a NullPointerException.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


public final class WebplayerDialogVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final ImageView volumeImageTip;

  @NonNull
  public final ProgressBar volumeProgressbar;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private WebplayerDialogVolumeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVolume,
      @NonNull ImageView volumeImageTip, @NonNull ProgressBar volumeProgressbar) {
    this.rootView = rootView;
    this.tvVolume = tvVolume;
    this.volumeImageTip = volumeImageTip;
    this.volumeProgressbar = volumeProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebplayerDialogVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebplayerDialogVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is handled below.
    View root = inflater.inflate(R.layout.webplayer_dialog_volume, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebplayerDialogVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is tv_volume, volume_image_tip, then volume_progressbar. For example, if only
    // volume_progressbar is missing, the first two lookups succeed and the message names
    // volume_progressbar.
    missingId: {
      id = R.id.tv_volume;
      TextView tvVolume = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.volume_image_tip;
      ImageView volumeImageTip = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (volumeImageTip == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (volumeProgressbar == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a LinearLayout.
      return new WebplayerDialogVolumeBinding((LinearLayout) rootView, tvVolume, volumeImageTip,
          volumeProgressbar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
