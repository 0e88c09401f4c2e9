/*
 * OkHttp callback that fills a given RecyclerView with live matches. The M3U body is parsed off
 * the UI thread. relayMatches then dismisses the loading dialog and shows the channels in a
 * horizontal list through TvLiveMatchAdapter. An empty list shows "No live matches found" and
 * leaves the recycler untouched. An HTTP error or missing body only dismisses the dialog, and a
 * network failure also shows the error text.
 */
package com.jalteto.playz;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MainActivity$4 implements Callback {
    final MainActivity activity;
    /**
     * The target list is fixed at construction, so the callback fills whichever recycler started
     * the request.
     */
    final RecyclerView rv;

    private void relayFailure(IOException e) {
        this.activity.dialogUtil.dismissLoading();
        Toast.makeText(this.activity, "Failed to load live matches: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private void relayMatches(List<Channel> channels, RecyclerView recyclerView) {
        this.activity.dialogUtil.dismissLoading();
        if(channels == null || channels.isEmpty()) {
            Toast.makeText(this.activity, "No live matches found", Toast.LENGTH_SHORT).show();
            return;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new TvLiveMatchAdapter(this.activity, channels));
    }

    private void relayDismiss() {
        this.activity.dialogUtil.dismissLoading();
    }

    public MainActivity$4(MainActivity mainActivity, RecyclerView recyclerView) {
        this.activity = mainActivity;
        this.rv = recyclerView;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        this.activity.runOnUiThread(() -> relayFailure(e));
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            this.activity.runOnUiThread(this::relayDismiss);
            return;
        }
        final List<Channel> channels = M3UParser.parse(response.body().string());
        final RecyclerView recyclerView = this.rv;
        this.activity.runOnUiThread(() -> relayMatches(channels, recyclerView));
    }
}
