/*
 * Searches movies from a text field inside an AlertDialog and lists the matches. A search request
 * built from the trimmed query runs on OkHttp's background thread; the answer is parsed there, and
 * only the finished list crosses to the main thread through mainHandler, where showResults
 * replaces the shared results list and refreshes the adapter. The adapter and play both read that
 * same list, so it is changed only on the main thread. Tapping a row copies the results into
 * ChannelRepository before starting playback, so the player's list matches what was shown.
 */
package com.jalteto.playz.searchdialogfragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalteto.playz.Channel;
import com.jalteto.playz.ChannelRepository;
import com.jalteto.playz.databinding.DialogSearchBinding;
import com.jalteto.playz.databinding.SearchItemTextBinding;
import com.jalteto.playz.jalteto.Constants;
import com.jalteto.playz.util.PlaybackHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * TV movie search: the query goes to Constants.getSearchMovies, the answer (a JSON array of
 * {"name","logo","link","category"} movies) fills the list, and a picked result plays through
 * PlaybackHelper.
 */
public class SearchDialogFragment extends DialogFragment {

    /**
     * Set in onCreateDialog and never cleared here; showResults still checks it for null before
     * touching views.
     */
    private DialogSearchBinding binding;
    /**
     * Backing list for ResultsAdapter; replaced in place by showResults so the adapter keeps the
     * same reference.
     */
    private final List<Channel> results = new ArrayList<>();
    /**
     * Carries toasts and results from OkHttp's callback thread onto the main thread, where views
     * may be touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        binding = DialogSearchBinding.inflate(LayoutInflater.from(getContext()));

        AlertDialog alertDialog = new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .create();

        binding.dialogBackBtn.setOnClickListener(v -> alertDialog.dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new ResultsAdapter());
        // The keyboard's search/done action and the remote's Enter key both start the search
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // For IME actions the event is null, so it is checked first; the Enter key counts only
            // on ACTION_DOWN, so one press starts one search instead of two.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.etSearch.requestFocus();
        return alertDialog;
    }

    private void search(String query) {
        // A blank or whitespace-only query sends no request and leaves the current results as they
        // are.
        if (query.isEmpty()) return;
        // The application context is captured because the callbacks can run after the dialog is
        // gone, when requireContext would throw.
        Context context = requireContext().getApplicationContext();
        // Uri.encode percent-encodes the query, so "tom & jerry" becomes "tom%20%26%20jerry"
        // before it is placed in the URL.
        Request request = new Request.Builder().url(Constants.getSearchMovies(context, Uri.encode(query))).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                mainHandler.post(() -> Toast.makeText(context, "Search failed: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The status code is read before close, since the response is released at once and
                // only the number is needed in the toast.
                if (!response.isSuccessful() || response.body() == null) {
                    int code = response.code();
                    response.close();
                    mainHandler.post(() -> Toast.makeText(context, "Search failed: HTTP " + code, Toast.LENGTH_SHORT).show());
                    return;
                }
                String stringBody = response.body().string();
                List<Channel> found = new ArrayList<>();
                try {
                    // A top-level value that is not an array, or any element that is not an
                    // object, throws here and fails the whole search rather than skipping that one
                    // entry.
                    JsonArray array = JsonParser.parseString(stringBody).getAsJsonArray();
                    for (JsonElement element : array) {
                        JsonObject obj = element.getAsJsonObject();
                        // Missing fields take defaults; an entry whose link is missing or empty is
                        // dropped, e.g. {"name":"X"} adds nothing. The category is fixed to
                        // "Movies" whatever the JSON holds.
                        String title = obj.has("name") ? obj.get("name").getAsString() : "Unknown";
                        String poster = obj.has("logo") ? obj.get("logo").getAsString() : "";
                        String stream = obj.has("link") ? obj.get("link").getAsString() : "";
                        if (!stream.isEmpty()) found.add(new Channel(title, poster, stream, "Movies"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mainHandler.post(() -> Toast.makeText(context, "Search failed: " + e.getMessage(), Toast.LENGTH_SHORT).show());
                    return;
                }
                mainHandler.post(() -> showResults(query, found));
            }
        });
    }

    private void showResults(String query, List<Channel> found) {
        // The answer can arrive after the dialog was dismissed or the fragment detached; then the
        // results are ignored.
        if (binding == null || !isAdded()) return;
        results.clear();
        results.addAll(found);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        if (results.isEmpty()) {
            Toast.makeText(requireContext(), "No results for \"" + query + "\"", Toast.LENGTH_SHORT).show();
        }
    }

    private void play(Channel channel) {
        // The results become the player's list, so next/previous walk through them
        ChannelRepository.setChannels(new ArrayList<>(results));
        PlaybackHelper.playVideo(requireContext(), channel.url, channel.name, channel.logo, channel.category);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            // The dialog takes 60% of the screen width, e.g. 1920 px wide gives 1152 px, and its
            // height wraps the content.
            window.setLayout((int) (screenWidth * 0.6f), android.view.WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * One focusable text row per result; the focused row is highlighted.
     */
    private class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.VH> {

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(SearchItemTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            // Each row captures its own Channel, so a click plays the item bound at that position.
            Channel channel = results.get(position);
            holder.binding.txtName.setText(channel.name);
            holder.binding.txtName.setOnClickListener(v -> play(channel));
            // Rows are walked with the D-pad, so the row in focus gets a solid background and
            // loses it on leaving.
            holder.binding.txtName.setOnFocusChangeListener((v, hasFocus) ->
                    v.setBackgroundColor(hasFocus ? 0xFF2563EB : Color.TRANSPARENT));
        }

        @Override
        public int getItemCount() { return results.size(); }

        class VH extends RecyclerView.ViewHolder {
            final SearchItemTextBinding binding;

            VH(SearchItemTextBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
