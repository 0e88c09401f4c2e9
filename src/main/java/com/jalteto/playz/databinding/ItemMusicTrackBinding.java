/*
 * Holds typed references to a track row layout: its buttons, play icon, text and thumbnail views
 * under a LinearLayout root. inflate creates the row and delegates to bind, which resolves six
 * children in a fixed order and stops at the first null result. The private constructor is reached
 * only from bind.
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


public final class ItemMusicTrackBinding {
    public final FrameLayout btnTrackDownload;
    public final FrameLayout btnTrackPlay;
    public final ImageView ivTrackPlayIcon;
    private final LinearLayout rootView;
    public final TextView spotifyArtist;
    public final ImageView spotifyThumb;
    public final TextView spotifyTitle;
    public final LinearLayout trackContainer;

    private ItemMusicTrackBinding(
            LinearLayout linearLayout,
            FrameLayout frameLayout,
            FrameLayout frameLayout2,
            ImageView imageView,
            TextView textView,
            ImageView imageView2,
            TextView textView2,
            LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.btnTrackDownload = frameLayout;
        this.btnTrackPlay = frameLayout2;
        this.ivTrackPlayIcon = imageView;
        this.spotifyArtist = textView;
        this.spotifyThumb = imageView2;
        this.spotifyTitle = textView2;
        this.trackContainer = linearLayout2;
    }

    /**
     * Each nested check assigns id before its lookup, so after a failure id is the first missing
     * child in the order download button, play button, play icon, artist, thumbnail, title. For
     * example, if the first three resolve and the artist text is absent, the message names the
     * artist view's resource.
     */
    public static ItemMusicTrackBinding bind(View view) {
        int id = R.id.btnTrackDownload;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(id, view);
        if (frameLayout != null) {
            id = R.id.btnTrackPlay;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(id, view);
            if (frameLayout2 != null) {
                id = R.id.ivTrackPlayIcon;
                ImageView imageView = (ImageView) ViewFinder.find(id, view);
                if (imageView != null) {
                    id = R.id.spotifyArtist;
                    TextView textView = (TextView) ViewFinder.find(id, view);
                    if (textView != null) {
                        id = R.id.spotifyThumb;
                        ImageView imageView2 = (ImageView) ViewFinder.find(id, view);
                        if (imageView2 != null) {
                            id = R.id.spotifyTitle;
                            TextView textView2 = (TextView) ViewFinder.find(id, view);
                            if (textView2 != null) {
                                // The root cast happens only after all six children resolve, so a
                                // wrong root type surfaces as ClassCastException rather than as
                                // the missing-view message.
                                LinearLayout linearLayout = (LinearLayout) view;
                                // trackContainer is the root passed a second time, not a separate
                                // child view.
                                return new ItemMusicTrackBinding(linearLayout, frameLayout, frameLayout2, imageView,
                                        textView, imageView2, textView2, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemMusicTrackBinding inflate(LayoutInflater layoutInflater) {
        return ItemMusicTrackBinding.inflate(layoutInflater, null, false);
    }

    public static ItemMusicTrackBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row itself instead of parent, while a
        // non-null parent still supplies layout params. The row is then added by hand when
        // attachToParent is true, which requires parent to be non-null.
        View view = layoutInflater.inflate(R.layout.item_music_track, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemMusicTrackBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
