/*
 * Builds a home screen of YouTube category rows. onCreate sets up the vertical list, initializes
 * the NewPipe extractor with the detected country and the device locale, then loadHome fetches the
 * first page of results for each fixed category name on a three-thread pool. Each worker turns
 * stream results into YoutubeItem objects and posts them to the UI thread, where non-empty
 * categories are appended in the order their fetches finish, not in list order. pendingFetches
 * counts outstanding fetches so the spinner is hidden once all are done.
 */
package com.jalteto.playz;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.newpipe.DownloaderImpl;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListExtractor;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.kiosk.KioskExtractor;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.services.youtube.YoutubeService;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class YoutubeActivity extends AppCompatActivity {

    private RecyclerView recyclerCategories;
    private YoutubeCategoryAdapter adapter;
    /**
     * The same list object is handed to YoutubeCategoryAdapter, so appending here and then
     * notifying is how rows reach the screen.
     */
    private final List<YoutubeCategory> categoryList = Collections.synchronizedList(new ArrayList<YoutubeCategory>());

    private ExecutorService executor;
    private ProgressBar ytLoadingProgress;
    /** Fetches not yet finished; changed only on the UI thread. */
    private int pendingFetches;

    /**
     * "Trending" is handled specially by fetchVideos and the rest are sent as search queries; the
     * list's size also sets pendingFetches.
     */
    private final List<String> categories = Arrays.asList(
            "Trending",
            "Bangla Natok",
            "Bangla Movies",
            "Bangla Song",
            "Bangla News",
            "Islamic Song Bangla",
            "Bangla Funny Video",
            "Bangla Sports"
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        recyclerCategories = findViewById(R.id.recyclerCategories);
        ytLoadingProgress = findViewById(R.id.ytLoadingProgress);

        recyclerCategories.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        adapter = new YoutubeCategoryAdapter(this, categoryList);
        recyclerCategories.setAdapter(adapter);

        // The extractor must be initialized before loadHome, because fetchVideos uses
        // ServiceList.YouTube extractors that depend on that setup.
        initNewPipe();
        loadHome();
    }

    private void initNewPipe() {
        // Any exception from country detection or initialization is swallowed, and onCreate still
        // goes on to loadHome.
        try {
            // Detection runs first so that getCountryCode on the next line can return the detected
            // country.
            DownloaderImpl.detectCountry(this);

            ContentCountry contentCountry = new ContentCountry(DownloaderImpl.getCountryCode());
            Localization localization = Localization.fromLocale(Locale.getDefault());

            NewPipe.init(new DownloaderImpl(), localization, contentCountry);

            YoutubeService youtubeService = ServiceList.YouTube;
            // The kiosk list is given the same country and localization, so the trending kiosk
            // matches the search results.
            youtubeService.getKioskList().forceContentCountry(contentCountry);
            youtubeService.getKioskList().forceLocalization(localization);
        } catch (Exception ignored) {}
    }

    /**
     * Runs on the UI thread; the new row goes at the end, and the spinner is hidden as soon as the
     * first category arrives.
     */
    private void appendCategory(YoutubeCategory category) {
        categoryList.add(category);
        adapter.notifyItemInserted(categoryList.size() - 1);
        if (ytLoadingProgress != null) ytLoadingProgress.setVisibility(View.GONE);
    }

    /**
     * Runs on a worker thread so the network call stays off the main thread; the list, the adapter
     * and the counter are touched only inside runOnUiThread. An empty result adds no row but still
     * counts down, so with 8 categories the spinner is hidden at the eighth completion even if
     * every fetch came back empty.
     */
    private void loadCategoryVideos(String catTitle) {
        List<YoutubeItem> videos = fetchVideos(catTitle);
        runOnUiThread(() -> {
            if (!videos.isEmpty()) appendCategory(new YoutubeCategory(catTitle, videos));
            if (--pendingFetches == 0 && ytLoadingProgress != null) ytLoadingProgress.setVisibility(View.GONE);
        });
    }

    private void loadHome() {
        // shutdown stops the old pool from taking new work, but tasks already queued there still
        // run to completion.
        if (executor != null && !executor.isShutdown()) executor.shutdown();
        // At most 3 fetches run at once; with 8 categories the other 5 wait in the pool's queue.
        executor = Executors.newFixedThreadPool(3);

        categoryList.clear();
        adapter.notifyDataSetChanged();

        if (ytLoadingProgress != null) ytLoadingProgress.setVisibility(View.VISIBLE);
        // Set before any task is submitted, to the number of fetches each of which will count down
        // once.
        pendingFetches = categories.size();

        for (int i = 0; i < categories.size(); i++) {
            final String catTitle = categories.get(i);
            executor.execute(() -> loadCategoryVideos(catTitle));
        }
    }

    /**
     * Fetches only the first page of results, and never throws.
     */
    private List<YoutubeItem> fetchVideos(String query) {
        List<YoutubeItem> results = new ArrayList<>();
        try {
            ListExtractor.InfoItemsPage<? extends InfoItem> infoItems;

            // Trending uses the service's default kiosk; if that throws, a plain search for the
            // word "Trending" is used instead.
            if ("Trending".equalsIgnoreCase(query)) {
                try {
                    KioskList kioskList = ServiceList.YouTube.getKioskList();
                    KioskExtractor<StreamInfoItem> trendingExtractor = kioskList.getDefaultKioskExtractor();
                    trendingExtractor.fetchPage();
                    infoItems = trendingExtractor.getInitialPage();
                } catch (Exception trendingException) {
                    SearchExtractor extractor = ServiceList.YouTube.getSearchExtractor("Trending");
                    extractor.fetchPage();
                    infoItems = extractor.getInitialPage();
                }
            } else {
                SearchExtractor extractor = ServiceList.YouTube.getSearchExtractor(query);
                extractor.fetchPage();
                infoItems = extractor.getInitialPage();
            }

            if (infoItems == null || infoItems.getItems() == null) return results;

            for (InfoItem item : infoItems.getItems()) {
                // Search results can also hold non-stream entries; only StreamInfoItem entries
                // become videos.
                if (!(item instanceof StreamInfoItem)) continue;

                StreamInfoItem streamItem = (StreamInfoItem) item;

                String url = streamItem.getUrl();
                String title = streamItem.getName();

                String thumbnail = "";
                if (streamItem.getThumbnails() != null && !streamItem.getThumbnails().isEmpty()) {
                    thumbnail = streamItem.getThumbnails().get(0).getUrl();
                }

                String uploader = streamItem.getUploaderName();
                String videoId = YoutubeplayerActivity.extractVideoId(url);

                // Entries with a null or empty URL are dropped, even though a video id was already
                // derived for them.
                if (url == null || url.isEmpty()) continue;
                results.add(new YoutubeItem(title, url, thumbnail, uploader, videoId));
            }

        } catch (Exception e) {
            // Any exception ends the fetch and returns whatever was gathered before it.
            e.printStackTrace();
        }
        return results;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops new fetches from being accepted; fetches already submitted still run.
        if (executor != null) executor.shutdown();
    }
}
