/*
 * Binds the item_tv_youtube_section layout: a LinearLayout root with a title text view and a
 * RecyclerView for the section's videos. inflate hands the new tree to bind, which requires both
 * children before building the object.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;


public final class ItemTvYoutubeSectionBinding {
  private final LinearLayout rootView;

  /**
   * bind only locates this list and sets no adapter or layout manager on it.
   */
  public final RecyclerView rvSectionVideos;

  public final TextView tvSectionTitle;

  private ItemTvYoutubeSectionBinding(LinearLayout rootView,
      RecyclerView rvSectionVideos, TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvSectionVideos = rvSectionVideos;
    this.tvSectionTitle = tvSectionTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTvYoutubeSectionBinding inflate(LayoutInflater inflater) {
    // Produces a detached root without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemTvYoutubeSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tv_youtube_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTvYoutubeSectionBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvSectionVideos;
      RecyclerView rvSectionVideos = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvSectionVideos == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ItemTvYoutubeSectionBinding((LinearLayout) rootView, rvSectionVideos,
          tvSectionTitle);
    }
    // Reached when one of the two lookups breaks out. For example, a missing rvSectionVideos is
    // reported before tvSectionTitle is even searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
