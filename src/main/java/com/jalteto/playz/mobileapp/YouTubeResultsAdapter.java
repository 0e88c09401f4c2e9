/*
 * Displays StreamInfoItem results as feed rows with a thumbnail, duration badge, title, channel
 * and view-count subtitle, and a channel initial. setItems replaces the whole list and redraws
 * everything, while addItems appends and announces only the inserted range. Clicks go straight to
 * the OnItemClick listener. Long presses go through ItemLongClickListener back to the static
 * onItemLongClick, which reports whether a long-click listener consumed them. Either listener may
 * be null, and then that kind of press is ignored.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;

import java.util.ArrayList;
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YouTubeResultsAdapter extends RecyclerView.Adapter<YouTubeResultsAdapter.VH> {

    private final Context context;
    /**
     * Not final because setItems swaps in a new copy. addItems then appends to that copy, so the
     * caller's list is never modified.
     */
    private List<org.schabi.newpipe.extractor.stream.StreamInfoItem> items = new ArrayList<>();
    private final OnItemClick listener;
    private final OnItemLongClickListener longClickListener;

    public interface OnItemClick {
        void onClick(org.schabi.newpipe.extractor.stream.StreamInfoItem item);
    }
    public interface OnItemLongClickListener {
        void onLongClick(org.schabi.newpipe.extractor.stream.StreamInfoItem item);
    }

    public static class VH extends RecyclerView.ViewHolder {

        ImageView thumbnail, channelAvatar;
        TextView  duration, title, subtitle , channelInitial;

        public VH(@NonNull View v) {
            super(v);
            thumbnail  = v.findViewById(R.id.ytThumb);
            duration   = v.findViewById(R.id.ytDuration);
            title      = v.findViewById(R.id.ytTitle);
            subtitle   = v.findViewById(R.id.ytSubtitle);
            channelInitial = v.findViewById(R.id.ytChannelInitial);
            channelAvatar  = v.findViewById(R.id.ytChannelAvatar);
        }
    }

    public YouTubeResultsAdapter(Context context, OnItemClick listener) {
        // With no long-click listener, long presses return false and are not consumed.
        this(context, listener, null);
    }

    public YouTubeResultsAdapter(Context context, OnItemClick listener,
                                 OnItemLongClickListener longClickListener) {
        this.context = context;
        this.listener = listener;
        this.longClickListener = longClickListener;
    }

    public void setItems(List<org.schabi.newpipe.extractor.stream.StreamInfoItem> newItems) {
        // Copying means later edits to newItems do not show here. A null list makes the ArrayList
        // constructor throw NullPointerException.
        this.items = new ArrayList<>(newItems);
        notifyDataSetChanged();
    }

    /** Append more items */
    public void addItems(List<org.schabi.newpipe.extractor.stream.StreamInfoItem> moreItems) {
        // Null or empty input returns early, so no empty range is announced.
        if (moreItems == null || moreItems.isEmpty()) return;
        // The old size is the first new index; for example, 20 rows plus 10 more notifies
        // positions 20 to 29.
        int start = this.items.size();
        this.items.addAll(moreItems);
        notifyItemRangeInserted(start, moreItems.size());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_youtube_feed, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        org.schabi.newpipe.extractor.stream.StreamInfoItem item = items.get(position);

        holder.title.setText(item.getName());

        // Duration badge
        long durationSec = item.getDuration();
        // Non-positive durations show LIVE, so a 0 duration also reads as live. For example, 125
        // seconds gives 2:05, and 3725 seconds gives 62:05 because hours are not split out.
        if (durationSec > 0) {
            long mins = durationSec / 60;
            long secs = durationSec % 60;
            holder.duration.setText(String.format("%d:%02d", mins, secs));
            holder.duration.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setText("LIVE");
            holder.duration.setVisibility(View.VISIBLE);
        }

        // Channel + views subtitle
        String channelName = item.getUploaderName() != null ? item.getUploaderName() : "";
        // A null uploader becomes an empty string, which later selects the fallback glyph. The
        // view count is appended after a separator only when it is positive; for example, 1500
        // views yields the channel name followed by 1.5K views.
        long views = item.getViewCount();
        String viewStr = views > 0 ? channelName + " \u2022 " + formatViews(views) : channelName;
        holder.subtitle.setText(viewStr);

        // Channel initial fallback
        if (!channelName.isEmpty()) {
            holder.channelInitial.setText(String.valueOf(channelName.charAt(0)).toUpperCase());
        } else {
            holder.channelInitial.setText("\u25b6");
        }

        // Thumbnail load
        if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
            // Only the first thumbnail is loaded, center-cropped, with no_image shown while it
            // loads. Rows with no thumbnails get no_image directly, so a reused row never keeps a
            // previous image.
            Glide.with(context)
                    .load( item.getThumbnails().get(0).getUrl())
                    .centerCrop()
                    .placeholder(R.drawable.no_image)
                    .into(holder.thumbnail);
        } else {
            holder.thumbnail.setImageResource(R.drawable.no_image);
        }

        // The lambda captures the bound item, so a click reports the item from bind time. The view
        // is passed along, but notifyItemClick does not use it.
        holder.itemView.setOnClickListener(_v ->
                notifyItemClick(item, _v)
        );
        // Type 1 routes the long press to onItemLongClick below.
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, item, 1));
    }

    /**
     * Static entry point for ItemLongClickListener, which holds only the adapter and the item. It
     * delegates to the private notifyItemLongClick.
     */
    public static boolean onItemLongClick(YouTubeResultsAdapter adapter,
                                          org.schabi.newpipe.extractor.stream.StreamInfoItem item, View v) {
        return adapter.notifyItemLongClick(item, v);
    }

    private boolean notifyItemLongClick(org.schabi.newpipe.extractor.stream.StreamInfoItem item, View v) {
        // Returns true only when a long-click listener exists, so the press is consumed only then;
        // false leaves the view to handle it normally.
        if (longClickListener != null) {
            longClickListener.onLongClick(item);
            return true;
        }
        return false;
    }

    private void notifyItemClick(org.schabi.newpipe.extractor.stream.StreamInfoItem item, View v) {
        if (listener != null) {
            listener.onClick(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    private String formatViews(long views) {
        // Thresholds are checked from largest to smallest, so each count takes the first unit it
        // reaches, shown with one decimal: 1,234,567 gives 1.2M views and 999 gives 999 views.
        // String.format uses the default locale, so the decimal separator can differ.
        if (views >= 1_000_000_000L) {
            return String.format("%.1fB views", views / 1_000_000_000.0);
        } else if (views >= 1_000_000L) {
            return String.format("%.1fM views", views / 1_000_000.0);
        } else if (views >= 1_000L) {
            return String.format("%.1fK views", views / 1_000.0);
        }
        return views + " views";
    }
}
