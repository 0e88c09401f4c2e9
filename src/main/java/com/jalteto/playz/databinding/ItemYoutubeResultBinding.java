/*
 * Wraps the item_youtube_result layout as a holder of its root LinearLayout and four child views:
 * a channel text, a duration text, a thumbnail image and a title text. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing view to bind. Both paths end
 * in bind, which looks up each child by id and builds the holder only when all four are found.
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

import com.jalteto.playz.R;


/**
 * Instances come only from bind, since the constructor is private, so every field refers to a view
 * that was present when it was bound.
 */
public final class ItemYoutubeResultBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ytChannel;

  @NonNull
  public final TextView ytDuration;

  @NonNull
  public final ImageView ytThumb;

  @NonNull
  public final TextView ytTitle;

  private ItemYoutubeResultBinding(@NonNull LinearLayout rootView, @NonNull TextView ytChannel,
      @NonNull TextView ytDuration, @NonNull ImageView ytThumb, @NonNull TextView ytTitle) {
    this.rootView = rootView;
    this.ytChannel = ytChannel;
    this.ytDuration = ytDuration;
    this.ytThumb = ytThumb;
    this.ytTitle = ytTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYoutubeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout parameters, then adds the
   * view itself when asked; attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ItemYoutubeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_youtube_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYoutubeResultBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ytChannel;
      TextView ytChannel = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ytChannel == null) {
        break missingId;
      }

      id = R.id.ytDuration;
      TextView ytDuration = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ytDuration == null) {
        break missingId;
      }

      id = R.id.ytThumb;
      ImageView ytThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ytThumb == null) {
        break missingId;
      }

      id = R.id.ytTitle;
      TextView ytTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (ytTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemYoutubeResultBinding((LinearLayout) rootView, ytChannel, ytDuration, ytThumb,
          ytTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
