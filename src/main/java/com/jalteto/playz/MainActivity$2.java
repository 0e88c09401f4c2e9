/*
 * Loads the recent-movies feed. A successful reply is decoded with Gson as a JSON array of
 * objects; if the list is not empty, it is posted to the UI thread. There it fills a horizontal
 * recentMoviesRecycler and replaces the featured list with its first five entries, showing the
 * first. Network errors, HTTP errors, empty lists and bad JSON all leave the screen unchanged.
 */
package com.jalteto.playz;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MainActivity$2 implements Callback {
    final MainActivity this$0;

    private void relayRecent(List<HashMap<String,Object>> movies) {
        final RecyclerView recyclerView = this.this$0.findViewById(R.id.recentMoviesRecycler);
        if(recyclerView != null) {
            // Orientation 0 is horizontal.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.this$0, 0, false));
            recyclerView.setAdapter(new TvRecentMovieAdapter(this.this$0, movies));
        }

        // Cleared first so repeated loads replace rather than extend the featured set.
        MainActivity.getFeaturedMovies(this.this$0).clear();

        // Takes at most five: 3 movies give 3 featured, 12 give 5.
        for(int count = Math.min(5, movies.size()), i = 0; i < count; ++i) {
            MainActivity.getFeaturedMovies(this.this$0).add(movies.get(i));
        }

        if(!MainActivity.getFeaturedMovies(this.this$0).isEmpty()) {
            MainActivity.setFeaturedIndex(this.this$0, 0);
            MainActivity.showFeaturedMovie(this.this$0);
        }
    }

    public MainActivity$2(final MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
    }

    @Override
    public void onResponse(final Call call, final Response response) throws IOException {
        if(!response.isSuccessful() || response.body() == null) {
            response.close();
            return;
        }

        final String json = response.body().string();
        try {
            // Gson decodes JSON numbers in these maps as Double.
            List<HashMap<String, Object>> movies = new Gson().fromJson(json, new MainActivity$2$1(this).getType());
            if(movies != null && !movies.isEmpty()) {
                this.this$0.runOnUiThread(() -> relayRecent(movies));
            }
        } catch(Exception e) {
            // ignore
        }
    }
}
