/*
 * A YouTube browsing screen for TV: a side rail of category buttons and a top bar with typed and
 * voice search fill a vertical RecyclerView with titled rows of videos. Every load bumps a
 * generation counter on the UI thread, clears the adapter and submits one background task per row
 * to a three-thread pool. Each task fetches items through the NewPipe extractor, using either the
 * default kiosk or a search, then posts back to the UI thread, where rows from an older generation
 * are dropped. onCreate must create the executor, bind views, initialise NewPipe and attach the
 * adapter before the first loadHomeFeed. The home feed's rows depend on a topic stored in shared
 * preferences, and onResume reloads the feed when that stored title changes.
 */
package com.jalteto.playz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.newpipe.DownloaderImpl;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Fields are read and written on the UI thread; only fetchSection runs on the executor, and it
 * hands its result back through runOnUiThread.
 */
public class TvYoutubeActivity extends AppCompatActivity {

    // ── Views ─────────────────────────────────────────────────────────────────
    private ProgressBar tvYtLoading;

    // Rail nav buttons
    private FrameLayout btnRailHome, btnRailSubs, btnRailMovies, btnRailGaming,
            btnRailLibrary, btnRailPlaylist, btnRailSettings;

    // Top bar search/mic
    private FrameLayout btnTvMic, btnTvSearch;
    private TextView    tvSearchHint;
    private EditText    etTvSearch;

    // Sections
    private RecyclerView rvTvSections;
    private TvYoutubeSectionAdapter sectionAdapter;

    // Empty state
    private LinearLayout layoutEmptyState;
    private TextView     tvEmptyMessage;

    // Executor for background NewPipe section loads
    private ExecutorService executor;

    /**
     * Lets collapseSearchBar do nothing when already collapsed and expandSearchBar only refocus
     * when already expanded; onBackPressed also checks it.
     */
    private boolean isSearchExpanded = false;
    /**
     * Collapsed pill width in dp, converted on each collapse; at density 2.0 it becomes 600px.
     */
    private static final int SEARCH_PILL_WIDTH_DP = 300;
    /**
     * Used with a width of 0, so the expanded pill takes the free space left in its LinearLayout
     * parent.
     */
    private static final int SEARCH_EXPANDED_WEIGHT = 1;

    /**
     * Restores the fixed-width pill and the hint. The keyboard is hidden first, while focus may
     * still be in the edit text whose window token hideKeyboard needs.
     */
    private void collapseSearchBar() {
        if (!isSearchExpanded) return;
        isSearchExpanded = false;
        hideKeyboard();
        if (btnTvSearch != null) {
            // The cast requires the pill's parent to be a LinearLayout; any other parent raises a
            // ClassCastException here.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnTvSearch.getLayoutParams();
            lp.width = dpToPx(SEARCH_PILL_WIDTH_DP);
            lp.weight = 0f;
            btnTvSearch.setLayoutParams(lp);
        }
        if (etTvSearch != null) etTvSearch.setVisibility(View.GONE);
        if (tvSearchHint != null) tvSearchHint.setVisibility(View.VISIBLE);
    }

