/*
 * Shows recently added movies, each described by a string-keyed map, as poster cards on a TV
 * screen and plays the chosen one. Binding reads title, backdrop or poster, stream and year from
 * the map, using empty strings, or "HD" for the year, when a key is missing or null. A click with
 * a non-empty stream first rebuilds the whole list as Channel entries and stores it in
 * ChannelRepository. It then starts playback through PlaybackHelper under the "Recent Movies"
 * group.
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TvRecentMovieAdapter extends RecyclerView.Adapter<TvRecentMovieAdapter.MovieViewHolder> {

    private final Context context;
    private final List<HashMap<String, Object>> movieList;

    public TvRecentMovieAdapter(Context context, List<HashMap<String, Object>> movieList) {
        this.context = context;
        this.movieList = movieList;
    }

    @NonNull
    @Override
    public MovieViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv_movie, parent, false);
        return new MovieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MovieViewHolder holder, int position) {
        HashMap<String, Object> item = movieList.get(position);
        if (item == null) return;

        String title = item.containsKey("title") && item.get("title") != null ? item.get("title").toString() : "";
        
        // Prefer the backdrop image, fall back to the poster
        String poster = "";
        // A non-empty backdrop wins. Otherwise the poster is used even if it is empty, so a map
        // with backdrop "" and poster "p.jpg" binds "p.jpg".
        if (item.containsKey("backdrop") && item.get("backdrop") != null && !item.get("backdrop").toString().isEmpty()) {
            poster = item.get("backdrop").toString();
        } else if (item.containsKey("poster") && item.get("poster") != null) {
            poster = item.get("poster").toString();
        }

        String stream = item.containsKey("stream") && item.get("stream") != null ? item.get("stream").toString() : "";
        // The badge shows the year when present and "HD" when the key is missing or null.
        String year = item.containsKey("year") && item.get("year") != null ? item.get("year").toString() : "HD";

        // Bind title and badge
        holder.tvTitle.setText(title);
        holder.tvTitle.setSelected(true); // Enable marquee/scrolling text

        holder.tvBadge.setText(year);

        // Load image via Glide
        com.bumptech.glide.Glide.with(holder.itemView.getContext())
                .load(poster)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.movie_thumb_recent)
                .error(R.drawable.movie_thumb_recent)
                .into(holder.imgPoster);

        // Setup clicking
        final String posterUrl = poster;
        // poster is reassigned above, so the lambda captures the final copy posterUrl instead.
        holder.itemView.setOnClickListener(v -> {
            playMovie(stream, title, posterUrl, v);
        });

        // Focus effect for Android TV
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            animateFocus(v, hasFocus);
        });
    }

    private void playMovie(String url, String title, String imageUrl, View view) {
        // Cards without a stream do nothing on click.
        if (url.isEmpty()) {
            return;
        }

        // Each map with a non-empty stream becomes a Channel built from its title, chosen image
        // and stream, in list order. Null maps and maps without a stream are dropped, so five
        // movies with one missing stream give four channels.
        if (movieList != null && !movieList.isEmpty()) {
            List<Channel> channels = new ArrayList<>();
            for (HashMap<String, Object> m : movieList) {
                if (m == null) continue;
                String mUrl = m.containsKey("stream") && m.get("stream") != null ? m.get("stream").toString() : "";
                String mName = m.containsKey("title") && m.get("title") != null ? m.get("title").toString() : "";
                String mPoster = "";
                if (m.containsKey("backdrop") && m.get("backdrop") != null && !m.get("backdrop").toString().isEmpty()) {
                    mPoster = m.get("backdrop").toString();
                } else if (m.containsKey("poster") && m.get("poster") != null) {
                    mPoster = m.get("poster").toString();
                }
                
                if (!mUrl.isEmpty()) {
                    channels.add(new Channel(mName, mPoster, mUrl, "Recent Movies"));
                }
            }
            // The repository is replaced only when at least one playable entry was found, and that
            // happens before playVideo runs.
            if (!channels.isEmpty()) {
                ChannelRepository.setChannels(channels);
            }
        }

        com.jalteto.playz.util.PlaybackHelper.playVideo(context, url, title, imageUrl, "Recent Movies");
    }

    /**
     * Focus scales the card to 108 percent over 200 ms and raises its elevation from 4 to 16.
     */
    private static void animateFocus(View view, boolean hasFocus) {
        view.animate()
                .scaleX(hasFocus ? 1.08f : 1.0f)
                .scaleY(hasFocus ? 1.08f : 1.0f)
                .setDuration(200)
                .start();

        view.setElevation(hasFocus ? 16f : 4f);
    }

    @Override
    public int getItemCount() {
        return movieList != null ? movieList.size() : 0;
    }

    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPoster;
        TextView tvTitle;
        TextView tvBadge;

        public MovieViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPoster = itemView.findViewById(R.id.imgMoviePoster);
            tvTitle = itemView.findViewById(R.id.tvMovieTitle);
            tvBadge = itemView.findViewById(R.id.tvMovieBadge);
        }
    }
}
