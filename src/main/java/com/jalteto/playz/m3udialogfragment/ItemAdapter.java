/*
 * Binds a list of saved name and URL entries to RecyclerView rows, inflating one row layout per
 * holder and sending a row tap to the optional listener with that row's item. The adapter keeps
 * the caller's list itself rather than a copy, so whoever changes the list must call the notify
 * methods afterwards, as M3uDialogFragment does when it adds an entry.
 */
package com.jalteto.playz.m3udialogfragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(ItemModel item);
    }

    private List<ItemModel> itemList;
    private OnItemClickListener listener;

    public ItemAdapter(List<ItemModel> itemList, OnItemClickListener listener) {
        this.itemList = itemList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.m3u_items_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ItemModel item = itemList.get(position);
        holder.tvName.setText(item.getName());
        holder.tvUrl.setText(item.getUrl());
        // The item is captured at bind time, so a recycled holder reports whichever item was bound
        // to it last.
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvUrl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvUrl = itemView.findViewById(R.id.tvUrl);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    // Entry point used by ClickDispatcher
    public static void dispatchItemClick(ItemAdapter adapter, ItemModel item, View view) {
        // Goes through the same private handler as the row listener, so both paths do nothing when
        // no listener was given.
        adapter.onItemClicked(item, view);
    }

    private void onItemClicked(ItemModel item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }
}
