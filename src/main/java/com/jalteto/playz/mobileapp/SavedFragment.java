/*
 * Shows the Saved tab as three panels in one layout: the playlist overview, the detail of a single
 * playlist and a downloads browser split into Movies, Videos and Music folders. Only one panel is
 * visible at a time, and navigation works by switching their visibility. onViewCreated binds the
 * views, wires the adapters and buttons, makes sure the download folders exist, registers with
 * PlaylistManager and loads the first data. The open playlist is kept in currentDetailPlaylist and
 * the chosen download folder in currentDownloadCategory, and most handlers read these two fields.
 * Playlist edits made elsewhere arrive through onPlaylistsChanged, which reloads whichever
 * playlist panel is showing.
 */
package com.jalteto.playz.mobileapp;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.R;
import com.jalteto.playz.YoutubeplayerActivity;
import com.jalteto.playz.mobileapp.downloads.DownloadedMediaItem;
import com.jalteto.playz.mobileapp.downloads.DownloadsMediaAdapter;
import com.jalteto.playz.mobileapp.downloads.TouchTvDownloadManager;
import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;
import com.jalteto.playz.mobileapp.playlist.Playlist;
import com.jalteto.playz.mobileapp.playlist.PlaylistAdapter;
import com.jalteto.playz.mobileapp.playlist.PlaylistItem;
import com.jalteto.playz.mobileapp.playlist.PlaylistItemsAdapter;
import com.jalteto.playz.mobileapp.playlist.PlaylistManager;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * Registered as a PlaylistManager listener from the end of onViewCreated until onDestroyView, so
 * changes made outside this fragment reach refreshPlaylistsOrDetail.
 */
public class SavedFragment extends Fragment implements PlaylistManager.PlaylistChangeListener {
    /**
     * Views of the overview panel, which lists every playlist or an empty state with a create
     * button.
     */
    private LinearLayout viewPlaylistsOverview;
    private FrameLayout btnNewPlaylistTop;
    private RecyclerView rvPlaylists;
    private LinearLayout savedEmptyState;
    private View btnCreateFirstPlaylist;

    /**
     * Views of the detail panel for the playlist held in currentDetailPlaylist.
     */
    private LinearLayout viewPlaylistDetail;
    private FrameLayout btnBackToPlaylists;
    private TextView tvDetailPlaylistTitle;
    private TextView tvDetailPlaylistCount;
    private FrameLayout btnPlayAll;
    private RecyclerView rvPlaylistItems;
    private LinearLayout playlistEmptyState;

    /**
     * The downloads card on the overview, which shows a count badge, and the downloads panel it
     * opens.
     */
    private LinearLayout cardDownloadsFolder;
    private TextView tvDownloadsFolderSub;
    private LinearLayout viewDownloadsDetail;
    private FrameLayout btnBackFromDownloads;
    private TextView tvDownloadsPathSub;
    private FrameLayout btnRefreshDownloads;

    // Download category pills
    private LinearLayout tabDownloadMovies;
    private LinearLayout tabDownloadVideos;
    private LinearLayout tabDownloadMusic;
    private ImageView ivTabMoviesIcon;
    private ImageView ivTabVideosIcon;
    private ImageView ivTabMusicIcon;
    private TextView tvTabMoviesLabel;
    private TextView tvTabVideosLabel;
    private TextView tvTabMusicLabel;

    /**
     * Views of the downloads panel below the category pills: the folder path line, the file list
     * and its empty state with a rescan button.
     */
    private TextView tvCategoryFolderLocation;
    private RecyclerView rvDownloadItems;
    private LinearLayout downloadEmptyState;
    private ImageView ivDownloadEmptyIcon;
    private TextView tvDownloadEmptyTitle;
    private TextView tvDownloadEmptyHint;
    private TextView btnRescanDownloads;

    /**
     * Stays null when the layout has no rvDownloadItems, so every use of it is null-checked.
     */
    private DownloadsMediaAdapter downloadsAdapter;
    /**
     * One of "Movies", "Videos" or "Music". It is passed as is to TouchTvDownloadManager and shown
     * in the folder path text. It is not reset when the downloads panel closes, so reopening
     * returns to the last tab.
     */
    private String currentDownloadCategory = "Movies";

