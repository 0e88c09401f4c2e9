/*
 * Runnable that does one of two jobs, chosen by the constructor that built it: log mode turns a
 * logger message into a short tagged entry and keeps it in a persisted one-entry sample, and
 * upload mode hands an upload result to an UploadCallback. The seven final fields carry different
 * values in each mode, so run() casts them back according to mode. For a non-zero callback mode
 * the result is handled inline: a failure stamps failure times and marks the sent rows for retry,
 * while a success deletes those rows in one transaction and decides whether to upload again.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.util.Log;

import checks.Preconditions;
import text.StringSizes;
import util.Clock;
import util.ProcessUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

public final class DeferredTask implements Runnable {
    /**
     * Response bytes in upload mode; the third format argument in log mode.
     */
    public final Object body;
    /**
     * The UploadCallback in upload mode; the first format argument in log mode.
     */
    public final Object target;
    /**
     * 0 for log mode and 1 for upload mode; run() treats any non-zero value as upload mode.
     */
    public final int mode;
    /**
     * The IOException in upload mode, read back as a Throwable in run(); the second format
     * argument in log mode.
     */
    public final Object error;
    /**
     * HTTP status in upload mode; in log mode a level used as an index into "01VDIWEA?", so it
     * must be 0 to 8.
     */
    public final int code;
    /**
     * The request URL in upload mode; the message format in log mode.
     */
    public final String name;
    /**
     * Response headers in upload mode; the Logger in log mode.
     */
    public final Object headers;

    /**
     * Builds an upload-mode task; a null callback is rejected by Preconditions.checkNotNull.
     */
    public DeferredTask(String url, UploadCallback callback, int status, IOException exception, byte[] response, Map responseHeaders) {
        mode = 1;
        Preconditions.checkNotNull(callback);
        target = callback;
        code = status;
        error = exception;
        body = response;
        name = url;
        headers = responseHeaders;
    }

    /**
     * Builds a log-mode task; nothing is checked here, so a bad level only fails later in run().
     */
    public DeferredTask(Logger logger, int level, String format, Object firstArg, Object secondArg, Object thirdArg) {
        mode = 0;
        headers = logger;
        code = level;
        name = format;
        target = firstArg;
        error = secondArg;
        body = thirdArg;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PersistedConfig config = ((MeasurementApp) ((Logger) this.headers).host).persistedConfig;
                // The config must exist before its initialized flag is read; if it was never
                // initialized the message goes only to the platform log, not into the sample.
                MeasurementApp.ensureInitialized(config);
                if (config.initialized) {
                    Logger logger = (Logger) this.headers;
                    // '\0' means no process marker has been set yet, so the process check below is
                    // skipped once a marker exists.
                    if (logger.processMarker == '\0') {
                        ProcessConfig processConfig = ((MeasurementApp) logger.host).processConfig;
                        // Double-checked locking on processConfig fills isMainProcess once: true
                        // only when the app's declared processName equals the current process
                        // name.
                        if (processConfig.isMainProcess == null) {
                            synchronized (processConfig) {
                                if (processConfig.isMainProcess == null) {
                                    ApplicationInfo applicationInfo = ((MeasurementApp) processConfig.host).context.getApplicationInfo();
                                    String currentProcess = ProcessUtils.getMyProcessName();
                                    if (applicationInfo != null) {
                                        String processName = applicationInfo.processName;
                                        processConfig.isMainProcess = processName != null && processName.equals(currentProcess);
                                    }
                                    // Still null only when getApplicationInfo returned null; the
                                    // code then assumes the main process and logs an error.
                                    if (processConfig.isMainProcess == null) {
                                        processConfig.isMainProcess = Boolean.TRUE;
                                        processConfig.getLogger().error.log("My process not in the list of running processes");
                                    }
                                }
                            }
                        }
                        // 'C' marks the main process and 'c' any other, so entries from different
                        // processes can be told apart.
                        if (processConfig.isMainProcess) {
                            AppEnvironment environment = ((MeasurementApp) logger.host).environment;
                            logger.processMarker = 'C';
                        } else {
                            AppEnvironment environment = ((MeasurementApp) logger.host).environment;
                            logger.processMarker = 'c';
                        }
                    }
                    // A negative version means unset; after processConfig.checkVersion() the fixed
                    // value 27000 is stored and reused by later tasks on this logger.
                    if (logger.version < 0L) {
                        ((MeasurementApp) logger.host).processConfig.checkVersion();
                        logger.version = 27000L;
                    }
                    // Maps the level to one character, e.g. level 6 gives 'E' and level 2 gives
                    // 'V'; a level outside 0 to 8 throws StringIndexOutOfBoundsException.
                    char level = "01VDIWEA?".charAt(this.code);
                    char marker = logger.processMarker;
                    long version = logger.version;
                    String message = Logger.format(true, name, this.target, this.error, this.body);
                    int capacity = StringSizes.lengthPlus(24, message);
                    // Worked example: level 6, main process, version 27000 and message "boom" give
                    // "2EC27000:boom"; capacity is only an initial size hint for the builder.
                    String entry = new StringBuilder(capacity).append("2").append(level).append(marker).append(version).append(":")
                            .append(message).toString();
                    // Caps the stored entry at 1024 characters, dropping the rest of the message.
                    if (entry.length() > 1024) {
                        entry = entry.substring(0, 1024);
                    }
                    SampledLogStore store = config.sampledLog;
                    String valueKey = store.valueKey;
                    String countKey = store.countKey;
                    PersistedConfig storeConfig = store.config;
                    // When the value under startKey is 0 (absent), store.reset() runs before the
                    // entry is counted.
                    storeConfig.onStart();
                    if (store.config.getPreferences().getLong(store.startKey, 0L) == 0L) {
                        store.reset();
                    }
                    if (entry == null) {
                        entry = "";
                    }
                    // A count of 0 or less means nothing has been sampled yet, so the first entry
                    // is stored unconditionally with count 1.
                    long count = storeConfig.getPreferences().getLong(countKey, 0L);
                    if (count <= 0L) {
                        SharedPreferences.Editor editor = storeConfig.getPreferences().edit();
                        editor.putString(valueKey, entry);
                        editor.putLong(countKey, 1L);
                        editor.apply();
                    } else {
                        // Keeps a single stored entry, replaced with probability 1 / newCount.
                        long random = storeConfig.getUtils().getSecureRandom().nextLong() & 0x7fffffffffffffffL;
                        long newCount = count + 1L;
                        // The mask clears the sign bit, giving random in 0 to Long.MAX_VALUE, so
                        // this test holds about once in newCount tries; e.g. with 3 earlier
                        // entries newCount is 4 and the new entry wins about a quarter of the
                        // time, leaving each of the 4 equally likely to be the one kept.
                        boolean replace = random < Long.MAX_VALUE / newCount;
                        SharedPreferences.Editor editor = storeConfig.getPreferences().edit();
                        if (replace) {
                            editor.putString(valueKey, entry);
                        }
                        // The count grows on every entry, replaced or not, so each later entry
                        // gets a smaller chance.
                        editor.putLong(countKey, newCount);
                        editor.apply();
                    }
                } else {
                    // Priority 6 is Log.ERROR.
                    Log.println(6, ((Logger) this.headers).getLogTag(), "Persisted config not initialized. Not logging error/warn");
                }
                return;
            }
            // Upload mode; any mode other than 0 lands here.
            default: {
                UploadCallback callback = (UploadCallback) this.target;
                String url = name;
                int status = this.code;
                Throwable throwable = (Throwable) this.error;
                byte[] response = (byte[]) this.body;
                Map responseHeaders = (Map) this.headers;
                // Callback mode 0 passes the whole result to handleResponse; any other mode
                // handles it inline below.
                switch (callback.mode) {
                    case 0:
                        callback.uploader.handleResponse(url, status, throwable, response, responseHeaders);
                        break;
                    default: {
                        Uploader uploader = callback.uploader;
                        MeasurementApp app = uploader.app;
                        // Thread and initialization checks run before any uploader state is
                        // touched.
                        uploader.checkOnWorkerThread();
                        uploader.checkInitialized();
                        try {
                            // A null body becomes empty so the success log can read
                            // response.length.
                            if (response == null) {
                                response = new byte[0];
                            }
                            // Takes the ids of the bundles just sent and clears the field, so the
                            // next upload starts with no pending ids.
                            ArrayList rowIds = uploader.pendingRowIds;
                            uploader.pendingRowIds = null;
                            // Anything but 200 or 204, or any throwable even alongside 200, counts
                            // as a failure; e.g. 304, or 200 with an IOException, both take this
                            // branch.
                            if (status != 200 && status != 204 || throwable != null) {
                                Logger logger = app.logger;
                                Clock clock = app.clock;
                                PersistedConfig config = app.persistedConfig;
                                MeasurementApp.ensureServiceInitialized(logger);
                                logger.verbose.logValues(status, throwable, "Network upload failed. Will retry later. code, error");
                                MeasurementApp.ensureInitialized(config);
                                LongPreference failedTime = config.lastFailedUploadTime;
                                clock.getClass();
                                failedTime.set(System.currentTimeMillis());
                                // 503 and 429 also stamp the backoff time, on top of the
                                // failed-upload time.
                                if (status == 503 || status == 429) {
                                    LongPreference backoffTime = config.lastBackoffTime;
                                    clock.getClass();
                                    backoffTime.set(System.currentTimeMillis());
                                }
                                // The sent rows stay queued and are marked for retry, then the
                                // schedule is recomputed from the new times.
                                uploader.getDatabase().markForRetry(rowIds);
                                uploader.updateSchedule();
                            } else {
                                try {
                                    // Success path: stamps the upload time, resets the
                                    // failed-upload time to 0 and reschedules before deleting the
                                    // sent rows.
                                    PersistedConfig config = app.persistedConfig;
                                    MeasurementApp.ensureInitialized(config);
                                    LongPreference uploadTime = config.lastUploadTime;
                                    app.clock.getClass();
                                    uploadTime.set(System.currentTimeMillis());
                                    PersistedConfig resetConfig = app.persistedConfig;
                                    MeasurementApp.ensureInitialized(resetConfig);
                                    resetConfig.lastFailedUploadTime.set(0L);
                                    uploader.updateSchedule();
                                    Logger logger = app.logger;
                                    MeasurementApp.ensureServiceInitialized(logger);
                                    logger.verbose.logValues(status, response.length, "Successful upload. Got network response. code, size");
                                    // All deletes share one transaction; if an error escapes the
                                    // loop, endTransaction runs without setTransactionSuccessful
                                    // and SQLite rolls every delete back.
                                    uploader.getDatabase().beginTransaction();
                                    try {
                                        for (Long rowId : (ArrayList<Long>) rowIds) {
                                            try {
                                                MeasurementDatabase database = uploader.getDatabase();
                                                long id = rowId;
                                                database.onStart();
                                                database.checkInitialized();
                                                SQLiteDatabase sqlite = database.getWritableDatabase();
                                                String[] args = {String.valueOf(id)};
                                                try {
                                                    // Each id must delete exactly one queue row;
                                                    // deleting 0 rows, as for a bundle already removed,
                                                    // is treated as an error.
                                                    if (sqlite.delete("queue", "rowid=?", args) != 1) {
                                                        throw new SQLiteException("Deleted fewer rows from queue than expected");
                                                    }
                                                } catch (SQLiteException deleteError) {
                                                    database.getLogger().error
                                                            .logValue(deleteError, "Failed to delete a bundle in a queue table");
                                                    throw deleteError;
                                                }
                                            } catch (SQLiteException rowError) {
                                                // A failed delete is tolerated only for ids listed
                                                // in retryRowIds; any other failure aborts the loop
                                                // and reaches the outer SQLiteException catch.
                                                ArrayList retryIds = uploader.retryRowIds;
                                                if (retryIds == null || !retryIds.contains(rowId)) {
                                                    throw rowError;
                                                }
                                            }
                                        }
                                        uploader.getDatabase().setTransactionSuccessful();
                                    } finally {
                                        uploader.getDatabase().endTransaction();
                                    }
                                    // retryRowIds applies to this batch only.
                                    uploader.retryRowIds = null;
                                    NetworkMonitor network = uploader.network;
                                    Uploader.ensureInitialized(network);
                                    // With a connection and more queued bundles the next upload
                                    // starts right away; otherwise nextUploadTime is set to -1 and
                                    // the schedule is recomputed.
                                    if (network.isNetworkConnected() && uploader.hasQueuedBundles()) {
                                        uploader.uploadData();
                                    } else {
                                        uploader.nextUploadTime = -1L;
                                        uploader.updateSchedule();
                                    }
                                    // A completed cleanup clears any earlier upload-disabled time.
                                    uploader.uploadDisabledTime = 0L;
                                } catch (SQLiteException databaseError) {
                                    Logger logger = app.logger;
                                    MeasurementApp.ensureServiceInitialized(logger);
                                    logger.error.logValue(databaseError, "Database error while trying to delete uploaded bundles");
                                    app.clock.getClass();
                                    uploader.uploadDisabledTime = SystemClock.elapsedRealtime();
                                    Logger disableLogger = app.logger;
                                    MeasurementApp.ensureServiceInitialized(disableLogger);
                                    disableLogger.verbose.logValue(uploader.uploadDisabledTime, "Disable upload, time");
                                }
                            }
                        } finally {
                            // Runs on every outcome, exceptions included, so the uploading flag is
                            // cleared and afterUpload is called each time.
                            uploader.uploading = false;
                            uploader.afterUpload();
                        }
                        break;
                    }
                }
                return;
            }
        }
    }
}
