/*
 * Holds typed references to a recently played entry: its root LinearLayout, thumbnail image and
 * title text. The inflate overloads create the layout and route it through bind, which performs
 * the id lookups and is the only path to the private constructor. getRoot returns the view to
 * place in a container.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemMusicRecentlyPlayedBinding {
    public final ImageView ivRecentThumb;
    public final LinearLayout recentlyPlayedContainer;
    private final LinearLayout rootView;
    public final TextView tvRecentTitle;

    private ItemMusicRecentlyPlayedBinding(
            LinearLayout linearLayout,
            ImageView imageView,
            LinearLayout linearLayout2,
            TextView textView) {
        this.rootView = linearLayout;
        this.ivRecentThumb = imageView;
        this.recentlyPlayedContainer = linearLayout2;
        this.tvRecentTitle = textView;
    }

    /**
     * The root is cast only after the thumbnail lookup succeeds, so a missing thumbnail is
     * reported before a wrong root type would be. On failure, id names the first child found null:
     * the thumbnail if that lookup failed, otherwise the title.
     */
    public static ItemMusicRecentlyPlayedBinding bind(View view) {
        int id = R.id.ivRecentThumb;
        ImageView imageView = (ImageView) ViewFinder.find(id, view);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.tvRecentTitle;
            TextView textView = (TextView) ViewFinder.find(id, view);
            if (textView != null) {
                // recentlyPlayedContainer and rootView receive the same view, the root itself.
                return new ItemMusicRecentlyPlayedBinding(linearLayout, imageView, linearLayout, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMusicRecentlyPlayedBinding inflate(LayoutInflater layoutInflater) {
        return ItemMusicRecentlyPlayedBinding.inflate(layoutInflater, null, false);
    }

    public static ItemMusicRecentlyPlayedBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_music_recently_played, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemMusicRecentlyPlayedBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
