/*
 * Displays an update described by an AppUpdateInfo from the launching intent, then either opens
 * its link externally or downloads the APK and hands it to the system package installer. onCreate
 * reads the extra, binds and fills the views and wires the buttons, and the update button leads to
 * handleUpdateAction, which chooses between a view intent and an OkHttp download. The download
 * callbacks and the file write run on an OkHttp background thread and post progress, completion or
 * failure back with runOnUiThread. The isDownloading flag and the enabled state of both buttons
 * are shared across these steps, and the failure callbacks restore the buttons while keeping Later
 * disabled for forced updates.
 */
package com.jalteto.playz.update;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.activity.OnBackPressedCallback;

import com.jalteto.playz.R;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Shows an available app update and downloads and installs it.
 */
public class UpdateActivity extends AppCompatActivity {
    private static final String TAG = "UpdateActivity";
    /**
     * The extra must hold a Serializable AppUpdateInfo; when it is absent the activity shows a
     * toast and finishes.
     */
    public static final String EXTRA_UPDATE_INFO = "EXTRA_UPDATE_INFO";

    private TextView tvNewVersion;
    private TextView tvCurrentVersion;
    private TextView tvReleaseDate;
    private TextView tvReleaseNotes;
    private TextView tvProgressStatus;
    private LinearLayout layoutDownloadProgress;
    private LinearLayout layoutActions;
    private ProgressBar progressBarDownload;
    private Button btnLater;
    private Button btnUpdateNow;

    private AppUpdateInfo updateInfo;
    /**
     * Set when a download starts and cleared on completion or failure; the update button's first
     * listener ignores clicks while it is true.
     */
    private boolean isDownloading = false;
    /**
     * Assigned from the download thread once the file has been fully copied; the unknown-sources
     * result callback reads it to retry the install.
     */
    private File downloadedApkFile = null;

