/*
 * Shows an app storefront: on creation it wires the back button and search field, then one
 * background thread downloads a JSON list of apps and posts it to the main thread, using
 * AppRepository's list when the download yields nothing. onAppsLoaded keeps that list in allApps
 * and the repository cache and builds two views from it: a horizontal featured strip of up to five
 * apps, and one header plus horizontal card row per category. Typing in the search box rebuilds
 * both views from a filtered copy of allApps. Clicking a card in either view opens
 * AppDetailActivity for that app.
 */
package com.jalteto.playz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppStoreActivity extends AppCompatActivity {

    // Colors
    private static final int COLOR_TITLE_FOCUSED  = 0xFFFFFFFF;
    private static final int COLOR_TITLE_NORMAL   = 0xFFFFFFFF;
    private static final int COLOR_TEXT_FOCUSED   = 0xFFBFDBFE;
    private static final int COLOR_TEXT_NORMAL    = 0xFF94A3B8;
    private static final int COLOR_CARD_NORMAL    = 0xFF161F30;
    private static final int COLOR_RATING_FOCUSED = 0xFFFCD34D;
    private static final int COLOR_RATING_NORMAL  = 0xFFF59E0B;

    private RecyclerView rvFeaturedApps;
    private FeaturedAppsAdapter featuredAdapter;
    private LinearLayout llCategoryRows;

    /**
     * Full list from the last load. filterApps always searches this list and never its own
     * filtered output, so clearing the query brings every app back.
     */
    private List<AppItem> allApps = new ArrayList<>();
    /**
     * A single worker thread, so fetches run one at a time and off the main thread; it is shut
     * down in onDestroy.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts results back to the UI thread, since views may only be changed there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final String API_URL = "https://d1-template.storefront.example/appstore";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_store);

        // initViews runs before the fetch so the view fields are set by the time onAppsLoaded
        // reads them; if a view is missing, the setup methods simply return.
        initViews();
        fetchAppsFromApi();
    }

    private void initViews() {
        rvFeaturedApps = findViewById(R.id.rvAppStoreApps);
        llCategoryRows = findViewById(R.id.llCategoryRows);

        View btnBack   = findViewById(R.id.btnAppStoreBack);
        View btnSearch = findViewById(R.id.btnAppStoreSearch);
        EditText etSearch = findViewById(R.id.etAppStoreSearch);

        // Focuses the field, then asks for the soft keyboard 80 ms later, after the focus change
        // has been handled. If showSoftInput reports failure, toggleSoftInput is tried instead.
        Runnable searchAction = () -> {
            etSearch.requestFocus();
            etSearch.postDelayed(() -> {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    if (!imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED))
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }, 80);
        };

        // Each listener is guarded because findViewById returns null when the layout lacks that
        // id.
        if (btnBack   != null) btnBack.setOnClickListener(v -> finish());
        if (etSearch != null) {
            etSearch.setOnClickListener(v -> {searchAction.run();});
            if (btnSearch != null) btnSearch.setOnClickListener(v -> {searchAction.run();});
            // The field's focus is mirrored onto the search button's selected and activated
            // states. Gaining focus also opens the keyboard, so moving focus onto the field is
            // enough to start typing.
            etSearch.setOnFocusChangeListener((v, hasFocus) -> {
                if (btnSearch != null) { btnSearch.setSelected(hasFocus); btnSearch.setActivated(hasFocus); }
                if (hasFocus) searchAction.run();
            });
            etSearch.addTextChangedListener(new android.text.TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                // Filtering runs on every keystroke, and each run rebuilds the featured strip and
                // all category rows.
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) { filterApps(s.toString()); }
                @Override public void afterTextChanged(android.text.Editable s) {}
            });
            // Search, Done or an Enter key-down only hides the keyboard and consumes the event,
            // because the text watcher has already applied the filter. Any other action returns
            // false so default handling continues.
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
                        || actionId == android.view.inputmethod.EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == android.view.KeyEvent.KEYCODE_ENTER
                        && event.getAction() == android.view.KeyEvent.ACTION_DOWN)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            });
        }
    }

    // Loads the app list from the API on a background thread
    private void fetchAppsFromApi() {
        // If an exception happens partway through the item loop, the items parsed so far are kept.
        // Only a completely empty result switches to the repository list below.
        executor.execute(() -> {
            List<AppItem> result = new ArrayList<>();
            try {
                URL url = new URL(API_URL);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Connecting and reading each give up after 8 seconds, which bounds how long the
                // worker can block.
                conn.setConnectTimeout(8000);
                conn.setReadTimeout(8000);
                conn.setRequestMethod("GET");

                int code = conn.getResponseCode();
                // Any status other than 200 skips parsing and leaves result empty, so the
                // repository list is used.
                if (code == 200) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) sb.append(line);
                    reader.close();

                    JSONObject json = new JSONObject(sb.toString());
                    // The body must be an object with a results array. getJSONArray throws if it
                    // is missing, which ends in the catch with no items.
                    JSONArray arr = json.getJSONArray("results");

                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        AppItem item = new AppItem();

                        // optString gives an empty string for absent keys, so missing text fields
                        // become empty rather than null. Rating defaults to 0, price defaults to
                        // Free, and installed is true only when is_installed equals 1.
                        item.setId(obj.optString("id"));
                        item.setTitle(obj.optString("title"));
                        item.setDeveloper(obj.optString("developer"));
                        item.setCategory(obj.optString("category"));
                        item.setRating((float) obj.optDouble("rating", 0));
                        item.setRatingCount(obj.optString("rating_count"));
                        item.setDownloads(obj.optString("downloads"));
                        item.setPrice(obj.optString("price", "Free"));
                        item.setSize(obj.optString("size"));
                        item.setVersion(obj.optString("version"));
                        item.setUpdatedDate(obj.optString("updated_date"));
                        item.setIconUrl(obj.optString("icon_url"));
                        item.setBannerUrl(obj.optString("banner_url"));
                        item.setShortDescription(obj.optString("short_description"));
                        item.setDescription(obj.optString("description"));
                        item.setWhatsNew(obj.optString("whats_new"));
                        item.setInstalled(obj.optInt("is_installed", 0) == 1);
                        item.setDownloadUrl(obj.optString("download_url"));
                        item.setPackageName(obj.optString("package_name"));

                        // screenshots parse
                        List<String> shots = new ArrayList<>();
                        try {
                            // The screenshots value is read as text and parsed as a JSON array;
                            // for example, ["a.png","b.png"] gives two entries. A malformed value
                            // is ignored and keeps any entries added before the failure, so a bad
                            // field never drops the whole app.
                            String shotsStr = obj.optString("screenshots", "[]");
                            JSONArray shotsArr = new JSONArray(shotsStr);
                            for (int j = 0; j < shotsArr.length(); j++) shots.add(shotsArr.getString(j));
                        } catch (Exception ignored) {}
                        item.setScreenshots(shots);

                        // tags parse
                        List<String> tags = new ArrayList<>();
                        try {
                            // Tags follow the same parsing rule as screenshots.
                            String tagsStr = obj.optString("tags", "[]");
                            JSONArray tagsArr = new JSONArray(tagsStr);
                            for (int j = 0; j < tagsArr.length(); j++) tags.add(tagsArr.getString(j));
                        } catch (Exception ignored) {}
                        item.setTags(tags);

                        result.add(item);
                    }
                }
                conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Falls back to the bundled apps when the API yields nothing
            if (result.isEmpty()) result = AppRepository.getApps(this);

            // Copied into a final local because the lambda below can only capture effectively
            // final variables, and result is reassigned above.
            final List<AppItem> finalResult = result;
            // The UI update is handed to the main thread through mainHandler.
            mainHandler.post(() -> onAppsLoaded(finalResult));
        });
    }

    private void onAppsLoaded(List<AppItem> apps) {
        // Replaces allApps so later searches filter this new list, and stores it in
        // AppRepository's cache.
        allApps = apps;
        AppRepository.setCachedApps(allApps);
        setupFeaturedApps(allApps);
        setupCategoryRows(allApps);
    }

    private void setupFeaturedApps(List<AppItem> accApps) {
        if (rvFeaturedApps == null) return;
        // Takes the first five apps, or a copy of all of them when there are fewer. For example,
        // 12 apps give positions 0 to 4, and 3 apps give all 3.
        List<AppItem> featured = accApps.size() >= 5 ? accApps.subList(0, 5) : new ArrayList<>(accApps);
        featuredAdapter = new FeaturedAppsAdapter(featured);
        // Clipping is turned off so a focused card, scaled up in applyFocus, can draw past the
        // list's padding and bounds.
        rvFeaturedApps.setClipToPadding(false);
        rvFeaturedApps.setClipChildren(false);
        // A new layout manager and adapter are set on every call, so each search rebuilds the
        // strip from scratch.
        rvFeaturedApps.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvFeaturedApps.setAdapter(featuredAdapter);
    }

    private void setupCategoryRows(List<AppItem> apps) {
        if (llCategoryRows == null) return;
        // Old rows are removed first so repeated calls, one per keystroke, do not stack rows.
        llCategoryRows.removeAllViews();
        llCategoryRows.setClipChildren(false);
        llCategoryRows.setClipToPadding(false);

        // LinkedHashMap keeps categories in the order each first appears, and a null or empty
        // category is grouped as Other. For example, categories Games, Tools, Games and empty give
        // the rows Games (2 apps), Tools (1) and Other (1).
        java.util.Map<String, List<AppItem>> categoryMap = new java.util.LinkedHashMap<>();
        for (AppItem app : apps) {
            String cat = app.getCategory();
            if (cat == null || cat.isEmpty()) cat = "Other";
            categoryMap.computeIfAbsent(cat, k -> new ArrayList<>()).add(app);
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        for (java.util.Map.Entry<String, List<AppItem>> entry : categoryMap.entrySet()) {
            View header = inflater.inflate(R.layout.item_category_row_header, llCategoryRows, false);
            TextView tvTitle = header.findViewById(R.id.tvCategoryTitle);
            TextView tvCount = header.findViewById(R.id.tvCategoryCount);
            if (tvTitle != null) tvTitle.setText(entry.getKey());
            if (tvCount != null) tvCount.setText(entry.getValue().size() + " apps");
            llCategoryRows.addView(header);

            // Each category gets its own horizontal RecyclerView, 155 dp tall with a 14 dp gap
            // below, converted to pixels by dpToPx.
            RecyclerView rv = new RecyclerView(this, null);
            LinearLayout.LayoutParams rvParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(155));
            rvParams.setMargins(0, 0, 0, dpToPx(14));
            rv.setLayoutParams(rvParams);
            rv.setClipToPadding(false);
            rv.setClipChildren(false);
            rv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            // The row does not take part in nested scrolling with its parent. Focus goes to a card
            // first, and the row itself takes focus only when no card will.
            rv.setNestedScrollingEnabled(false);
            rv.setFocusable(true);
            rv.setDescendantFocusability(android.view.ViewGroup.FOCUS_AFTER_DESCENDANTS);
            rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(new AppCardAdapter(entry.getValue()));
            llCategoryRows.addView(rv);
        }
    }

    private void filterApps(String query) {
        // A null or blank query restores the full list instead of filtering.
        if (query == null || query.trim().isEmpty()) {
            setupFeaturedApps(allApps);
            setupCategoryRows(allApps);
            return;
        }
        // Matching is a case-insensitive substring test on title, category or developer, and null
        // fields are skipped. For example, the query " tool " trims to tool and matches the
        // category Tools.
        String q = query.trim().toLowerCase();
        List<AppItem> filtered = new ArrayList<>();
        for (AppItem app : allApps) {
            if ((app.getTitle() != null && app.getTitle().toLowerCase().contains(q))
                    || (app.getCategory() != null && app.getCategory().toLowerCase().contains(q))
                    || (app.getDeveloper() != null && app.getDeveloper().toLowerCase().contains(q))) {
                filtered.add(app);
            }
        }
        // The featured strip then shows the first five matches.
        setupFeaturedApps(filtered);
        setupCategoryRows(filtered);
    }

    /**
     * Binds the cards of one category row. It is an inner class so it can call the activity's
     * loadImage, applyFocus and openAppDetail.
     */
    public class AppCardAdapter extends RecyclerView.Adapter<AppCardAdapter.VH> {
        private final List<AppItem> items;
        public AppCardAdapter(List<AppItem> items) { this.items = items; }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appstore_app_card, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            AppItem item = items.get(position);

            // Uses the placeholder banner drawable when the app has no banner URL.
            loadImage(holder.banner, item.getBannerUrl(), R.drawable.banner_appstore_touchtv);
            holder.title.setText(item.getTitle());
            if (holder.category != null) holder.category.setText(item.getCategory());
            if (holder.rating != null)
                holder.rating.setText(String.format(java.util.Locale.US, "%.1f", item.getRating()));
            if (holder.price != null)
                holder.price.setText(item.getPrice() != null && !item.getPrice().isEmpty()
                        ? item.getPrice() : "Free");

            // Listeners are set again on every bind because holders are reused for other items;
            // each click handler captures the item at this position.
            holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChanged(holder, v, hasFocus));
            holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        }

        @Override
        public int getItemCount() { return items.size(); }

        private void onItemClicked(AppItem item, View v) { AppStoreActivity.this.openAppDetail(item); }
        private void onItemFocusChanged(VH holder, View v, boolean hasFocus) {
            applyFocus(holder.card, holder.title, holder.category, holder.rating, holder.focusBorder, hasFocus);
        }

        public class VH extends RecyclerView.ViewHolder {
            CardView card; ImageView banner;
            TextView title, category, rating, price;
            View focusBorder;
            public VH(View v) {
                super(v);
                card        = v.findViewById(R.id.cardAppItem);
                banner      = v.findViewById(R.id.ivAppBannerThumb);
                title       = v.findViewById(R.id.tvAppCardTitle);
                category    = v.findViewById(R.id.tvAppCardCategory);
                rating      = v.findViewById(R.id.tvAppCardRating);
                price       = v.findViewById(R.id.tvAppCardPrice);
                focusBorder = v.findViewById(R.id.vAppCardFocus);
            }
        }
    }

    /**
     * Binds the featured strip the same way AppCardAdapter binds a category row, using the same
     * card layout.
     */
    public class FeaturedAppsAdapter extends RecyclerView.Adapter<FeaturedAppsAdapter.VH> {
        private final List<AppItem> items;
        public FeaturedAppsAdapter(List<AppItem> items) { this.items = items; }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appstore_app_card, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            AppItem item = items.get(position);

            loadImage(holder.banner, item.getBannerUrl(), R.drawable.banner_appstore_touchtv);
            holder.title.setText(item.getTitle());
            if (holder.category != null) holder.category.setText(item.getCategory());
            if (holder.rating != null)
                holder.rating.setText(String.format(java.util.Locale.US, "%.1f", item.getRating()));
            if (holder.price != null)
                holder.price.setText(item.getPrice() != null && !item.getPrice().isEmpty()
                        ? item.getPrice() : "Free");

            holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChanged(holder, v, hasFocus));
            holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
        }

        @Override
        public int getItemCount() { return items.size(); }

        private void onItemClicked(AppItem item, View v) { AppStoreActivity.this.openAppDetail(item); }
        private void onItemFocusChanged(VH holder, View v, boolean hasFocus) {
            applyFocus(holder.card, holder.title, holder.category, holder.rating, holder.focusBorder, hasFocus);
        }

        public class VH extends RecyclerView.ViewHolder {
            CardView card; ImageView banner;
            TextView title, category, rating, price;
            View focusBorder;
            public VH(View v) {
                super(v);
                card        = v.findViewById(R.id.cardAppItem);
                banner      = v.findViewById(R.id.ivAppBannerThumb);
                title       = v.findViewById(R.id.tvAppCardTitle);
                category    = v.findViewById(R.id.tvAppCardCategory);
                rating      = v.findViewById(R.id.tvAppCardRating);
                price       = v.findViewById(R.id.tvAppCardPrice);
                focusBorder = v.findViewById(R.id.vAppCardFocus);
            }
        }
    }

    // Scales and raises the card and shows its focus border while it has focus
    private void applyFocus(CardView card, TextView title, TextView category,
                            TextView rating, View focusBorder, boolean hasFocus) {
        // A focused card grows by 6% over 160 ms and rises from 2 dp to 6 dp elevation, and losing
        // focus reverses both. card is used without a null check, so the card layout must contain
        // cardAppItem.
        card.animate().scaleX(hasFocus ? 1.06f : 1.0f).scaleY(hasFocus ? 1.06f : 1.0f).setDuration(160).start();
        card.setCardElevation(hasFocus ? dpToPx(6) : dpToPx(2));
        if (focusBorder != null) focusBorder.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    private int dpToPx(int dp) {
        // Multiplies dp by the screen density and rounds. For example, 155 dp at density 2.0 is
        // 310 px, and 14 dp at density 1.5 is 21 px.
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    // Opens the detail screen for the given app
    private void openAppDetail(AppItem app) {
        try {
            // The whole app is passed under extra_app_item, which requires AppItem to be
            // Serializable or Parcelable, together with its id. A failure to start the screen is
            // logged rather than crashing.
            Intent intent = new Intent(this, AppDetailActivity.class);
            intent.putExtra("extra_app_item", app);
            intent.putExtra("extra_app_id", app.getId());
            startActivity(intent);
        } catch (Exception e) { e.printStackTrace(); }
    }

    private void loadImage(ImageView imageView, String imageUrl, int placeholder) {
        // There are three paths. With no URL the placeholder is set directly. An http or https URL
        // is loaded by Glide with a 200 ms cross-fade and shows the placeholder on error. Any
        // other value goes to AppItem.resolveDrawable along with the placeholder, and the returned
        // resource id is loaded.
        if (imageUrl == null || imageUrl.isEmpty()) { imageView.setImageResource(placeholder); return; }
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            com.bumptech.glide.Glide.with(this)
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200))
                    .into(imageView);
            return;
        }
        int resId = AppItem.resolveDrawable(this, imageUrl, placeholder);
        com.bumptech.glide.Glide.with(this)
                .load(resId)
                .placeholder(placeholder)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(200))
                .into(imageView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the worker thread and tries to interrupt a fetch that is still running.
        executor.shutdownNow();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) { finish(); return true; }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Scrolls the featured strip dir positions from the first visible item, never below 0. For
     * example, first visible 0 with dir -1 scrolls to 0, and first visible 2 with dir 1 scrolls to
     * 3.
     */
    private void scrollFeatured(int dir) {
        if (rvFeaturedApps == null) return;
        androidx.recyclerview.widget.LinearLayoutManager llm =
                (androidx.recyclerview.widget.LinearLayoutManager) rvFeaturedApps.getLayoutManager();
        if (llm == null) return;
        int pos = llm.findFirstVisibleItemPosition();
        rvFeaturedApps.smoothScrollToPosition(Math.max(0, pos + dir));
    }
}
