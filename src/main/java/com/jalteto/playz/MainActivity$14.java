/*
 * OkHttp callback that turns a playlist download into the main channel grid. onResponse runs off
 * the UI thread: it parses the M3U body, stores the channels in ChannelRepository and, in movie
 * mode, keeps a copy as the full channel list. relayChannels then runs on the UI thread. It
 * installs a 5-column grid, a new ChannelAdapter and a favorites listener, reports
 * onChannelsLoaded, and schedules the first-item focus task. Every failure path dismisses the
 * loading dialog and shows the error text.
 */
package com.jalteto.playz;

import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MainActivity$14 implements Callback {
    final MainActivity this$0;
    final String url;
    private void relayFailure(IOException e) {
        this.this$0.dialogUtil.dismissLoading();
        Toast.makeText(this.this$0, e.getMessage(), 0).show();
    }
    /**
     * Favorite toggles refresh the list only while the favorites view is showing.
     */
    private void relayRestore() { if (MainActivity.isFavoritesMode(this.this$0)) MainActivity.reloadFavorites(this.this$0); }
    private void relayChannels(List<Channel> channels) {
        this.this$0.dialogUtil.dismissLoading();
        // The loading dialog is dismissed even when there is no recycler to fill.
        if (this.this$0.recycler == null) return;
        this.this$0.recycler.setClipChildren(false);
        this.this$0.recycler.setClipToPadding(false);
        this.this$0.recycler.setLayoutManager(new MainActivity$14$1(this, this.this$0, 5));
        MainActivity.setChannelAdapter(this.this$0, new ChannelAdapter(this.this$0, channels));
        MainActivity.getChannelAdapter(this.this$0).setIsTvChannelMode(!MainActivity.isMovieMode(this.this$0));
        MainActivity.getChannelAdapter(this.this$0).setOnFavoriteChangeListener(this::relayRestore);
        this.this$0.recycler.setAdapter(MainActivity.getChannelAdapter(this.this$0));
        MainActivity.onChannelsLoaded(this.this$0, channels);
        Runnable focusTask = new MainActivity$14$2(this);
        this.this$0.recycler.postDelayed(focusTask, 100L);
    }

    public MainActivity$14(final MainActivity this$0, final String url) {
        this.url = url;
        this.this$0 = this$0;
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        this.this$0.runOnUiThread(() -> relayFailure(e));
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        final List<Channel> channels;
        try {
            // A non-2xx reply becomes an IOException so it shares the failure path; a 404 shows
            // "HTTP 404".
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            channels = M3UParser.parse(response.body().string());
        } catch (IOException e) {
            response.close();
            this.this$0.runOnUiThread(() -> relayFailure(e));
            return;
        }
        ChannelRepository.setChannels(channels);
        // One fixed playlist URL is left out of the stored full list.
        if (MainActivity.isMovieMode(this.this$0) && !"https://playlist-host.example/Adult-Movies".equals(this.url)) {
            MainActivity.setAllChannels(this.this$0, new ArrayList<Channel>(channels));
        }
        this.this$0.runOnUiThread(() -> relayChannels(channels));
    }
}
