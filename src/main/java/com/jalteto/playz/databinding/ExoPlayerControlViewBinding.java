/*
 * Holds typed references to the views of the exo_player_control_view layout: a LinearLayout root,
 * six ImageButtons and a DefaultTimeBar. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up every required child by id and only then constructs the holder, so a
 * caller either gets all seven references filled or gets a NullPointerException naming the first
 * absent id. After that, callers read the final public fields and take the root from getRoot.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.DefaultTimeBar;

import com.jalteto.playz.R;


public final class ExoPlayerControlViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAudio;

  @NonNull
  public final ImageButton btnRotate;

  @NonNull
  public final ImageButton btnSubtitle;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  private ExoPlayerControlViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAudio, @NonNull ImageButton btnRotate,
      @NonNull ImageButton btnSubtitle, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPlayPause, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.btnRotate = btnRotate;
    this.btnSubtitle = btnSubtitle;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root, and the inflater has no container to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is deferred lets the parent supply layout params, and leaves
    // the attach step to this method; with attachToParent true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds its resource id for the error message.
    int id;
    // Each lookup below breaks out of this labeled block on a null result, so only the first
    // missing id in this order is reported; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.btn_audio;
      ImageButton btnAudio = ViewFinder.findView(id, rootView);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageButton btnRotate = ViewFinder.findView(id, rootView);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.btn_subtitle;
      ImageButton btnSubtitle = ViewFinder.findView(id, rootView);
      if (btnSubtitle == null) {
        break missingId;
      }

      // exo_ffwd, exo_play_pause and exo_rew resolve against androidx.media3.ui.R, while
      // btn_audio, btn_rotate, btn_subtitle and exo_progress use the app's own R, so their ids
      // must exist in those respective resource sets.
      id = androidx.media3.ui.R.id.exo_ffwd;
      ImageButton exoFfwd = ViewFinder.findView(id, rootView);
      if (exoFfwd == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewFinder.findView(id, rootView);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewFinder.findView(id, rootView);
      if (exoProgress == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_rew;
      ImageButton exoRew = ViewFinder.findView(id, rootView);
      if (exoRew == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ExoPlayerControlViewBinding((LinearLayout) rootView, btnAudio, btnRotate,
          btnSubtitle, exoFfwd, exoPlayPause, exoProgress, exoRew);
    }
    // Example: if btn_audio and btn_rotate are found but btn_subtitle is not, id still holds
    // R.id.btn_subtitle, so the message carries that resource's full name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
