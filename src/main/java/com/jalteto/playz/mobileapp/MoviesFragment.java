/*
 * Builds a movie home page from five concurrent OkHttp requests: four feed horizontal rows and one
 * feeds a rotating banner. Each response is parsed on OkHttp's thread into a list of string-keyed
 * maps, kept on its callback, and posted to the main thread. Each callback class's static
 * showItems then passes that list to showRow or showBanner. The binding is nulled in
 * onDestroyView, so every main-thread step checks it before touching views. The banner turns
 * itself through a self-reposting Runnable that showBanner restarts and onDestroyView removes.
 */
package com.jalteto.playz.mobileapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jalteto.playz.R;
import com.jalteto.playz.databinding.FragmentMoviesBinding;
import com.jalteto.playz.databinding.MovieFragmentSlider1Binding;
import com.jalteto.playz.databinding.Rec1ItemLayoutBinding;
import com.jalteto.playz.jalteto.Constants;
import com.jalteto.playz.util.PlaybackHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The "Home" movie page of the phone home tab (HomeTabFragment puts it in moviesContentContainer):
 * a banner of recent movies and four rows (now trending, Hindi, Bangladeshi, action), each with a
 * "view all" that opens ViewAllMovies. Items are the backend's movie maps ("title", "poster",
 * "stream", optional "BgImg"); a tap plays through PlaybackHelper. Each list is fetched by its own
 * row callback, which hands the parsed list to the main thread as a FragmentTaskRunnable.
 */
public class MoviesFragment extends Fragment {

    /**
     * Time between banner slides, and also the wait before the first turn.
     */
    private static final long BANNER_INTERVAL_MS = 5000L;

