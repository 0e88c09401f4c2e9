/*
 * Gives typed access to tv_player_controls: a LinearLayout root holding two ImageButtons, a play
 * ImageButton and a ProgressBar. inflate creates the views and passes the root to bind. bind
 * resolves the four children by id in order, throws an exception naming the first id it cannot
 * find, and otherwise returns the binding.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalteto.playz.R;


/**
 * TvPlayerControlsBinding provides view binding access to tv_player_controls.xml.
 */
public final class TvPlayerControlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_audio_track. Each field name is the camelCase form of the snake_case id
   * looked up in bind.
   */
  @NonNull
  public final ImageButton btnAudioTrack;

  @NonNull
  public final ImageButton btnSubtitle;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final ProgressBar exoProgress;

  private TvPlayerControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAudioTrack, @NonNull ImageButton btnSubtitle,
      @NonNull ImageButton exoPlay, @NonNull ProgressBar exoProgress) {
    this.rootView = rootView;
    this.btnAudioTrack = btnAudioTrack;
    this.btnSubtitle = btnSubtitle;
    this.exoPlay = exoPlay;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvPlayerControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvPlayerControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below does the one attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_player_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvPlayerControlsBinding bind(@NonNull View rootView) {
    int id;
    // On any null result, control breaks to the throw with id still holding the id just tried. If
    // exo_play were missing, both buttons would already be found and the message would name
    // exo_play, with exo_progress never checked.
    missingId: {
      id = R.id.btn_audio_track;
      ImageButton btnAudioTrack = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAudioTrack == null) {
        break missingId;
      }

      id = R.id.btn_subtitle;
      ImageButton btnSubtitle = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (btnSubtitle == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = (ImageButton) ViewFinder.findChildViewById(id, rootView);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // A view with this id must be a ProgressBar or one of its subclasses, or the cast throws
      // ClassCastException.
      ProgressBar exoProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
      if (exoProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast also requires a LinearLayout.
      return new TvPlayerControlsBinding((LinearLayout) rootView, btnAudioTrack, btnSubtitle,
          exoPlay, exoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
