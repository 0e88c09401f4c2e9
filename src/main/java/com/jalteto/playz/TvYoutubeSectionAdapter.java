/*
 * Shows a vertical list of TvYoutubeSection rows, each with a title and a horizontal RecyclerView
 * of cards. Every bind creates a new TvYoutubeAdapter filled with that section's items. All inner
 * lists share one view pool, so cards scrolled out of one row can be reused in another. addSection
 * notifies a single insert; setSections and clear refresh everything.
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TvYoutubeSectionAdapter extends RecyclerView.Adapter<TvYoutubeSectionAdapter.ViewHolder> {

    private final Context context;
    private final List<TvYoutubeSection> sections = new ArrayList<>();
    /**
     * One pool serves every row; this works because every inner list uses TvYoutubeAdapter and
     * therefore the same card layout.
     */
    private final RecyclerView.RecycledViewPool sharedPool = new RecyclerView.RecycledViewPool();

    public TvYoutubeSectionAdapter(Context context) {
        this.context = context;
    }

    public void addSection(TvYoutubeSection section) {
        if (section == null) {
            return;
        }
        // The new section goes at the end, so its position equals the old size.
        int pos = sections.size();
        sections.add(section);
        notifyItemInserted(pos);
    }

    public void setSections(List<TvYoutubeSection> newSections) {
        sections.clear();
        if (newSections != null) {
            sections.addAll(newSections);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        sections.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_tv_youtube_section, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TvYoutubeSection section = sections.get(position);
        if (section == null) {
            return;
        }

        holder.tvSectionTitle.setText(section.getTitle());

        // Setup horizontal RecyclerView for videos
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
        );
        // Lets the outer list prepare the first 4 cards of a row ahead of time, before the row
        // scrolls into view.
        layoutManager.setInitialPrefetchItemCount(4);

        holder.rvSectionVideos.setLayoutManager(layoutManager);
        holder.rvSectionVideos.setRecycledViewPool(sharedPool);

        // Create adapter for videos in this section
        TvYoutubeAdapter videoAdapter = new TvYoutubeAdapter(context);
        videoAdapter.setItems(section.getItems());
        holder.rvSectionVideos.setAdapter(videoAdapter);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSectionTitle;
        RecyclerView rvSectionVideos;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSectionTitle = itemView.findViewById(R.id.tvSectionTitle);
            rvSectionVideos = itemView.findViewById(R.id.rvSectionVideos);

            // Turning off clipping on the row and on its inner list lets cards draw past those
            // bounds instead of being cut at the edges.
            if (itemView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) itemView;
                group.setClipChildren(false);
                group.setClipToPadding(false);
            }

            if (rvSectionVideos != null) {
                rvSectionVideos.setClipChildren(false);
                rvSectionVideos.setClipToPadding(false);
            }
        }
    }
}
