/*
 * Shows a dialog with a four-column grid of wallpaper choices: a built-in default entry first,
 * then one entry per distinct http or https line fetched as plain text from a fixed endpoint. The
 * fetch runs on OkHttp's background thread and hands its parsed entries back to the UI thread.
 * There they are appended to the list the adapter reads, and the first cell takes focus. Picking a
 * cell stores its URL through WallpaperManager, notifies the optional listener, shows a toast and
 * closes the dialog. The adapter marks the saved wallpaper's cell with a badge.
 */
package com.jalteto.playz.wallpaper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WallpaperDialogFragment extends DialogFragment {

    /**
     * Endpoint whose plain-text body is read as one wallpaper URL per line.
     */
    private static final String WALLPAPERS_URL =
            "https://wallpaper-list.example/wallpapers";

    private RecyclerView recyclerWallpapers;
    private ProgressBar progressWallpapers;
    private TextView tvWallpaperError;

    private WallpaperAdapter adapter;
    /**
     * The adapter holds this same list, so adding to it and then calling notifyDataSetChanged is
     * how entries reach the grid; it is only changed on the UI thread.
     */
    private final List<WallpaperModel> wallpaperList = new ArrayList<>();

    public interface OnWallpaperSelectedListener {
        void onWallpaperSelected(String wallpaperUrl);
    }

    /**
     * Optional and may be null, so the click handler checks it before calling.
     */
    private OnWallpaperSelectedListener listener;

    /**
     * Needs adapter to be set already, because it notifies it at once; onCreateDialog calls it
     * only after setAdapter. Clearing first means a repeat call starts again from the single
     * default entry rather than duplicating entries.
     */
    private void loadWallpapers() {
        // Start with Default only, then append the wallpapers listed in the online text file
        wallpaperList.clear();
        wallpaperList.add(new WallpaperModel("Default Theme", "default", R.drawable.dark_wall_1));
        adapter.notifyDataSetChanged();

        if (progressWallpapers != null) {
            progressWallpapers.setVisibility(View.VISIBLE);
        }

        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url(WALLPAPERS_URL)
                .build();

        // enqueue runs the request off the main thread and calls back on a background thread, so
        // all view work below is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body counts as empty text, which yields no URLs and ends in the "No
                // online wallpapers found" message.
                String responseText = response.body() != null ? response.body().string() : "";

                // One URL per line; other lines and duplicates are ignored.
                Set<String> urls = new LinkedHashSet<>();
                // Splitting on LF or CRLF keeps a trailing carriage return off each line, and trim
                // drops surrounding spaces. For example, a body holding the same URL twice plus a
                // line of notes yields one URL, because the notes line fails the prefix test and
                // the set keeps the first copy in order.
                String[] lines = responseText.split("\\r?\\n");

                for (String line : lines) {
                    String value = line.trim();
                    // The prefix test is case-sensitive, so a line starting with an upper-case
                    // scheme is skipped.
                    if (value.startsWith("http://") || value.startsWith("https://")) {
                        urls.add(value);
                    }
                }

                List<WallpaperModel> onlineWallpapers = new ArrayList<>();
                // Names are numbered after duplicates are removed, so three distinct URLs become
                // "Wallpaper 1" to "Wallpaper 3"; localRes 0 tells the adapter to load the
                // thumbnail from the URL.
                int index = 1;

                for (String url : urls) {
                    onlineWallpapers.add(new WallpaperModel("Wallpaper " + index, url, 0));
                    index++;
                }

                // If the fragment is no longer attached when the response arrives, getActivity is
                // null and the result is dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (progressWallpapers != null) {
                            progressWallpapers.setVisibility(View.GONE);
                        }

                        if (onlineWallpapers.isEmpty()) {
                            if (tvWallpaperError != null) {
                                tvWallpaperError.setText("No online wallpapers found");
                                tvWallpaperError.setVisibility(View.VISIBLE);
                            }
                        } else if (tvWallpaperError != null) {
                            tvWallpaperError.setVisibility(View.GONE);
                        }

                        // Appended after the default entry, which stays at position 0 whether or
                        // not any URLs were found.
                        wallpaperList.addAll(onlineWallpapers);
                        adapter.notifyDataSetChanged();

                        // The 100 ms delay gives the grid time to lay out the new items. Until
                        // then, findViewHolderForAdapterPosition can return null, and focus is
                        // simply not moved.
                        recyclerWallpapers.postDelayed(() -> {
                            RecyclerView.ViewHolder holder =
                                    recyclerWallpapers.findViewHolderForAdapterPosition(0);

                            if (holder != null) {
                                holder.itemView.requestFocus();
                            }
                        }, 100);
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (progressWallpapers != null) {
                            progressWallpapers.setVisibility(View.GONE);
                        }

                        if (tvWallpaperError != null) {
                            tvWallpaperError.setText("Failed to load online wallpapers");
                            tvWallpaperError.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // No parent is passed because the AlertDialog hosts the view through setView.
        View view = LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_wallpaper_selector, null);

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(view)
                .create();

        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and shape show
            // instead of the dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        ImageView backBtn = view.findViewById(R.id.dialogBackBtn);
        recyclerWallpapers = view.findViewById(R.id.recyclerWallpapers);
        progressWallpapers = view.findViewById(R.id.progressWallpapers);
        tvWallpaperError = view.findViewById(R.id.tvWallpaperError);

        backBtn.setOnClickListener(v -> dialog.dismiss());

        recyclerWallpapers.setLayoutManager(
                new GridLayoutManager(requireContext(), 4)
        );

        // The choice is saved before the listener runs, so a listener that reads the saved
        // wallpaper (for example through applyWallpaper) already sees the new value.
        adapter = new WallpaperAdapter(requireContext(), wallpaperList, wallpaper -> {
            WallpaperManager.saveWallpaper(requireContext(), wallpaper.url);

            if (listener != null) {
                listener.onWallpaperSelected(wallpaper.url);
            }

            Toast.makeText(requireContext(), "Wallpaper applied", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });

        recyclerWallpapers.setAdapter(adapter);

        loadWallpapers();

        return dialog;
    }

    /**
     * Runs after the dialog window exists and sets its width to 80% of the screen width, for
     * example 1536 px on a 1920 px wide display; height wraps the content.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            int width = (int) (requireContext().getResources().getDisplayMetrics().widthPixels * 0.80f);
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * url is either the literal "default" for the bundled image or a remote address; a non-zero
     * localRes means the thumbnail comes from that drawable resource.
     */
    public static class WallpaperModel {
        public String name;
        public String url;
        public int localRes;

        public WallpaperModel(String name, String url, int localRes) {
            this.name = name;
            this.url = url;
            this.localRes = localRes;
        }
    }

    public static class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {

        public interface OnWallpaperItemClickListener {
            void onWallpaperClick(WallpaperModel wallpaper);
        }

        private final Context context;
        private final List<WallpaperModel> list;
        private final OnWallpaperItemClickListener clickListener;
        /**
         * Read once when the adapter is built, so the badge reflects the wallpaper saved when the
         * dialog opened.
         */
        private final String currentSavedUrl;

        public WallpaperAdapter(
                Context context,
                List<WallpaperModel> list,
                OnWallpaperItemClickListener clickListener
        ) {
            this.context = context;
            this.list = list;
            this.clickListener = clickListener;
            this.currentSavedUrl = WallpaperManager.getSavedWallpaper(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_wallpaper_preview, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            WallpaperModel model = list.get(position);

            holder.tvWallpaperName.setText(model.name);

            // Entries with a resource skip Glide; remote entries show the bundled image while
            // loading and if the load fails.
            if (model.localRes != 0) {
                holder.ivWallpaperThumb.setImageResource(model.localRes);
            } else {
                Glide.with(context)
                        .load(model.url)
                        .placeholder(R.drawable.dark_wall_1)
                        .error(R.drawable.dark_wall_1)
                        .centerCrop()
                        .into(holder.ivWallpaperThumb);
            }

            // A cell is active when its URL equals the saved value, ignoring case. The default
            // cell is also active when nothing is saved or the saved value is "default". For
            // example, a saved value of "default" badges only the default cell, and a saved remote
            // URL badges only the cell with that URL.
            boolean isActive = model.url.equalsIgnoreCase(currentSavedUrl)
                    || ("default".equalsIgnoreCase(model.url)
                    && (currentSavedUrl == null || "default".equalsIgnoreCase(currentSavedUrl)));

            holder.badgeWallpaperActive.setVisibility(isActive ? View.VISIBLE : View.GONE);

            // The listener is set again on every bind, so a recycled holder always reports the
            // model it currently shows.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onWallpaperClick(model);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivWallpaperThumb;
            TextView tvWallpaperName;
            TextView badgeWallpaperActive;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                ivWallpaperThumb = itemView.findViewById(R.id.ivWallpaperThumb);
                tvWallpaperName = itemView.findViewById(R.id.tvWallpaperName);
                badgeWallpaperActive = itemView.findViewById(R.id.badgeWallpaperActive);
            }
        }
    }

    public void setOnWallpaperSelectedListener(OnWallpaperSelectedListener listener) {
        this.listener = listener;
    }
}
