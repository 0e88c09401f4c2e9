/*
 * Binds a list of playlist items to RecyclerView rows showing title, artist, a source badge, an
 * optional duration and a Glide-loaded thumbnail. During binding, each row and its play and remove
 * buttons get an ItemClickListener carrying a kind code. That listener calls back into the static
 * handle methods here, which forward to the PlaylistItemActionListener given to the constructor. A
 * click never changes the adapter's own list; that list only changes through setItems.
 */
package com.jalteto.playz.mobileapp.playlist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;

import java.util.ArrayList;
import java.util.List;

public class PlaylistItemsAdapter extends RecyclerView.Adapter<PlaylistItemsAdapter.VH> {

    public interface PlaylistItemActionListener {
        void onItemPlay(PlaylistItem item, int position);
        void onItemRemove(PlaylistItem item, int position);
    }

    private final Context context;
    /**
     * Always a private copy made by setItems, so later changes to the caller's list do not show
     * here; getItems hands out this copy itself, not another copy.
     */
    private List<PlaylistItem> items = new ArrayList<>();
    /**
     * May be null; every callback path checks it and then does nothing.
     */
    private final PlaylistItemActionListener listener;

    public PlaylistItemsAdapter(Context context, PlaylistItemActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<PlaylistItem> newItems) {
        // Copies the input and treats null as empty, then redraws every row, since no finer change
        // notification is computed.
        this.items = newItems != null ? new ArrayList<>(newItems) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<PlaylistItem> getItems() {
        return items;
    }

    @Override public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_playlist_detail_item, parent, false);
        return new VH(view);
    }

    @Override public void onBindViewHolder(VH vh, int position) {
        PlaylistItem item = items.get(position);

        vh.tvTitle.setText(item.getTitle());
        vh.tvArtist.setText(item.getArtist());

        // Type Badge
        if (item.isYouTube()) {
            vh.tvBadge.setText("YouTube");
            vh.tvBadge.setTextColor(Color.parseColor("#FF4D4D"));
        } else {
            vh.tvBadge.setText("Music");
            vh.tvBadge.setTextColor(Color.parseColor("#9D4EDD"));
        }

        // Duration formatting
        if (item.getDuration() > 0) {
            vh.tvDuration.setVisibility(View.VISIBLE);
            vh.tvDuration.setText(formatDuration(item.getDuration()));
        } else {
            vh.tvDuration.setVisibility(View.GONE);
        }

        // Thumbnail
        if (item.getThumbUrl() != null && !item.getThumbUrl().isEmpty()) {
            // Glide shows the placeholder until the image arrives, then crops the image to fill
            // the view.
            Glide.with(context)
                    .load(item.getThumbUrl())
                    .placeholder(R.drawable.no_image)
                    .centerCrop()
                    .into(vh.ivThumb);
        } else {
            // Clearing first cancels any load still pending for a recycled view, so an older image
            // cannot later overwrite the placeholder set next.
            Glide.with(context).clear(vh.ivThumb);
            vh.ivThumb.setImageResource(R.drawable.no_image);
        }

        // Item row click listener
        vh.itemView.setOnClickListener(new ItemClickListener(this, item, position, 0));

        // Play button click listener
        vh.btnPlay.setOnClickListener(new ItemClickListener(this, item, position, 1));

        // Remove button click listener
        vh.btnRemove.setOnClickListener(new ItemClickListener(this, item, position, 2));
    }

    public static void handleRemoveClick(PlaylistItemsAdapter adapter, PlaylistItem item, int position, View view) {
        adapter.removeItem(item, position);
    }

    public static void handleItemClick(PlaylistItemsAdapter adapter, PlaylistItem item, int position, View view) {
        adapter.playItemFromRow(item, position);
    }

    public static void handlePlayClick(PlaylistItemsAdapter adapter, PlaylistItem item, int position, View view) {
        adapter.playItemFromButton(item, position);
    }

    /**
     * Row taps and play-button taps end in the same onItemPlay callback.
     */
    private void playItemFromRow(PlaylistItem item, int position) {
        if (listener != null) {
            listener.onItemPlay(item, position);
        }
    }

    private void playItemFromButton(PlaylistItem item, int position) {
        if (listener != null) {
            listener.onItemPlay(item, position);
        }
    }

    /**
     * Only reports the request; the item stays in items until setItems is called again.
     */
    private void removeItem(PlaylistItem item, int position) {
        if (listener != null) {
            listener.onItemRemove(item, position);
        }
    }

    @Override public int getItemCount() { return items.size(); }

    /**
     * Formats whole seconds as minutes and zero-padded seconds, for example 125 gives 2:05 and
     * 3725 gives 62:05; minutes are never split into hours.
     */
    private String formatDuration(long seconds) {
        long m = seconds / 60;
        long s = seconds % 60;
        return String.format("%d:%02d", m, s);
    }

    /**
     * Holds the row's child views, looked up once when the row is created, so binding does not
     * search the layout again.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ImageView ivThumb;
        TextView tvDuration;
        TextView tvTitle;
        TextView tvArtist;
        TextView tvBadge;
        FrameLayout btnPlay;
        FrameLayout btnRemove;

        public VH(View v) {
            super(v);
            ivThumb = v.findViewById(R.id.ivItemThumb);
            tvDuration = v.findViewById(R.id.tvItemDuration);
            tvTitle = v.findViewById(R.id.tvItemTitle);
            tvArtist = v.findViewById(R.id.tvItemArtist);
            tvBadge = v.findViewById(R.id.tvTypeBadge);
            btnPlay = v.findViewById(R.id.btnItemPlay);
            btnRemove = v.findViewById(R.id.btnItemRemove);
        }
    }
}