    private PlaylistAdapter playlistAdapter;
    private PlaylistItemsAdapter itemsAdapter;
    /**
     * Non-null only while a playlist is open: openPlaylistDetail sets it and closePlaylistDetail
     * clears it. refreshCurrentDetail swaps in a fresh copy. Item removal, Play all and queue
     * building depend on it.
     */
    private Playlist currentDetailPlaylist = null;

    public SavedFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_saved, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The playlist views found here are used later without null checks, so the layout has to
        // provide them. The downloads views further down are checked for null at each use.
        viewPlaylistsOverview = view.findViewById(R.id.viewPlaylistsOverview);
        btnNewPlaylistTop = view.findViewById(R.id.btnNewPlaylistTop);
        rvPlaylists = view.findViewById(R.id.rvPlaylists);
        savedEmptyState = view.findViewById(R.id.savedEmptyState);
        btnCreateFirstPlaylist = view.findViewById(R.id.btnCreateFirstPlaylist);

        viewPlaylistDetail = view.findViewById(R.id.viewPlaylistDetail);
        btnBackToPlaylists = view.findViewById(R.id.btnBackToPlaylists);
        tvDetailPlaylistTitle = view.findViewById(R.id.tvDetailPlaylistTitle);
        tvDetailPlaylistCount = view.findViewById(R.id.tvDetailPlaylistCount);
        btnPlayAll = view.findViewById(R.id.btnPlayAll);
        rvPlaylistItems = view.findViewById(R.id.rvPlaylistItems);
        playlistEmptyState = view.findViewById(R.id.playlistEmptyState);

        cardDownloadsFolder = view.findViewById(R.id.cardDownloadsFolder);
        tvDownloadsFolderSub = view.findViewById(R.id.tvDownloadsFolderSub);
        viewDownloadsDetail = view.findViewById(R.id.viewDownloadsDetail);
        btnBackFromDownloads = view.findViewById(R.id.btnBackFromDownloads);
        tvDownloadsPathSub = view.findViewById(R.id.tvDownloadsPathSub);
        btnRefreshDownloads = view.findViewById(R.id.btnRefreshDownloads);

        tabDownloadMovies = view.findViewById(R.id.tabDownloadMovies);
        tabDownloadVideos = view.findViewById(R.id.tabDownloadVideos);
        tabDownloadMusic = view.findViewById(R.id.tabDownloadMusic);

        ivTabMoviesIcon = view.findViewById(R.id.ivTabMoviesIcon);
        ivTabVideosIcon = view.findViewById(R.id.ivTabVideosIcon);
        ivTabMusicIcon = view.findViewById(R.id.ivTabMusicIcon);

        tvTabMoviesLabel = view.findViewById(R.id.tvTabMoviesLabel);
        tvTabVideosLabel = view.findViewById(R.id.tvTabVideosLabel);
        tvTabMusicLabel = view.findViewById(R.id.tvTabMusicLabel);

        tvCategoryFolderLocation = view.findViewById(R.id.tvCategoryFolderLocation);
        rvDownloadItems = view.findViewById(R.id.rvDownloadItems);
        downloadEmptyState = view.findViewById(R.id.downloadEmptyState);
        ivDownloadEmptyIcon = view.findViewById(R.id.ivDownloadEmptyIcon);
        tvDownloadEmptyTitle = view.findViewById(R.id.tvDownloadEmptyTitle);
        tvDownloadEmptyHint = view.findViewById(R.id.tvDownloadEmptyHint);
        btnRescanDownloads = view.findViewById(R.id.btnRescanDownloads);

        // Each top bar is optional and gets its own insets listener, so its padding follows the
        // system bar height.
        View savedTopBar = view.findViewById(R.id.savedTopBar);
        if (savedTopBar != null) {
            applyInsetsPadding(savedTopBar);
        }
        View detailTopBar = view.findViewById(R.id.detailTopBar);
        if (detailTopBar != null) {
            applyInsetsPaddingSecond(detailTopBar);
        }
        View downloadsTopBar = view.findViewById(R.id.downloadsTopBar);
        if (downloadsTopBar != null) {
            applyInsetsPaddingThird(downloadsTopBar);
        }

