/*
 * Shows a bottom sheet with one PlaylistItem's title, artist, type badge and thumbnail above the
 * user's playlists, where tapping a row adds the item to that playlist or removes it. All playlist
 * reads and writes go through PlaylistManager. The create button opens an AlertDialog for a name;
 * once it is confirmed, the callback creates the playlist, adds the item and hands a fresh list to
 * the same adapter. The sheet's show listener is a DialogShowListener of kind 1, which routes back
 * to clearDialogBackground.
 */
package com.jalteto.playz.mobileapp.playlist;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalteto.playz.R;
import com.jalteto.playz.mobileapp.downloads.DialogShowListener;

import java.util.List;

/**
 * AddToPlaylistDialog
 *
 * A bottom-sheet dialog that lets the user:
 *  - See all existing playlists
 *  - Toggle the item into/out of each playlist
 *  - Create a new playlist on the fly
 *  - Works with both MUSIC and YOUTUBE items
 */
public class AddToPlaylistDialog {

    // ── Public entry point ────────────────────────────────────────────────────

    /**
     * Show the Add to Playlist dialog for any item.
     *
     * @param context context
     * @param item    item to add to a playlist
     */
    public static void show(Context context, PlaylistItem item) {
        // Returns without showing anything if either argument is null, since the text, badge and
        // adapter all read from item.
        if (context == null || item == null) return;

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, 0);

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_add_to_playlist, null);
        bottomSheetDialog.setContentView(root);

        // ── Bind item info ────────────────────────────────────────────
        ImageView ivThumb = root.findViewById(R.id.ivItemThumb);
        // Each lookup relies on the layout defining that id; a missing id gives null, and the
        // setText or setOnClickListener calls below then throw.
        TextView tvTitle = root.findViewById(R.id.tvItemTitle);
        TextView tvArtist = root.findViewById(R.id.tvItemArtist);
        TextView tvBadge = root.findViewById(R.id.tvItemTypeBadge);
        TextView tvDone = root.findViewById(R.id.btnDone);
        View btnCreate = root.findViewById(R.id.btnCreateNewPlaylist);
        RecyclerView rv = root.findViewById(R.id.rvPlaylists);

        tvTitle.setText(item.getTitle());
        tvArtist.setText(item.getArtist());

        // Type badge
        if (item.isYouTube()) {
            // Only a type equal to YOUTUBE, ignoring case, gets this badge; any other type,
            // including null, shows Music.
            tvBadge.setText("YouTube");
            tvBadge.setTextColor(Color.parseColor("#FF4D4D"));
        } else {
            tvBadge.setText("Music");
            tvBadge.setTextColor(Color.parseColor("#9D4EDD"));
        }

        // Thumbnail
        if (item.getThumbUrl() != null && !item.getThumbUrl().isEmpty()) {
            // Glide shows no_image while the URL loads; a null or empty URL skips Glide and sets
            // no_image directly.
            Glide.with(context).load(item.getThumbUrl())
                    .placeholder(R.drawable.no_image).centerCrop().into(ivThumb);
        } else {
            ivThumb.setImageResource(R.drawable.no_image);
        }

        // ── Done button ───────────────────────────────────────────────
        tvDone.setOnClickListener(v -> dismissDialog(bottomSheetDialog, v));

        // ── Playlist list ─────────────────────────────────────────────
        List<Playlist> playlists = PlaylistManager.getPlaylists(context);
        // The adapter keeps the list PlaylistManager returned; setPlaylists later replaces it with
        // a new query result instead of mutating it.
        PlaylistSelectionAdapter adapter = new PlaylistSelectionAdapter(context, playlists, item);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // ── Create new playlist ───────────────────────────────────────
        btnCreate.setOnClickListener(v -> {
            // Passes this adapter so a playlist created here appears in the open sheet without
            // reopening it.
            showCreatePlaylistForItem(context, item, adapter, v);
        });

        // Set before show() so the listener is in place for the first show event; kind 1 routes it
        // to clearDialogBackground.
        bottomSheetDialog.setOnShowListener(new DialogShowListener(bottomSheetDialog, 1));
        bottomSheetDialog.show();
    }

    public static void dismissDialog(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Opens the name prompt, and once a name is confirmed creates a playlist with an empty
     * description, adds item to it, shows a toast and reloads adapter from PlaylistManager so the
     * new row appears.
     */
    public static void showCreatePlaylistForItem(Context context, PlaylistItem item, PlaylistSelectionAdapter adapter, View v) {
        showCreatePlaylistDialog(context, name -> {
            Playlist newPlaylist = PlaylistManager.createPlaylist(context, name, "");
            PlaylistManager.addItemToPlaylist(context, newPlaylist.getId(), item);
            Toast.makeText(context, "Created & added to " + newPlaylist.getName(),
                    Toast.LENGTH_SHORT).show();
            adapter.setPlaylists(PlaylistManager.getPlaylists(context));
        });
    }

    // ── Create new playlist dialog ────────────────────────────────────────────

    public interface OnPlaylistCreated {
        /**
         * Receives the trimmed name, or My Playlist when the field was blank; it is invoked from
         * the Create button.
         */
        void onCreated(String name);
    }

    /**
     * Makes the Material design_bottom_sheet container transparent so only the inflated layout's
     * own drawing shows; if the container is not found, nothing changes.
     */
    public static void clearDialogBackground(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        View bottomSheet =
                dialog.findViewById(
                        com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Show "New Playlist" dialog.
     */
    public static void showCreatePlaylistDialog(Context context, OnPlaylistCreated callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("New Playlist");

        EditText input = new EditText(context);
        input.setHint("Playlist Name");
        input.setTextColor(Color.WHITE);
        input.setHintTextColor(Color.GRAY);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // Converts 16dp to pixels and truncates toward zero: density 2.0 gives 32, 1.5 gives 24,
        // 2.625 gives 42.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        input.setPadding(pad, pad, pad, pad);
        builder.setView(input);

        // The lambda holds input, so the name is read when Create is pressed, not when the dialog
        // is built.
        builder.setPositiveButton("Create", (d, w) -> submitPlaylistName(input, callback, d, w));
        builder.setNegativeButton("Cancel", new AddToPlaylistClickListener());

        AlertDialog alert = builder.create();
        if (alert.getWindow() != null)
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#1A2D3E")));
        alert.show();
    }

    /**
     * Cancel, unlike dismiss, also fires the dialog's cancel listener before closing it.
     */
    public static void cancelDialog(DialogInterface d, int w) {
        cancelDialogImpl(d, w);
    }

    private static void cancelDialogImpl(DialogInterface d, int w) {
        d.cancel();
    }

    public static void submitPlaylistName(EditText input, OnPlaylistCreated callback, DialogInterface d, int w) {
        submitPlaylistNameImpl(input, callback, d, w);
    }

    private static void submitPlaylistNameImpl(EditText input, OnPlaylistCreated callback, DialogInterface d, int w) {
        String name = input.getText().toString().trim();
        // Whitespace-only input trims to an empty string and becomes My Playlist; a name equal to
        // an existing playlist's is not checked here.
        if (name.isEmpty()) name = "My Playlist";
        // With a null callback the name is computed but nothing is created.
        if (callback != null) callback.onCreated(name);
    }

    // ── Playlist selection RecyclerView adapter ───────────────────────────────

    public static class PlaylistSelectionAdapter
            extends RecyclerView.Adapter<PlaylistSelectionAdapter.VH> {

        private final Context context;
        private List<Playlist> playlists;
        private final PlaylistItem targetItem;

        public PlaylistSelectionAdapter(Context context, List<Playlist> playlists, PlaylistItem targetItem) {
            this.context = context;
            this.playlists = playlists;
            this.targetItem = targetItem;
        }

        public void setPlaylists(List<Playlist> newList) {
            this.playlists = newList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_dialog_playlist, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            Playlist playlist = playlists.get(position);
            holder.tvName.setText(playlist.getName());
            holder.tvCount.setText(playlist.getItemCount() + " items");

            // Membership is asked of PlaylistManager on each bind, so the rebind caused by
            // notifyItemChanged shows the toggled state.
            boolean added = PlaylistManager.isItemInPlaylist(context, playlist.getId(), targetItem.getId());
            holder.ivCheckmark.setVisibility(added ? View.VISIBLE : View.GONE);

            // added and position are captured at bind time; each toggle calls notifyItemChanged,
            // which rebinds the row with a fresh added value and a new listener, keeping them
            // current.
            holder.itemView.setOnClickListener(v -> {
                if (added) {
                    PlaylistManager.removeItemFromPlaylist(context, playlist.getId(), targetItem.getId());
                    Toast.makeText(context, "Removed from " + playlist.getName(), Toast.LENGTH_SHORT).show();
                } else {
                    PlaylistManager.addItemToPlaylist(context, playlist.getId(), targetItem);
                    Toast.makeText(context, "Added to " + playlist.getName(), Toast.LENGTH_SHORT).show();
                }
                notifyItemChanged(position);
            });
        }

        @Override
        public int getItemCount() {
            // A null list, which the constructor and setPlaylists both accept, shows zero rows.
            return playlists != null ? playlists.size() : 0;
        }

        public static class VH extends RecyclerView.ViewHolder {
            TextView tvName, tvCount;
            ImageView ivCheckmark, ivIcon;

            public VH(@NonNull View item) {
                super(item);
                tvName = item.findViewById(R.id.tvPlaylistName);
                tvCount = item.findViewById(R.id.tvPlaylistItemCount);
                ivCheckmark = item.findViewById(R.id.ivCheckmark);
                ivIcon = item.findViewById(R.id.ivPlaylistIcon);
            }
        }
    }
}
