/*
 * Builds the music tab from three parts: a horizontal row of recently played tracks, a row of
 * genre chips, and a vertical list of YouTube stream results fetched through the NewPipe
 * extractor. A genre tap, a search or a pull to refresh goes through loadMusicByQuery or
 * performSearch, which clear the paging state, fetch the first page on a single background thread
 * and post the results back to the UI thread. Scrolling near the bottom calls loadMoreMusic, which
 * reuses the stored extractor and next-page token to append results. The fragment also registers
 * with the shared MusicPlayerManager to highlight the playing track and unregisters in onDestroy.
 */
package com.jalteto.playz.mobileapp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalteto.playz.R;
import com.jalteto.playz.newpipe.DownloaderImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * Music tab with genres, recently played tracks and search.
 */
public class MusicFragment extends Fragment implements MusicPlayerManager.Callback {

    /**
     * Holds the search and genre results; tapping an item hands this adapter's whole list to the
     * player as a playlist.
     */
    private SpotifyMusicAdapter adapter;

    /**
     * Shared instance from MusicPlayerManager.getInstance; the fragment adds itself as a callback
     * and must remove itself on destroy.
     */
    private MusicPlayerManager playerManager;
    private NestedScrollView musicNestedScroll;
    private SwipeRefreshLayout musicSwipeRefresh;
    private RecyclerView rvRecentlyPlayed;
    private RecentlyPlayedAdapter recentlyPlayedAdapter;

    // Genre chips
    private RecyclerView rvMusicGenres;
    /**
     * Built in setupGenres; its click callback switches currentGenre and reloads the feed.
     */
    private MusicGenreAdapter genreAdapter;
    /**
     * Rebuilt from scratch on each setupGenres call, so the chip list never gains duplicate
     * entries.
     */
    private final List<MusicGenre> genreList = new ArrayList<>();
    /**
     * A null value is handled the same as the "for_you" genre by loadMusicForCurrentGenre and
     * onTrackChanged.
     */
    private MusicGenre currentGenre;

    private RecyclerView musicResultsList;
    private ProgressBar musicLoading;
    private ProgressBar musicLoadMoreProgress;
    private LinearLayout musicEmptyState;
    private FrameLayout musicSearchBtn;
    private FrameLayout btnMenuGrid;
    private LinearLayout musicSearchBar;
    private EditText musicSearchInput;
    private ImageView musicSearchCloseBtn;

    private TextView tvYouMightLikeTitle;

    /**
     * One worker thread, so the first-page fetches and load-more fetches run one at a time in
     * submission order rather than in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The extractor that produced the current results; loadMoreMusic calls getPage on it with
     * nextPage, so it is cleared whenever a new query starts.
     */
    private ListExtractor<?> currentExtractor;
    private Page nextPage;
    /**
     * Written by the background fetch and read by the scroll listener; false stops any further
     * page requests.
     */
    private boolean hasMorePages = false;
    /**
     * Set on the UI thread before a page fetch and cleared only in addMoreResults or
     * finishLoadMore, so at most one load-more request is in flight.
     */
    private boolean isLoadingMore = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return inflater.inflate(R.layout.fragment_music, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);

        // Reference views
        btnMenuGrid = view.findViewById(R.id.btnMenuGrid);
        musicSearchBtn = view.findViewById(R.id.musicSearchBtn);
        musicSearchBar = view.findViewById(R.id.musicSearchBar);
        musicSearchInput = view.findViewById(R.id.musicSearchInput);
        musicSearchCloseBtn = view.findViewById(R.id.musicSearchCloseBtn);
        musicSwipeRefresh = view.findViewById(R.id.musicSwipeRefresh);
        musicNestedScroll = view.findViewById(R.id.musicNestedScroll);
        rvRecentlyPlayed = view.findViewById(R.id.rvRecentlyPlayed);

        rvMusicGenres = view.findViewById(R.id.rvMusicGenres);
        tvYouMightLikeTitle = view.findViewById(R.id.tvYouMightLikeTitle);

