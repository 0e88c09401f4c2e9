/*
 * Binds each ChannelGroup's name into an item_channel_group row. A click on a row hands the group
 * bound at that position to the OnGroupClickListener. Focus animates the row to 108% over 150 ms,
 * and back to full size when focus leaves.
 */
package com.jalteto.playz.Groupfilter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;

import java.util.List;

/**
 * Row of server groups (TV groupRecycler). Clicking a group hands it to the listener, which loads
 * that group's list; a focused group is scaled up for the D-pad.
 */
public class ChannelGroupAdapter extends RecyclerView.Adapter<ChannelGroupAdapter.GroupViewHolder> {

    public interface OnGroupClickListener {
        void onGroupClick(ChannelGroup group);
    }

    private final Context context;
    private final List<ChannelGroup> groups;
    /**
     * May be null, in which case clicks are ignored.
     */
    private final OnGroupClickListener listener;

    public ChannelGroupAdapter(Context context, List<ChannelGroup> groups, OnGroupClickListener listener) {
        this.context = context;
        // Held by reference, so the caller has to notify the adapter after changing the list.
        this.groups = groups;
        this.listener = listener;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_channel_group, parent, false);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        ChannelGroup group = groups.get(position);
        holder.txtGroup.setText(group.getGroup());
        // The lambda captures the group object from bind time, so the listener receives exactly
        // the item that row displays.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onGroupClick(group);
        });
        holder.itemView.setOnFocusChangeListener((v, hasFocus) ->
                v.animate().scaleX(hasFocus ? 1.08f : 1.0f).scaleY(hasFocus ? 1.08f : 1.0f).setDuration(150).start());
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty row instead of throwing.
        return groups != null ? groups.size() : 0;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView txtGroup;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            txtGroup = itemView.findViewById(R.id.txtGroup);
        }
    }
}
