/*
 * OkHttp callback that shows a downloaded playlist in the existing channel grid, keeping its
 * current layout manager. The body is parsed off the UI thread. relayChannels then swaps in a new
 * ChannelAdapter in non-TV mode, clears the search text and filters, and calls h0(0) on the
 * recycler. A network failure shows a toast, while an HTTP error or missing body only closes the
 * loading dialog.
 */
package com.jalteto.playz;

import android.widget.Toast;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MainActivity$15 implements Callback {
    final MainActivity this$0;
    private void relayFailure(IOException e) {
        this.this$0.dialogUtil.dismissLoading();
        Toast.makeText(this.this$0, "Failed to load adult content: " + e.getMessage(), 0).show();
    }
    private void relayRestore() { if (MainActivity.isFavoritesMode(this.this$0)) MainActivity.reloadFavorites(this.this$0); }
    private void relayChannels(List<Channel> channels) {
        this.this$0.dialogUtil.dismissLoading();
        if (this.this$0.recycler == null || channels == null) return;
        MainActivity.setChannelAdapter(this.this$0, new ChannelAdapter(this.this$0, channels));
        // Always false here, whatever the movie mode.
        MainActivity.getChannelAdapter(this.this$0).setIsTvChannelMode(false);
        MainActivity.getChannelAdapter(this.this$0).setOnFavoriteChangeListener(this::relayRestore);
        this.this$0.recycler.setAdapter(MainActivity.getChannelAdapter(this.this$0));
        // Search and filters are cleared so the new list is not shown through a previous query.
        MainActivity.setSearchQuery(this.this$0, "");
        if (MainActivity.getSearchInput(this.this$0) != null) MainActivity.getSearchInput(this.this$0).setText("");
        MainActivity.resetFilters(this.this$0);
        if (MainActivity.getFilterButton(this.this$0) != null) MainActivity.getFilterButton(this.this$0).setSelected(false);
        this.this$0.recycler.h0(0);
    }
    private void relayDismiss() { this.this$0.dialogUtil.dismissLoading(); }

    public MainActivity$15(MainActivity mainActivity) {
        this.this$0 = mainActivity;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        this.this$0.runOnUiThread(() -> relayFailure(e));
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            this.this$0.runOnUiThread(this::relayDismiss);
            return;
        }
        // string() reads the whole body into memory and closes it.
        final List<Channel> channels = M3UParser.parse(response.body().string());
        this.this$0.runOnUiThread(() -> relayChannels(channels));
    }
}
