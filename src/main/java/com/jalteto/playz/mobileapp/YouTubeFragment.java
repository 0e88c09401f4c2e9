/*
 * Shows a scrollable feed of YouTube videos fetched through the NewPipe extractor, driven by
 * category pills, a toggleable search bar and pull-to-refresh. Each of these starts a fresh load
 * on a single background executor. The load resets the shared pagination fields and bumps a
 * generation counter, then hands its video items back to the UI thread, where apply/show methods
 * switch between spinner, list and empty state. Scrolling near the end of the list pages further
 * through the extractor kept by the last completed fresh load. Tapping a result plays it through
 * PlaybackHelper, and the other item action builds a PlaylistItem for AddToPlaylistDialog.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalteto.playz.R;
import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;
import com.jalteto.playz.mobileapp.playlist.PlaylistItem;
import com.jalteto.playz.newpipe.DownloaderImpl;
import com.jalteto.playz.util.PlaybackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YouTubeFragment extends Fragment {

    private RecyclerView rvYtCategories, ytResultsList;
    private ProgressBar ytLoading, ytLoadMoreProgress;
    private LinearLayout ytEmptyState;
    private EditText ytSearchInput;
    private LinearLayout ytSearchBar;
    private android.widget.FrameLayout ytSearchBtn;
    private android.widget.ImageView ytSearchCloseBtn;

    private YouTubeCategoryAdapter categoryAdapter;
    private YouTubeResultsAdapter adapter;
    /**
     * Filled by setupCategories; index 0 is the trending pill with a null search query, and
     * loadTrendingVideos relies on that position when it resets the selection.
     */
    private final List<YouTubeCategory> categoryList = new ArrayList<>();
    /**
     * One worker thread, so loads run one at a time in submission order; a new load queued behind
     * an old one only starts after the old one finishes.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Becomes null after a free-text search, which makes the close button and onRetry fall back to
     * trending.
     */
    private YouTubeCategory currentSelectedCategory;

    // Pagination state
    private ListExtractor<?> currentExtractor;
    /**
     * Page token returned by the last fetched page; loadMoreVideos does nothing while it is null.
     */
    private Page nextPage;
    /**
     * Written by the worker thread and read by the scroll listener on the UI thread.
     */
    private boolean hasMorePages = false;
    /**
     * Set on the UI thread before a next-page fetch is queued and cleared by appendPageItems or
     * hideLoadMoreAndReset, so scroll events cannot queue duplicate fetches.
     */
    private boolean isLoadingMore = false;
    // Bumped by each new feed load so that an older load's results are discarded.
    private volatile int loadGeneration = 0;

    /**
     * While it is refreshing, fresh loads keep the current list on screen and skip the full-screen
     * spinner.
     */
    private SwipeRefreshLayout ytSwipeRefresh;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_youtube, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each lookup can return null; most later uses null-check these views, but the results
        // list is used directly when the adapter is attached.
        ytSearchBar = view.findViewById(R.id.ytSearchBar);
        ytSearchInput = view.findViewById(R.id.ytSearchInput);
        ytSearchBtn = view.findViewById(R.id.ytSearchBtn);
        ytSearchCloseBtn = view.findViewById(R.id.ytSearchCloseBtn);
        ytSwipeRefresh = view.findViewById(R.id.ytSwipeRefresh);
        ytResultsList = view.findViewById(R.id.ytResultsList);
        ytLoading = view.findViewById(R.id.ytLoading);
        ytLoadMoreProgress = view.findViewById(R.id.ytLoadMoreProgress);
        ytEmptyState = view.findViewById(R.id.ytEmptyState);

        // Inject safe top padding
        View topBar = view.findViewById(R.id.ytTopBar);
        if (topBar != null) {
            int statusBarHeight = 0;
            // Looks up the platform's status bar height dimension by name; the identifier is 0
            // when it does not exist.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
            // Fallback of 32dp when the system value is missing; at density 2.0 that is 64 px.
            if (statusBarHeight <= 0) statusBarHeight = (int) (32 * getResources().getDisplayMetrics().density);
            // 12dp added above and below the bar; at density 3.0 with a 72 px status bar the top
            // padding becomes 72 + 36 = 108 px and the bottom 36 px.
            int paddingPx = (int) (12 * getResources().getDisplayMetrics().density);
            topBar.setPadding(topBar.getPaddingStart(), statusBarHeight + paddingPx, topBar.getPaddingEnd(), paddingPx);
        }

        // 1. Setup Category Pills
        setupCategories(view);

        // 2. Setup Search actions
        setupSearchActions();

        // 3. Setup RefreshLayout
        if (ytSwipeRefresh != null) {
            // Colours the refresh spinner cycles through while refreshing.
            ytSwipeRefresh.setColorSchemeColors(
                    Color.parseColor("#FF0000"),
                    Color.parseColor("#E50914"),
                    Color.parseColor("#B71C1C")
            );
            ytSwipeRefresh.setProgressBackgroundColorSchemeColor(Color.parseColor("#1E2024"));
            // Pull-to-refresh reloads whichever feed onRetry picks from the current search text
            // and selected pill.
            ytSwipeRefresh.setOnRefreshListener(this::onRetry);
        }

        // 4. Initialize NewPipe Extractor Global Localization
        DownloaderImpl.detectCountry(requireContext());
        // Extractor setup must happen before the first load below. Its failures are swallowed, so
        // a load still runs and any resulting error ends in that load's empty state.
        try {
            // Uses the country code DownloaderImpl determined in the detectCountry call just
            // above.
            ContentCountry country = new ContentCountry(DownloaderImpl.getCountryCode());
            Localization localization = Localization.fromLocale(java.util.Locale.getDefault());
            NewPipe.init(new DownloaderImpl(), localization, country);
            // Makes the kiosk (trending) list use the same country and localization as searches.
            ServiceList.YouTube.getKioskList().forceContentCountry(country);
            ServiceList.YouTube.getKioskList().forceLocalization(localization);
        } catch (Exception ignored) {}

        // 5. Setup Video Results Feed with Scroll Listener
        adapter = new YouTubeResultsAdapter(
                requireContext(),
                item -> playVideoItem(item),
                item -> openPlaylistDialog(item)
        );
        // Captured by the scroll listener below, which reads its child count and positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        ytResultsList.setLayoutManager(layoutManager);
        ytResultsList.setAdapter(adapter);

        // Infinite scroll listener
        ytResultsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolling can trigger paging; upward scrolls and layout passes
                // with dy 0 are ignored.
                if (dy > 0) {
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    if (!isLoadingMore && hasMorePages) {
                        // Fires when the last visible row is within 3 of the end. With 20 items,
                        // first visible 10 and 7 visible, 10 + 7 = 17 >= 17 triggers. A first
                        // position of -1 means nothing is laid out yet.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount - 3 &&
                                firstVisibleItemPosition >= 0) {
                            // loadMoreVideos repeats these flag checks and also requires an
                            // extractor and page token.
                            loadMoreVideos();
                        }
                    }
                }
            }
        });

        // 6. Load initial Trending feed
        loadTrendingVideos();
    }

    // MARK: - Category Pills Setup

    private void setupCategories(View view) {
        // Without this view categoryAdapter stays null, so later pill-selection resets are
        // skipped.
        rvYtCategories = view.findViewById(R.id.rvYtCategories);
        if (rvYtCategories == null) return;

        categoryList.clear();
        // A null query marks the trending feed; every other query is sent verbatim as search text.
        categoryList.add(new YouTubeCategory("trending", "Trending Global", null, "🔥"));
        categoryList.add(new YouTubeCategory("music", "Music & Hits", "Top Global Music Hits 2026 Billboard Hot 100", "🎵"));
        categoryList.add(new YouTubeCategory("gaming", "Gaming & Streams", "popular gaming gameplay live stream 2026", "🎮"));
        categoryList.add(new YouTubeCategory("news", "World News", "World News BBC CNN Reuters Live Breaking", "📰"));
        categoryList.add(new YouTubeCategory("vlogs", "Travel & Vlogs", "Travel Vlogs Around the World documentary", "✈️"));
        categoryList.add(new YouTubeCategory("comedy", "Comedy & Fun", "funny comedy sketches standup humor", "😂"));
        categoryList.add(new YouTubeCategory("tech", "Tech & Gadgets", "latest tech gadget review smartphone PC unboxing", "📱"));
        categoryList.add(new YouTubeCategory("sports", "Sports Highlights", "Football Soccer Cricket sports match highlights 2026", "⚽"));
        categoryList.add(new YouTubeCategory("movies", "Movie Trailers", "Official Movie Trailers Cinema 2026", "🎬"));
        categoryList.add(new YouTubeCategory("bangla", "Bangla Content", "Bangla Natok Jamuna TV Ekattor Coke Studio Bangla", "🇧🇩"));

        // Starts on the trending pill, matching the feed loaded at the end of onViewCreated.
        currentSelectedCategory = categoryList.get(0);

        // The callback clears the search text first, because onRetry prefers non-empty search text
        // and would otherwise refresh the old search instead of this category.
        categoryAdapter = new YouTubeCategoryAdapter(requireContext(), categoryList, (category, position) -> {
            currentSelectedCategory = category;
            // Clear search keywords when a category is selected
            if (ytSearchInput != null) ytSearchInput.setText("");
            if (ytSearchBar != null) ytSearchBar.setVisibility(View.GONE);
            if (getContext() != null && ytSearchInput != null) {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(ytSearchInput.getWindowToken(), 0);
            }

            // A null query takes the kiosk path; any other pill runs a search.
            if (category.getSearchQuery() == null) {
                loadTrendingVideos();
            } else {
                loadCategoryVideos(category.getSearchQuery());
            }
        });

        // Pills scroll horizontally in a single row.
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rvYtCategories.setLayoutManager(categoryLayoutManager);
        rvYtCategories.setAdapter(categoryAdapter);
    }

    // MARK: - Search Setup

    private void setupSearchActions() {
        // Toggles the search bar. Hiding it this way keeps the typed text and does not reload, so
        // a later pull-to-refresh still repeats that search.
        if (ytSearchBtn != null) {
            ytSearchBtn.setOnClickListener(v -> {
                if (ytSearchBar == null) return;
                if (ytSearchBar.getVisibility() == View.VISIBLE) {
                    ytSearchBar.setVisibility(View.GONE);
                    if (getContext() != null && ytSearchInput != null) {
                        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) imm.hideSoftInputFromWindow(ytSearchInput.getWindowToken(), 0);
                    }
                } else {
                    ytSearchBar.setVisibility(View.VISIBLE);
                    if (ytSearchInput != null) {
                        ytSearchInput.requestFocus();
                        if (getContext() != null) {
                            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            // Asks for the keyboard only after requestFocus, so it opens on the
                            // input field.
                            if (imm != null) imm.showSoftInput(ytSearchInput, InputMethodManager.SHOW_IMPLICIT);
                        }
                    }
                }
            });
        }

        if (ytSearchCloseBtn != null) {
            // Closing clears the text and hides the bar, then restores the selected pill's feed.
            ytSearchCloseBtn.setOnClickListener(v -> {
                if (ytSearchInput != null) ytSearchInput.setText("");
                if (ytSearchBar != null) ytSearchBar.setVisibility(View.GONE);
                if (getContext() != null && ytSearchInput != null) {
                    InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(ytSearchInput.getWindowToken(), 0);
                }
                // After a free-text search currentSelectedCategory is null, so this falls through
                // to trending.
                if (currentSelectedCategory != null && currentSelectedCategory.getSearchQuery() != null) {
                    loadCategoryVideos(currentSelectedCategory.getSearchQuery());
                } else {
                    loadTrendingVideos();
                }
            });
        }

        if (ytSearchInput != null) {
            ytSearchInput.setOnEditorActionListener((v, actionId, event) -> {
                // Accepts the keyboard's search action or a hardware Enter key. The event is null
                // for IME actions, hence the null check. Returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    performSearch();
                    return true;
                }
                return false;
            });
        }
    }

    // MARK: - Data Loading

    private void loadCategoryVideos(String query) {
        // During a swipe refresh the list stays visible and the swipe spinner is the only
        // indicator.
        if (ytSwipeRefresh == null || !ytSwipeRefresh.isRefreshing()) {
            if (ytLoading != null) ytLoading.setVisibility(View.VISIBLE);
            if (ytResultsList != null) ytResultsList.setVisibility(View.GONE);
        }
        if (ytEmptyState != null) ytEmptyState.setVisibility(View.GONE);
        if (ytLoadMoreProgress != null) ytLoadMoreProgress.setVisibility(View.GONE);

        // Clears pagination before the new request so the scroll listener cannot page the previous
        // feed while this one loads.
        hasMorePages = false;
        nextPage = null;
        currentExtractor = null;
        // Captured for this load; any later fresh load increments the counter, and this load's
        // results are then dropped.
        final int generation = ++loadGeneration;

        executor.execute(() -> {
            try {
                // Both the extractor creation and fetchPage run on the worker thread, since
                // fetchPage performs the network request.
                SearchExtractor searchExtractor = ServiceList.YouTube.getSearchExtractor(query);
                searchExtractor.fetchPage();
                ListExtractor.InfoItemsPage<InfoItem> page = searchExtractor.getInitialPage();

                List<StreamInfoItem> videoItems = new ArrayList<>();
                if (page != null) {
                    // Keeps only stream items; any other InfoItem kinds in the page are dropped.
                    for (InfoItem item : page.getItems()) {
                        if (item instanceof StreamInfoItem) {
                            videoItems.add((StreamInfoItem) item);
                        }
                    }
                    // Checked before the pagination fields are written, so a stale load cannot
                    // replace a newer load's extractor or page token.
                    if (generation != loadGeneration) return;
                    currentExtractor = searchExtractor;
                    hasMorePages = page.hasNextPage();
                    nextPage = page.getNextPage();
                }

                // isAdded avoids requireActivity throwing after detach. The generation is checked
                // again on the UI thread because a newer load may start before the posted runnable
                // runs.
                if (isAdded()) {
                    requireActivity().runOnUiThread(() -> { if (generation == loadGeneration) applyCategoryResults(videoItems); });
                }
            } catch (Exception e) {
                if (isAdded()) {
                    requireActivity().runOnUiThread(() -> { if (generation == loadGeneration) showCategoryEmptyState(); });
                }
            }
        });
    }

    private void loadMoreVideos() {
        // Needs the extractor and page token left by a completed fresh load; both are null while a
        // fresh load is in flight.
        if (isLoadingMore || !hasMorePages || currentExtractor == null || nextPage == null) return;

        // Set on the UI thread before queuing, so later scroll events are rejected until the fetch
        // ends.
        isLoadingMore = true;
        if (ytLoadMoreProgress != null) ytLoadMoreProgress.setVisibility(View.VISIBLE);

        executor.execute(() -> {
            try {
                // Continues from the stored token of the feed that produced the current list.
                ListExtractor.InfoItemsPage<?> page = currentExtractor.getPage(nextPage);
                List<StreamInfoItem> videoItems = new ArrayList<>();

                if (page != null) {
                    for (InfoItem item : page.getItems()) {
                        if (item instanceof StreamInfoItem) {
                            videoItems.add((StreamInfoItem) item);
                        }
                    }
                    // Stores the following token so the next scroll near the end continues from
                    // here.
                    hasMorePages = page.hasNextPage();
                    nextPage = page.getNextPage();
                } else {
                    // A null page ends paging for this feed.
                    hasMorePages = false;
                }

                if (isAdded()) {
                    // appendPageItems also clears isLoadingMore, re-enabling the scroll trigger.
                    requireActivity().runOnUiThread(() -> appendPageItems(videoItems));
                }
            } catch (Exception e) {
                if (isAdded()) {
                    // hasMorePages and nextPage stay unchanged here, so a later scroll retries the
                    // same page.
                    requireActivity().runOnUiThread(this::hideLoadMoreAndReset);
                }
            }
        });
    }

    private void loadTrendingVideos() {
        if (ytSwipeRefresh == null || !ytSwipeRefresh.isRefreshing()) {
            if (ytLoading != null) ytLoading.setVisibility(View.VISIBLE);
            if (ytResultsList != null) ytResultsList.setVisibility(View.GONE);
        }
        if (ytEmptyState != null) ytEmptyState.setVisibility(View.GONE);
        if (ytLoadMoreProgress != null) ytLoadMoreProgress.setVisibility(View.GONE);

        hasMorePages = false;
        nextPage = null;
        currentExtractor = null;
        final int generation = ++loadGeneration;

        // Re-highlights the first pill, so refresh, close and an empty search all show trending as
        // selected.
        if (categoryAdapter != null) {
            categoryAdapter.setSelectedPosition(0);
            if (!categoryList.isEmpty()) {
                currentSelectedCategory = categoryList.get(0);
            }
        }

        executor.execute(() -> {
            try {
                List<StreamInfoItem> videoItems = new ArrayList<>();
                ListExtractor<?> activeExtractor;
                // Raw page type, because the kiosk and search extractors return different generic
                // item types.
                ListExtractor.InfoItemsPage page;

                try {
                    org.schabi.newpipe.extractor.kiosk.KioskList kioskList = ServiceList.YouTube.getKioskList();
                    // Tries the service's default kiosk first.
                    activeExtractor = kioskList.getDefaultKioskExtractor();
                    activeExtractor.fetchPage();
                    page = activeExtractor.getInitialPage();
                } catch (Exception kioskError) {
                    activeExtractor = ServiceList.YouTube.getSearchExtractor("Trending Worldwide 2026");
                    activeExtractor.fetchPage();
                    page = ((SearchExtractor) activeExtractor).getInitialPage();
                }

                if (page != null) {
                    // Iterates as Object because the page is raw, then keeps only stream items.
                    for (Object item : page.getItems()) {
                        if (item instanceof StreamInfoItem) {
                            videoItems.add((StreamInfoItem) item);
                        }
                    }
                    if (generation != loadGeneration) return;
                    currentExtractor = activeExtractor;
                    hasMorePages = page.hasNextPage();
                    nextPage = page.getNextPage();
                }

                if (isAdded()) {
                    requireActivity().runOnUiThread(() -> { if (generation == loadGeneration) applyTrendingResults(videoItems); });
                }
            } catch (Exception e) {
                if (isAdded()) {
                    requireActivity().runOnUiThread(() -> { if (generation == loadGeneration) showTrendingEmptyState(); });
                }
            }
        });
    }

    private void performSearch() {
        if (getContext() != null && ytSearchInput != null) {
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(ytSearchInput.getWindowToken(), 0);
        }

        // Trimmed, so input of only spaces counts as empty.
        String query = ytSearchInput.getText().toString().trim();
        // An empty query behaves like a cleared search and reloads trending.
        if (query.isEmpty()) {
            loadTrendingVideos();
            return;
        }

        if (categoryAdapter != null) {
            // Position -1 highlights no pill. currentSelectedCategory is null afterwards, so close
            // and refresh fall back to trending unless the search text remains.
            categoryAdapter.setSelectedPosition(-1);
            currentSelectedCategory = null;
        }

        if (ytSwipeRefresh == null || !ytSwipeRefresh.isRefreshing()) {
            if (ytLoading != null) ytLoading.setVisibility(View.VISIBLE);
            if (ytResultsList != null) ytResultsList.setVisibility(View.GONE);
        }
        if (ytEmptyState != null) ytEmptyState.setVisibility(View.GONE);
        if (ytLoadMoreProgress != null) ytLoadMoreProgress.setVisibility(View.GONE);

        hasMorePages = false;
        nextPage = null;
        currentExtractor = null;
        final int generation = ++loadGeneration;

        executor.execute(() -> {
            try {
                SearchExtractor searchExtractor = ServiceList.YouTube.getSearchExtractor(query);
                searchExtractor.fetchPage();
                ListExtractor.InfoItemsPage<InfoItem> page = searchExtractor.getInitialPage();

                List<StreamInfoItem> videoItems = new ArrayList<>();
                if (page != null) {
                    for (InfoItem item : page.getItems()) {
                        if (item instanceof StreamInfoItem) {
                            videoItems.add((StreamInfoItem) item);
                        }
                    }
                    if (generation != loadGeneration) return;
                    currentExtractor = searchExtractor;
                    hasMorePages = page.hasNextPage();
                    nextPage = page.getNextPage();
                }

                if (isAdded()) {
                    requireActivity().runOnUiThread(() -> { if (generation == loadGeneration) applySearchResults(videoItems); });
                }
            } catch (Exception e) {
                if (isAdded()) {
                    // Passes the exception so its message can be shown in the toast.
                    requireActivity().runOnUiThread(() -> { if (generation == loadGeneration) showSearchFailure(e); });
                }
            }
        });
    }

    // MARK: - Result Application Callbacks

    private void applyCategoryResults(List<StreamInfoItem> videoItems) {
        // Replaces the whole list and scrolls to the top; a category that yields no videos hides
        // the list and shows the empty state.
        if (!isAdded()) return;
        if (ytSwipeRefresh != null) ytSwipeRefresh.setRefreshing(false);
        if (ytLoading != null) ytLoading.setVisibility(View.GONE);

        if (videoItems.isEmpty()) {
            if (ytEmptyState != null) ytEmptyState.setVisibility(View.VISIBLE);
            if (ytResultsList != null) ytResultsList.setVisibility(View.GONE);
        } else {
            adapter.setItems(videoItems);
            if (ytResultsList != null) {
                ytResultsList.setVisibility(View.VISIBLE);
                ytResultsList.scrollToPosition(0);
            }
            if (ytEmptyState != null) ytEmptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Error path for category loads; the list keeps the visibility set when the load began.
     */
    private void showCategoryEmptyState() {
        if (!isAdded()) return;
        if (ytSwipeRefresh != null) ytSwipeRefresh.setRefreshing(false);
        if (ytLoading != null) ytLoading.setVisibility(View.GONE);
        if (ytEmptyState != null) ytEmptyState.setVisibility(View.VISIBLE);
    }

    /**
     * Adds items to the end of the existing list. The flag is cleared even when the page held no
     * videos, so the next scroll can request the following page.
     */
    private void appendPageItems(List<StreamInfoItem> videoItems) {
        if (!isAdded()) return;
        if (ytLoadMoreProgress != null) ytLoadMoreProgress.setVisibility(View.GONE);

        if (!videoItems.isEmpty()) {
            adapter.addItems(videoItems);
        }
        isLoadingMore = false;
    }

    /**
     * Error path for next-page fetches; leaves the list as it was.
     */
    private void hideLoadMoreAndReset() {
        if (!isAdded()) return;
        if (ytLoadMoreProgress != null) ytLoadMoreProgress.setVisibility(View.GONE);
        isLoadingMore = false;
    }

    /**
     * Same as applyCategoryResults, except that an empty result shows the empty state without
     * touching the list's visibility.
     */
    private void applyTrendingResults(List<StreamInfoItem> videoItems) {
        if (!isAdded()) return;
        if (ytSwipeRefresh != null) ytSwipeRefresh.setRefreshing(false);
        if (ytLoading != null) ytLoading.setVisibility(View.GONE);

        if (!videoItems.isEmpty()) {
            adapter.setItems(videoItems);
            if (ytResultsList != null) {
                ytResultsList.setVisibility(View.VISIBLE);
                ytResultsList.scrollToPosition(0);
            }
            if (ytEmptyState != null) ytEmptyState.setVisibility(View.GONE);
        } else {
            if (ytEmptyState != null) ytEmptyState.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Error path for trending loads, reached when both the kiosk and the fallback search fail.
     */
    private void showTrendingEmptyState() {
        if (!isAdded()) return;
        if (ytSwipeRefresh != null) ytSwipeRefresh.setRefreshing(false);
        if (ytLoading != null) ytLoading.setVisibility(View.GONE);
        if (ytEmptyState != null) ytEmptyState.setVisibility(View.VISIBLE);
    }

    /**
     * Same handling as applyCategoryResults, for free-text search results.
     */
    private void applySearchResults(List<StreamInfoItem> videoItems) {
        if (!isAdded()) return;
        if (ytSwipeRefresh != null) ytSwipeRefresh.setRefreshing(false);
        if (ytLoading != null) ytLoading.setVisibility(View.GONE);

        if (videoItems.isEmpty()) {
            if (ytEmptyState != null) ytEmptyState.setVisibility(View.VISIBLE);
            if (ytResultsList != null) ytResultsList.setVisibility(View.GONE);
        } else {
            adapter.setItems(videoItems);
            if (ytResultsList != null) {
                ytResultsList.setVisibility(View.VISIBLE);
                ytResultsList.scrollToPosition(0);
            }
            if (ytEmptyState != null) ytEmptyState.setVisibility(View.GONE);
        }
    }

    /**
     * Package-private. The toast shows the exception message, which reads "null" when the
     * exception has none.
     */
    void showSearchFailure(Exception e) {
        if (!isAdded()) return;
        if (ytSwipeRefresh != null) ytSwipeRefresh.setRefreshing(false);
        if (ytLoading != null) ytLoading.setVisibility(View.GONE);
        if (ytEmptyState != null) ytEmptyState.setVisibility(View.VISIBLE);
        Toast.makeText(requireContext(), "Search failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }

    // MARK: - Interactive Helpers

    private void onRetry() {
        String currentQuery = ytSearchInput != null ? ytSearchInput.getText().toString().trim() : "";
        if (!currentQuery.isEmpty()) {
            performSearch();
        } else if (currentSelectedCategory != null && currentSelectedCategory.getSearchQuery() != null) {
            loadCategoryVideos(currentSelectedCategory.getSearchQuery());
        } else {
            loadTrendingVideos();
        }
    }

    private void playVideoItem(StreamInfoItem item) {
        // Uses the first thumbnail's URL, or an empty string when there are none.
        String thumbUrl = item.getThumbnails() != null && !item.getThumbnails().isEmpty()
                ? item.getThumbnails().get(0).getUrl() : "";
        PlaybackHelper.playVideo(requireContext(), item.getUrl(), item.getName(), thumbUrl, item.getUploaderName());
    }

    private void openPlaylistDialog(StreamInfoItem item) {
        // extractVideoId returns null only for a null URL, so the fallback then passes that same
        // null URL.
        String videoId = extractVideoId(item.getUrl());
        String thumbUrl = item.getThumbnails() != null && !item.getThumbnails().isEmpty()
                ? item.getThumbnails().get(0).getUrl() : "";

        // The id, name, uploader, thumbnail and duration come from the result; "YOUTUBE" tags the
        // source and the full URL is stored as well.
        PlaylistItem playlistItem = new PlaylistItem(
                videoId != null ? videoId : item.getUrl(),
                item.getName(),
                item.getUploaderName(),
                thumbUrl,
                item.getDuration(),
                "YOUTUBE",
                item.getUrl()
        );
        AddToPlaylistDialog.show(requireContext(), playlistItem);
    }

    /**
     * Checks "v=" before "youtu.be/", using the first occurrence. For example
     * ".../watch?v=abc&t=10" gives "abc" and "youtu.be/xyz?t=5" gives "xyz". Any other string is
     * returned unchanged, and null returns null.
     */
    public static String extractVideoId(String url) {
        if (url == null) return null;
        if (url.contains("v=")) {
            // Adding 2 skips the "v=" itself; without a following "&" the rest of the string is
            // the id.
            String afterV = url.substring(url.indexOf("v=") + 2);
            int ampIndex = afterV.indexOf("&");
            return (ampIndex != -1) ? afterV.substring(0, ampIndex) : afterV;
        }
        if (url.contains("youtu.be/")) {
            // Adding 9 skips the nine characters of "youtu.be/"; the id ends at the first "?".
            String beShort = url.substring(url.indexOf("youtu.be/") + 9);
            int q = beShort.indexOf("?");
            return (q != -1) ? beShort.substring(0, q) : beShort;
        }
        // Unrecognised forms return the whole URL, so callers receive it as the id.
        return url;
    }

    // MARK: - Lifecycle Destroy

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor takes no new tasks, but a task already running can still finish; its posted
        // callbacks check isAdded before touching views.
        executor.shutdown();
    }
}