    private FragmentMoviesBinding binding;
    /**
     * Network callbacks run on OkHttp threads, so they post here before touching any view.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Replaced as a whole by showBanner. It starts empty, so bannerAdvance does nothing before the
     * first load.
     */
    private ArrayList<HashMap<String, Object>> bannerItems = new ArrayList<>();
    private int bannerIndex = 0;
    /**
     * Moves one slide forward and wraps around. With 3 items, index 2 goes to (2+1)%3 = 0. It
     * re-posts itself, so it keeps running until it is removed or finds no binding or no items.
     */
    private final Runnable bannerAdvance = new Runnable() {
        @Override
        public void run() {
            if (binding == null || bannerItems.isEmpty()) return;
            showBannerSlide((bannerIndex + 1) % bannerItems.size());
            mainHandler.postDelayed(this, BANNER_INTERVAL_MS);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Stays valid only until onDestroyView sets it to null.
        binding = FragmentMoviesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only sets up layout managers and buttons here; each row gets its adapter later, when its
        // data arrives.
        setupRow(binding.recView1, binding.viewAllBtn1, "Now Trending", Constants.getNowTrending(requireContext()));
        setupRow(binding.recView2, binding.viewAllBtn2, "Hindi Trending", Constants.getHindiTrending(requireContext()));
        setupRow(binding.recView3, binding.viewAllBtn3, "Bangladeshi Movies", Constants.getBangladeshiMovies(requireContext()));
        setupRow(binding.recView4, binding.viewAllBtn4, "Action Movies", Constants.getActionMovies(requireContext()));

        // The callback constructors read views from the binding, so they must run after inflation.
        // The five requests run in parallel and may finish in any order.
        load(Constants.getNowTrending(requireContext()), new FirstRowCallback(this));
        load(Constants.getHindiTrending(requireContext()), new SecondRowCallback(this));
        load(Constants.getBangladeshiMovies(requireContext()), new ThirdRowCallback(this));
        load(Constants.getActionMovies(requireContext()), new FourthRowCallback(this));
        load(Constants.getRecentMovies(requireContext()), new FifthRowCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner loop before the views go away. bannerAdvance also checks for a null
        // binding.
        mainHandler.removeCallbacks(bannerAdvance);
        binding = null;
    }

    private void setupRow(RecyclerView recyclerView, View viewAllBtn, String category, String url) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Keeps the row out of nested scrolling with its scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Sends the row's title and its feed URL to ViewAllMovies as the extras "movieCategory"
        // and "categoryParam".
        viewAllBtn.setOnClickListener(v -> {
            Intent intent = new Intent(requireContext(), ViewAllMovies.class);
            intent.putExtra("movieCategory", category);
            intent.putExtra("categoryParam", url);
            startActivity(intent);
        });
    }

    private void load(String url, RowCallback callback) {
        // enqueue runs the request off the main thread and calls the callback on OkHttp's thread.
        client.newCall(new Request.Builder().url(url).build()).enqueue(callback);
    }

    /** Main thread: fills one row; a failed or empty fetch only hides the row's loading view. */
    private void showRow(RecyclerView recyclerView, LinearLayout loading, ArrayList<HashMap<String, Object>> items) {
        // The result can arrive after the view is destroyed; it is then dropped.
        if (binding == null) return;
        loading.setVisibility(View.GONE);
        // A null list sets no adapter, so the row stays empty.
        if (items != null) {
            recyclerView.setAdapter(new RowAdapter(items));
        }
    }

    /** Main thread: fills the banner (one slide in the XBanner stand-in) and turns it every 5 s. */
    private void showBanner(ArrayList<HashMap<String, Object>> items) {
        if (binding == null) return;
        binding.loading5.setVisibility(View.GONE);
        // On a failed or empty fetch, only the loading view is hidden, and any banner already
        // shown stays as it was.
        if (items == null || items.isEmpty()) return;
        bannerItems = items;
        showBannerSlide(0);
        // Removing before re-posting keeps a single advance loop even if showBanner runs again.
        mainHandler.removeCallbacks(bannerAdvance);
        // A single item is shown without starting the timer.
        if (items.size() > 1) mainHandler.postDelayed(bannerAdvance, BANNER_INTERVAL_MS);
    }

    private void showBannerSlide(int index) {
        bannerIndex = index;
        HashMap<String, Object> item = bannerItems.get(index);
        // "poster" falls back to an empty string. The backdrop uses "BgImg" when present,
        // otherwise the poster, so a map without "BgImg" shows its poster in both places.
        String poster = item.containsKey("poster") ? item.get("poster").toString() : "";
        String backdrop = item.containsKey("BgImg") ? item.get("BgImg").toString() : poster;

        // The container holds one slide view at a time; each turn replaces it.
        binding.xbanner.removeAllViews();
        MovieFragmentSlider1Binding slide = MovieFragmentSlider1Binding.inflate(getLayoutInflater(), binding.xbanner, true);
        slide.movieName.setText(item.get("title").toString());
        slide.movieName.setSelected(true);
        Glide.with(this).load(backdrop).placeholder(R.drawable.no_image).centerCrop().into(slide.imageView1slider);
        // The same backdrop also fills the page background behind the banner.
        Glide.with(this).load(backdrop).centerCrop().into(binding.backgroundImg1MAin);
        // The watch button and the card both play the same item.
        View.OnClickListener play = v -> playItem(v, item);
        slide.watchBtn.setOnClickListener(play);
        slide.cardview5.setOnClickListener(play);
    }

    /**
     * Expects "stream" and "title" in the map; "poster" is optional and becomes an empty string.
     */
    private static void playItem(View v, HashMap<String, Object> item) {
        String videoUrl = item.get("stream").toString();
        String movieTitle = item.get("title").toString();
        String moviePoster = item.containsKey("poster") ? item.get("poster").toString() : "";
        PlaybackHelper.playVideo(v.getContext(), videoUrl, movieTitle, moviePoster, "Movies");
    }

    /**
     * Fetch of one list. Success and failure both post FragmentTaskRunnable(this, type) to the main
     * thread; items stays null when the fetch failed or the body is not a JSON list.
     */
    abstract static class RowCallback implements Callback {
        final MoviesFragment fragment;
        final RecyclerView recyclerView;
        final LinearLayout loading;
        /**
         * The number passed to FragmentTaskRunnable with this callback.
         */
        private final int type;
        /**
         * Written on the OkHttp thread before the post, then read on the main thread after it.
         */
        ArrayList<HashMap<String, Object>> items;

        RowCallback(MoviesFragment fragment, int type, RecyclerView recyclerView, LinearLayout loading) {
            this.fragment = fragment;
            this.type = type;
            this.recyclerView = recyclerView;
            this.loading = loading;
        }

        @Override
        public void onFailure(@NonNull Call call, @NonNull IOException e) {
            // items stays null on failure, so the main-thread step only hides the loading view.
            fragment.mainHandler.post(new FragmentTaskRunnable(this, type));
        }

        @Override
        public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
            if (response.isSuccessful()) {
                // string() reads the whole body and closes it.
                String json = response.body().string();
                try {
                    // The TypeToken keeps the generic list-of-maps type, which a plain Class
                    // object cannot express.
                    items = new Gson().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                } catch (JsonParseException e) {
                    items = null;
                }
            } else {
                // For a non-success status, the body is closed unread and items stays null.
                response.close();
            }
            // Posted after success and non-success responses alike, so the loading view gets
            // hidden either way.
            fragment.mainHandler.post(new FragmentTaskRunnable(this, type));
        }
    }

