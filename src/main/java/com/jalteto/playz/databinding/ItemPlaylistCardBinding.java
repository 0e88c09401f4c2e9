/*
 * Holds typed references to a playlist card: an options button, a cover image and two text views
 * under a LinearLayout root. The inflate overloads build the layout and pass it to bind, which
 * checks the four children in order and either returns a binding or throws.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemPlaylistCardBinding {
    public final FrameLayout btnPlaylistOptions;
    public final ImageView ivPlaylistCover;
    private final LinearLayout rootView;
    public final TextView tvPlaylistSub;
    public final TextView tvPlaylistTitle;

    private ItemPlaylistCardBinding(
            LinearLayout linearLayout,
            FrameLayout frameLayout,
            ImageView imageView,
            TextView textView,
            TextView textView2) {
        this.rootView = linearLayout;
        this.btnPlaylistOptions = frameLayout;
        this.ivPlaylistCover = imageView;
        this.tvPlaylistSub = textView;
        this.tvPlaylistTitle = textView2;
    }

    /**
     * id is reassigned before each lookup, so the exception reports the first child that came back
     * null. With the options button and cover present but no subtitle, the message names the
     * tvPlaylistSub resource. Resolution stops there, so later children are not looked up.
     */
    public static ItemPlaylistCardBinding bind(View view) {
        int id = R.id.btnPlaylistOptions;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(id, view);
        if (frameLayout != null) {
            id = R.id.ivPlaylistCover;
            ImageView imageView = (ImageView) ViewFinder.find(id, view);
            if (imageView != null) {
                id = R.id.tvPlaylistSub;
                TextView textView = (TextView) ViewFinder.find(id, view);
                if (textView != null) {
                    id = R.id.tvPlaylistTitle;
                    TextView textView2 = (TextView) ViewFinder.find(id, view);
                    if (textView2 != null) {
                        // The root is cast at construction, after every child resolves; a root
                        // that is not a LinearLayout throws ClassCastException here.
                        return new ItemPlaylistCardBinding((LinearLayout) view, frameLayout, imageView, textView, textView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemPlaylistCardBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the row is returned detached and no parent takes
        // part in inflation.
        return ItemPlaylistCardBinding.inflate(layoutInflater, null, false);
    }

    public static ItemPlaylistCardBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_playlist_card, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemPlaylistCardBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
