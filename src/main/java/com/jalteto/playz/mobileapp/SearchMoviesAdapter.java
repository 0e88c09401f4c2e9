/*
 * Holds a private copy of a Movie list and binds each movie to a poster tile, with its title and
 * its logo loaded by Glide. setMovies replaces the whole copy and refreshes the whole grid; a tap
 * on a tile starts playback.
 */
package com.jalteto.playz.mobileapp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.Movie;
import com.jalteto.playz.R;
import com.jalteto.playz.databinding.ItemSearchMovieBinding;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster grid of SearchMoviesDialog's results (item_search_movie). A tap plays the movie through
 * PlaybackHelper.
 */
public class SearchMoviesAdapter extends RecyclerView.Adapter<SearchMoviesAdapter.Holder> {

    /**
     * Starts empty, so the grid shows nothing before the first setMovies.
     */
    private List<Movie> movies = new ArrayList<>();

    public void setMovies(List<Movie> list) {
        // Because it copies, later changes to the caller's list don't show up until the next
        // setMovies. The whole list changes, so the whole grid is refreshed.
        this.movies = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemSearchMovieBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Movie movie = movies.get(position);
        holder.binding.tvSearchMovieTitle.setText(movie.getTitle());
        Glide.with(holder.itemView.getContext())
                .load(movie.getLogo())
                .placeholder(R.drawable.no_image)
                .centerCrop()
                .into(holder.binding.ivSearchMoviePoster);
        // Passes the movie's URL, title and logo to PlaybackHelper with the "Movies" label.
        holder.itemView.setOnClickListener(v ->
                PlaybackHelper.playVideo(v.getContext(), movie.getUrl(), movie.getTitle(), movie.getLogo(), "Movies"));
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ItemSearchMovieBinding binding;

        Holder(ItemSearchMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
