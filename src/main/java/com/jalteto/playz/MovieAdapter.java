/*
 * Shows a list of Movie posters. Each cell loads the movie's logo with Glide, center-cropped, and
 * a click plays its URL through PlaybackHelper with the title, logo and group "Movies".
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.MovieViewHolder> {

    /**
     * Held by reference, not copied; the item count reads its size each time, so callers that
     * change it must notify the adapter.
     */
    List<Movie> movies;
    Context context;

    public MovieAdapter(Context context, List<Movie> list) {
        this.context = context;
        this.movies = list;
    }

    @Override
    public MovieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_movie, parent, false);
        return new MovieViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder h, int pos) {
        Movie m = movies.get(pos);
        Glide.with(context).load(m.logo).centerCrop().into(h.poster);
        // The lambda captures this position's Movie, so a recycled view plays whatever was bound
        // to it last.
        h.itemView.setOnClickListener(v ->
                PlaybackHelper.playVideo(context, m.url, m.title, m.logo, "Movies")
        );
    }

    @Override
    public int getItemCount() { return movies.size(); }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        ImageView poster;
        public MovieViewHolder(View v) {
            super(v);
            poster = v.findViewById(R.id.moviePoster);
        }
    }
}
