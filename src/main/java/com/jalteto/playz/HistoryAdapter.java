/*
 * Shows saved watch history in a RecyclerView, where each row has a title, logo, progress bar and
 * elapsed/total time. The adapter holds the caller's ArrayList as is, and deleting a row removes
 * it from that list. A tap resumes playback through PlaybackHelper with the "History" tag. A long
 * press asks for confirmation, then deletes the entry from SaveHistory storage and removes the
 * row. D-pad up from the first three rows moves focus to the host activity's clear-history button
 * when that button is visible.
 */
package com.jalteto.playz;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.util.DeviceUtil;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

    private ArrayList<HistoryItem> list;
    private Context context;

    public HistoryAdapter(Context c, ArrayList<HistoryItem> l) {
        context = c;
        list = l;
    }

    public static class Holder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView title, time;
        ProgressBar progress;

        public Holder(View v) {
            super(v);

            logo = v.findViewById(R.id.logoHistory);
            title = v.findViewById(R.id.title);
            time = v.findViewById(R.id.time);
            progress = v.findViewById(R.id.progress);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup p, int t) {

        View v = LayoutInflater.from(context).inflate(R.layout.item_history, p, false);

        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder h, int postion) {

        HistoryItem item = list.get(postion);

        boolean tvMode = DeviceUtil.isTvMode(context);

        h.title.setText(item.name);

        // Titles marquee all the time on touch devices; in TV mode they marquee only while the row
        // has focus.
        h.title.setSelected(!tvMode);

        h.itemView.setOnFocusChangeListener((v, hasFocus) -> {

            if (tvMode) {

                h.title.setSelected(hasFocus);
            }
        });

        Glide.with(context)
                .load(item.logo)
                .placeholder(R.drawable.movie1)
                .error(R.drawable.movie1)
                .into(h.logo);

        int progressPercent = 0;

        if (item.duration > 0) {

            // The multiply comes first in long math so the percent is not truncated to zero, e.g.
            // 90,000 of 3,600,000 ms gives 2.
            progressPercent = (int) ((item.position * 100) / item.duration);
        }

        h.progress.setProgress(progressPercent);

        // With no known duration (zero or less), only the watched position is shown.
        if (item.duration > 0) {

            h.time.setText(
                    formatTime(item.position)
                            + " / "
                            + formatTime(item.duration));

        } else {

            h.time.setText(
                    formatTime(item.position));
        }

        h.itemView.setOnClickListener(
                v -> playItem(item,v));

        h.itemView.setOnLongClickListener(
                v -> openDeleteDialog(item,h,v));

        h.itemView.setOnKeyListener((v, keyCode, event) -> {

            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {

                    int pos = h.getBindingAdapterPosition();

                    // Positions 0, 1 and 2 jump up to the clear button.
                    if (pos < 3) {

                        if (context instanceof Activity) {

                            View view =
                                    ((Activity) context)
                                            .findViewById(R.id.btnClearHistory);

                            // If the button is missing or hidden, returning false leaves normal
                            // focus navigation alone.
                            if (view != null && view.getVisibility() == View.VISIBLE) {

                                view.requestFocus();

                                return true;
                            }
                        }
                    }
                }
            }

            return false;
        });
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    private void playItem(HistoryItem item,View ctx) {

        PlaybackHelper.playVideo(context, item.url, item.name, item.logo, "History");

    }

    /**
     * Returning true consumes the long press, so no playback tap follows it.
     */
    private boolean openDeleteDialog(
            HistoryItem item,
            Holder step,
            View tvMode) {

        new AlertDialog.Builder(context)

                .setTitle("Delete History")

                .setMessage(
                        "Remove \""
                                + item.name
                                + "\" from history?")

                .setPositiveButton(
                        "Delete",
                        (d, w) -> confirmDelete(item,step,d,w))

                .setNegativeButton(
                        "Cancel",
                        null)

                .show();

        return true;
    }

    private void confirmDelete(
            HistoryItem item,
            Holder h,
            DialogInterface dialogInterface,
            int result) {

        // Storage is updated first; if the holder is no longer bound, the entry is still deleted
        // there but the on-screen list is left unchanged.
        SaveHistory.deleteChannel(
                context,
                item.url);

        // The position is read when Delete is pressed, not at bind time, so rows shifted by
        // earlier deletions still remove the right item.
        int pos = h.getBindingAdapterPosition();

        if (pos != RecyclerView.NO_POSITION) {

            list.remove(pos);

            notifyItemRemoved(pos);
        }
    }

    /**
     * For example, 3,725,000 ms becomes 3725 s and 62 min, which formats as "01:02:05"; hours are
     * not wrapped at 24.
     */
    private String formatTime(long ms) {

        long sec = ms / 1000;

        long min = sec / 60;

        long hr = min / 60;

        return String.format(
                "%02d:%02d:%02d",

                hr,

                min % 60,

                sec % 60);
    }
}
