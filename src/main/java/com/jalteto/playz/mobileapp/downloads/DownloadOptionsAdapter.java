/*
 * Backs a single-choice list of download options. setItems replaces the list, marks the first
 * entry selected and reports it to the listener straight away, and each row click moves the
 * selection and reports the new item. The choice is kept twice, as selectedPosition for drawing
 * rows and as each item's selected flag, and the click handler updates both so they stay in step.
 * getSelectedItem reads the current choice back, or null when the list is empty.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the download options panel.
 * Each item shows a title, a subtitle and an optional badge.
 * The selected item is highlighted.
 */
public class DownloadOptionsAdapter extends RecyclerView.Adapter<DownloadOptionsAdapter.VH> {

    /**
     * Called with the chosen item when setItems loads a non-empty list and on every row click,
     * including a click on the row that is already selected.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(DownloadOptionItem item);
    }

    private final List<DownloadOptionItem> items = new ArrayList<>();
    private final OnOptionSelectedListener listener;
    private final Context context;
    /**
     * Index into items of the highlighted row; it stays 0 when the list is empty, which is why
     * getSelectedItem and the click handler bounds-check it.
     */
    private int selectedPosition = 0;

    public DownloadOptionsAdapter(Context context, OnOptionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Replaces the contents in place and resets the choice to the first entry; a null or empty
     * list just clears the rows without calling the listener.
     */
    public void setItems(List<DownloadOptionItem> newItems) {
        items.clear();
        if (newItems != null && !newItems.isEmpty()) {
            items.addAll(newItems);
            selectedPosition = 0;
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(i == 0);
            }
            if (listener != null) {
                listener.onOptionSelected(items.get(0));
            }
        }
        notifyDataSetChanged();
    }

    public DownloadOptionItem getSelectedItem() {
        if (selectedPosition >= 0 && selectedPosition < items.size()) {
            return items.get(selectedPosition);
        }
        return null;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_download_option, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        DownloadOptionItem item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvSubtitle.setText(item.getSubtitle());

        // Show or hide the badge
        if (item.getBadge() != null && !item.getBadge().isEmpty()) {
            holder.tvBadge.setText(item.getBadge());
            holder.tvBadge.setVisibility(View.VISIBLE);
        } else {
            holder.tvBadge.setVisibility(View.GONE);
        }

        // Highlight selected
        if (position == selectedPosition) {
            holder.root.setBackgroundResource(R.drawable.bg_download_option_selected);
            holder.ivRadio.setImageResource(R.drawable.ic_option_selected);
            holder.tvTitle.setTextColor(Color.parseColor("#00E5FF"));
        } else {
            holder.root.setBackgroundResource(R.drawable.bg_download_option_normal);
            holder.ivRadio.setImageResource(R.drawable.ic_option_unselected);
            holder.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
        }

        holder.root.setOnClickListener(v -> {
            int prev = selectedPosition;
            // The position is read at click time rather than taken from the bound position, since
            // rows can move after binding; it can be -1 (NO_POSITION) while a layout is pending,
            // and the range checks below then skip the update.
            selectedPosition = holder.getAdapterPosition();
            if (prev >= 0 && prev < items.size()) {
                items.get(prev).setSelected(false);
                // Rebinding only the old and new rows is enough because onBindViewHolder derives
                // the highlight from selectedPosition; e.g. clicking row 2 while row 0 is selected
                // rebinds rows 0 and 2.
                notifyItemChanged(prev);
            }
            if (selectedPosition >= 0 && selectedPosition < items.size()) {
                items.get(selectedPosition).setSelected(true);
                notifyItemChanged(selectedPosition);
                if (listener != null) {
                    listener.onOptionSelected(items.get(selectedPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() { return items.size(); }

    public static class VH extends RecyclerView.ViewHolder {
        LinearLayout root;
        ImageView ivRadio;
        TextView tvTitle, tvSubtitle, tvBadge;

        public VH(View v) {
            super(v);
            root = v.findViewById(R.id.optionRoot);
            ivRadio = v.findViewById(R.id.ivOptionRadio);
            tvTitle = v.findViewById(R.id.tvOptionTitle);
            tvSubtitle = v.findViewById(R.id.tvOptionSubtitle);
            tvBadge = v.findViewById(R.id.tvOptionBadge);
        }
    }
}
