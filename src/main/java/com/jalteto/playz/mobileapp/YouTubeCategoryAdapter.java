/*
 * Shows a list of category chips, each with an emoji and a title, and keeps one selected index. A
 * tap or setSelectedPosition moves that index and redraws only the old and new rows through
 * notifyItemChanged. onBindViewHolder styles each row by comparing its position to the index, so
 * the index is the only selection state. A tap also reports the chosen category and position to
 * the listener, but setSelectedPosition does not.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import java.util.ArrayList;
import java.util.List;

public class YouTubeCategoryAdapter  extends RecyclerView.Adapter<com.jalteto.playz.mobileapp.YouTubeCategoryAdapter.ViewHolder> {
    /**
     * The adapter's own copy, filled once in the constructor. Later changes to the caller's list
     * do not reach it, and no method here adds or removes items.
     */
    private final List<com.jalteto.playz.mobileapp.YouTubeCategory> categories = new ArrayList<>();
    private final com.jalteto.playz.mobileapp.YouTubeCategoryAdapter.OnCategoryClickListener listener;
    private final Context context;
    /**
     * Starts at 0, so the first chip is highlighted at first. The value is not range-checked:
     * getSelectedCategory returns null when it points outside the list, for example 0 with an
     * empty list.
     */
    private int selectedPosition = 0;
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout chipContainer;
        TextView tvChipEmoji;
        TextView tvChipTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.chipContainer = itemView.findViewById(R.id.chipContainer);
            this.tvChipEmoji   = itemView.findViewById(R.id.tvChipEmoji);
            this.tvChipTitle   = itemView.findViewById(R.id.tvChipTitle);
        }
    }

    public YouTubeCategoryAdapter(Context context, List<com.jalteto.playz.mobileapp.YouTubeCategory> categories,
                                  com.jalteto.playz.mobileapp.YouTubeCategoryAdapter.OnCategoryClickListener listener) {
        this.context  = context;
        // A null list leaves the adapter empty instead of throwing.
        if (categories != null) this.categories.addAll(categories);
        this.listener = listener;
    }

    /** Get the currently selected category */
    public com.jalteto.playz.mobileapp.YouTubeCategory getSelectedCategory() {
        if (selectedPosition >= 0 && selectedPosition < categories.size()) {
            return categories.get(selectedPosition);
        }
        return null;
    }

    /** Get selected position */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** Set selected position (e.g., from outside) */
    public void setSelectedPosition(int position) {
        // The old index is saved first so that both the row losing the highlight and the row
        // gaining it are rebound. Unlike a tap, this neither skips an unchanged position nor calls
        // the listener, and a position outside the list is stored as given.
        int previousPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public com.jalteto.playz.mobileapp.YouTubeCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yt_category_chip, parent, false);
        return new com.jalteto.playz.mobileapp.YouTubeCategoryAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull com.jalteto.playz.mobileapp.YouTubeCategoryAdapter.ViewHolder holder, int position) {
        com.jalteto.playz.mobileapp.YouTubeCategory category = categories.get(position);
        holder.tvChipEmoji.setText(category.getIconEmoji());
        holder.tvChipTitle.setText(category.getTitle());

        // Apply selected/unselected background
        if (position == selectedPosition) {
            holder.chipContainer.setBackgroundResource(R.drawable.bg_yt_chip_selected);
            holder.tvChipTitle.setTextColor(Color.WHITE);
        } else {
            holder.chipContainer.setBackgroundResource(R.drawable.bg_yt_chip_unselected);
            holder.tvChipTitle.setTextColor(Color.parseColor("#CCCCCC"));
        }

        // A new listener is set on every bind. It captures this bind's category, but reads the
        // index from getAdapterPosition at tap time, which is what the NO_POSITION and
        // already-selected checks compare.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();

            // Handle invalid position
            if (adapterPosition == RecyclerView.NO_POSITION) return;

            // Avoid redundant UI updates
            if (adapterPosition == selectedPosition) return;

            int previousPosition = selectedPosition;
            selectedPosition = adapterPosition;

            notifyItemChanged(previousPosition);
            notifyItemChanged(selectedPosition);

            if (listener != null) {
                // The category captured at bind time matches the live position here because the
                // list never changes after construction.
                listener.onCategoryClick(category, adapterPosition);
            }
        });

    }

    @Override
    public int getItemCount() { return categories.size(); }

    public interface OnCategoryClickListener {
        void onCategoryClick(com.jalteto.playz.mobileapp.YouTubeCategory category, int position);
    }



}
