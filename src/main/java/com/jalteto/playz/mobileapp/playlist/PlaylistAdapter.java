/*
 * Binds Playlist cards showing the name, item counts and a cover image, and turns taps into calls
 * on a PlaylistActionListener. Row taps and options-button taps are given to ClickDispatcher and
 * SwitchClickListener objects built with this adapter and the playlist. The options popup offers
 * Rename, plus Delete unless the id is one of two default ids, and the chosen entry is reported to
 * the listener. setPlaylists copies the list it is given, so the caller's later changes are not
 * seen until it is called again.
 */
package com.jalteto.playz.mobileapp.playlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;
import com.jalteto.playz.m3udialogfragment.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * PlaylistAdapter
 *
 * Shows user playlist cards.
 * Tap → notify the listener.
 * Options button → show options (rename, delete).
 */
public class PlaylistAdapter extends RecyclerView.Adapter<PlaylistAdapter.VH> {

    private final Context context;
    private final PlaylistActionListener listener;
    /**
     * Starts empty so getItemCount and binding work before setPlaylists is first called.
     */
    private List<Playlist> playlists = new ArrayList<>();

    public interface PlaylistActionListener {
        void onPlaylistClick(Playlist playlist);
        void onPlaylistDelete(Playlist playlist);
        void onPlaylistRename(Playlist playlist);
    }

    public PlaylistAdapter(Context context, PlaylistActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPlaylists(List<Playlist> list) {
        // A null argument becomes an empty list; otherwise the copy leaves the caller free to keep
        // changing its own list.
        this.playlists = list != null ? new ArrayList<>(list) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_playlist_card, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Playlist playlist = playlists.get(position);

        holder.tvTitle.setText(playlist.getName());

        // Sub text: item counts
        int total = playlist.getItemCount();
        int videos = playlist.getVideoCount();
        int music = playlist.getMusicCount();
        // Example: 5 items with 3 YouTube and 1 music item read "5 items • 3 videos, 1 songs"; an
        // item of any other type counts only toward the total.
        String sub = total + " items • " + videos + " videos, " + music + " songs";
        holder.tvSub.setText(sub);

        // Cover thumbnail – use first item's thumb, else playlist placeholder
        String coverUrl = playlist.getCoverThumb();
        if (coverUrl != null && !coverUrl.isEmpty()) {
            // Removes the tint the placeholder branch may have left on this recycled view, which
            // would otherwise color the loaded cover.
            holder.ivCover.clearColorFilter();
            Glide.with(context)
                    .load(coverUrl)
                    .placeholder(R.drawable.ic_playlist)
                    .centerCrop()
                    .into(holder.ivCover);
        } else {
            // Cancels any pending Glide load on this recycled view so an earlier cover cannot
            // replace the placeholder afterwards.
            Glide.with(context).clear(holder.ivCover);
            holder.ivCover.setImageResource(R.drawable.ic_playlist);
            holder.ivCover.setColorFilter(Color.parseColor("#5C6BC4"));
        }

        // Clicks
        holder.itemView.setOnClickListener(new ClickDispatcher(2, this, playlist));
        // Both listeners are replaced on every bind so a recycled holder does not keep acting on a
        // previous playlist.
        holder.btnOptions.setOnClickListener(new SwitchClickListener(1, this, holder, playlist));
    }

    public static void openPlaylist(PlaylistAdapter adapter, Playlist playlist, View view) {
        adapter.openPlaylistImpl(playlist, view);
    }

    /**
     * With a null listener a tap does nothing.
     */
    private void openPlaylistImpl(Playlist playlist, View view) {
        if (listener != null) listener.onPlaylistClick(playlist);
    }

    public static void showOptionsMenu(PlaylistAdapter adapter, VH holder, Playlist playlist, View view) {
        adapter.showOptionsMenuImpl(holder, playlist, view);
    }

    private void showOptionsMenuImpl(VH holder, Playlist playlist, View view) {
        // Anchored to the options button so the menu opens beside it.
        PopupMenu popup = new PopupMenu(context, holder.btnOptions);
        Menu menu = popup.getMenu();
        // Ids 1 and 2 are what handleOptionsItemImpl matches; changing an id here needs the same
        // change there.
        menu.add(0, 1, 0, "Rename");
        // Default playlists get no Delete option
        if (!"fav_default".equals(playlist.getId()) && !"wl_default".equals(playlist.getId())) {
            menu.add(0, 2, 1, "Delete");
        }

        popup.setOnMenuItemClickListener(item -> handleOptionsItem(this, playlist, item));
        popup.show();
    }

    public static boolean handleOptionsItem(PlaylistAdapter adapter, Playlist playlist, MenuItem item) {
        return adapter.handleOptionsItemImpl(playlist, item);
    }

    private boolean handleOptionsItemImpl(Playlist playlist, MenuItem item) {
        // Rename and Delete return true to mark the click handled even when the listener is null;
        // any other id returns false.
        if (item.getItemId() == 1) {
            if (listener != null) listener.onPlaylistRename(playlist);
            return true;
        } else if (item.getItemId() == 2) {
            if (listener != null) listener.onPlaylistDelete(playlist);
            return true;
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    // ── ViewHolder ────────────────────────────────────────────────────────────

    public static class VH extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle, tvSub;
        FrameLayout btnOptions;

        public VH(@NonNull View item) {
            super(item);
            ivCover = item.findViewById(R.id.ivPlaylistCover);
            tvTitle = item.findViewById(R.id.tvPlaylistTitle);
            tvSub = item.findViewById(R.id.tvPlaylistSub);
            btnOptions = item.findViewById(R.id.btnPlaylistOptions);
        }
    }
}
