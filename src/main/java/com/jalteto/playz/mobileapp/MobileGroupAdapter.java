/*
 * Shows a list of channel groups as single-text rows and tracks at most one selected position. A
 * tap reads the row's current position, moves the selection there, rebinds the old and new rows so
 * only the new one draws selected, then passes that row's group to the listener. Until
 * setSelectedPosition is called or a row is tapped, no row is selected.
 */
package com.jalteto.playz.mobileapp;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;
import com.jalteto.playz.Groupfilter.ChannelGroup;

import java.util.List;

/**
 * Server groups row of the phone home tab (mobileMenu1). Exactly one group is marked selected;
 * tapping another one selects it and hands it to the listener.
 */
public class MobileGroupAdapter extends RecyclerView.Adapter<MobileGroupAdapter.ViewHolder> {

    /**
     * Called after a tapped row has become the selected one, with the ChannelGroup bound to that
     * row.
     */
    public interface OnGroupClickListener {
        void onGroupClick(ChannelGroup group);
    }

    private final Activity activity;
    private final List<ChannelGroup> groups;
    private final OnGroupClickListener listener;
    /**
     * Starts at NO_POSITION, so no row draws as selected until a caller or a tap sets one.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public MobileGroupAdapter(Activity activity, List<ChannelGroup> groups, OnGroupClickListener listener) {
        this.activity = activity;
        this.groups = groups;
        this.listener = listener;
    }

    /**
     * Rebinds the old and the new row. Moving from 2 to 5 refreshes rows 2 and 5. The old row is
     * skipped when nothing was selected before.
     */
    public void setSelectedPosition(int position) {
        int previousPosition = selectedPosition;
        selectedPosition = position;
        if (previousPosition != RecyclerView.NO_POSITION) notifyItemChanged(previousPosition);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_channel_group_mobile, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChannelGroup group = groups.get(position);
        holder.txtGroup.setText(group.getGroup());
        // The selected state decides whether the row's state-aware background draws as selected.
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // Uses the live position rather than the bound one because rows can shift after
            // binding; NO_POSITION means the holder is leaving the list, so the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            setSelectedPosition(adapterPosition);
            if (listener != null) listener.onGroupClick(group);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return groups != null ? groups.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtGroup;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtGroup = itemView.findViewById(R.id.txtGroup);
        }
    }
}
