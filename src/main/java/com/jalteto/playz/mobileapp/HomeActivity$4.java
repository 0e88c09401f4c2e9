/*
 * Mirrors ActiveDownloadTracker progress into HomeActivity's floating download card, reaching the
 * card's views through the activity's static getters. Each progress update cancels any running
 * fade, makes the card fully opaque and visible, then fills title, percent, progress bar, subtitle
 * and icon according to the status. When all downloads finish, the card fades out over 350 ms, and
 * onFadeOutEnd hides it and resets its alpha. Both callbacks return early once the activity is
 * finishing or destroyed, or when the card view is absent.
 */
package com.jalteto.playz.mobileapp;

import android.view.View;

import com.jalteto.playz.R;
import com.jalteto.playz.mobileapp.downloads.ActiveDownloadTracker;

class HomeActivity$4 implements ActiveDownloadTracker.ProgressListener {
    final HomeActivity activity;

    public HomeActivity$4(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressUpdate(ActiveDownloadTracker.DownloadStatus status) {
        if (activity.isFinishing() || activity.isDestroyed() || HomeActivity.getCardDownloadProgress(activity) == null) return;

        // Show the floating overlay card
        HomeActivity.getCardDownloadProgress(activity).animate().cancel();
        // The fade is cancelled and alpha restored because a new update can arrive while an
        // onAllDownloadsFinished fade is still running. A cancelled ViewPropertyAnimator does not
        // run its end action, so the card is not hidden behind the new progress.
        HomeActivity.getCardDownloadProgress(activity).setAlpha(1.0f);
        HomeActivity.getCardDownloadProgress(activity).setVisibility(View.VISIBLE);

        if (HomeActivity.getTvDownloadProgressTitle(activity) != null) {
            // A null title falls back to a generic label.
            HomeActivity.getTvDownloadProgressTitle(activity).setText(status.title != null ? status.title : "Downloading media...");
        }
        if (HomeActivity.getTvDownloadProgressPercent(activity) != null) {
            // The integer progress is shown as is (42 becomes "42%") and the same value drives the
            // progress bar. Each view is null-checked on its own, so a missing view only skips its
            // part.
            HomeActivity.getTvDownloadProgressPercent(activity).setText(status.progress + "%");
        }
        if (HomeActivity.getDownloadProgressBar(activity) != null) {
            HomeActivity.getDownloadProgressBar(activity).setProgress(status.progress);
        }
        if (HomeActivity.getTvDownloadProgressSub(activity) != null) {
            // Status 8: completed, 16: failed
            if (status.status == 8) {
                HomeActivity.getTvDownloadProgressSub(activity).setText("Download complete \u2022 Saved in Downloads");
                if (HomeActivity.getIvDownloadProgressIcon(activity) != null) {
                    HomeActivity.getIvDownloadProgressIcon(activity).setImageResource(R.drawable.ic_check_circle);
                    HomeActivity.getIvDownloadProgressIcon(activity).setColorFilter(android.graphics.Color.parseColor("#10B981"));
                }
            } else if (status.status == 16) {
                HomeActivity.getTvDownloadProgressSub(activity).setText("Download failed");
                if (HomeActivity.getIvDownloadProgressIcon(activity) != null) {
                    HomeActivity.getIvDownloadProgressIcon(activity).setImageResource(R.drawable.ic_close_mini);
                    HomeActivity.getIvDownloadProgressIcon(activity).setColorFilter(android.graphics.Color.parseColor("#EF4444"));
                }
            } else {
                // Any status other than the two handled above shows the tracker's formatted size
                // text with the download icon.
                HomeActivity.getTvDownloadProgressSub(activity).setText(status.getFormattedSize());
                if (HomeActivity.getIvDownloadProgressIcon(activity) != null) {
                    HomeActivity.getIvDownloadProgressIcon(activity).setImageResource(R.drawable.ic_download);
                    HomeActivity.getIvDownloadProgressIcon(activity).setColorFilter(android.graphics.Color.parseColor("#00D2FF"));
                }
            }
        }
    }

    @Override
    public void onAllDownloadsFinished() {
        if (activity.isFinishing() || activity.isDestroyed() || HomeActivity.getCardDownloadProgress(activity) == null) return;

        // The end action is a FragmentTaskRunnable built with this listener and 0.
        HomeActivity.getCardDownloadProgress(activity)
                .animate()
                .alpha(0f)
                .setDuration(350)
                .withEndAction(new FragmentTaskRunnable(HomeActivity$4.this, 0))
                .start();
    }

    /**
     * Alpha is reset to 1 after hiding so the card is opaque again when it is next shown.
     */
    private void onFadeOutEnd() {
        HomeActivity.getCardDownloadProgress(activity).setVisibility(View.GONE);
        HomeActivity.getCardDownloadProgress(activity).setAlpha(1f);
    }

    /**
     * Static entry point that lets code outside this class run the private onFadeOutEnd for a
     * given listener.
     */
    public static void dispatchAllFinished(HomeActivity$4 listener) {
        listener.onFadeOutEnd();
    }
}
