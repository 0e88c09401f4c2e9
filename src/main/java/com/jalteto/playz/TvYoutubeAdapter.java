/*
 * Shows a list of StreamInfoItem entries as TV cards with title, channel name, duration or LIVE, a
 * compact view count and the first thumbnail. addItems appends and notifies only the new range,
 * while setItems and clear replace the contents and refresh every row. Tapping a card hands the
 * item to TvYoutubePlayerActivity.switchVideo when that activity is the adapter's context;
 * otherwise it starts playback through PlaybackHelper.playVideo.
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
import java.util.List;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class TvYoutubeAdapter extends RecyclerView.Adapter<TvYoutubeAdapter.ViewHolder> {

    private final Context context;
    /**
     * The adapter owns this list: addItems and setItems copy the given elements in, so later
     * changes to the caller's list do not reach it.
     */
    private final List<StreamInfoItem> items = new ArrayList<>();

    public TvYoutubeAdapter(Context context) {
        this.context = context;
    }

    public void addItems(List<StreamInfoItem> newItems) {
        if (newItems == null || newItems.isEmpty()) {
            return;
        }

        // The old size is where the new block begins, e.g. 10 items plus 5 new ones gives
        // notifyItemRangeInserted(10, 5).
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * A null argument just empties the list; either way every row is redrawn because no per-item
     * change is worked out.
     */
    public void setItems(List<StreamInfoItem> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tv_youtube_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry returns at once and leaves the row's views as they were.
        StreamInfoItem item = items.get(position);

        if (item == null) {
            return;
        }

        // Title
        holder.tvTitle.setText(item.getName() != null ? item.getName() : "");

        // Channel Name
        String uploaderName = item.getUploaderName();
        // With no uploader name the card shows "YouTube" instead of a blank line.
        holder.tvChannel.setText(uploaderName != null ? uploaderName : "YouTube");

        // Duration
        long duration = item.getDuration();
        // Duration is in seconds and minutes are not split into hours, e.g. 125 gives "2:05" and
        // 3725 gives "62:05"; zero or a negative value is shown as "LIVE".
        if (duration > 0) {
            long minutes = duration / 60;
            long seconds = duration % 60;
            holder.tvDuration.setText(String.format("%d:%02d", minutes, seconds));
            holder.tvDuration.setVisibility(View.VISIBLE);
        } else {
            holder.tvDuration.setText("LIVE");
            holder.tvDuration.setVisibility(View.VISIBLE);
        }

        // Views
        long viewCount = item.getViewCount();

        // Each branch sets visibility itself because holders are reused and may still carry an
        // earlier row's state. Examples: 1,500,000 gives "1.5M views", 12,345 gives "12K views"
        // (%.0f rounds), 999,600 gives "1000K views", 850 gives "850 views", and 0 or less hides
        // the label. String.format follows the default locale, so the decimal mark may differ.
        if (viewCount >= 1_000_000) {
            holder.tvViews.setText(String.format("%.1fM views", viewCount / 1_000_000.0));
            holder.tvViews.setVisibility(View.VISIBLE);
        } else if (viewCount >= 1_000) {
            holder.tvViews.setText(String.format("%.0fK views", viewCount / 1_000.0));
            holder.tvViews.setVisibility(View.VISIBLE);
        } else if (viewCount > 0) {
            holder.tvViews.setText(viewCount + " views");
            holder.tvViews.setVisibility(View.VISIBLE);
        } else {
            holder.tvViews.setVisibility(View.GONE);
        }

        // Thumbnail
    String thumb = "";

    // Only the first thumbnail in the list is used; with none, the empty string is passed on to
    // Glide.
    if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
        thumb = item.getThumbnails().get(0).getUrl();
    }

    // The same drawable serves as placeholder and error image, so it shows while loading and
    // whenever the load fails; DiskCacheStrategy.ALL keeps both the downloaded and the resized
    // image on disk.
    Glide.with(context)
            .load(thumb)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.movie_thumb_recent)
            .error(R.drawable.movie_thumb_recent)
            .into(holder.imgThumb);

        // Click - switch video inside the TV player, otherwise start playback
        final String finalThumb = thumb;

        // thumb is reassigned above, so it is not effectively final, and the anonymous listener
        // captures the finalThumb copy instead. The listener is replaced on every bind, so a
        // reused holder always acts on its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(item, finalThumb, v);
            }
        });
    }

    private void handleItemClick(StreamInfoItem item, String finalThumb, View v) {
        // The check is made against the context given to the constructor; in any other context the
        // item's URL, name, chosen thumbnail and uploader name go to PlaybackHelper.
        if (context instanceof TvYoutubePlayerActivity) {
            TvYoutubePlayerActivity activity = (TvYoutubePlayerActivity) context;
            activity.switchVideo(item);
        } else {
            String url = item.getUrl();
            String title = item.getName();
            String thumbnail = finalThumb;
            String channelName = item.getUploaderName();

            PlaybackHelper.playVideo(context, url, title, thumbnail, channelName);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Views are looked up once when a card is inflated and reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        TextView tvDuration;
        TextView tvTitle;
        TextView tvChannel;
        TextView tvViews;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgThumb = itemView.findViewById(R.id.imgThumb);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvChannel = itemView.findViewById(R.id.tvChannel);
            tvViews = itemView.findViewById(R.id.tvViews);
        }
    }
}
