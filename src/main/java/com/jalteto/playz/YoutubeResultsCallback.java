/*
 * Lets one YoutubeplayerActivity-bound object act as both the window-insets listener and the
 * related-result click handler. Each callback passes its arguments to a static
 * YoutubeplayerActivity method.
 */
package com.jalteto.playz;

import android.view.View;

import com.jalteto.playz.mobileapp.YouTubeResultsAdapter;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/** Window-insets and result-click delegate for {@code YoutubeplayerActivity}. */
public final class YoutubeResultsCallback implements YouTubeResultsAdapter.OnItemClick, OnApplyWindowInsetsListener {
    public final YoutubeplayerActivity activity;

    public YoutubeResultsCallback(YoutubeplayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The helper's return value becomes the listener's result, so the helper decides which
        // insets androidx continues with.
        return YoutubeplayerActivity.invokeWindowInsets(this.activity, view, insets);
    }

    @Override
    public void onClick(StreamInfoItem item) {
        // The clicked StreamInfoItem is passed on as it is.
        YoutubeplayerActivity.invokeRelatedItemClick(this.activity, item);
    }
}
