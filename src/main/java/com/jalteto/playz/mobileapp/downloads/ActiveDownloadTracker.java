/*
 * Keeps one app-wide record of downloads queued in the system DownloadManager and reports their
 * progress to registered listeners through main-thread posts. trackDownload stores an id and title
 * in an insertion-ordered map and starts a polling loop on the main looper. Each pass queries only
 * the newest id, turns its row into a DownloadStatus and posts it. Succeeded, failed, missing or
 * unreadable ids leave the map, and once the map is empty polling stops and a finished notice is
 * posted.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ActiveDownloadTracker {

    /**
     * Created lazily by getInstance and never reset, so the application context from the first
     * caller is the one kept.
     */
    private static ActiveDownloadTracker instance;
    /**
     * Bound to the main looper, so polling passes and every posted notification run on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context appContext;
    /**
     * Insertion-ordered, so the last key is the most recently added id; putting an id that is
     * already present keeps its old position.
     */
    private final Map<Long, String> activeDownloadTitles = Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * Plain list guarded only by the null and duplicate checks in addListener.
     */
    private final List<ProgressListener> listeners = new ArrayList<>();

    /**
     * Stops startPolling from launching a second poll chain, and tells pollRunnable whether to
     * post its next pass.
     */
    private boolean isPolling = false;
    /**
     * Stays -1 until the first trackDownload; after that each poll pass overwrites it with the id
     * it queried, and that id is what cancelCurrentDownload cancels.
     */
    private long currentTrackedId = -1;

    // ---- Progress Listener Interface ----
    public interface ProgressListener {
        void onProgressUpdate(DownloadStatus status);
        void onAllDownloadsFinished();
    }

    // ---- DownloadStatus Model ----
    public static class DownloadStatus {
        public long downloadId;
        public String title;
        /**
         * Raw DownloadManager status constant copied from the row.
         */
        public int status;
        /**
         * Percentage computed from the byte counts, or forced to 100 on success.
         */
        public int progress;
        public long bytesDownloaded;
        public long totalBytes;
        /**
         * True once the row reported success or failure; by then the id has already left the
         * tracking map.
         */
        public boolean isFinished;
        public DownloadStatus() {}
        public String getFormattedSize() {
            // With a zero or negative total, only the bytes received so far are shown, or the
            // placeholder when nothing has arrived; for example, 1536 bytes of an unknown total
            // gives "1.5 KB".
            if (totalBytes <= 0) {
                return bytesDownloaded > 0 ? formatBytes(bytesDownloaded) : "Calculating size...";
            }
            return formatBytes(bytesDownloaded) + " / " + formatBytes(totalBytes);
        }
        private static String formatBytes(long bytes) {
            if (bytes < 1024) return bytes + " B";
            // Unit index: floor(log2(bytes)) / 10
            int exp = (63 - Long.numberOfLeadingZeros(bytes)) / 10;
            return String.format(Locale.US, "%.1f %sB", (double) bytes / (1L << (exp * 10)), " KMGTPE".charAt(exp));
        }
    }

    private ActiveDownloadTracker(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Synchronized so that two threads calling at once can't build two instances; any context may
     * be passed, because only its application context is kept.
     */
    public static synchronized ActiveDownloadTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ActiveDownloadTracker(context);
        }
        return instance;
    }

    // ---- Entry points for the posted tasks ----

    public static void finishAfterSuccess(ActiveDownloadTracker tracker) {
        tracker.stopAfterSuccess();
    }

    public static void deliverFinished(ActiveDownloadTracker tracker) {
        tracker.dispatchFinished();
    }

    public static void deliverProgress(ActiveDownloadTracker tracker, DownloadStatus status) {
        tracker.dispatchProgress(status);
    }

    public static void finishAfterFailure(ActiveDownloadTracker tracker) {
        tracker.stopAfterFailure();
    }

    // ---- Public API ----

    public void addListener(ProgressListener listener) {
        // Null and already registered listeners are ignored, so registering twice still yields one
        // callback per event.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ProgressListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts tracking the given download and focuses progress updates on it.
     */
    public synchronized void trackDownload(long downloadId, String title) {
        // Ids of zero or below are dropped without tracking anything or starting a poll.
        if (downloadId <= 0) return;

        // Re-tracking an id updates its title but not its place in the map, so it is queried only
        // when it is the last key.
        activeDownloadTitles.put(downloadId, title != null ? title : "Download");
        this.currentTrackedId = downloadId; // Focus on this one for the UI

        // Does nothing if a poll chain is already running.
        startPolling();
    }

    /**
     * Removes the download from the system queue and stops tracking it.
     */
    public synchronized void cancelDownload(long downloadId) {
        try {
            DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
            if (dm != null) {
                // Removing removes it from the system queue and deletes the partial file
                dm.remove(downloadId);
            }
        } catch (Exception e) {
        }

        // Stop tracking it immediately
        activeDownloadTitles.remove(downloadId);

        // Cancelling the last tracked id stops polling and calls notifyFinished at once, without
        // the delayed task that the poll posts on success or failure.
        if (activeDownloadTitles.isEmpty()) {
            stopPolling();
            notifyFinished();
        }
    }


    public synchronized void cancelCurrentDownload() {
        // Does nothing before the first track, because the id starts at -1.
        if (currentTrackedId > 0) {
            cancelDownload(currentTrackedId);
        }
    }

    // ---- Listener Notifications ----

    private void notifyProgress(DownloadStatus status) {
        // Posting defers the listener calls to a later main-thread message, so a poll pass
        // finishes its map updates before any listener runs.
        mainHandler.post(new DownloadCallbackTask(0, this, status));
    }

    private void notifyFinished() {
        mainHandler.post(new DownloadTrackerTask(this, 2));
    }

    private void dispatchFinished() {
        // Iterates a copy, so a listener that adds or removes listeners inside its callback does
        // not disturb the loop.
        for (ProgressListener listener : new ArrayList<>(listeners)) {
            listener.onAllDownloadsFinished();
        }
    }

    private void dispatchProgress(DownloadStatus status) {
        for (ProgressListener listener : new ArrayList<>(listeners)) {
            listener.onProgressUpdate(status);
        }
    }

    /**
     * Success and failure end the same way: unless a download was tracked meanwhile, polling
     * stops and the finished callback is posted.
     */
    private void stopAfterSuccess() {
        if (!activeDownloadTitles.isEmpty()) return;
        stopPolling();
        notifyFinished();
    }

    private void stopAfterFailure() {
        if (!activeDownloadTitles.isEmpty()) return;
        stopPolling();
        notifyFinished();
    }

    // ---- Polling Logic ----

    private synchronized void startPolling() {
        // Returning early keeps a single pollRunnable chain; posting again would run two chains
        // and double the query rate.
        if (isPolling) return;
        isPolling = true;
        mainHandler.post(pollRunnable);
    }

    private synchronized void stopPolling() {
        isPolling = false;
        // Removing pending callbacks also stops a chain that had already queued its next pass.
        mainHandler.removeCallbacks(pollRunnable);
    }

    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            pollActiveDownloads();
            // Checked after the pass because pollActiveDownloads may itself call stopPolling, and
            // posting again then would restart a stopped loop.
            if (isPolling) {
                mainHandler.postDelayed(this, 600); // Poll every 600ms
            }
        }
    };

    @SuppressLint("Range")
    private void pollActiveDownloads() {
        if (activeDownloadTitles.isEmpty()) {
            stopPolling();
            notifyFinished();
            return;
        }

        DownloadManager dm = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a DownloadManager nothing can be queried, so polling ends and the finished
        // notice is posted, but the map is left as it is.
        if (dm == null) {
            stopPolling();
            notifyFinished();
            return;
        }

        // Get the list of active IDs
        ArrayList<Long> ids = new ArrayList<>(activeDownloadTitles.keySet());
        // Checked again on the copy, since the map can change between the earlier isEmpty check
        // and the copy.
        if (ids.isEmpty()) {
            stopPolling();
            notifyFinished();
            return;
        }

        // Track the last (newest) one in the map
        long trackIdAt = ids.get(ids.size() - 1);
        // Example: after tracking 11 and then 12, each pass queries 12; once 12 leaves the map,
        // the next pass moves to 11 and currentTrackedId follows.
        currentTrackedId = trackIdAt;

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(trackIdAt);

        // Try-with-resources closes the cursor on every path, including the catch below.
        try (Cursor cursor = dm.query(query)) {
            if (cursor != null && cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                String title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));

                DownloadStatus ds = new DownloadStatus();
                ds.downloadId = trackIdAt;
                // A null or empty system title falls back to the title given to trackDownload.
                ds.title = title != null && !title.isEmpty() ? title : activeDownloadTitles.get(trackIdAt);
                ds.bytesDownloaded = bytesDownloaded;
                ds.totalBytes = totalBytes;
                ds.status = status;

                // Multiplying before dividing keeps integer precision: 3,000,000 of 12,000,000
                // bytes gives 300,000,000 / 12,000,000 = 25, and an unknown total leaves progress
                // at 0.
                if (totalBytes > 0) {
                    ds.progress = (int) ((bytesDownloaded * 100L) / totalBytes);
                } else {
                    ds.progress = 0;
                }

                // A successful row reports 100 even if the byte counts lag behind, and it is
                // removed so the next pass queries the next newest id.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    ds.progress = 100;
                    ds.isFinished = true;
                    activeDownloadTitles.remove(trackIdAt);
                    notifyProgress(ds);

                    if (activeDownloadTitles.isEmpty()) {
                        // Finish after a 2.5s delay
                        mainHandler.postDelayed(new DownloadTrackerTask(this, 0), 2500);
                    }

                } else if (status == DownloadManager.STATUS_FAILED) {
                    // A failed row keeps the percentage computed above rather than 100.
                    ds.isFinished = true;
                    activeDownloadTitles.remove(trackIdAt);
                    notifyProgress(ds);

                    if (activeDownloadTitles.isEmpty()) {
                        mainHandler.postDelayed(new DownloadTrackerTask(this, 1), 2500);
                    }
                } else {
                    // Pending, running and paused rows stay in the map and are queried again on
                    // the next pass.
                    ds.isFinished = false;
                    notifyProgress(ds);
                }
            } else {
                // Not found in system, remove from map
                activeDownloadTitles.remove(trackIdAt);
                // A missing row is dropped without any progress update, so listeners learn of it
                // only through the finished notice, and only when it was the last id.
                if (activeDownloadTitles.isEmpty()) {
                    stopPolling();
                    notifyFinished();
                }
            }
        } catch (Exception e) {
            // Any exception while querying or reading the row drops the id in the same way as a
            // missing row.
            activeDownloadTitles.remove(trackIdAt);
            if (activeDownloadTitles.isEmpty()) {
                stopPolling();
                notifyFinished();
            }
        }
    }

}
