/*
 * Binds the dialog_add_to_playlist layout, rooted in a LinearLayout, and exposes its seven named
 * child views as final fields. inflate creates the tree, optionally attaches it to a parent, then
 * delegates to bind. bind either returns an instance with every field non-null or throws a
 * NullPointerException naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class DialogAddToPlaylistBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button; bind casts the found view to LinearLayout, so the layout
   * must declare it as one.
   */
  @NonNull
  public final LinearLayout btnCreateNewPlaylist;

  /**
   * Likewise a TextView rather than a Button, and the cast in bind requires that class.
   */
  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageView ivItemThumb;

  @NonNull
  public final RecyclerView rvPlaylists;

  @NonNull
  public final TextView tvItemArtist;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemTypeBadge;

  private DialogAddToPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCreateNewPlaylist, @NonNull TextView btnDone,
      @NonNull ImageView ivItemThumb, @NonNull RecyclerView rvPlaylists,
      @NonNull TextView tvItemArtist, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemTypeBadge) {
    this.rootView = rootView;
    this.btnCreateNewPlaylist = btnCreateNewPlaylist;
    this.btnDone = btnDone;
    this.ivItemThumb = ivItemThumb;
    this.rvPlaylists = rvPlaylists;
    this.tvItemArtist = tvItemArtist;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTypeBadge = tvItemTypeBadge;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * A detached inflate with no parent; the caller places getRoot into a container itself.
   */
  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The parent, if given, only shapes layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_add_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnCreateNewPlaylist, btnDone, ivItemThumb, rvPlaylists, tvItemArtist,
   * tvItemTitle, then tvItemTypeBadge. Each null result jumps past the return to the error code,
   * with id left on the failing lookup.
   */
  @NonNull
  public static DialogAddToPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCreateNewPlaylist;
      LinearLayout btnCreateNewPlaylist = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnCreateNewPlaylist == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivItemThumb;
      ImageView ivItemThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivItemThumb == null) {
        break missingId;
      }

      id = R.id.rvPlaylists;
      RecyclerView rvPlaylists = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvPlaylists == null) {
        break missingId;
      }

      id = R.id.tvItemArtist;
      TextView tvItemArtist = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemArtist == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTypeBadge;
      TextView tvItemTypeBadge = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvItemTypeBadge == null) {
        break missingId;
      }

      // The root cast requires rootView to be a LinearLayout; any other type throws
      // ClassCastException instead of the missing-id error.
      return new DialogAddToPlaylistBinding((LinearLayout) rootView, btnCreateNewPlaylist, btnDone,
          ivItemThumb, rvPlaylists, tvItemArtist, tvItemTitle, tvItemTypeBadge);
    }
    // Reached only through a break. The resource name, such as com.jalteto.playz:id/rvPlaylists,
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
