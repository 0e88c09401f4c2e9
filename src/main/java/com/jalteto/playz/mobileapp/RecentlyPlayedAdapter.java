/*
 * Displays recently played tracks as thumbnail and title rows and hands the tapped track to the
 * listener. setItems swaps in a copy of the given list and redraws every row, so the adapter shows
 * nothing until it is first called.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;

import java.util.ArrayList;
import java.util.List;

public class RecentlyPlayedAdapter extends RecyclerView.Adapter<RecentlyPlayedAdapter.VH> {

    public interface OnRecentTrackClick {
        void onClick(RecentlyPlayedManager.SimpleTrack track);
    }

    private List<RecentlyPlayedManager.SimpleTrack> items = new ArrayList<>();
    private final OnRecentTrackClick listener;
    private final Context context;

    public RecentlyPlayedAdapter(Context context, OnRecentTrackClick listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<RecentlyPlayedManager.SimpleTrack> tracks) {
        // The copy keeps later edits to the caller's list from changing rows without a notify.
        this.items = new ArrayList<>(tracks);
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_music_recently_played, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH h, int i) {
        final RecentlyPlayedManager.SimpleTrack track = items.get(i);
        // A null title shows "Unknown" in place of the text.
        h.title.setText(track.title == null ? "Unknown" : track.title);
        
        if (track.thumbnailUrl != null && !track.thumbnailUrl.isEmpty()) {
            Glide.with(context)
                    .load(track.thumbnailUrl)
                    .placeholder(R.drawable.no_image)
                    .centerCrop()
                    .into(h.thumb);
        } else {
            // Clearing cancels any Glide load still pending for this recycled view, so an earlier
            // row's thumbnail cannot land after the placeholder is set.
            Glide.with(context).clear(h.thumb);
            h.thumb.setImageResource(R.drawable.no_image);
        }

        h.itemView.setOnClickListener(v -> {
            // The track is captured at bind time, so a tap reports the item this row was last
            // bound to.
            if (listener != null) {
                listener.onClick(track);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title;

        public VH(View v) {
            super(v);
            thumb = v.findViewById(R.id.ivRecentThumb);
            title = v.findViewById(R.id.tvRecentTitle);
        }
    }
}