        // The setup calls must run before loadPlaylists and the listener registration, because
        // those use playlistAdapter and itemsAdapter, which the setup methods create.
        setupOverview();
        setupDetail();
        setupDownloads();

        // Create the download folders if they are missing
        TouchTvDownloadManager.ensureDirectoriesExist(requireContext());

        // Registered only after the adapters exist, so a callback that arrives early still finds
        // them.
        PlaylistManager.addListener(this);
        loadPlaylists();
        updateDownloadsFolderBadge();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Files can be added or removed while the fragment is paused, so each resume recreates the
        // folders and recounts. The file list is reloaded only when the downloads panel is the one
        // on screen.
        if (isAdded()) {
            TouchTvDownloadManager.ensureDirectoriesExist(requireContext());
            updateDownloadsFolderBadge();
            if (viewDownloadsDetail != null && viewDownloadsDetail.getVisibility() == View.VISIBLE) {
                loadDownloadItems();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here means no later playlist change calls into views that no longer exist.
        PlaylistManager.removeListener(this);
    }

    @Override
    public void onPlaylistsChanged() {
        // The refresh is posted to the main thread so it can touch views whatever thread
        // PlaylistManager calls from. It is skipped once the fragment is detached.
        if (isAdded()) {
            requireActivity().runOnUiThread(this::refreshPlaylistsOrDetail);
        }
    }

    private void setupOverview() {
        // Row taps open the detail panel, and the delete and rename actions go to confirmation and
        // prompt dialogs. Both create buttons open the same dialog.
        rvPlaylists.setLayoutManager(new LinearLayoutManager(requireContext()));
        playlistAdapter = new PlaylistAdapter(requireContext(), new PlaylistAdapter.PlaylistActionListener() {
            @Override
            public void onPlaylistClick(Playlist playlist) {
                openPlaylistDetail(playlist);
            }

            @Override
            public void onPlaylistDelete(Playlist playlist) {
                confirmDeletePlaylist(playlist);
            }

            @Override
            public void onPlaylistRename(Playlist playlist) {
                promptRenamePlaylist(playlist);
            }
        });
        rvPlaylists.setAdapter(playlistAdapter);

        btnNewPlaylistTop.setOnClickListener(v -> showCreateDialog());
        btnCreateFirstPlaylist.setOnClickListener(v -> showCreateDialog());
    }

    private void setupDetail() {
        rvPlaylistItems.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Play delegates to playPlaylistItem with the row position, which for non-YouTube items
        // becomes the start index of the music queue.
        itemsAdapter = new PlaylistItemsAdapter(requireContext(), new PlaylistItemsAdapter.PlaylistItemActionListener() {
            @Override
            public void onItemPlay(PlaylistItem item, int position) {
                playPlaylistItem(item, position);
            }

            @Override
            public void onItemRemove(PlaylistItem item, int position) {
                // After removing the item, the panel re-reads the playlist from PlaylistManager
                // instead of editing the adapter list in place.
                if (currentDetailPlaylist != null) {
                    PlaylistManager.removeItemFromPlaylist(requireContext(), currentDetailPlaylist.getId(), item.getId());
                    Toast.makeText(requireContext(), "Removed from playlist", Toast.LENGTH_SHORT).show();
                    refreshCurrentDetail();
                }
            }
        });
        rvPlaylistItems.setAdapter(itemsAdapter);

        btnBackToPlaylists.setOnClickListener(v -> closePlaylistDetail());
        // Play all plays the first item, so a non-YouTube first item queues the whole playlist
        // from index 0. An empty or missing playlist only shows a toast.
        btnPlayAll.setOnClickListener(v -> {
            if (currentDetailPlaylist != null && currentDetailPlaylist.getItemCount() > 0) {
                playPlaylistItem(currentDetailPlaylist.getItems().get(0), 0);
            } else {
                Toast.makeText(requireContext(), "Playlist is empty", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupDownloads() {
        // Every downloads view is optional, so each listener is attached only when its view was
        // found.
        if (cardDownloadsFolder != null) {
            cardDownloadsFolder.setOnClickListener(v -> openDownloadsDetail());
        }

        if (rvDownloadItems != null) {
            rvDownloadItems.setLayoutManager(new LinearLayoutManager(requireContext()));
            downloadsAdapter = new DownloadsMediaAdapter(requireContext(), new DownloadsMediaAdapter.DownloadItemActionListener() {
                @Override
                public void onItemPlay(DownloadedMediaItem item) {
                    playDownloadedItem(item);
                }

                @Override
                public void onItemDelete(DownloadedMediaItem item) {
                    confirmDeleteDownload(item);
                }
            });
            rvDownloadItems.setAdapter(downloadsAdapter);
        }

        if (btnBackFromDownloads != null) {
            btnBackFromDownloads.setOnClickListener(v -> closeDownloadsDetail());
        }
        if (btnRefreshDownloads != null) {
            // Refresh recreates any missing folders and then reloads the list and the badge, so
            // files deleted or added outside the app show up.
            btnRefreshDownloads.setOnClickListener(v -> {
                TouchTvDownloadManager.ensureDirectoriesExist(requireContext());
                loadDownloadItems();
                updateDownloadsFolderBadge();
                Toast.makeText(requireContext(), "Refreshed " + currentDownloadCategory, Toast.LENGTH_SHORT).show();
            });
        }
        
        if (btnRescanDownloads != null) {
            // The rescan button in the empty state performs the same steps as the refresh button.
            btnRescanDownloads.setOnClickListener(v -> {
                TouchTvDownloadManager.ensureDirectoriesExist(requireContext());
                loadDownloadItems();
                updateDownloadsFolderBadge();
                Toast.makeText(requireContext(), "Refreshed " + currentDownloadCategory, Toast.LENGTH_SHORT).show();
            });
        }

        // Setup category pills selectors
        if (tabDownloadMovies != null) {
            // These literal names are the same strings that selectDownloadCategory compares and
            // that loadDownloadItems passes to TouchTvDownloadManager.
            tabDownloadMovies.setOnClickListener(v -> selectDownloadCategory("Movies"));
        }
        if (tabDownloadVideos != null) {
            tabDownloadVideos.setOnClickListener(v -> selectDownloadCategory("Videos"));
        }
        if (tabDownloadMusic != null) {
            tabDownloadMusic.setOnClickListener(v -> selectDownloadCategory("Music"));
        }
    }

    /**
     * Returns at once when detached, because requireContext would throw. Otherwise it swaps the
     * adapter data and shows either the list or the empty state, never both.
     */
    private void loadPlaylists() {
        if (!isAdded()) return;
        List<Playlist> playlists = PlaylistManager.getPlaylists(requireContext());
        playlistAdapter.setPlaylists(playlists);

        if (playlists.isEmpty()) {
            rvPlaylists.setVisibility(View.GONE);
            savedEmptyState.setVisibility(View.VISIBLE);
        } else {
            rvPlaylists.setVisibility(View.VISIBLE);
            savedEmptyState.setVisibility(View.GONE);
        }
    }

    /**
     * The panel is filled from the Playlist object passed in, not re-read from PlaylistManager.
     * The count text uses getItemCount, while the empty check uses the size of getItems.
     */
    public void openPlaylistDetail(Playlist playlist) {
        currentDetailPlaylist = playlist;
        viewPlaylistsOverview.setVisibility(View.GONE);
        viewPlaylistDetail.setVisibility(View.VISIBLE);

        tvDetailPlaylistTitle.setText(playlist.getName());
        tvDetailPlaylistCount.setText(playlist.getItemCount() + " items");
        itemsAdapter.setItems(playlist.getItems());

        if (playlist.getItems().isEmpty()) {
            rvPlaylistItems.setVisibility(View.GONE);
            playlistEmptyState.setVisibility(View.VISIBLE);
        } else {
            rvPlaylistItems.setVisibility(View.VISIBLE);
            playlistEmptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Closes one level of navigation. The downloads panel takes priority, then the playlist
     * detail. Returns true when something was closed and false when only the overview was showing.
     * Closing the detail clears currentDetailPlaylist and reloads the overview so edits made in
     * the detail appear.
     */
    public boolean closePlaylistDetail() {
        if (viewDownloadsDetail != null && viewDownloadsDetail.getVisibility() == View.VISIBLE) {
            return closeDownloadsDetail();
        }
        if (viewPlaylistDetail != null && viewPlaylistDetail.getVisibility() == View.VISIBLE) {
            viewPlaylistDetail.setVisibility(View.GONE);
            viewPlaylistsOverview.setVisibility(View.VISIBLE);
            currentDetailPlaylist = null;
            loadPlaylists();
            return true;
        }
        return false;
    }

    /**
     * Hides both playlist panels, whichever was open. Reselecting the remembered category restyles
     * the pills and loads that folder's files, and "Movies" is used as a fallback if the field is
     * null.
     */
    public void openDownloadsDetail() {
        if (viewPlaylistsOverview != null) {
            viewPlaylistsOverview.setVisibility(View.GONE);
        }
        if (viewPlaylistDetail != null) {
            viewPlaylistDetail.setVisibility(View.GONE);
        }
        if (viewDownloadsDetail != null) {
            viewDownloadsDetail.setVisibility(View.VISIBLE);
        }
        String activeCat = currentDownloadCategory != null ? currentDownloadCategory : "Movies";
        selectDownloadCategory(activeCat);
    }

    /**
     * Always returns to the overview, even if a playlist detail was open before. The badge is
     * recounted because files may have been deleted in the panel.
     */
    public boolean closeDownloadsDetail() {
        if (viewDownloadsDetail != null && viewDownloadsDetail.getVisibility() == View.VISIBLE) {
            viewDownloadsDetail.setVisibility(View.GONE);
            if (viewPlaylistsOverview != null) {
                viewPlaylistsOverview.setVisibility(View.VISIBLE);
            }
            updateDownloadsFolderBadge();
            return true;
        }
        return false;
    }

    /**
     * Matching is case-insensitive. For a name that matches none of the three, every pill is drawn
     * inactive, but the name is still stored and its files are loaded. Active pills get the active
     * background and white icon and text, and the others get the inactive background and the
     * parsed color.
     */
    private void selectDownloadCategory(String category) {
        currentDownloadCategory = category;
        int inactiveColor = Color.parseColor("#8EA4B8");
        int activeColor = Color.WHITE;

        boolean isMovies = "Movies".equalsIgnoreCase(category);
        boolean isVideos = "Videos".equalsIgnoreCase(category);
        boolean isMusic = "Music".equalsIgnoreCase(category);

        if (tabDownloadMovies != null) {
            tabDownloadMovies.setBackgroundResource(isMovies ? R.drawable.bg_download_pill_active : R.drawable.bg_download_pill_inactive);
            if (ivTabMoviesIcon != null) ivTabMoviesIcon.setColorFilter(isMovies ? activeColor : inactiveColor);
            if (tvTabMoviesLabel != null) tvTabMoviesLabel.setTextColor(isMovies ? activeColor : inactiveColor);
        }
        if (tabDownloadVideos != null) {
            tabDownloadVideos.setBackgroundResource(isVideos ? R.drawable.bg_download_pill_active : R.drawable.bg_download_pill_inactive);
            if (ivTabVideosIcon != null) ivTabVideosIcon.setColorFilter(isVideos ? activeColor : inactiveColor);
            if (tvTabVideosLabel != null) tvTabVideosLabel.setTextColor(isVideos ? activeColor : inactiveColor);
        }
        if (tabDownloadMusic != null) {
            tabDownloadMusic.setBackgroundResource(isMusic ? R.drawable.bg_download_pill_active : R.drawable.bg_download_pill_inactive);
            if (ivTabMusicIcon != null) ivTabMusicIcon.setColorFilter(isMusic ? activeColor : inactiveColor);
            if (tvTabMusicLabel != null) tvTabMusicLabel.setTextColor(isMusic ? activeColor : inactiveColor);
        }
        if (tvCategoryFolderLocation != null) {
            tvCategoryFolderLocation.setText("📁 /Downloads/TouchTV/" + category);
        }
        loadDownloadItems();
    }

    private void loadDownloadItems() {
        if (!isAdded()) return;

        // All three folders are counted on every load so each pill label stays current, for
        // example "Movies (3)", whichever tab is selected.
        int moviesCount = TouchTvDownloadManager.getCount(requireContext(), "Movies");
        int videosCount = TouchTvDownloadManager.getCount(requireContext(), "Videos");
        int musicCount = TouchTvDownloadManager.getCount(requireContext(), "Music");

        if (tvTabMoviesLabel != null) tvTabMoviesLabel.setText("Movies (" + moviesCount + ")");
        if (tvTabVideosLabel != null) tvTabVideosLabel.setText("Videos (" + videosCount + ")");
        if (tvTabMusicLabel != null) tvTabMusicLabel.setText("Music (" + musicCount + ")");

        // Only the selected category's files go to the adapter. The empty state's title and hint
        // are rebuilt with that category name, for example "No Downloaded Music".
        List<DownloadedMediaItem> items = TouchTvDownloadManager.getDownloadedItems(requireContext(), currentDownloadCategory);
        if (downloadsAdapter != null) {
            downloadsAdapter.setItems(items);
        }

        if (items.isEmpty()) {
            if (rvDownloadItems != null) rvDownloadItems.setVisibility(View.GONE);
            if (downloadEmptyState != null) {
                downloadEmptyState.setVisibility(View.VISIBLE);
                if (tvDownloadEmptyTitle != null) tvDownloadEmptyTitle.setText("No Downloaded " + currentDownloadCategory);
                if (tvDownloadEmptyHint != null) tvDownloadEmptyHint.setText("Place media files in /Downloads/TouchTV/" + currentDownloadCategory + " to play them offline anytime.");
            }
        } else {
            if (rvDownloadItems != null) rvDownloadItems.setVisibility(View.VISIBLE);
            if (downloadEmptyState != null) downloadEmptyState.setVisibility(View.GONE);
        }
        // The overview badge is recounted as well, so it matches the pill counts after a delete or
        // a rescan.
        updateDownloadsFolderBadge();
    }

    private void playDownloadedItem(DownloadedMediaItem item) {
        if (item == null || getContext() == null) return;
        // Music files go to MusicPlayerManager as local audio. Movies and Videos go to
        // PlaybackHelper as video, with a subtitle such as "TouchTV Movies".
        if ("Music".equalsIgnoreCase(item.getCategory())) {
            MusicPlayerManager.getInstance(requireContext()).playLocalAudio(item.getPath(), item.getTitle(), "Downloaded Music");
            Toast.makeText(requireContext(), "Playing " + item.getTitle(), Toast.LENGTH_SHORT).show();
        } else {
            PlaybackHelper.playVideo(requireContext(), item.getPath(), item.getTitle(), null, "TouchTV " + item.getCategory());
        }
    }

    private void confirmDeleteDownload(DownloadedMediaItem item) {
        if (item == null || getContext() == null) return;
        new AlertDialog.Builder(requireContext())
                .setTitle("Delete File")
                .setMessage("Are you sure you want to delete \"" + item.getTitle() + "\" from your storage?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    // The list reloads only when deleteItem reports success. On failure the list
                    // stays as it was and a toast is shown.
                    if (TouchTvDownloadManager.deleteItem(item)) {
                        Toast.makeText(requireContext(), "File deleted", Toast.LENGTH_SHORT).show();
                        loadDownloadItems();
                    } else {
                        Toast.makeText(requireContext(), "Could not delete file", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * YouTube items play as video through PlaybackHelper. Other items are converted to audio
     * StreamInfoItems and played through MusicPlayerManager, queued with the rest of the open
     * playlist.
     */
    private void playPlaylistItem(PlaylistItem item, int position) {
        if (item == null || getContext() == null) return;

        if (item.isYouTube()) {
            // When the item has no stored id, the id is taken from its URL so a fallback URL can
            // still be built below.
            String videoId = item.getId();
            if (videoId == null || videoId.isEmpty()) {
                videoId = YoutubeplayerActivity.extractVideoId(item.getUrl());
            }
            String url = item.getUrl();
            // Without a stored URL, a YouTube watch URL is built from the id.
            if (url == null || url.isEmpty()) {
                url = "https://www.youtube.com/watch?v=" + videoId;
            }
            PlaybackHelper.playVideo(requireContext(), url, item.getTitle(), item.getThumbUrl(), item.getArtist());
        } else {
            // The stream URL falls back to a YouTube watch URL built from the item id. The stream
            // type is always AUDIO_STREAM, so the music player treats the item as audio.
            StreamInfoItem trackItem = new StreamInfoItem(
                    0,
                    item.getUrl() != null && !item.getUrl().isEmpty() ? item.getUrl() : "https://www.youtube.com/watch?v=" + item.getId(),
                    item.getTitle(),
                    StreamType.AUDIO_STREAM);
            trackItem.setUploaderName(item.getArtist());
            trackItem.setDuration(item.getDuration());
            if (item.getThumbUrl() != null && !item.getThumbUrl().isEmpty()) {
                ArrayList<Image> thumbs = new ArrayList<>();
                // A thumbnail is attached only when a non-empty URL exists, and it is declared as
                // 500 by 500 at high resolution.
                thumbs.add(new Image(item.getThumbUrl(), 500, 500, Image.ResolutionLevel.HIGH));
                trackItem.setThumbnails(thumbs);
            }

            // The queue is rebuilt only while a playlist detail is open. Each item is converted
            // the same way as trackItem, so the queue and the current track describe streams
            // identically.
            if (currentDetailPlaylist != null) {
                ArrayList<StreamInfoItem> streamInfoList = new ArrayList<>();
                int startIndex = 0;
                for (int i = 0; i < currentDetailPlaylist.getItems().size(); i++) {
                    PlaylistItem pItem = currentDetailPlaylist.getItems().get(i);
                    StreamInfoItem sInfo = new StreamInfoItem(
                            0,
                            pItem.getUrl() != null && !pItem.getUrl().isEmpty() ? pItem.getUrl() : "https://www.youtube.com/watch?v=" + pItem.getId(),
                            pItem.getTitle(),
                            StreamType.AUDIO_STREAM);
                    sInfo.setUploaderName(pItem.getArtist());
                    sInfo.setDuration(pItem.getDuration());
                    if (pItem.getThumbUrl() != null && !pItem.getThumbUrl().isEmpty()) {
                        ArrayList<Image> sThumbs = new ArrayList<>();
                        sThumbs.add(new Image(pItem.getThumbUrl(), 500, 500, Image.ResolutionLevel.HIGH));
                        sInfo.setThumbnails(sThumbs);
                    }
                    // startIndex takes the list size just before the matching item is added, which
                    // equals i. For example, position 2 in a five-item playlist gives startIndex
                    // 2. A position outside the list leaves it at 0.
                    if (i == position) {
                        startIndex = streamInfoList.size();
                    }
                    streamInfoList.add(sInfo);
                }
                // The queue is set before playTrack, so the player knows the surrounding tracks
                // when the selected one starts.
                MusicPlayerManager.getInstance(requireContext()).setPlaylist(streamInfoList, startIndex);
            }

            MusicPlayerManager.getInstance(requireContext()).playTrack(trackItem);
            Toast.makeText(requireContext(), "Playing " + item.getTitle(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showCreateDialog() {
        // The new playlist is created with an empty description, and the overview is reloaded
        // directly rather than waiting for the change callback.
        AddToPlaylistDialog.showCreatePlaylistDialog(requireContext(), name -> {
            Playlist p = PlaylistManager.createPlaylist(requireContext(), name, "");
            Toast.makeText(requireContext(), "Created " + p.getName(), Toast.LENGTH_SHORT).show();
            loadPlaylists();
        });
    }

    private void promptRenamePlaylist(Playlist playlist) {
        // Rename reuses the create dialog and applies whatever name it returns to the existing
        // playlist id.
        AddToPlaylistDialog.showCreatePlaylistDialog(requireContext(), name -> {
            PlaylistManager.renamePlaylist(requireContext(), playlist.getId(), name);
            Toast.makeText(requireContext(), "Renamed to " + name, Toast.LENGTH_SHORT).show();
            loadPlaylists();
        });
    }

    private void confirmDeletePlaylist(Playlist playlist) {
        // Deletion happens only after the user confirms. Cancel dismisses the dialog with no
        // action.
        new AlertDialog.Builder(requireContext())
                .setTitle("Delete Playlist")
                .setMessage("Are you sure you want to delete \"" + playlist.getName() + "\"?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    PlaylistManager.deletePlaylist(requireContext(), playlist.getId());
                    Toast.makeText(requireContext(), "Playlist deleted", Toast.LENGTH_SHORT).show();
                    loadPlaylists();
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    // Pads the top bar below the status bar once insets are known
    private void applyInsetsPadding(View v) {
        // Applies padding only when the top inset is positive. With density 2.0 and a top inset of
        // 48 px, the top padding becomes 48 + 24 = 72 px and the bottom padding 28 px, replacing
        // any bottom padding from the layout. The insets are returned unchanged so child views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, insets) -> {
            int topPad = insets.getInsets(1).top;
            if (topPad > 0) {
                view.setPadding(view.getPaddingStart(), topPad + (int) (getResources().getDisplayMetrics().density * 12.0F), view.getPaddingEnd(), (int) (getResources().getDisplayMetrics().density * 14.0F));
            }
            return insets;
        });
    }

    /**
     * Same padding rule as applyInsetsPadding, used for the playlist detail top bar.
     */
    private void applyInsetsPaddingSecond(View v) {
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, insets) -> {
            int topPad = insets.getInsets(1).top;
            if (topPad > 0) {
                view.setPadding(view.getPaddingStart(), topPad + (int) (getResources().getDisplayMetrics().density * 12.0F), view.getPaddingEnd(), (int) (getResources().getDisplayMetrics().density * 14.0F));
            }
            return insets;
        });
    }

    /**
     * Same padding rule as applyInsetsPadding, used for the downloads top bar.
     */
    private void applyInsetsPaddingThird(View v) {
        ViewCompat.setOnApplyWindowInsetsListener(v, (view, insets) -> {
            int topPad = insets.getInsets(1).top;
            if (topPad > 0) {
                view.setPadding(view.getPaddingStart(), topPad + (int) (getResources().getDisplayMetrics().density * 12.0F), view.getPaddingEnd(), (int) (getResources().getDisplayMetrics().density * 14.0F));
            }
            return insets;
        });
    }

    /**
     * Chooses what to reload after a playlist change. An open detail panel is refreshed from
     * storage, and otherwise the overview list is reloaded.
     */
    void refreshPlaylistsOrDetail() {
        if (viewPlaylistDetail != null && viewPlaylistDetail.getVisibility() == View.VISIBLE) {
            refreshCurrentDetail();
        } else {
            loadPlaylists();
        }
    }

    private void refreshCurrentDetail() {
        if (currentDetailPlaylist == null || !isAdded()) return;
        // Re-reads the playlist by id so the panel reflects the stored state. If no playlist comes
        // back, the panel and currentDetailPlaylist are left untouched.
        Playlist updated = PlaylistManager.getPlaylistById(requireContext(), currentDetailPlaylist.getId());
        if (updated != null) {
            currentDetailPlaylist = updated;
            tvDetailPlaylistCount.setText(updated.getItemCount() + " items");
            itemsAdapter.setItems(updated.getItems());
            if (updated.getItems().isEmpty()) {
                rvPlaylistItems.setVisibility(View.GONE);
                playlistEmptyState.setVisibility(View.VISIBLE);
            } else {
                rvPlaylistItems.setVisibility(View.VISIBLE);
                playlistEmptyState.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows all three counts in one line, for example "2 Movies • 5 Videos • 0 Music". Does
     * nothing when detached or when the layout has no badge view.
     */
    private void updateDownloadsFolderBadge() {
        if (!isAdded() || tvDownloadsFolderSub == null) return;
        int m = TouchTvDownloadManager.getCount(requireContext(), "Movies");
        int v = TouchTvDownloadManager.getCount(requireContext(), "Videos");
        int msc = TouchTvDownloadManager.getCount(requireContext(), "Music");
        tvDownloadsFolderSub.setText(m + " Movies • " + v + " Videos • " + msc + " Music");
    }
}
