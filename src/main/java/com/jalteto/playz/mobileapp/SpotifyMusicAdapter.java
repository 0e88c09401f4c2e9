/*
 * Binds a list of StreamInfoItem tracks to item_music_track rows and marks the one that is
 * current. Items are appended through addItems or replaced through setItems. setPlayingTrack
 * records the current URL and a play/pause flag, and onBindViewHolder reads those two fields to
 * colour the title and choose the icon. Each row sends a tap or a play-button press to the
 * OnTrackClick listener. A long press opens AddToPlaylistDialog, and the download button hands the
 * track to MediaDownloadHelper.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;
import com.jalteto.playz.mobileapp.downloads.MediaDownloadHelper;
import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;
import com.jalteto.playz.mobileapp.playlist.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class SpotifyMusicAdapter extends RecyclerView.Adapter<SpotifyMusicAdapter.VH> {

    /**
     * Backing list for every row; getItems returns this same list object rather than a copy.
     */
    private List<StreamInfoItem> items = new ArrayList<>();
    private final Context context;
    private final OnTrackClick listener;

    /**
     * URL of the highlighted track, or null when none is; rows are matched with equals on getUrl,
     * so every item sharing that URL is highlighted.
     */
    private String playingUrl = null;

    public interface OnTrackClick {
        void onClick(StreamInfoItem item);
    }

    public SpotifyMusicAdapter(Context context, OnTrackClick listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Appends and reports only the new range, e.g. 10 existing plus 5 new gives
     * notifyItemRangeInserted(10, 5); a null or empty list is ignored.
     */
    public void addItems(List<StreamInfoItem> newItems) {
        if (newItems == null || newItems.isEmpty()) return;

        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<StreamInfoItem> getItems() {
        return items;
    }

    /**
     * Copies the argument into a fresh ArrayList, so later edits to the caller's list do not reach
     * the adapter; a null argument throws from the ArrayList constructor.
     */
    public void setItems(List<StreamInfoItem> newItems) {
        items = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    /**
     * Play/pause state of the track at playingUrl; rows that don't match ignore it.
     */
    private boolean isPlaying = false;

    /**
     * Keeps the old URL before overwriting it so both rows are redrawn: switching from A to B
     * rebinds A (back to white) and B (highlighted), and a null track only clears A.
     */
    public void setPlayingTrack(StreamInfoItem track, boolean playing) {
        String oldUrl = playingUrl;
        playingUrl = track != null ? track.getUrl() : null;
        isPlaying = playing;

        for (int i = 0; i < items.size(); i++) {
            String url = items.get(i).getUrl();
            if ((oldUrl != null && oldUrl.equals(url)) || (playingUrl != null && playingUrl.equals(url))) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Shorthand that treats the given track as playing.
     */
    public void setPlayingTrack(StreamInfoItem track) {
        setPlayingTrack(track, true);
    }

    /**
     * Caches one row's child views so binding does no lookups.
     */
    public static class VH extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView title, artist;
        FrameLayout btnTrackPlay;
        FrameLayout btnTrackDownload;
        ImageView ivTrackPlayIcon;


        public VH(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.spotifyThumb);
            title = itemView.findViewById(R.id.spotifyTitle);
            artist = itemView.findViewById(R.id.spotifyArtist);



            btnTrackPlay = itemView.findViewById(R.id.btnTrackPlay);
            btnTrackDownload = itemView.findViewById(R.id.btnTrackDownload);
            ivTrackPlayIcon = itemView.findViewById(R.id.ivTrackPlayIcon);

        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_music_track, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int pos) {
        StreamInfoItem item = items.get(pos);

        h.title.setText(item.getName());
        h.artist.setText(item.getUploaderName() != null ? item.getUploaderName() : "Unknown Artist");

        // Both branches set colour, selection and icon, because a recycled holder may still show
        // another track's state.
        if (playingUrl != null && playingUrl.equals(item.getUrl())) {
            h.title.setTextColor(Color.parseColor("#E02596"));
            h.title.setSelected(isPlaying);
            h.ivTrackPlayIcon.setImageResource(isPlaying ? R.drawable.ic_pause_vector : R.drawable.ic_play_vector);
        } else {
            h.title.setTextColor(Color.parseColor("#FFFFFF"));
            h.title.setSelected(false);
            h.ivTrackPlayIcon.setImageResource(R.drawable.ic_play_vector);
        }




        // Only the first thumbnail is loaded, with no_image shown while it loads and when the item
        // has none.
        if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
            Glide.with(context).load(item.getThumbnails().get(0).getUrl()).centerCrop().placeholder(R.drawable.no_image).into(h.thumbnail);
        } else {
            h.thumbnail.setImageResource(R.drawable.no_image);
        }

        // The lambda captures the item bound at this position, not the position, so it stays tied
        // to that track.
        h.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(item);
        });
        
        h.itemView.setOnLongClickListener(v -> {
            // An item without thumbnails gets an empty URL string instead of null.
            String thumbUrl = (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) ? item.getThumbnails().get(0).getUrl() : "";
            // The stream URL is passed twice, once as the first argument and once as the last, and
            // the type is the literal "MUSIC".
            PlaylistItem pItem = new PlaylistItem(item.getUrl(), item.getName(), item.getUploaderName(), thumbUrl, item.getDuration(), "MUSIC", item.getUrl());
            AddToPlaylistDialog.show(context, pItem);
            // Returning true consumes the long press, so the normal click does not also fire.
            return true;
        });

        h.btnTrackPlay.setOnClickListener(v -> {
            if (listener != null) listener.onClick(item);
        });

        // Checked because findViewById returns null when the inflated layout has no view with that
        // id.
        if (h.btnTrackDownload != null) {

            h.btnTrackDownload.setOnClickListener(v -> {
                MediaDownloadHelper.downloadMusic(
                        context,
                        item.getUrl(),
                        item.getName(),
                        item.getUploaderName()
                );
            });
        }

    }
}