    // Retries the install once the user returns from the unknown-sources settings screen
    private final ActivityResultLauncher<Intent> unknownSourcesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (downloadedApkFile != null && downloadedApkFile.exists()) {
                    // If the user returned without granting the permission, calling promptInstall
                    // here would open the settings screen again at once, so the button is instead
                    // turned into an Install button bound to this file.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !getPackageManager().canRequestPackageInstalls()) {
                        final File apk = downloadedApkFile;
                        Toast.makeText(this, "Install permission not granted.", Toast.LENGTH_LONG).show();
                        btnUpdateNow.setText("Install");
                        btnUpdateNow.setEnabled(true);
                        btnLater.setEnabled(!updateInfo.isForceUpdate());
                        btnUpdateNow.setOnClickListener(v -> promptInstall(apk));
                        return;
                    }
                    promptInstall(downloadedApkFile);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        updateInfo = (AppUpdateInfo) getIntent().getSerializableExtra(EXTRA_UPDATE_INFO);
        // Without update info there is nothing to show and populateData would dereference null, so
        // the activity closes before any views are bound.
        if (updateInfo == null) {
            Toast.makeText(this, "No update information found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        bindViews();
        populateData();
        setupListeners();
    }

    private void bindViews() {
        tvNewVersion = findViewById(R.id.tvNewVersion);
        tvCurrentVersion = findViewById(R.id.tvCurrentVersion);
        tvReleaseDate = findViewById(R.id.tvReleaseDate);
        tvReleaseNotes = findViewById(R.id.tvReleaseNotes);
        tvProgressStatus = findViewById(R.id.tvProgressStatus);
        layoutDownloadProgress = findViewById(R.id.layoutDownloadProgress);
        layoutActions = findViewById(R.id.layoutActions);
        progressBarDownload = findViewById(R.id.progressBarDownload);
        btnLater = findViewById(R.id.btnLater);
        btnUpdateNow = findViewById(R.id.btnUpdateNow);
    }

    private void populateData() {
        // 1. Version Labels
        String newVerStr = updateInfo.getCurrentVersion();
        // Adds a leading "v" only when the string lacks one, so "2.1" becomes "v2.1" while "v2.1"
        // stays unchanged; a null value shows a generic label.
        tvNewVersion.setText(newVerStr != null ? (newVerStr.startsWith("v") ? newVerStr : "v" + newVerStr) : "New Version");
        
        String currentVer = AppUpdateManager.getInstalledVersionName(this);
        tvCurrentVersion.setText("Current: v" + currentVer);

        // 2. Dates
        String dateStr = updateInfo.getReleaseDate();
        tvReleaseDate.setText(dateStr != null ? dateStr : "");

        // 3. Release Notes
        String notes = updateInfo.getReleaseNotes();
        if (TextUtils.isEmpty(notes)) {
            // Fallback text used when the notes are null or empty.
            notes = "Performance enhancements and stability fixes.";
        }
        tvReleaseNotes.setText(notes);

        // 4. Force-Update Handling (lock back button, hide Later button)
        if (updateInfo.isForceUpdate()) {
            btnLater.setVisibility(View.GONE);
            // An enabled callback tied to this activity's lifecycle consumes every back press, so
            // a forced update cannot be dismissed with Back while Later is hidden.
            getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    Toast.makeText(UpdateActivity.this, "This update is required to continue using PlayZ.", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // 5. Focus the update button
        btnUpdateNow.post(() -> btnUpdateNow.requestFocus());
    }

    private void setupListeners() {
        btnLater.setOnClickListener(v -> finish());
        
        btnUpdateNow.setOnClickListener(v -> {
            // Ignores taps while a download is running.
            if (isDownloading) return;
            handleUpdateAction();
        });
    }

    private void handleUpdateAction() {
        String downloadUrl = updateInfo.getAndroidDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            Toast.makeText(this, "No download URL available.", Toast.LENGTH_SHORT).show();
            return;
        }

        // The choice is a case-insensitive substring test: any URL containing ".apk" anywhere,
        // even in a query string or as ".APK", is downloaded in-app, and every other URL goes to
        // openExternalLink.
        String urlLower = downloadUrl.toLowerCase(java.util.Locale.US);
        if (urlLower.contains(".apk")) {
            startApkDownload(downloadUrl);
        } else {
            openExternalLink(downloadUrl);
        }
    }

    private void openExternalLink(String url) {
        try {
            // Any exception from starting the intent, such as no app handling the URI, is caught
            // and shown as a toast.
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(webIntent);
        } catch (Exception e) {
            Toast.makeText(this, "Could not open link: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void startApkDownload(String downloadUrl) {
        // Locks both buttons and shows the progress panel before the request is sent; the
        // callbacks below are what restore them.
        isDownloading = true;
        btnUpdateNow.setEnabled(false);
        btnLater.setEnabled(false);
        layoutDownloadProgress.setVisibility(View.VISIBLE);
        tvProgressStatus.setText("Connecting to download server...");

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Request request = new Request.Builder().url(downloadUrl).build();
        // enqueue runs the request asynchronously and both callbacks arrive on an OkHttp
        // background thread, so each view change is wrapped in runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    isDownloading = false;
                    btnUpdateNow.setEnabled(true);
                    // Later stays disabled for forced updates, so a failed download cannot be used
                    // to leave the screen.
                    btnLater.setEnabled(!updateInfo.isForceUpdate());
                    layoutDownloadProgress.setVisibility(View.GONE);
                    Toast.makeText(UpdateActivity.this, "Download failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // isSuccessful covers codes 200 to 299; the response is closed before returning,
                // and response.code() is still read inside the UI lambda afterwards.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    runOnUiThread(() -> {
                        isDownloading = false;
                        btnUpdateNow.setEnabled(true);
                        btnLater.setEnabled(!updateInfo.isForceUpdate());
                        layoutDownloadProgress.setVisibility(View.GONE);
                        Toast.makeText(UpdateActivity.this, "Server returned HTTP " + response.code(), Toast.LENGTH_LONG).show();
                    });
                    return;
                }
                // Runs on the OkHttp thread, so the whole file copy happens off the UI thread.
                saveAndInstallApk(response.body());
            }
        });
    }

    private void saveAndInstallApk(ResponseBody body) {
        // Prefers the app's external Downloads directory and falls back to the internal cache when
        // that is unavailable; the fixed file name means each download overwrites the previous
        // APK.
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (outputDir == null) outputDir = getCacheDir();
        File apkFile = new File(outputDir, "playz_update.apk");

        // contentLength returns -1 when the server sends no length, which makes the progress code
        // below report only megabytes downloaded.
        long total = body.contentLength();
        try (InputStream in = body.byteStream();
             FileOutputStream out = new FileOutputStream(apkFile)) {
            byte[] buffer = new byte[8192];
            long downloaded = 0;
            int read;
            long lastProgressTime = 0;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                downloaded += read;

                // Throttle UI progress updates, but always report the final chunk
                long now = System.currentTimeMillis();
                // The first chunk always posts, because lastProgressTime starts at 0, and later
                // posts come at most every 100 ms plus once when downloaded equals total. Example:
                // with total 20,000,000 and downloaded 5,000,000, the percent is 5,000,000 * 100 /
                // 20,000,000 = 25; multiplying before dividing in long arithmetic keeps the result
                // from truncating to 0. With an unknown total of -1, the equality never holds and
                // the percent stays 0.
                if (now - lastProgressTime > 100 || downloaded == total) {
                    final int percent = total > 0 ? (int) (downloaded * 100 / total) : 0;
                    final long downloadedFinal = downloaded;
                    runOnUiThread(() -> onDownloadProgress(total, percent, downloadedFinal));
                    lastProgressTime = now;
                }
            }
            out.flush();
            // Assigned only after the stream has been copied to its end and flushed.
            downloadedApkFile = apkFile;
            runOnUiThread(() -> onDownloadComplete(apkFile));
        } catch (IOException e) {
            Log.e(TAG, "Error saving update APK: " + e.getMessage(), e);
            // Any read or write error ends the download here, and onSaveFailed restores the
            // buttons on the UI thread.
            runOnUiThread(() -> onSaveFailed(e));
        }
    }

    private void onDownloadProgress(long total, int percent, long downloaded) {
        // With an unknown length the bar turns indeterminate and only the amount is shown; for
        // example, 3,145,728 bytes prints as "3.0 MB".
        progressBarDownload.setIndeterminate(total <= 0);
        if (total > 0) {
            progressBarDownload.setProgress(percent);
            tvProgressStatus.setText(String.format(java.util.Locale.US, "Downloading... %d%% (%.1f MB / %.1f MB)", percent, downloaded / (1024.0 * 1024.0), total / (1024.0 * 1024.0)));
        } else {
            tvProgressStatus.setText(String.format(java.util.Locale.US, "Downloading... %.1f MB", downloaded / (1024.0 * 1024.0)));
        }
    }

    private void onDownloadComplete(File apkFile) {
        isDownloading = false;
        // Sets the bar to 100 even when the last throttled update reported less; the buttons stay
        // disabled until promptInstall re-enables them.
        progressBarDownload.setProgress(100);
        tvProgressStatus.setText("Download complete! Preparing installer...");
        promptInstall(apkFile);
    }

    private void onSaveFailed(IOException e) {
        isDownloading = false;
        btnUpdateNow.setEnabled(true);
        btnLater.setEnabled(!updateInfo.isForceUpdate());
        layoutDownloadProgress.setVisibility(View.GONE);
        Toast.makeText(this, "Failed saving APK: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }

    private void promptInstall(File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            Toast.makeText(this, "APK file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        // From Android 8 (API 26) installing needs the per-app install-unknown-apps permission;
        // without it the user is sent to that settings page and the install resumes in
        // unknownSourcesLauncher's callback.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                Toast.makeText(this, "Please allow PlayZ to install updates.", Toast.LENGTH_LONG).show();
                Intent allowIntent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse("package:" + getPackageName()));
                unknownSourcesLauncher.launch(allowIntent);
                return;
            }
        }

        try {
            // The authority must match a FileProvider declared as the package name plus
            // ".fileprovider" whose paths cover the directory chosen in saveAndInstallApk;
            // otherwise getUriForFile throws and the catch below reports it.
            android.net.Uri apkUri = androidx.core.content.FileProvider.getUriForFile(
                    this, getPackageName() + ".fileprovider", apkFile);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Grants the installer temporary read access to the content URI, and NEW_TASK starts
            // it in its own task.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(installIntent);

            // The update button is rebound to reinstall the same file, so cancelling the installer
            // leaves a working Install button; the isDownloading check from setupListeners is no
            // longer attached.
            btnUpdateNow.setText("Install");
            btnUpdateNow.setEnabled(true);
            btnLater.setEnabled(!updateInfo.isForceUpdate());
            btnUpdateNow.setOnClickListener(v -> promptInstall(apkFile));
        } catch (Exception e) {
            Log.e(TAG, "Failed launching package installer: " + e.getMessage(), e);
            Toast.makeText(this, "Could not launch package installer: " + e.getMessage(), Toast.LENGTH_LONG).show();
            // Re-enables the buttons so the install can be retried, with Later still off for
            // forced updates.
            btnUpdateNow.setEnabled(true);
            btnLater.setEnabled(!updateInfo.isForceUpdate());
        }
    }
}
