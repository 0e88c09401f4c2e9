/*
 * Holds typed references to a TV device app card whose root is a CardView, with its icon image and
 * name text. inflate creates the card and delegates to bind, which resolves both children and
 * builds the binding, or throws naming the missing one.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class ItemTvDeviceAppBinding {
    public final CardView cardTvDeviceApp;
    public final ImageView imgAppIcon;
    private final CardView rootView;
    public final TextView tvAppName;

    private ItemTvDeviceAppBinding(
            CardView cardView,
            CardView cardView2,
            ImageView imageView,
            TextView textView) {
        this.rootView = cardView;
        this.cardTvDeviceApp = cardView2;
        this.imgAppIcon = imageView;
        this.tvAppName = textView;
    }

    public static ItemTvDeviceAppBinding bind(View view) {
        // The root cast comes before any lookup, so a root that is not a CardView fails before
        // either child is checked.
        CardView cardView = (CardView) view;
        int id = R.id.imgAppIcon;
        ImageView imageView = (ImageView) ViewFinder.find(id, view);
        if (imageView != null) {
            id = R.id.tvAppName;
            TextView textView = (TextView) ViewFinder.find(id, view);
            if (textView != null) {
                // The root is passed for both CardView parameters, so cardTvDeviceApp and
                // getRoot() return the same view.
                return new ItemTvDeviceAppBinding(cardView, cardView, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemTvDeviceAppBinding inflate(LayoutInflater layoutInflater) {
        return ItemTvDeviceAppBinding.inflate(layoutInflater, null, false);
    }

    public static ItemTvDeviceAppBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the card, not parent, is returned and handed to bind.
        View view = layoutInflater.inflate(R.layout.item_tv_device_app, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemTvDeviceAppBinding.bind(view);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
