/*
 * Groups channels by category and shows each group as one row in a vertical list, holding a title
 * and its own horizontal channel list. Grouping happens once in the constructor: categoryList
 * keeps first-seen order and channelMap holds new lists of each category's channels. Because of
 * that, later changes to the passed list do not reach the rows.
 */
package com.jalteto.playz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private final Context context;
    private final Map<String, List<Channel>> channelMap;
    private final List<String> categoryList;

    public CategoryAdapter(Context context, List<Channel> channels) {
        this.context = context;
        this.channelMap = new LinkedHashMap<>();
        this.categoryList = new ArrayList<>();

        // Group channels by category
        for (Channel ch : channels) {
            // A null or empty category goes to Others. For example, News, Sports, News and null
            // give the rows News (2), Sports (1) and Others (1).
            String cat = (ch.category != null && !ch.category.isEmpty()) ? ch.category : "Others";
            // The first time a category is seen it is also added to categoryList, so row order
            // follows first appearance and each name appears once.
            if (!channelMap.containsKey(cat)) {
                channelMap.put(cat, new ArrayList<>());
                categoryList.add(cat);
            }
            channelMap.get(cat).add(ch);
        }
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        String category = categoryList.get(position);
        holder.categoryTitle.setText(category);

        // Horizontal channel list
        holder.channelRecycler.setLayoutManager(
            new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        );

        ChannelAdapter adapter = new ChannelAdapter(context, channelMap.get(category));
        holder.channelRecycler.setAdapter(adapter);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.row_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryTitle;
        RecyclerView channelRecycler;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryTitle = itemView.findViewById(R.id.title);
            channelRecycler = itemView.findViewById(R.id.channelRecycler);
        }
    }
}