    /** Now trending, recView1 (FragmentTaskRunnable type 2). */
    static final class FirstRowCallback extends RowCallback {
        FirstRowCallback(MoviesFragment f) {
            // Takes the trending row's views from the binding as it is at construction time.
            super(f, 2, f.binding.recView1, f.binding.loading1);
        }

        static void showItems(FirstRowCallback cb) {
            // showRow checks the binding again, because the view may be gone by the time this
            // runs.
            cb.fragment.showRow(cb.recyclerView, cb.loading, cb.items);
        }
    }

    /** Hindi trending, recView2 (type 3). */
    static final class SecondRowCallback extends RowCallback {
        SecondRowCallback(MoviesFragment f) {
            super(f, 3, f.binding.recView2, f.binding.loading2);
        }

        static void showItems(SecondRowCallback cb) {
            cb.fragment.showRow(cb.recyclerView, cb.loading, cb.items);
        }
    }

    /** Bangladeshi movies, recView3 (type 4). */
    static final class ThirdRowCallback extends RowCallback {
        ThirdRowCallback(MoviesFragment f) {
            super(f, 4, f.binding.recView3, f.binding.loading3);
        }

        static void showItems(ThirdRowCallback cb) {
            cb.fragment.showRow(cb.recyclerView, cb.loading, cb.items);
        }
    }

    /** Action movies, recView4 (type 5). */
    static final class FourthRowCallback extends RowCallback {
        FourthRowCallback(MoviesFragment f) {
            super(f, 5, f.binding.recView4, f.binding.loading4);
        }

        static void showItems(FourthRowCallback cb) {
            cb.fragment.showRow(cb.recyclerView, cb.loading, cb.items);
        }
    }

    /** Recent movies, the banner (type 1). */
    static final class FifthRowCallback extends RowCallback {
        FifthRowCallback(MoviesFragment f) {
            // The banner has no RecyclerView, so null goes in that slot.
            super(f, 1, null, f.binding.loading5);
        }

        static void showItems(FifthRowCallback cb) {
            cb.fragment.showBanner(cb.items);
        }
    }

    /** One poster tile per movie map (rec_1_item_layout). */
    static final class RowAdapter extends RecyclerView.Adapter<RowAdapter.Holder> {
        /**
         * Holds the parsed list as given and never changes it.
         */
        private final ArrayList<HashMap<String, Object>> data;

        RowAdapter(ArrayList<HashMap<String, Object>> data) {
            this.data = data;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(Rec1ItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            HashMap<String, Object> item = data.get(position);
            // "title" is required here; the poster falls back to an empty string below.
            holder.binding.movieName.setText(item.get("title").toString());
            holder.binding.movieName.setSelected(true);
            Glide.with(holder.itemView.getContext())
                    .load(item.containsKey("poster") ? item.get("poster").toString() : "")
                    .placeholder(R.drawable.no_image)
                    .centerCrop()
                    .into(holder.binding.movieImage);
            holder.binding.mainBaseClickItem.setOnClickListener(v -> playItem(v, item));
        }

        @Override
        public int getItemCount() {
            // Count of movie maps in the list.
            return data.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final Rec1ItemLayoutBinding binding;

            Holder(Rec1ItemLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
