/*
 * Holds typed references to a track row: three text views, three image views and the LinearLayout
 * root. The inflate overloads create the row and hand it to bind, which resolves the six children
 * in a fixed order. It constructs the binding only when all six are present and otherwise throws
 * naming the first one missing.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemSpotifyTrackBinding {
    public final TextView spotifyArtist;
    public final TextView spotifyDuration;
    public final ImageView spotifyMoreBtn;
    public final ImageView spotifyPlayingOverlay;
    public final ImageView spotifyThumb;
    public final TextView spotifyTitle;
    private final LinearLayout rootView;
    public final LinearLayout trackContainer;

    private ItemSpotifyTrackBinding(
            LinearLayout linearLayout,
            TextView textView,
            TextView textView2,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            TextView textView3,
            LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.spotifyArtist = textView;
        this.spotifyDuration = textView2;
        this.spotifyMoreBtn = imageView;
        this.spotifyPlayingOverlay = imageView2;
        this.spotifyThumb = imageView3;
        this.spotifyTitle = textView3;
        this.trackContainer = linearLayout2;
    }

    /**
     * Lookups run in the order artist, duration, more button, playing overlay, thumbnail, title,
     * each only after the previous one succeeded. id is updated before every lookup, so on failure
     * it holds the first absent child. For instance, with artist and duration found and the more
     * button absent, the message names the more button's resource.
     */
    public static ItemSpotifyTrackBinding bind(View view) {
        int id = R.id.spotifyArtist;
        TextView textView = (TextView) ViewFinder.find(id, view);
        if (textView != null) {
            id = R.id.spotifyDuration;
            TextView textView2 = (TextView) ViewFinder.find(id, view);
            if (textView2 != null) {
                id = R.id.spotifyMoreBtn;
                ImageView imageView = (ImageView) ViewFinder.find(id, view);
                if (imageView != null) {
                    id = R.id.spotifyPlayingOverlay;
                    ImageView imageView2 = (ImageView) ViewFinder.find(id, view);
                    if (imageView2 != null) {
                        id = R.id.spotifyThumb;
                        ImageView imageView3 = (ImageView) ViewFinder.find(id, view);
                        if (imageView3 != null) {
                            id = R.id.spotifyTitle;
                            TextView textView3 = (TextView) ViewFinder.find(id, view);
                            if (textView3 != null) {
                                // The root is cast only after all six children resolve, so a
                                // missing child is reported before a wrong root type would be.
                                LinearLayout linearLayout = (LinearLayout) view;
                                // The constructor takes text, text, image, image, image, text, and
                                // the argument order must match it, since same-typed arguments can
                                // be swapped without a compile error. trackContainer receives the
                                // root a second time.
                                return new ItemSpotifyTrackBinding(linearLayout, textView, textView2, imageView,
                                        imageView2, imageView3, textView3, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSpotifyTrackBinding inflate(LayoutInflater layoutInflater) {
        return ItemSpotifyTrackBinding.inflate(layoutInflater, null, false);
    }

    public static ItemSpotifyTrackBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_spotify_track, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemSpotifyTrackBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
