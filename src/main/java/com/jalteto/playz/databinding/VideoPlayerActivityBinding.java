/*
 * Wraps the video_player_activity layout, whose LinearLayout root must contain one WEBPlayerStd
 * child with id webplayer. inflate creates the tree and delegates to bind, which looks up that
 * child and throws a NullPointerException naming the id when it is absent.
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
import com.jalteto.playz.webplayer.WEBPlayerStd;


public final class VideoPlayerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view this binding resolves; it is never null on a constructed instance.
   */
  @NonNull
  public final WEBPlayerStd webplayer;

  private VideoPlayerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull WEBPlayerStd webplayer) {
    this.rootView = rootView;
    this.webplayer = webplayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.video_player_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.webplayer;
      WEBPlayerStd webplayer = (WEBPlayerStd) ViewFinder.findChildViewById(id, rootView);
      if (webplayer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new VideoPlayerActivityBinding((LinearLayout) rootView, webplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
