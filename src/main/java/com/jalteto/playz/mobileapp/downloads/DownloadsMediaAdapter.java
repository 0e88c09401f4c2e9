/*
 * Binds downloaded files to list rows showing the title, size and date, a format badge and a
 * thumbnail, and forwards play and delete requests to a listener. Rows in the Music category get a
 * tinted icon, and all other rows load a Glide thumbnail from the file itself, with a movie or
 * video icon as the fallback. Tapping the row or its play button plays the file, and the options
 * button opens a popup offering Play and Delete File.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for displaying locally downloaded files.
 * Supports videos, music and movies lists.
 */
public class DownloadsMediaAdapter extends RecyclerView.Adapter<DownloadsMediaAdapter.VH> {

    /**
     * The adapter only passes the bound item on and never changes items itself, so playing or
     * deleting the file, and refreshing the list afterwards through setItems, is up to the
     * implementation.
     */
    public interface DownloadItemActionListener {
        void onItemPlay(DownloadedMediaItem item);
        void onItemDelete(DownloadedMediaItem item);
    }

    private final Context context;
    private final DownloadItemActionListener listener;
    private List<DownloadedMediaItem> items = new ArrayList<>();

    public DownloadsMediaAdapter(Context context, DownloadItemActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<DownloadedMediaItem> newItems) {
        // Copies the given list so later changes to the caller's list do not reach the adapter
        // without a notify; null is treated as empty.
        this.items = newItems != null ? new ArrayList<>(newItems) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_download_media, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        DownloadedMediaItem item = items.get(position);

        holder.tvTitle.setText(item.getTitle());
        holder.tvInfo.setText(item.getFormattedSize() + " • " + item.getFormattedDate());
        // Files with no extension show their category in the badge instead.
        holder.tvFormatBadge.setText(item.getExtension().isEmpty() ? item.getCategory() : item.getExtension());

        // Thumbnail loading
        boolean isMusic = "Music".equalsIgnoreCase(item.getCategory());
        // Category checks ignore case, so "music" or "MUSIC" also take the music branch.
        boolean isMovie = "Movies".equalsIgnoreCase(item.getCategory());

        if (isMusic) {
            // Generic tinted music icon
            Glide.with(context).clear(holder.ivThumb);
            holder.ivThumb.setImageResource(R.drawable.ic_touchtv_music);
            holder.ivThumb.setColorFilter(Color.parseColor("#00E5FF")); // cyan
            holder.ivThumb.setPadding(35, 35, 35, 35);
        } else {
            // Load thumbnail with fallback placeholders
            int fallbackIcon = isMovie ? R.drawable.ic_touchtv_movie : R.drawable.ic_touchtv_video;
            try {
                // Padding and tint are reset because a recycled row may still carry the music
                // branch's padding and cyan filter.
                holder.ivThumb.setPadding(0, 0, 0, 0);
                holder.ivThumb.clearColorFilter();
                Glide.with(context)
                        .load(item.getFile())
                        .placeholder(fallbackIcon)
                        .error(fallbackIcon)
                        .centerCrop()
                        .into(holder.ivThumb);
            } catch (Exception e) {
                holder.ivThumb.setImageResource(fallbackIcon);
                holder.ivThumb.setColorFilter(Color.parseColor("#5C6BC4"));
                holder.ivThumb.setPadding(30, 30, 30, 30);
            }
        }

        // Setup click listeners
        View.OnClickListener clickListener = v -> {
            if (listener != null) listener.onItemPlay(item);
        };
        holder.itemView.setOnClickListener(clickListener);
        holder.btnPlay.setOnClickListener(clickListener);

        // Setup 3-dots options menu
        holder.btnOptions.setOnClickListener(v -> {
            // A new popup is built on each tap; ids 1 and 2 identify Play and Delete File, and the
            // handler returns false for any other id so that click is not consumed.
            PopupMenu popup = new PopupMenu(context, holder.btnOptions);
            Menu menu = popup.getMenu();
            menu.add(0, 1, 0, "Play");
            menu.add(0, 2, 1, "Delete File");

            popup.setOnMenuItemClickListener(menuItem -> {
                if (menuItem.getItemId() == 1) {
                    if (listener != null) listener.onItemPlay(item);
                    return true;
                } else if (menuItem.getItemId() == 2) {
                    if (listener != null) listener.onItemDelete(item);
                    return true;
                }
                return false;
            });

            // Show the popup unless it is already showing
            popup.show();
        });
    }

    @Override
    public int getItemCount() { return items.size(); }

    public static class VH extends RecyclerView.ViewHolder {
        final ImageView ivThumb;
        final TextView tvFormatBadge, tvTitle, tvInfo;
        final FrameLayout btnPlay, btnOptions;

        public VH(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.ivMediaThumb);
            tvFormatBadge = itemView.findViewById(R.id.tvFormatBadge);
            tvTitle = itemView.findViewById(R.id.tvMediaTitle);
            tvInfo = itemView.findViewById(R.id.tvMediaInfo);
            btnPlay = itemView.findViewById(R.id.btnMediaPlay);
            btnOptions = itemView.findViewById(R.id.btnMediaOptions);
        }
    }
}
