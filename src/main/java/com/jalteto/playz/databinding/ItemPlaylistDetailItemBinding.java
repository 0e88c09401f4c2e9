/*
 * Holds typed references to the nine views of a playlist detail row, eight children plus a
 * LinearLayout root. inflate creates the row and delegates to bind, which resolves the children in
 * a fixed order, stops at the first null result, and only then constructs the binding. Callers
 * reach the views through the public fields and getRoot.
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


public final class ItemPlaylistDetailItemBinding {
    public final FrameLayout btnItemPlay;
    public final FrameLayout btnItemRemove;
    public final ImageView ivItemPlayIcon;
    public final ImageView ivItemThumb;
    private final LinearLayout rootView;
    public final TextView tvItemArtist;
    public final TextView tvItemDuration;
    public final TextView tvItemTitle;
    public final TextView tvTypeBadge;

    private ItemPlaylistDetailItemBinding(
            LinearLayout linearLayout,
            FrameLayout frameLayout,
            FrameLayout frameLayout2,
            ImageView imageView,
            ImageView imageView2,
            TextView textView,
            TextView textView2,
            TextView textView3,
            TextView textView4) {
        this.rootView = linearLayout;
        this.btnItemPlay = frameLayout;
        this.btnItemRemove = frameLayout2;
        this.ivItemPlayIcon = imageView;
        this.ivItemThumb = imageView2;
        this.tvItemArtist = textView;
        this.tvItemDuration = textView2;
        this.tvItemTitle = textView3;
        this.tvTypeBadge = textView4;
    }

    /**
     * The eight lookups nest so that each runs only when all earlier ones succeeded. Because id is
     * set before each lookup, it names the failing child when control falls through to the throw.
     * If the play and remove buttons, both images and the artist text resolve but the duration
     * text does not, the message names tvItemDuration. getResourceName turns the numeric id into a
     * readable resource name for that message.
     */
    public static ItemPlaylistDetailItemBinding bind(View view) {
        int id = R.id.btnItemPlay;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.find(id, view);
        if (frameLayout != null) {
            id = R.id.btnItemRemove;
            FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(id, view);
            if (frameLayout2 != null) {
                id = R.id.ivItemPlayIcon;
                ImageView imageView = (ImageView) ViewFinder.find(id, view);
                if (imageView != null) {
                    id = R.id.ivItemThumb;
                    ImageView imageView2 = (ImageView) ViewFinder.find(id, view);
                    if (imageView2 != null) {
                        id = R.id.tvItemArtist;
                        TextView textView = (TextView) ViewFinder.find(id, view);
                        if (textView != null) {
                            id = R.id.tvItemDuration;
                            TextView textView2 = (TextView) ViewFinder.find(id, view);
                            if (textView2 != null) {
                                id = R.id.tvItemTitle;
                                TextView textView3 = (TextView) ViewFinder.find(id, view);
                                if (textView3 != null) {
                                    id = R.id.tvTypeBadge;
                                    TextView textView4 = (TextView) ViewFinder.find(id, view);
                                    if (textView4 != null) {
                                        // Arguments follow the constructor's parameter order,
                                        // which matches the field assignments one to one. Swapping
                                        // two arguments of the same type, such as the two
                                        // FrameLayouts, would compile but bind the wrong views.
                                        return new ItemPlaylistDetailItemBinding((LinearLayout) view, frameLayout,
                                                frameLayout2, imageView, imageView2, textView, textView2, textView3,
                                                textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemPlaylistDetailItemBinding inflate(LayoutInflater layoutInflater) {
        return ItemPlaylistDetailItemBinding.inflate(layoutInflater, null, false);
    }

    public static ItemPlaylistDetailItemBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the row itself, and passing parent still
        // lets the root's layout parameters be generated from it. The manual addView then attaches
        // the row when requested, which needs parent to be non-null.
        View view = layoutInflater.inflate(R.layout.item_playlist_detail_item, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemPlaylistDetailItemBinding.bind(view);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
