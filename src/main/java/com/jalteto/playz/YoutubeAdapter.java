/*
 * Shows a list of YoutubeItem entries as cards with title, group title and a center-cropped logo
 * loaded by Glide. A tap passes those fields, with the item URL, to PlaybackHelper.playVideo. The
 * list is the caller's own object, not a copy, so the caller must notify the adapter when it
 * changes it.
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.List;

public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference; YoutubeCategoryAdapter passes a category's video list straight in.
     */
    private final List<YoutubeItem> list;

    public YoutubeAdapter(Context context, List<YoutubeItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public YoutubeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_youtube, parent, false);
        return new YoutubeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YoutubeAdapter.ViewHolder holder, int position) {
        YoutubeItem item = list.get(position);

        holder.txtTitle.setText(item.getTitle());
        holder.txtGroup.setText(item.getGroupTitle());

        Glide.with(context)
                .load(item.getLogo())
                .centerCrop()
                .into(holder.imgLogo);

        // The listener is replaced on every bind so a reused holder plays the item it now shows.
        holder.itemView.setOnClickListener(v -> startPlayback(item, v));
    }

    private void startPlayback(YoutubeItem item, View view) {
        // The logo goes in as the thumbnail argument and the group title as the channel-name
        // argument.
        PlaybackHelper.playVideo(
                context,
                item.getUrl(),
                item.getTitle(),
                item.getLogo(),
                item.getGroupTitle()
        );
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgLogo;
        TextView txtTitle, txtGroup;

        public ViewHolder(View itemView) {
            super(itemView);

            imgLogo = itemView.findViewById(R.id.imgLogo);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtGroup = itemView.findViewById(R.id.txtGroup);
        }
    }
}