        musicResultsList = view.findViewById(R.id.musicResultsList);
        musicLoading = view.findViewById(R.id.musicLoading);
        musicLoadMoreProgress = view.findViewById(R.id.musicLoadMoreProgress);
        musicEmptyState = view.findViewById(R.id.musicEmptyState);

        // Setup SwipeRefresh design
        if (musicSwipeRefresh != null) {
            // Views are looked up with null checks here, so a layout without the refresh view
            // simply has no pull-to-refresh.
            musicSwipeRefresh.setColorSchemeColors(
                    Color.parseColor("#C026D3"),
                    Color.parseColor("#E11D48"),
                    Color.parseColor("#8A2387")
            );
            musicSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.parseColor("#1A2D3E"));
            musicSwipeRefresh.setOnRefreshListener(() -> {
                refreshAll();
            });
        }

        // Any exception from initializing the extractor library is swallowed so the rest of the
        // view setup still runs.
        try {
            NewPipe.init(new DownloaderImpl());
        } catch (Exception ignored) {}

        // The callback is registered before the adapters exist; the callbacks check isAdded and
        // adapter for null before touching views.
        playerManager = MusicPlayerManager.getInstance(requireContext());
        playerManager.addCallback(this);

        View topBar = view.findViewById(R.id.musicTopBar);
        if (topBar != null) {
            ViewCompat.setOnApplyWindowInsetsListener(topBar, this::applyTopInsetsTo);
        }

        if (btnMenuGrid != null) {
            // The click only switches tabs when the host activity is HomeActivity; under any other
            // host it does nothing.
            btnMenuGrid.setOnClickListener(v -> {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).selectTab(3);
                }
            });
        }

        // Order matters: setupResultsList creates the adapter that the replay of player state
        // below and the later result callbacks write into.
        setupRecentlyPlayed();
        setupGenres();
        setupResultsList();
        setupSearchActions();

        // Replays the player's current state so a track that was already playing is highlighted
        // when the view is created again.
        if (playerManager.getCurrentTrack() != null) {
            onTrackChanged(playerManager.getCurrentTrack());
            onPlaybackStateChanged(playerManager.isPlaying(), playerManager.isPreparing());
        }

        // Starts with the first genre, "For You", because setupGenres set currentGenre to index 0.
        loadTrendingMusic();
    }

    // Pushes the top bar below the top system inset
    private WindowInsetsCompat applyTopInsetsTo(View v, WindowInsetsCompat insets) {
        // Leaves the padding untouched when the top inset is zero; the insets are returned
        // unconsumed so other listeners still receive them.
        int topInset = insets.getInsets(1).top;
        if (topInset > 0) {
            // Converts 10dp and 12dp to pixels; at density 3.0 a 72px inset gives a top padding of
            // 72 + 30 = 102px and a bottom padding of 36px.
            int extraPadding = (int) (10 * getResources().getDisplayMetrics().density);
            int bottomPadding = (int) (12 * getResources().getDisplayMetrics().density);
            v.setPadding(v.getPaddingStart(), topInset + extraPadding, v.getPaddingEnd(), bottomPadding);
        }
        return insets;
    }

    private void refreshRecentlyPlayed() {
        // Skips the reload when the fragment has no context, since requireContext would throw.
        if (getContext() == null) return;
        List<RecentlyPlayedManager.SimpleTrack> recentTracks = RecentlyPlayedManager.getRecentlyPlayed(requireContext());
        if (recentlyPlayedAdapter != null) {
            recentlyPlayedAdapter.setItems(recentTracks);
        }
    }

    private void setupGenres() {
        if (rvMusicGenres == null) return;

        genreList.clear();
        // The "For You" entry has no search query; loadMusicForCurrentGenre asks
        // MusicInterestManager for a personalized query instead.
        genreList.add(new MusicGenre("for_you", "For You", null, "✨", null));
        genreList.add(new MusicGenre("global", "Global Hits", "Top Global Music Hits 2026", "🌐", "GLOBAL"));
        genreList.add(new MusicGenre("sad", "Sad & Broken", "Top Sad Songs Broken Heart Emotional Hits 2026", "💔", "SAD"));
        genreList.add(new MusicGenre("romantic", "Romantic Love", "Top Romantic Love Songs Hits 2026", "💖", "ROMANTIC"));
        genreList.add(new MusicGenre("lofi", "Lo-Fi Chill", "Lofi Chill Beats Songs Study Relax", "🎧", "LOFI"));
        genreList.add(new MusicGenre("pop", "English Pop", "Top English Pop Songs Hits 2026", "🎤", "POP"));
        genreList.add(new MusicGenre("bollywood", "Bollywood Hits", "Top Bollywood Hindi Songs Hits 2026", "💃", "BOLLYWOOD"));
        genreList.add(new MusicGenre("bangla", "Bangla Hits", "Top Bangla Songs Hits 2026", "🇧🇩", "BANGLA"));
        genreList.add(new MusicGenre("party", "Party & EDM", "Party Dance EDM Club Hits", "⚡", "PARTY"));
        genreList.add(new MusicGenre("rock", "Rock & Acoustic", "Best Acoustic Rock Songs Hits", "🎸", "ROCK"));
        genreList.add(new MusicGenre("sufi", "Sufi & Soul", "Best Sufi Ghazal Soulful Songs", "🌙", "SUFI"));

        // Must agree with setSelectedPosition(0) below so the highlighted chip and the loaded feed
        // refer to the same genre.
        currentGenre = genreList.get(0);

        genreAdapter = new MusicGenreAdapter(requireContext(), genreList, (genre, position) -> {
            currentGenre = genre;

            // Clear any active search
            if (musicSearchInput != null) {
                // Clearing the search text and hiding the bar makes refreshAll and onTrackChanged
                // treat the genre, not the old search, as the active view.
                musicSearchInput.setText("");
            }
            if (musicSearchBar != null) {
                musicSearchBar.setVisibility(View.GONE);
            }

            loadMusicForCurrentGenre();
        });

        genreAdapter.setSelectedPosition(0);
        rvMusicGenres.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        rvMusicGenres.setAdapter(genreAdapter);
    }

    private void loadMusicForCurrentGenre() {
        String query;
        String title;

        // Sends "For You" (or no genre) to the personalized query and header; every other genre
        // uses its fixed query and title.
        if (currentGenre == null || "for_you".equals(currentGenre.getId())) {
            query = MusicInterestManager.getPersonalizedQuery(requireContext());
            title = MusicInterestManager.getPersonalizedHeader(requireContext());
        } else {
            query = currentGenre.getSearchQuery();
            title = currentGenre.getTitle();
        }

        if (tvYouMightLikeTitle != null) {
            tvYouMightLikeTitle.setText(title);
        }

        loadMusicByQuery(query);
    }

    private void loadMusicByQuery(String searchQuery) {
        // During a pull-to-refresh the refresh spinner already shows progress, so the centre
        // spinner stays hidden and the old list stays visible until results arrive.
        if (musicSwipeRefresh == null || !musicSwipeRefresh.isRefreshing()) {
            if (musicLoading != null) musicLoading.setVisibility(View.VISIBLE);
            if (musicResultsList != null) musicResultsList.setVisibility(View.GONE);
        }
        if (musicEmptyState != null)        musicEmptyState.setVisibility(View.GONE);
        if (musicLoadMoreProgress != null)  musicLoadMoreProgress.setVisibility(View.GONE);

        // Resets the paging state before the fetch is queued so the scroll listener cannot page
        // the previous query's extractor while the new one loads.
        hasMorePages  = false;
        nextPage      = null;
        currentExtractor = null;

        executor.execute(() -> {
            try {
                SearchExtractor extractor = ServiceList.YouTube
                        .getSearchExtractor(searchQuery);
                extractor.fetchPage();
                ListExtractor.InfoItemsPage<InfoItem> page = extractor.getInitialPage();

                List<StreamInfoItem> items = new ArrayList<>();
                if (page != null) {
                    // Keeps only StreamInfoItem entries; any other kind of item in the page is
                    // dropped.
                    for (Object obj : page.getItems()) {
                        if (obj instanceof StreamInfoItem) items.add((StreamInfoItem) obj);
                    }
                    // The extractor and next-page token are stored only when the first page is
                    // non-null; otherwise hasMorePages stays false and paging stays off.
                    currentExtractor = extractor;
                    hasMorePages     = page.hasNextPage();
                    nextPage         = page.getNextPage();
                }
                // isAdded is checked before requireActivity, which throws once the fragment is
                // detached; the UI methods check isAdded again because they run later.
                if (isAdded()) requireActivity().runOnUiThread(() -> showQueryResults(items));
            } catch (Exception e) {
                if (isAdded()) requireActivity().runOnUiThread(() -> showNoResults());
            }
        });
    }

    private void loadTrendingMusic() {
        loadMusicForCurrentGenre();
    }

    private void loadMoreMusic() {
        // Needs all four conditions: no request in flight, another page reported, and a stored
        // extractor and token from the last first-page fetch.
        if (isLoadingMore || !hasMorePages || currentExtractor == null || nextPage == null) return;
        isLoadingMore = true;
        if (musicLoadMoreProgress != null) {
            musicLoadMoreProgress.setVisibility(View.VISIBLE);
        }

        executor.execute(() -> {
            try {
                ListExtractor.InfoItemsPage<?> page = currentExtractor.getPage(nextPage);
                List<StreamInfoItem> items = new ArrayList<>();
                if (page != null) {
                    for (Object obj : page.getItems()) {
                        if (obj instanceof StreamInfoItem) items.add((StreamInfoItem) obj);
                    }
                    // When the page is null, hasMorePages turns false but an empty list is still
                    // posted, so addMoreResults clears isLoadingMore.
                    hasMorePages = page.hasNextPage();
                    nextPage     = page.getNextPage();
                } else {
                    hasMorePages = false;
                }
                if (isAdded()) requireActivity().runOnUiThread(() -> addMoreResults(items));
            } catch (Exception e) {
                // On failure hasMorePages keeps its old value, so a later scroll near the bottom
                // can retry the same nextPage.
                if (isAdded()) requireActivity().runOnUiThread(() -> finishLoadMore());
            }
        });
    }

    private void performSearch() {
        String query = musicSearchInput.getText().toString().trim();
        // An empty or all-space query falls back to the current genre feed instead of searching.
        if (query.isEmpty()) {
            loadTrendingMusic();
            return;
        }

        if (tvYouMightLikeTitle != null) {
            tvYouMightLikeTitle.setText("Search: " + query);
        }

        if (musicSwipeRefresh == null || !musicSwipeRefresh.isRefreshing()) {
            if (musicLoading != null) musicLoading.setVisibility(View.VISIBLE);
            if (musicResultsList != null) musicResultsList.setVisibility(View.GONE);
        }
        if (musicEmptyState != null)        musicEmptyState.setVisibility(View.GONE);
        if (musicLoadMoreProgress != null)  musicLoadMoreProgress.setVisibility(View.GONE);

        hasMorePages  = false;
        nextPage      = null;
        currentExtractor = null;

        executor.execute(() -> {
            try {
                // Adds " music" to the query before searching: typing "coldplay" searches
                // "coldplay music".
                SearchExtractor extractor = ServiceList.YouTube.getSearchExtractor(query + " music");
                extractor.fetchPage();
                ListExtractor.InfoItemsPage<InfoItem> initialPage = extractor.getInitialPage();
                List<StreamInfoItem> items = new ArrayList<>();
                if (initialPage != null) {
                    for (Object obj : initialPage.getItems()) {
                        if (obj instanceof StreamInfoItem) items.add((StreamInfoItem) obj);
                    }
                    currentExtractor = extractor;
                    hasMorePages  = initialPage.hasNextPage();
                    nextPage      = initialPage.getNextPage();
                }
                if (isAdded()) requireActivity().runOnUiThread(() -> showSearchResults(items));
            } catch (Exception e) {
                // Unlike the genre feed, a failed search also shows a toast with the exception
                // message.
                if (isAdded()) requireActivity().runOnUiThread(() -> showSearchError(e));
            }
        });
    }

    /**
     * Replaces the adapter contents with the first page; an empty list shows the empty state and
     * hides the list.
     */
    private void showQueryResults(List<StreamInfoItem> items) {
        if (!isAdded()) return;
        if (musicSwipeRefresh != null) musicSwipeRefresh.setRefreshing(false);
        if (musicLoading != null) musicLoading.setVisibility(View.GONE);
        if (items.isEmpty()) {
            if (musicEmptyState != null) musicEmptyState.setVisibility(View.VISIBLE);
            if (musicResultsList != null) musicResultsList.setVisibility(View.GONE);
        } else {
            adapter.setItems(items);
            if (musicResultsList != null) musicResultsList.setVisibility(View.VISIBLE);
            if (musicEmptyState != null) musicEmptyState.setVisibility(View.GONE);
        }
    }

    private void showNoResults() {
        if (!isAdded()) return;
        if (musicSwipeRefresh != null) musicSwipeRefresh.setRefreshing(false);
        if (musicLoading != null) musicLoading.setVisibility(View.GONE);
        if (musicEmptyState != null) musicEmptyState.setVisibility(View.VISIBLE);
    }

    private void showSearchResults(List<StreamInfoItem> items) {
        if (!isAdded()) return;
        if (musicSwipeRefresh != null) musicSwipeRefresh.setRefreshing(false);
        if (musicLoading != null) musicLoading.setVisibility(View.GONE);

        if (items.isEmpty()) {
            if (musicEmptyState != null) musicEmptyState.setVisibility(View.VISIBLE);
            if (musicResultsList != null) musicResultsList.setVisibility(View.GONE);
        } else {
            adapter.setItems(items);
            if (musicResultsList != null) musicResultsList.setVisibility(View.VISIBLE);
            if (musicEmptyState != null) musicEmptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the refresh spinner and the centre spinner before showing the empty state and the
     * error toast.
     */
    void showSearchError(Exception e) {
        if (!isAdded()) return;
        if (musicSwipeRefresh != null) musicSwipeRefresh.setRefreshing(false);
        if (musicLoading != null) musicLoading.setVisibility(View.GONE);
        if (musicEmptyState != null) musicEmptyState.setVisibility(View.VISIBLE);
        Toast.makeText(requireContext(), "Search failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Appends to the existing list rather than replacing it; isLoadingMore is cleared last so the
     * next scroll can request the following page.
     */
    private void addMoreResults(List<StreamInfoItem> items) {
        if (!isAdded()) return;
        if (musicLoadMoreProgress != null) musicLoadMoreProgress.setVisibility(View.GONE);

        if (!items.isEmpty()) {
            adapter.addItems(items);
        }
        isLoadingMore = false;
    }

    private void finishLoadMore() {
        if (!isAdded()) return;
        if (musicLoadMoreProgress != null) musicLoadMoreProgress.setVisibility(View.GONE);
        isLoadingMore = false;
    }

    /**
     * Repeats the search only when the search bar is visible and holds non-blank text; in every
     * other case the current genre feed is reloaded.
     */
    private void refreshAll() {
        refreshRecentlyPlayed();
        if (musicSearchInput != null && musicSearchBar != null && musicSearchBar.getVisibility() == View.VISIBLE) {
            String query = musicSearchInput.getText().toString().trim();
            if (!query.isEmpty()) {
                performSearch();
                return;
            }
        }
        loadTrendingMusic();
    }

    private void setupRecentlyPlayed() {
        rvRecentlyPlayed.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        recentlyPlayedAdapter = new RecentlyPlayedAdapter(requireContext(), track -> {
            // Rebuilds a playable item from the stored url, title and artist with the YouTube
            // service id; unlike a tap in the results list, no playlist is set before playing.
            StreamInfoItem resultItem = new StreamInfoItem(ServiceList.YouTube.getServiceId(), track.url, track.title, StreamType.VIDEO_STREAM);
            resultItem.setUploaderName(track.artist);
            playerManager.playTrack(resultItem);
            // Opens the now-playing bottom sheet right after starting playback of a recently
            // played track.
            openNowPlayingDialog();
        });
        rvRecentlyPlayed.setAdapter(recentlyPlayedAdapter);
        refreshRecentlyPlayed();
    }

    private void setupResultsList() {
        adapter = new SpotifyMusicAdapter(requireContext(), item -> {
            if (adapter != null && adapter.getItems() != null) {
                // Gives the player the full result list with the tapped position; indexOf returns
                // -1 for an item not found, which Math.max clamps to 0. Tapping the third row
                // passes index 2.
                int index = adapter.getItems().indexOf(item);
                playerManager.setPlaylist(adapter.getItems(), Math.max(0, index));
            }
            playerManager.playTrack(item);
        });
        musicResultsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        musicResultsList.setAdapter(adapter);

        if (musicNestedScroll != null) {
            musicNestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Load the next page when scrolling down within 300px of the bottom
                if (scrollY > oldScrollY && !isLoadingMore && hasMorePages) {
                    View child = musicNestedScroll.getChildAt(0);
                    // Example: with content 5000px tall and a 1000px viewport, loading starts once
                    // scrollY reaches 5000 - 1000 - 300 = 3700 while scrolling down.
                    if (child != null && scrollY >= child.getHeight() - musicNestedScroll.getHeight() - 300) {
                        loadMoreMusic();
                    }
                }
            });
        }
    }

    private void setupSearchActions() {
        // The search button toggles the bar; opening it also focuses the input, but nothing is
        // searched until the user submits.
        musicSearchBtn.setOnClickListener(v -> {
            if (musicSearchBar.getVisibility() == View.VISIBLE) {
                musicSearchBar.setVisibility(View.GONE);
            } else {
                musicSearchBar.setVisibility(View.VISIBLE);
                musicSearchInput.requestFocus();
            }
        });

        // Closing the search clears the text, hides the bar and reloads the current genre feed.
        musicSearchCloseBtn.setOnClickListener(v -> {
            musicSearchInput.setText("");
            musicSearchBar.setVisibility(View.GONE);
            loadTrendingMusic();
        });

        musicSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Submits on the keyboard's search action or on an Enter key event; returning true
            // marks the event as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                performSearch();
                return true;
            }
            return false;
        });
    }

    private void openNowPlayingDialog() {
        // Skips the dialog when the fragment is detached, because getParentFragmentManager would
        // throw.
        if (!isAdded()) return;
        NowPlayingBottomSheetDialog dialog = new NowPlayingBottomSheetDialog();
        dialog.show(getParentFragmentManager(), "NowPlayingDialog");
    }

    @Override
    public void onTrackChanged(StreamInfoItem track) {
        if (!isAdded() || track == null) return;
        // Marks the new track as playing in the results list and reloads the recently played row
        // from RecentlyPlayedManager.
        if (adapter != null) adapter.setPlayingTrack(track, true);
        refreshRecentlyPlayed();

        // Dynamically update the title if we are playing in "For You" tab
        if ((currentGenre == null || "for_you".equals(currentGenre.getId()))
                && (musicSearchInput == null || musicSearchInput.getText().toString().trim().isEmpty())) {
            if (tvYouMightLikeTitle != null && getContext() != null) {
                tvYouMightLikeTitle.setText(MusicInterestManager.getPersonalizedHeader(requireContext()));
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying, boolean isPreparing) {
        if (!isAdded() || adapter == null) return;
        // Uses the player's current track, not a stored one; isPreparing is not used, only the
        // playing flag reaches the adapter.
        adapter.setPlayingTrack(playerManager.getCurrentTrack(), isPlaying);
    }

    @Override
    public void onProgress(long current, long duration) {}

    @Override
    public void onError(String message) {
        // Player errors show as a short toast while the fragment is attached to a context.
        if (isAdded() && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the shared player so it stops calling into this fragment; shutdown lets
        // queued fetches finish, and their isAdded checks skip any UI update.
        if (playerManager != null) playerManager.removeCallback(this);
        executor.shutdown();
    }

}
