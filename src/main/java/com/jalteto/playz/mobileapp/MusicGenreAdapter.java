/*
 * Shows a list of genres as chips in a RecyclerView and keeps one selected index, starting at 0,
 * drawn with the selected background and white title while the rest use the unselected style. A
 * tap on a different chip moves the selection through setSelectedPosition, which rebinds the old
 * and new rows, and then reports the genre and its position to the listener.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import java.util.ArrayList;
import java.util.List;

public class MusicGenreAdapter extends RecyclerView.Adapter<MusicGenreAdapter.ViewHolder> {

    public interface OnGenreClickListener {
        void onGenreClick(MusicGenre genre, int position);
    }

    /**
     * Filled by copying the constructor argument, so later changes to the caller's list are not
     * seen; a null list gives an empty adapter.
     */
    private final List<MusicGenre> genres = new ArrayList<>();
    /**
     * Stays 0 even when the list is empty, which is why getSelectedGenre checks the range before
     * reading.
     */
    private int selectedPosition = 0;
    private final OnGenreClickListener listener;
    private final Context context;

    public MusicGenreAdapter(Context context, List<MusicGenre> list, OnGenreClickListener listener) {
        this.context = context;
        if (list != null) {
            this.genres.addAll(list);
        }
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_music_genre_chip, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MusicGenre genre = genres.get(position);
        holder.tvGenreEmoji.setText(genre.getIconEmoji());
        holder.tvGenreTitle.setText(genre.getTitle());

        // Both branches set the background and the text color because recycled views keep whatever
        // the previous bind left on them.
        boolean isSelected = (position == selectedPosition);
        if (isSelected) {
            holder.chipContainer.setBackgroundResource(R.drawable.bg_music_chip_selected);
            holder.tvGenreTitle.setTextColor(Color.WHITE);
        } else {
            holder.chipContainer.setBackgroundResource(R.drawable.bg_music_chip_unselected);
            holder.tvGenreTitle.setTextColor(Color.parseColor("#94A3B8"));
        }

        holder.itemView.setOnClickListener(v -> {
            // Reads the live position at tap time rather than the bound one, since rows can move;
            // NO_POSITION means the row is being removed.
            int currentPosition = holder.getAdapterPosition();
            // Tapping the chip that is already selected does nothing and does not call the
            // listener.
            if (currentPosition != RecyclerView.NO_POSITION && currentPosition != selectedPosition) {
                setSelectedPosition(currentPosition);
                if (listener != null) {
                    listener.onGenreClick(genre, currentPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    public MusicGenre getSelectedGenre() {
        if (selectedPosition >= 0 && selectedPosition < genres.size()) {
            return genres.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Out-of-range indexes are ignored and leave the selection as it was.
        if (position < 0 || position >= genres.size()) return;
        int lastSelected = selectedPosition;
        selectedPosition = position;
        // Both old and new rows are notified so the old chip loses its selected style; moving from
        // 0 to 3 rebinds rows 0 and 3.
        notifyItemChanged(lastSelected);
        notifyItemChanged(selectedPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout chipContainer;
        final TextView tvGenreEmoji;
        final TextView tvGenreTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            chipContainer = itemView.findViewById(R.id.chipContainer);
            tvGenreEmoji = itemView.findViewById(R.id.tvGenreEmoji);
            tvGenreTitle = itemView.findViewById(R.id.tvGenreTitle);
        }
    }
}
