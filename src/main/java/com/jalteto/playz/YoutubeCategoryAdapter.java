/*
 * Shows a vertical list of YoutubeCategory rows, each with a title and a horizontal RecyclerView
 * whose YoutubeAdapter is built on every bind from that category's videos. The category list is
 * the caller's own object; YoutubeActivity appends to it and then calls notifyItemInserted.
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class YoutubeCategoryAdapter extends RecyclerView.Adapter<YoutubeCategoryAdapter.ViewHolder> {

    private final Context context;
    private final List<YoutubeCategory> categories;

    public YoutubeCategoryAdapter(Context context, List<YoutubeCategory> categories) {

        this.context = context;
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.youtube_category_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        YoutubeCategory category = categories.get(position);

        holder.txtTitle.setText(category.getTitle());

        // A new layout manager and adapter on every bind, so a reused row starts again at its
        // first video instead of keeping the last row's scroll position.
        holder.recyclerVideos.setLayoutManager(
                new LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                )
        );

        // The inner list's size does not depend on its contents, so changes to its data do not
        // make it measure itself again.
        holder.recyclerVideos.setHasFixedSize(true);
        YoutubeAdapter adapter = new YoutubeAdapter(context,category.getVideos());
        holder.recyclerVideos.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle;
        RecyclerView recyclerVideos;

        public ViewHolder(View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txtCategoryTitle);
            recyclerVideos = itemView.findViewById(R.id.recyclerCategory);
        }
    }
}