    /**
     * Rounds to the nearest pixel, so 300dp at density 1.5 gives 450px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * On a second call it only refocuses the field and reopens the keyboard, keeping the typed
     * text. The first call widens the pill, swaps the hint for the edit text and clears any text
     * left from before.
     */
    private void expandSearchBar() {
        if (isSearchExpanded) {
            if (etTvSearch != null) {
                etTvSearch.requestFocus();
                showKeyboard(etTvSearch);
            }
            return;
        }
        isSearchExpanded = true;
        if (btnTvSearch != null) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnTvSearch.getLayoutParams();
            // A zero width together with the weight makes the layout share out the free space;
            // requestLayout below forces a new measure pass.
            lp.width = 0;
            lp.weight = SEARCH_EXPANDED_WEIGHT;
            btnTvSearch.setLayoutParams(lp);
            btnTvSearch.requestLayout();
        }
        if (tvSearchHint != null) tvSearchHint.setVisibility(View.GONE);
        if (etTvSearch != null) {
            etTvSearch.setVisibility(View.VISIBLE);
            etTvSearch.setText("");
            etTvSearch.requestFocus();
            showKeyboard(etTvSearch);
        }
    }

    private void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs a focused view for its window token; with nothing focused it does nothing.
        if (imm != null && getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Registered as a field initialiser so registration happens before the activity is started,
     * which registerForActivityResult requires. Cancelled or empty results are ignored.
     */
    private final ActivityResultLauncher<Intent> voiceSearchLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    ArrayList<String> results = result.getData()
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Only the first entry, the recognizer's top match, is searched.
                    if (results != null && !results.isEmpty()) performSearch(results.get(0));
                }
            });

    /**
     * If the speech intent cannot be launched, for example because no recognizer handles it, the
     * typed search field is opened instead.
     */
    private void startVoiceSearch() {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to search YouTube");
            voiceSearchLauncher.launch(intent);
        } catch (Exception e) {
            expandSearchBar();
        }
    }

    /**
     * A null or blank query returns before anything is cleared, so the current rows stay.
     * Otherwise the feed is replaced by one results row, and bumping the generation first makes
     * late rows from the earlier feed be dropped.
     */
    private void performSearch(String query) {
        if (query == null || query.trim().isEmpty()) return;
        loadGeneration++;
        if (sectionAdapter != null) sectionAdapter.clear();
        if (tvYtLoading != null) tvYtLoading.setVisibility(View.VISIBLE);
        if (layoutEmptyState != null) layoutEmptyState.setVisibility(View.GONE);
        loadSectionAsync("Results for: " + query, query);
    }

    // ── NewPipe init ──────────────────────────────────────────────────────────
    private void initNewPipe() {
        // Failures here are only printed; loads still run, and any extractor exception they hit is
        // caught inside fetchSection.
        try {
            DownloaderImpl.detectCountry(this);
            ContentCountry country = new ContentCountry(DownloaderImpl.getCountryCode());
            Localization   localization = Localization.fromLocale(Locale.getDefault());
            NewPipe.init(new DownloaderImpl(), localization, country);
            // The kiosk list is forced to the same country and localization given to NewPipe.init,
            // so kiosk rows and search rows use one region.
            YoutubeService youtube = ServiceList.YouTube;
            youtube.getKioskList().forceContentCountry(country);
            youtube.getKioskList().forceLocalization(localization);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ── Init views ────────────────────────────────────────────────────────────
    private void initViews() {
        btnRailHome     = findViewById(R.id.btnRailHome);
        btnRailSubs     = findViewById(R.id.btnRailSubs);
        btnRailMovies   = findViewById(R.id.btnRailMovies);
        btnRailGaming   = findViewById(R.id.btnRailGaming);
        btnRailLibrary  = findViewById(R.id.btnRailLibrary);
        btnRailPlaylist = findViewById(R.id.btnRailPlaylist);
        btnRailSettings = findViewById(R.id.btnRailSettings);
        btnTvMic        = findViewById(R.id.btnTvMic);
        btnTvSearch     = findViewById(R.id.btnTvSearch);
        tvYtLoading     = findViewById(R.id.tvYtLoading);
        tvSearchHint    = findViewById(R.id.tvSearchHint);
        etTvSearch      = findViewById(R.id.etTvSearch);
        rvTvSections    = findViewById(R.id.rvTvSections);
        layoutEmptyState = findViewById(R.id.layoutEmptyState);
        tvEmptyMessage   = findViewById(R.id.tvEmptyMessage);

        // Home starts selected to match the loadHomeFeed call in onCreate.
        setActiveRail(btnRailHome);
        setupClickListeners();
    }

    /**
     * Selects only the view passed in among the seven rail buttons; a view outside the rail leaves
     * all of them deselected. Missing buttons are skipped.
     */
    private void setActiveRail(View active) {
        FrameLayout[] all = {btnRailHome, btnRailSubs, btnRailMovies,
                btnRailGaming, btnRailLibrary, btnRailPlaylist, btnRailSettings};
        for (FrameLayout btn : all) {
            if (btn != null) btn.setSelected(btn == active);
        }
    }

    // ── Click listeners ───────────────────────────────────────────────────────
    private void setupClickListeners() {
        // Top bar
        if (btnTvSearch != null) btnTvSearch.setOnClickListener(this::onSearchClick);
        // Each listener is attached only when its view was found in the layout.
        if (btnTvMic    != null) btnTvMic.setOnClickListener(this::onMicClick);
        if (etTvSearch  != null) {
            // Editor actions submit the query; losing focus collapses the bar.
            etTvSearch.setOnEditorActionListener(this::onEditorAction);
            etTvSearch.setOnFocusChangeListener(this::onFocusChange);
        }

        // Rail
        if (btnRailHome     != null) btnRailHome.setOnClickListener(this::onHomeRailClick);
        if (btnRailSubs     != null) btnRailSubs.setOnClickListener(this::onSubsRailClick);
        if (btnRailMovies   != null) btnRailMovies.setOnClickListener(this::onMoviesRailClick);
        if (btnRailGaming   != null) btnRailGaming.setOnClickListener(this::onGamingRailClick);
        if (btnRailLibrary  != null) btnRailLibrary.setOnClickListener(this::onLibraryRailClick);
        if (btnRailPlaylist != null) btnRailPlaylist.setOnClickListener(this::onPlaylistRailClick);
        if (btnRailSettings != null) btnRailSettings.setOnClickListener(this::onSettingsClick);
    }

    // ── Rail actions ──────────────────────────────────────────────────────────
    private void onHomeRailClick(View v) {
        setActiveRail(btnRailHome);
        loadHomeFeed();
    }

    /**
     * Each category button replaces the whole feed with one row built from a fixed search query,
     * titled with the first argument.
     */
    private void onSubsRailClick(View v) {
        setActiveRail(btnRailSubs);
        loadSingleCategoryFeed("Subscriptions & Trending", "Trending");
    }

    private void onMoviesRailClick(View v) {
        setActiveRail(btnRailMovies);
        loadSingleCategoryFeed("Movies & Shows", "Movies Full");
    }

    private void onGamingRailClick(View v) {
        setActiveRail(btnRailGaming);
        loadSingleCategoryFeed("Gaming & Esports", "Gaming");
    }

    private void onLibraryRailClick(View v) {
        setActiveRail(btnRailLibrary);
        loadSingleCategoryFeed("Library & Playlists", "Top Music Hits");
    }

    private void onPlaylistRailClick(View v) {
        setActiveRail(btnRailPlaylist);
        loadSingleCategoryFeed("Popular Playlists", "Popular Playlist");
    }

    /**
     * Only shows a toast; the rail selection is left unchanged.
     */
    private void onSettingsClick(View v) {
        Toast.makeText(this, "YouTube TV Settings", Toast.LENGTH_SHORT).show();
    }

    // ── Search / mic actions ──────────────────────────────────────────────────
    private void onSearchClick(View v) { expandSearchBar(); }
    private void onMicClick(View v)    { startVoiceSearch(); }

    /**
     * Accepts either the IME search action or a hardware Enter key-down. Returning true consumes
     * the event; an empty field still collapses the bar but starts no load.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isSearch = actionId == EditorInfo.IME_ACTION_SEARCH;
        boolean isEnter  = event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (isSearch || isEnter) {
            String q = etTvSearch.getText().toString().trim();
            if (!q.isEmpty()) performSearch(q);
            collapseSearchBar();
            return true;
        }
        return false;
    }

    /**
     * When focus leaves the field, for example by D-pad navigation, the bar collapses; unsent text
     * is hidden and then cleared on the next expand.
     */
    private void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) collapseSearchBar();
    }

    // ── Sections RecyclerView ─────────────────────────────────────────────────
    private void setupSectionsRecyclerView() {
        // Created after initViews, which is why the load and display methods null-check it.
        sectionAdapter = new TvYoutubeSectionAdapter(this);
        // Use a vertical LinearLayoutManager with overridden focus-scroll behaviour.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean requestChildRectangleOnScreen(RecyclerView parent, View child,
                    Rect rect, boolean immediate, boolean focusedChildVisible) {
                // Add 52dp top margin so the focused child doesn't sit flush at the top edge.
                int offset = (int) (52f * parent.getResources().getDisplayMetrics().density);
                Rect adjusted = new Rect(rect);
                // The top is moved up by the offset so the margin above the child stays visible.
                adjusted.top = adjusted.top - offset;
                return super.requestChildRectangleOnScreen(parent, child, adjusted, immediate, focusedChildVisible);
            }
        };
        rvTvSections.setLayoutManager(llm);
        rvTvSections.setAdapter(sectionAdapter);
    }

    // ── Feed loading ──────────────────────────────────────────────────────────
    private void loadHomeFeed() {
        // Reset sections and empty state
        loadGeneration++;
        // The generation was bumped on the line above, so rows still in flight from the previous
        // load are discarded on arrival.
        if (sectionAdapter != null) sectionAdapter.clear();
        if (tvYtLoading != null) tvYtLoading.setVisibility(View.VISIBLE);
        if (layoutEmptyState != null) layoutEmptyState.setVisibility(View.GONE);

        // Read the last chosen topic
        SharedPreferences prefs = getSharedPreferences("youtube_tv_prefs", MODE_PRIVATE);
        // With nothing stored, the defaults give the music mix with a songs row first.
        String qualifiedType    = prefs.getString("last_topic_type", "music");
        String lastTopicTitle   = prefs.getString("last_topic_title", "Recommended for You: Songs & Music");
        String lastTopicQuery   = prefs.getString("last_topic_query", "Trending Songs & Music");

        // Recorded so onResume can tell when the stored title has changed since this load.
        lastLoadedTopic = lastTopicTitle;

        ArrayList<SectionQuery> sectionQueries = new ArrayList<>();

        // 1. The last chosen topic's section (placed first)
        sectionQueries.add(new SectionQuery(lastTopicTitle, lastTopicQuery));

        // 2. Remaining rows depend on the chosen topic type
        if ("music".equalsIgnoreCase(qualifiedType)) {
            // Type matching ignores case, and any unmatched or unknown type falls through to the
            // final default mix.
            sectionQueries.add(new SectionQuery("Trending Songs & Melodies", "Latest Songs 2024"));
            sectionQueries.add(new SectionQuery("New to you", "New releases"));
            // "kiosk" is a marker handled in fetchSection, not a search term.
            sectionQueries.add(new SectionQuery("Trending", "kiosk")); // Prioritize kiosk over search
            sectionQueries.add(new SectionQuery("Movies & Trailers", "Official Movie Trailers"));
            sectionQueries.add(new SectionQuery("Gaming & Esports", "Gaming video"));
        } else if ("movies".equalsIgnoreCase(qualifiedType)) {
            sectionQueries.add(new SectionQuery("Trending Movies & Teasers", "Movie Trailer"));
            sectionQueries.add(new SectionQuery("Top Songs & Music", "Trending Songs"));
            sectionQueries.add(new SectionQuery("New to you", "New releases"));
            sectionQueries.add(new SectionQuery("Trending", "kiosk"));
            sectionQueries.add(new SectionQuery("Gaming & Esports", "Gaming video"));
        } else if ("gaming".equalsIgnoreCase(qualifiedType)) {
            sectionQueries.add(new SectionQuery("Trending Gaming Highlights", "Gaming video"));
            sectionQueries.add(new SectionQuery("Top Songs & Music", "Trending Songs"));
            sectionQueries.add(new SectionQuery("New to you", "New releases"));
            sectionQueries.add(new SectionQuery("Trending", "kiosk"));
            sectionQueries.add(new SectionQuery("Movies & Shows", "Official Movie Trailers"));
        } else {
            // Default balanced mix
            sectionQueries.add(new SectionQuery("Top Songs & Music", "Trending Songs"));
            sectionQueries.add(new SectionQuery("New to you", "New releases"));
            sectionQueries.add(new SectionQuery("Trending", "kiosk"));
            sectionQueries.add(new SectionQuery("Movies & Trailers", "Official Movie Trailers"));
            sectionQueries.add(new SectionQuery("Gaming", "Gaming video"));
        }

        // Load all queries in background
        for (SectionQuery sq : sectionQueries) {
            // Six tasks go to a three-thread pool, and each row is added when it arrives, so the
            // on-screen order can differ from this list.
            loadSectionAsync(sq.title, sq.query);
        }
    }

    /**
     * Same reset steps as loadHomeFeed followed by a single row; lastLoadedTopic is left as it
     * was, so onResume still compares against the last home topic.
     */
    private void loadSingleCategoryFeed(String title, String query) {
        loadGeneration++;
        if (sectionAdapter != null) sectionAdapter.clear();
        if (tvYtLoading != null) tvYtLoading.setVisibility(View.VISIBLE);
        if (layoutEmptyState != null) layoutEmptyState.setVisibility(View.GONE);
        loadSectionAsync(title, query);
    }

    /**
     * Null until loadHomeFeed first runs; onResume skips its check while it is null.
     */
    private String lastLoadedTopic = null;

    // Bumped on the UI thread each time the sections are cleared; rows from older loads are dropped.
    private int loadGeneration = 0;

    @Override
    public void onResume() {
        super.onResume();
        // Compare shared preferences with last loaded topic to see if we should reload the feed
        SharedPreferences prefs = getSharedPreferences("youtube_tv_prefs", MODE_PRIVATE);
        String currentLastTopic = prefs.getString("last_topic_title", "Recommended for You: Songs & Music");
        // lastLoadedTopic stays null until loadHomeFeed has run once. A reload happens only when
        // the stored title differs from the one last loaded; with none stored, loadHomeFeed's default
        // is read here too, so the first resume does not load the feed a second time.
        if (lastLoadedTopic != null && !lastLoadedTopic.equals(currentLastTopic)) {
            loadHomeFeed();
        }
    }

    /**
     * The generation is read here on the UI thread at submit time and handed to the task, so the
     * later comparison checks it against the UI-thread counter only. After onDestroy calls
     * shutdownNow, execute would throw RejectedExecutionException.
     */
    private void loadSectionAsync(String title, String query) {
        final int generation = loadGeneration;
        executor.execute(() -> fetchSection(query, title, generation));
    }

    // Runs on the executor; the "kiosk" query uses the default kiosk and falls back to a search.
    private void fetchSection(String query, String title, int generation) {
        // Filled only by this worker and passed to the UI thread once fetching ends; the worker
        // does not touch it afterwards.
        ArrayList<StreamInfoItem> items = new ArrayList<>();
        try {
            if ("kiosk".equalsIgnoreCase(query)) {
                try {
                    // Uses the service's default kiosk and reads only its first page.
                    KioskExtractor<?> kiosk = ServiceList.YouTube.getKioskList().getDefaultKioskExtractor();
                    kiosk.fetchPage();
                    ListExtractor.InfoItemsPage<?> page = kiosk.getInitialPage();
                    if (page != null && page.getItems() != null) {
                        // Only StreamInfoItem entries are kept; any other item types in the page
                        // are skipped.
                        for (Object item : page.getItems()) {
                            if (item instanceof StreamInfoItem) {
                                items.add((StreamInfoItem) item);
                            }
                        }
                    }
                } catch (Exception e) {
                    // If kiosk extraction throws, a "Recommended" search is used instead; an
                    // exception from this fallback goes to the outer catch.
                    SearchExtractor search = ServiceList.YouTube.getSearchExtractor("Recommended");
                    search.fetchPage();
                    ListExtractor.InfoItemsPage<InfoItem> page = search.getInitialPage();
                    if (page != null && page.getItems() != null) {
                        for (Object item : page.getItems()) {
                            if (item instanceof StreamInfoItem) {
                                items.add((StreamInfoItem) item);
                            }
                        }
                    }
                }
            } else {
                // Only the initial page of search results is used, and no further pages are
                // requested.
                SearchExtractor search = ServiceList.YouTube.getSearchExtractor(query);
                search.fetchPage();
                ListExtractor.InfoItemsPage<InfoItem> page = search.getInitialPage();
                if (page != null && page.getItems() != null) {
                    for (Object item : page.getItems()) {
                        if (item instanceof StreamInfoItem) {
                            items.add((StreamInfoItem) item);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On failure, whatever was collected so far, often nothing, is still posted so the
            // spinner gets hidden.
            e.printStackTrace();
        }
        runOnUiThread(() -> {
            // Example: the home feed sets the generation to 1 and submits six tasks, then a Gaming
            // click makes it 2; home rows that arrive later still carry 1 and are dropped here.
            if (generation == loadGeneration) showSection(items, title);
        });
    }

    /**
     * The spinner is hidden as soon as any row arrives, even while others are still pending. A
     * non-empty row is appended and hides the empty state. An empty row shows the empty state only
     * if no row has been added yet, and a later successful row hides it again.
     */
    private void showSection(List<StreamInfoItem> items, String title) {
        if (tvYtLoading != null) tvYtLoading.setVisibility(View.GONE);
        if (!items.isEmpty() && sectionAdapter != null) {
            sectionAdapter.addSection(new TvYoutubeSection(title, items));
            if (layoutEmptyState != null) layoutEmptyState.setVisibility(View.GONE);
            return;
        }
        if (sectionAdapter != null && sectionAdapter.getItemCount() == 0 && layoutEmptyState != null) {
            layoutEmptyState.setVisibility(View.VISIBLE);
            if (tvEmptyMessage != null) tvEmptyMessage.setText("No YouTube videos available");
        }
    }

    /**
     * Pairs a row heading with its search query or the "kiosk" marker.
     */
    public static class SectionQuery {
        final String title;
        final String query;

        public SectionQuery(String title, String query) {
            this.title = title;
            this.query = query;
        }
    }

    // ── Back press ────────────────────────────────────────────────────────────
    @Override
    public void onBackPressed() {
        // With the search bar open, back only collapses it; a second back leaves the activity.
        if (isSearchExpanded) collapseSearchBar();
        else super.onBackPressed();
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_youtube);
        // Three threads limit parallel fetches, so the six home rows run three at a time.
        executor = Executors.newFixedThreadPool(3);
        // Views are bound before the adapter is attached to rvTvSections, and NewPipe is set up
        // before the first load uses the extractor.
        initViews();
        initNewPipe();
        setupSectionsRecyclerView();
        loadHomeFeed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued fetches are discarded and running ones are interrupted.
        if (executor != null) executor.shutdownNow();
    }
}
