/*
 * Binds Channel entries as live match cards. Each card gets a status badge derived from its title
 * text, a thumbnail loaded from the logo URL, and a click action that starts playback. The badge
 * is picked by keyword matching on the lowercased title, and its colored rounded background is
 * built in code on each bind. A click passes the stream URL, title and logo to PlaybackHelper
 * under the "Live Matches" group; an empty URL, or one marking no stream, gets a toast instead.
 * Two private helpers recognize YouTube links and pull a video ID from common URL shapes.
 */
package com.jalteto.playz;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.List;

public class TvLiveMatchAdapter extends RecyclerView.Adapter<TvLiveMatchAdapter.MatchViewHolder> {

    private final Context context;
    private final List<Channel> matchChannels;

    public TvLiveMatchAdapter(Context context, List<Channel> matchChannels) {
        this.context = context;
        this.matchChannels = matchChannels;
    }

    @NonNull
    @Override
    public MatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv_live_match, parent, false);
        return new MatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchViewHolder holder, int position) {
        Channel match = matchChannels.get(position);
        if (match == null) return;

        // A null name falls back to "Live Match", which is also the title later handed to
        // playback. Lowercasing makes the tag checks case-insensitive, so "[LIVE]" and "[live]"
        // both match.
        String rawName = match.name != null ? match.name : "Live Match";
        String lowercaseName = rawName.toLowerCase();

        // Determine match status badge and colors
        String statusText;
        int statusColor;

        // The checks run in order and the first hit wins. "Team A vs Team B [LIVE]" becomes "●
        // LIVE" even if it also contains "won by", and a title with none of the keywords gets the
        // generic "MATCH" badge.
        if (lowercaseName.contains("[live]")) {
            statusText = "● LIVE";
            statusColor = Color.parseColor("#EF4444"); // Red
        } else if (lowercaseName.contains("[upcoming]")) {
            statusText = "UPCOMING";
            statusColor = Color.parseColor("#F59E0B"); // Amber/Yellow
        } else if (lowercaseName.contains("won by") || lowercaseName.contains("stumps") || lowercaseName.contains("delayed")) {
            statusText = "STATUS";
            statusColor = Color.parseColor("#4B5563"); // Gray
        } else {
            statusText = "MATCH";
            statusColor = Color.parseColor("#0284C7");
        }

        // Set status badge text and background color
        holder.tvBadge.setText(statusText);
        // A fresh drawable on each bind keeps a recycled view from showing the previous match's
        // badge color. The 8f corner radius is in pixels, not dp.
        android.graphics.drawable.GradientDrawable badgeBg = new android.graphics.drawable.GradientDrawable();
        badgeBg.setColor(statusColor);
        badgeBg.setCornerRadius(8f);
        holder.tvBadge.setBackground(badgeBg);

        // Set title
        holder.tvTitle.setText(rawName);

        // Load image via Glide
        if (match.logo != null && !match.logo.trim().isEmpty()) {
            // A null, empty or whitespace-only logo skips Glide and shows the bundled tile.
            // Otherwise that tile serves as the placeholder while loading and as the image on
            // failure, and ALL caches both source and transformed data on disk.
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(match.logo)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_tile_samsung)
                    .error(R.drawable.bg_tile_samsung)
                    .into(holder.imgThumb);
        } else {
            holder.imgThumb.setImageResource(R.drawable.bg_tile_samsung);
        }

        // Play on click
        holder.itemView.setOnClickListener(v -> {
            playMatch(match, rawName, v);
        });

        // Focus selectors
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            animateFocus(v, hasFocus);
        });
    }

    /**
     * The same grow-and-lift effect, but to 108 percent. Unfocused, the card returns to scale 1.0
     * and elevation 4.
     */
    private static void animateFocus(View view, boolean hasFocus) {
        view.animate()
                .scaleX(hasFocus ? 1.08f : 1.0f)
                .scaleY(hasFocus ? 1.08f : 1.0f)
                .setDuration(200)
                .start();

        view.setElevation(hasFocus ? 16f : 4f);
    }

    /**
     * An empty URL, or any URL containing "no-stream", stops here with a toast, so such entries
     * never reach the player. A null logo is passed on as an empty string.
     */
    private void playMatch(Channel match, String title, View view) {
        String streamUrl = match.url != null ? match.url : "";
        if (streamUrl.isEmpty() || streamUrl.contains("no-stream") || streamUrl.equals("https://example.com/no-stream")) {
            Toast.makeText(context, "No live stream available for this match", Toast.LENGTH_SHORT).show();
            return;
        }

        String logo = match.logo != null ? match.logo : "";
        com.jalteto.playz.util.PlaybackHelper.playVideo(context, streamUrl, title, logo, "Live Matches");
    }

    /**
     * A substring check on the lowercased, trimmed text: any URL containing "youtube.com" or
     * "youtu.be" counts. Null or blank input returns false.
     */
    private boolean isYouTubeUrl(String url) {
        if (url == null || url.trim().isEmpty()) return false;
        String lower = url.toLowerCase().trim();
        return lower.contains("youtube.com") || lower.contains("youtu.be");
    }

    /**
     * Tries URL shapes in a fixed order and returns the first that applies: a bare 11-character
     * ID, a v= parameter, a youtu.be path, then /live/, /shorts/ and /embed/ paths, and finally
     * YoutubeplayerActivity.extractVideoId. Null or blank input returns null.
     */
    private String extractYouTubeVideoId(String url) {
        if (url == null || url.trim().isEmpty()) return null;
        String trimmed = url.trim();

        // Direct 11-character video ID
        if (trimmed.matches("^[a-zA-Z0-9_-]{11}$")) {
            return trimmed;
        }

        // Standard watch URL
        if (trimmed.contains("v=")) {
            // Takes everything after the first "v=" and cuts at "&" and then "#". For example,
            // "watch?v=abc123XYZ_-&t=30" yields "abc123XYZ_-".
            int idx = trimmed.indexOf("v=");
            String id = trimmed.substring(idx + 2);
            int ampIdx = id.indexOf("&");
            if (ampIdx != -1) {
                id = id.substring(0, ampIdx);
            }
            int hashIdx = id.indexOf("#");
            if (hashIdx != -1) {
                id = id.substring(0, hashIdx);
            }
            return id;
        }

        // youtu.be short URL
        if (trimmed.contains("youtu.be/")) {
            // The offset 9 is the length of "youtu.be/", and the ID ends at the first "?" or "/".
            // For example, "youtu.be/abc123XYZ_-?si=x" yields "abc123XYZ_-".
            int idx = trimmed.indexOf("youtu.be/");
            String id = trimmed.substring(idx + 9);
            int queryIdx = id.indexOf("?");
            if (queryIdx != -1) id = id.substring(0, queryIdx);
            int slashIdx = id.indexOf("/");
            if (slashIdx != -1) id = id.substring(0, slashIdx);
            return id;
        }

        // Live URL
        if (trimmed.contains("/live/")) {
            // The offsets 6, 8 and 7 in this and the next two branches are the lengths of
            // "/live/", "/shorts/" and "/embed/", so each substring starts just after its marker.
            int idx = trimmed.indexOf("/live/");
            String id = trimmed.substring(idx + 6);
            int queryIdx = id.indexOf("?");
            if (queryIdx != -1) id = id.substring(0, queryIdx);
            int slashIdx = id.indexOf("/");
            if (slashIdx != -1) id = id.substring(0, slashIdx);
            return id;
        }

        // Shorts URL
        if (trimmed.contains("/shorts/")) {
            int idx = trimmed.indexOf("/shorts/");
            String id = trimmed.substring(idx + 8);
            int queryIdx = id.indexOf("?");
            if (queryIdx != -1) id = id.substring(0, queryIdx);
            int slashIdx = id.indexOf("/");
            if (slashIdx != -1) id = id.substring(0, slashIdx);
            return id;
        }

        // Embed URL
        if (trimmed.contains("/embed/")) {
            int idx = trimmed.indexOf("/embed/");
            String id = trimmed.substring(idx + 7);
            int queryIdx = id.indexOf("?");
            if (queryIdx != -1) id = id.substring(0, queryIdx);
            int slashIdx = id.indexOf("/");
            if (slashIdx != -1) id = id.substring(0, slashIdx);
            return id;
        }

        // Fallback
        return YoutubeplayerActivity.extractVideoId(trimmed);
    }

    @Override
    public int getItemCount() {
        return matchChannels != null ? matchChannels.size() : 0;
    }

    public static class MatchViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        TextView tvTitle;
        TextView tvBadge;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.imgMatchThumb);
            tvTitle = itemView.findViewById(R.id.tvMatchTitle);
            tvBadge = itemView.findViewById(R.id.tvMatchBadge);
        }
    }
}
