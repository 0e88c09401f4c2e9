/*
 * Holds typed references to the views of a genre chip layout whose root is a LinearLayout. Both
 * inflate overloads inflate that layout and hand its root to bind, which finds the emoji and title
 * text views by id and builds the instance. bind also works on a view that was inflated elsewhere.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemMusicGenreChipBinding {
    public final LinearLayout chipContainer;
    private final LinearLayout rootView;
    public final TextView tvGenreEmoji;
    public final TextView tvGenreTitle;

    private ItemMusicGenreChipBinding(
            LinearLayout linearLayout,
            LinearLayout linearLayout2,
            TextView textView,
            TextView textView2) {
        this.rootView = linearLayout;
        this.chipContainer = linearLayout2;
        this.tvGenreEmoji = textView;
        this.tvGenreTitle = textView2;
    }

    /**
     * The root is cast before any lookup, so a root that is not a LinearLayout fails with
     * ClassCastException before either child is checked. id tracks the last lookup: if only the
     * title is missing, id is R.id.tvGenreTitle and the message names that resource.
     */
    public static ItemMusicGenreChipBinding bind(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.tvGenreEmoji;
        TextView textView = (TextView) ViewFinder.find(id, view);
        if (textView != null) {
            id = R.id.tvGenreTitle;
            TextView textView2 = (TextView) ViewFinder.find(id, view);
            if (textView2 != null) {
                // The root fills both slots, so chipContainer and getRoot() refer to the same
                // LinearLayout.
                return new ItemMusicGenreChipBinding(linearLayout, linearLayout, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMusicGenreChipBinding inflate(LayoutInflater layoutInflater) {
        return ItemMusicGenreChipBinding.inflate(layoutInflater, null, false);
    }

    public static ItemMusicGenreChipBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_music_genre_chip, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemMusicGenreChipBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
