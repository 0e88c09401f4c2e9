/*
 * Shows a row of group chips from a list of names and an optional name-to-count map, with one
 * selected position highlighted through the views' selected state. A click moves the highlight and
 * then reports the chosen name. selectGroup and resetSelection move the highlight without calling
 * the listener. Only the rows whose selection changed are rebound.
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
import java.util.Map;

/**
 * Category chips above a channel grid: each shows the group name and its item count ("All" first,
 * chosen at start). Clicking a chip selects it and reports its name; selectGroup and
 * resetSelection only move the highlight, the host sets its filter itself.
 */
public class TvGroupFilterAdapter extends RecyclerView.Adapter<TvGroupFilterAdapter.FilterViewHolder> {

    public interface OnGroupSelectedListener {
        void onGroupSelected(String group);
    }

    private final Context context;
    private final List<String> groups;
    /**
     * Optional; with a null map no chip shows a count.
     */
    private final Map<String, Integer> counts;
    private final OnGroupSelectedListener listener;
    /**
     * Index into groups; 0 marks the first chip selected before any click.
     */
    private int selectedPosition = 0;

    public TvGroupFilterAdapter(Context context, List<String> groups, Map<String, Integer> counts,
                                OnGroupSelectedListener listener) {
        this.context = context;
        this.groups = groups;
        this.counts = counts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv_group_filter, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        String group = groups.get(position);
        holder.txtGroup.setText(group);
        // Groups added without a count (e.g. "Adult-Movies", loaded on demand) show no number.
        Integer count = counts != null ? counts.get(group) : null;
        holder.txtGroupCount.setText(count != null ? String.valueOf(count) : "");
        holder.txtGroupCount.setVisibility(count != null ? View.VISIBLE : View.GONE);
        // Calling setSelected on the row and both texts lets their state-dependent drawables and
        // colours show the highlight.
        boolean selected = position == selectedPosition;
        holder.itemView.setSelected(selected);
        holder.txtGroup.setSelected(selected);
        holder.txtGroupCount.setSelected(selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, because the bind-time position can be stale
            // after the list changes; NO_POSITION means the row is being removed.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            setSelectedPosition(pos);
            if (listener != null) listener.onGroupSelected(groups.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return groups != null ? groups.size() : 0;
    }

    public void selectGroup(String group) {
        // An unknown name leaves the selection unchanged; if a name appears twice, the first match
        // wins.
        int index = groups != null ? groups.indexOf(group) : -1;
        if (index >= 0) setSelectedPosition(index);
    }

    public void resetSelection() {
        setSelectedPosition(0);
    }

    private void setSelectedPosition(int position) {
        // Both the old and the new row are rebound so the old one drops its highlight; when they
        // are equal, the same row is simply notified twice.
        int previous = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView txtGroup;
        TextView txtGroupCount;

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            txtGroup = itemView.findViewById(R.id.txtGroup);
            txtGroupCount = itemView.findViewById(R.id.txtGroupCount);
        }
    }
}
