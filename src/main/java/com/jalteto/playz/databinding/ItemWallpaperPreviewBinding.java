/*
 * Binds the item_wallpaper_preview layout, a FrameLayout root holding an active badge, a thumbnail
 * image and a name text view. Callers either inflate it, which calls bind, or bind an existing
 * root. bind resolves the three children in the order badge, thumbnail, name, and builds the
 * binding only if all of them exist.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemWallpaperPreviewBinding {
  private final FrameLayout rootView;

  public final TextView badgeWallpaperActive;

  public final ImageView ivWallpaperThumb;

  public final TextView tvWallpaperName;

  private ItemWallpaperPreviewBinding(FrameLayout rootView,
      TextView badgeWallpaperActive, ImageView ivWallpaperThumb,
      TextView tvWallpaperName) {
    this.rootView = rootView;
    this.badgeWallpaperActive = badgeWallpaperActive;
    this.ivWallpaperThumb = ivWallpaperThumb;
    this.tvWallpaperName = tvWallpaperName;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemWallpaperPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWallpaperPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflate would otherwise return
    // parent and bind would search the wrong view. addView attaches the root instead.
    View root = inflater.inflate(R.layout.item_wallpaper_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWallpaperPreviewBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.badgeWallpaperActive;
      // The badge is required like the others, so a layout without it makes bind throw rather than
      // leave the field null.
      TextView badgeWallpaperActive = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (badgeWallpaperActive == null) {
        break missingId;
      }

      id = R.id.ivWallpaperThumb;
      ImageView ivWallpaperThumb = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivWallpaperThumb == null) {
        break missingId;
      }

      id = R.id.tvWallpaperName;
      TextView tvWallpaperName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvWallpaperName == null) {
        break missingId;
      }

      return new ItemWallpaperPreviewBinding((FrameLayout) rootView, badgeWallpaperActive,
          ivWallpaperThumb, tvWallpaperName);
    }
    // On failure id names the first missing child, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
