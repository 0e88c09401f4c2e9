/*
 * Each edit of the query goes to runDebouncedSearch, which posts a delayed MultiTargetRunnable
 * carrying searchTask and the query; SearchTask.search then calls searchMovies. searchMovies
 * cancels any earlier request and enqueues a new one with a SearchCallback. That callback parses
 * the JSON on OkHttp's thread and either posts the results to showResults or posts a failure,
 * which showFailure turns into a hint message. pendingSearch and currentCall are the shared state
 * that lets a newer query, clearing the field or closing the dialog drop older work. The binding
 * is nulled in onDestroyView, so main-thread steps check it first.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalteto.playz.Movie;
import com.jalteto.playz.R;
import com.jalteto.playz.databinding.DialogSearchMoviesBinding;
import com.jalteto.playz.jalteto.Constants;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Full-screen movie search of the phone home tab (opened by HomeTabFragment's search button).
 * Typing searches after a short pause (Constants.getSearchMovies, query URL-encoded); the search
 * key searches at once. Results show as a poster grid (SearchMoviesAdapter); a tap plays through
 * PlaybackHelper.
 */
public class SearchMoviesDialog extends DialogFragment {

    /**
     * Typing again within 500 ms restarts the wait, so only the last query is sent.
     */
    private static final long SEARCH_DELAY_MS = 500L;

