/*
 * Holds typed references to the views of the item_appstore_music layout: a LinearLayout root with
 * two ImageViews and three TextViews. Callers get an instance either from one of the inflate
 * overloads, which end in bind, or by passing an already-inflated view straight to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when all five are found,
 * so every public field is non-null once an instance exists. Otherwise it throws, naming the first
 * missing id.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemAppstoreMusicBinding {
  private final LinearLayout rootView;

  public final ImageView ivMusicAvatar;

  public final ImageView ivMusicPlay;

  public final TextView tvMusicArtist;

  public final TextView tvMusicDuration;

  public final TextView tvMusicTitle;

  private ItemAppstoreMusicBinding(LinearLayout rootView,
      ImageView ivMusicAvatar, ImageView ivMusicPlay,
      TextView tvMusicArtist, TextView tvMusicDuration,
      TextView tvMusicTitle) {
    this.rootView = rootView;
    this.ivMusicAvatar = ivMusicAvatar;
    this.ivMusicPlay = ivMusicPlay;
    this.tvMusicArtist = tvMusicArtist;
    this.tvMusicDuration = tvMusicDuration;
    this.tvMusicTitle = tvMusicTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container.
   */
  public static ItemAppstoreMusicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAppstoreMusicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params and the
    // inflater returns the row rather than the parent. The view is then added by hand, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_appstore_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, since the final cast would otherwise throw
   * ClassCastException instead of the missing-view error.
   */
  public static ItemAppstoreMusicBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMusicAvatar;
      ImageView ivMusicAvatar = ViewFinder.findChildViewById(id, rootView);
      if (ivMusicAvatar == null) {
        break missingId;
      }

      id = R.id.ivMusicPlay;
      ImageView ivMusicPlay = ViewFinder.findChildViewById(id, rootView);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = R.id.tvMusicArtist;
      TextView tvMusicArtist = ViewFinder.findChildViewById(id, rootView);
      if (tvMusicArtist == null) {
        break missingId;
      }

      id = R.id.tvMusicDuration;
      TextView tvMusicDuration = ViewFinder.findChildViewById(id, rootView);
      if (tvMusicDuration == null) {
        break missingId;
      }

      id = R.id.tvMusicTitle;
      TextView tvMusicTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvMusicTitle == null) {
        break missingId;
      }

      return new ItemAppstoreMusicBinding((LinearLayout) rootView, ivMusicAvatar, ivMusicPlay,
          tvMusicArtist, tvMusicDuration, tvMusicTitle);
    }
    // Reached only through a break, so id names the first lookup that returned null. For example,
    // if ivMusicPlay is absent, the message reports that id even though tvMusicTitle was never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
