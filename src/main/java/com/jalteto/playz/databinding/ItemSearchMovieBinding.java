/*
 * Holds typed references to a movie search result card whose root is a CardView, with its poster
 * image and title text. inflate builds the card and passes it to bind, which looks up the two
 * children and either constructs the binding or throws naming the missing one.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalteto.playz.R;


public final class ItemSearchMovieBinding {
    public final ImageView ivSearchMoviePoster;
    private final CardView rootView;
    public final TextView tvSearchMovieTitle;

    private ItemSearchMovieBinding(
            CardView cardView,
            ImageView imageView,
            TextView textView) {
        this.rootView = cardView;
        this.ivSearchMoviePoster = imageView;
        this.tvSearchMovieTitle = textView;
    }

    /**
     * id tracks the lookup in progress. If the poster resolves but the title does not, id is
     * R.id.tvSearchMovieTitle and that resource is named in the exception.
     */
    public static ItemSearchMovieBinding bind(View view) {
        int id = R.id.ivSearchMoviePoster;
        ImageView imageView = (ImageView) ViewFinder.find(id, view);
        if (imageView != null) {
            id = R.id.tvSearchMovieTitle;
            TextView textView = (TextView) ViewFinder.find(id, view);
            if (textView != null) {
                // The cast requires the inflated root to be a CardView; otherwise
                // ClassCastException is thrown.
                return new ItemSearchMovieBinding((CardView) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemSearchMovieBinding inflate(LayoutInflater layoutInflater) {
        return ItemSearchMovieBinding.inflate(layoutInflater, null, false);
    }

    public static ItemSearchMovieBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup parent,
            boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.item_search_movie, parent, false);
        if (attachToParent)
            parent.addView(view);
        return ItemSearchMovieBinding.bind(view);
    }

    public CardView getRoot() {
        return this.rootView;
    }
}