    private DialogSearchMoviesBinding binding;
    private SearchMoviesAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    /**
     * One SearchTask serves every debounced search.
     */
    private final SearchTask searchTask = new SearchTask(this);
    /**
     * The search that is scheduled but has not run yet, kept so it can be removed.
     */
    private Runnable pendingSearch;
    /**
     * The newest request. Cancelling it makes its callback drop the answer.
     */
    private Call currentCall;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The app theme is not floating, so the dialog fills the screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PlayZ);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogSearchMoviesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new SearchMoviesAdapter();
        // Three-column poster grid.
        binding.rvSearchResults.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.rvSearchResults.setAdapter(adapter);
        binding.btnSearchClose.setOnClickListener(v -> dismiss());
        // Clearing the text fires afterTextChanged with an empty query, which clears the results.
        binding.btnClearSearch.setOnClickListener(v -> binding.etSearchQuery.setText(""));
        // Shows the starting hint and hides the grid before any typing.
        showHint("Search for movies by name or category");
        setupSearch();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // Stretches the window both ways; ADJUST_RESIZE shrinks it when the keyboard opens, so
            // the grid stays reachable.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Posted to the field, so focusing and opening the keyboard happen after onStart returns
        // rather than inside it.
        binding.etSearchQuery.post(new FragmentTaskRunnable(this, 6));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the pending search and cancelling the request stop both from reaching a
        // destroyed view.
        if (pendingSearch != null) mainHandler.removeCallbacks(pendingSearch);
        if (currentCall != null) currentCall.cancel();
        binding = null;
    }

    /** Focuses the query field and opens the keyboard (posted from onStart). */
    static void focusQuery(SearchMoviesDialog dialog) {
        // The binding is null if the dialog was destroyed before the post ran.
        if (dialog.binding == null) return;
        dialog.binding.etSearchQuery.requestFocus();
        InputMethodManager imm = (InputMethodManager) dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(dialog.binding.etSearchQuery, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void setupSearch() {
        binding.etSearchQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();
                // The clear button uses the untrimmed length. Typing "  " shows the button, while
                // the trimmed query is empty and clears the results.
                binding.btnClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                runDebouncedSearch(query);
            }
        });
        binding.etSearchQuery.setOnEditorActionListener((v, actionId, event) -> {
            // The search key hides the keyboard and drops the waiting debounced search, so the
            // same query is not sent twice. It then searches at once unless the query is blank.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if (pendingSearch != null) mainHandler.removeCallbacks(pendingSearch);
                String query = v.getText().toString().trim();
                if (!query.isEmpty()) searchMovies(query);
                return true;
            }
            // Other editor actions get their default handling.
            return false;
        });
    }

    /** Each change restarts the wait; an empty query clears the results at once. */
    private void runDebouncedSearch(String query) {
        if (pendingSearch != null) mainHandler.removeCallbacks(pendingSearch);
        if (query.isEmpty()) {
            // Cancels the request in flight so a late answer can't refill the grid after clearing.
            if (currentCall != null) currentCall.cancel();
            adapter.setMovies(new ArrayList<>());
            binding.searchLoading.setVisibility(View.GONE);
            showHint("Search for movies by name or category");
            return;
        }
        pendingSearch = new MultiTargetRunnable(5, searchTask, query);
        mainHandler.postDelayed(pendingSearch, SEARCH_DELAY_MS);
    }

    private void searchMovies(String query) {
        if (binding == null) return;
        // Keeps only the newest request; the cancelled one's callback sees isCanceled and does
        // nothing.
        if (currentCall != null) currentCall.cancel();
        String encoded;
        try {
            // Encodes as UTF-8 form text, so "star wars" becomes "star+wars". The raw query is the
            // fallback.
            encoded = URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = query;
        }
        binding.searchLoading.setVisibility(View.VISIBLE);
        binding.layoutSearchHint.setVisibility(View.GONE);
        currentCall = client.newCall(new Request.Builder().url(Constants.getSearchMovies(requireContext(), encoded)).build());
        currentCall.enqueue(new SearchCallback(this, query));
    }

    private void showResults(String query, List<Movie> movies) {
        if (binding == null) return;
        binding.searchLoading.setVisibility(View.GONE);
        adapter.setMovies(movies);
        // An empty result shows a message naming the query, for example No movies found for "xyz".
        if (movies.isEmpty()) {
            showHint("No movies found for \"" + query + "\"");
        } else {
            binding.layoutSearchHint.setVisibility(View.GONE);
            binding.rvSearchResults.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The hint and the grid are shown one at a time.
     */
    private void showHint(String message) {
        binding.tvSearchHintMsg.setText(message);
        binding.layoutSearchHint.setVisibility(View.VISIBLE);
        binding.rvSearchResults.setVisibility(View.GONE);
    }

    /** Target of the debounced MultiTargetRunnable(5, task, query). */
    static final class SearchTask {
        final SearchMoviesDialog dialog;

        SearchTask(SearchMoviesDialog dialog) {
            this.dialog = dialog;
        }

        static void search(SearchTask task, String query) {
            task.dialog.searchMovies(query);
        }
    }

    /**
     * Answer of one search: the backend's JSON list of movie maps ("title", "poster", "stream")
     * becomes Movie items; a failure posts MultiTargetRunnable(6, this, e). Cancelled calls (a newer
     * search, or the dialog closed) are dropped.
     */
    static final class SearchCallback implements Callback {
        final SearchMoviesDialog dialog;
        final String query;

        SearchCallback(SearchMoviesDialog dialog, String query) {
            this.dialog = dialog;
            this.query = query;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // A cancelled request was replaced or its dialog closed, so it shows nothing.
            if (call.isCanceled()) return;
            dialog.mainHandler.post(new MultiTargetRunnable(6, this, e));
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            if (call.isCanceled()) {
                response.close();
                return;
            }
            // A non-success status, such as 404, becomes the IOException "HTTP 404" and goes down
            // the same failure path.
            if (!response.isSuccessful()) {
                response.close();
                onFailure(call, new IOException("HTTP " + response.code()));
                return;
            }
            List<Movie> movies = new ArrayList<>();
            try {
                JsonArray array = JsonParser.parseString(response.body().string()).getAsJsonArray();
                for (JsonElement element : array) {
                    JsonObject obj = element.getAsJsonObject();
                    String stream = obj.has("stream") ? obj.get("stream").getAsString() : "";
                    // Entries without a stream are skipped. A missing title or poster becomes an
                    // empty string.
                    if (stream.isEmpty()) continue;
                    movies.add(new Movie(
                            obj.has("title") ? obj.get("title").getAsString() : "",
                            obj.has("poster") ? obj.get("poster").getAsString() : "",
                            stream));
                }
            } catch (RuntimeException e) {
                onFailure(call, new IOException("Invalid Data & format", e));
                return;
            }
            dialog.mainHandler.post(() -> {
                // Checks again on the main thread, because a newer search can cancel this call
                // after parsing but before the post runs.
                if (!call.isCanceled()) dialog.showResults(query, movies);
            });
        }

        static void showFailure(SearchCallback cb, IOException e) {
            // Does nothing once the view is gone. Otherwise it hides loading, empties the grid and
            // shows the error text.
            if (cb.dialog.binding == null) return;
            cb.dialog.binding.searchLoading.setVisibility(View.GONE);
            cb.dialog.adapter.setMovies(new ArrayList<>());
            cb.dialog.showHint("Search failed: " + e.getMessage());
        }
    }
}
