/*
 * Shows one store entry and drives its install flow. onCreate resolves the AppItem and wires the
 * two buttons and the screenshot row. onResume fills the text, images and button state each time
 * the screen returns, so a package installed or removed elsewhere is picked up. The primary button
 * chooses between launching the installed package, offering an already downloaded APK again, and
 * an OkHttp download. That download streams to a file on a worker thread and posts progress and
 * results back to the UI thread. isDownloading and downloadedApkFile are the state shared between
 * the click handler, the download callbacks and the unknown-sources retry.
 */
package com.jalteto.playz;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalteto.playz.databinding.ActivityAppDetailBinding;
import com.jalteto.playz.databinding.ItemTvScreenshotBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * TV detail page of one app-store entry, opened by AppStoreActivity with "extra_app_item" (the
 * AppItem) and "extra_app_id". The primary button opens the app when its package is installed,
 * otherwise it downloads the APK from the item's download URL and hands it to the package
 * installer through the FileProvider, as UpdateActivity does.
 */
public class AppDetailActivity extends AppCompatActivity {
    private static final String TAG = "AppDetailActivity";

    private ActivityAppDetailBinding binding;
    /**
     * Resolved in onCreate, which finishes the screen when it stays null; later methods
     * dereference it without checks.
     */
    private AppItem app;
    /**
     * True from the start of a download until onDownloadFailed or onDownloadComplete. While set,
     * primary clicks are ignored and refreshDetails leaves the progress label alone.
     */
    private boolean isDownloading = false;
    /**
     * Set only after a download has been fully written, and kept for the activity's lifetime so a
     * later click or the settings retry reuses the file instead of downloading again.
     */
    private File downloadedApkFile = null;

    // Retries the install once the user returns from the unknown-sources settings screen
    private final ActivityResultLauncher<Intent> unknownSourcesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Retries only if the file is still on disk and installs are now allowed; below
                // Android O there is no per-app permission, so that half is true. If the user left
                // the setting off, nothing happens and the next click asks again.
                if (downloadedApkFile != null && downloadedApkFile.exists()
                        && (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O
                            || getPackageManager().canRequestPackageInstalls())) {
                    promptInstall(downloadedApkFile);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The serialized item from the intent is preferred; the id lookup through AppRepository is
        // the fallback when no item was passed.
        app = (AppItem) getIntent().getSerializableExtra("extra_app_item");
        if (app == null) app = AppRepository.getAppById(this, getIntent().getStringExtra("extra_app_id"));
        // Neither source produced an item, so the screen closes before any listener or adapter is
        // set up.
        if (app == null) {
            Toast.makeText(this, "App not found.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        binding.btnDetailInstall.setOnClickListener(new AppDetailClickListener(this, 0));
        binding.btnDetailBack.setOnClickListener(new AppDetailClickListener(this, 1));
        // The same focus scaling as the screenshot cards, so the D-pad highlight looks alike on
        // buttons and cards.
        binding.btnDetailInstall.setOnFocusChangeListener((v, hasFocus) -> applyFocus(v, hasFocus));
        binding.btnDetailBack.setOnFocusChangeListener((v, hasFocus) -> applyFocus(v, hasFocus));

        List<String> screenshots = app.getScreenshots();
        // An empty list hides the row; the adapter is still attached, with zero items.
        binding.rvDetailScreenshots.setVisibility(screenshots.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvDetailScreenshots.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvDetailScreenshots.setAdapter(new ScreenshotsAdapter(screenshots));

        // Posting to the button defers the runnable until the view is attached and laid out,
        // instead of running it inside onCreate.
        binding.btnDetailInstall.post(new AppDetailRunnable(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The package may have been installed or removed while this screen was in the background
        if (app != null) refreshDetails(this);
    }

    // Entry points used by AppDetailClickListener and AppDetailRunnable

    static void onPrimaryButtonClick(AppDetailActivity activity, View v) {
        // Order of checks: a running download swallows the click, an installed package opens, a
        // finished download is offered to the installer again, and only otherwise does a fresh
        // download start.
        if (activity.isDownloading) return;
        if (activity.isPackageInstalled(activity.app.getPackageName())) {
            activity.launchApp();
        } else if (activity.downloadedApkFile != null && activity.downloadedApkFile.exists()) {
            activity.promptInstall(activity.downloadedApkFile);
        } else {
            activity.startApkDownload(activity.app.getDownloadUrl());
        }
    }

    static void onBackButtonClick(AppDetailActivity activity, View v) {
        activity.finish();
    }

    /**
     * Called from onResume, so the first fill happens after onCreate and every return to the
     * screen redraws from the same AppItem with a fresh installed check.
     */
    static void refreshDetails(AppDetailActivity activity) {
        ActivityAppDetailBinding b = activity.binding;
        AppItem app = activity.app;
        b.tvDetailTitle.setText(app.getTitle());
        b.tvDetailDeveloper.setText(app.getDeveloper());
        b.tvDetailVersion.setText("Version " + app.getVersion());
        b.tvDetailSize.setText(app.getSize());
        b.tvDetailUpdatedDate.setText("Updated " + app.getUpdatedDate());
        b.tvDetailShortDesc.setText(app.getShortDescription());
        b.tvDetailDescription.setText(app.getDescription());
        b.tvDetailWhatsNew.setText(app.getWhatsNew());
        activity.loadImage(b.ivDetailBanner, app.getBannerUrl());
        activity.loadImage(b.ivDetailIcon, app.getIconUrl());

        // The icon follows the installed state, but during a download the label is left alone so
        // the progress text isn't overwritten.
        boolean installed = activity.isPackageInstalled(app.getPackageName());
        b.ivInstallIcon.setImageResource(installed ? R.drawable.ic_play : R.drawable.ic_download);
        if (!activity.isDownloading) b.tvDetailInstallBtnText.setText(installed ? "Open" : "Install");
    }

    static void focusPrimaryButton(AppDetailActivity activity) {
        activity.binding.btnDetailInstall.requestFocus();
    }

    private boolean isPackageInstalled(String packageName) {
        // An empty package name answers false without asking the PackageManager; getPackageInfo
        // signals an absent package by throwing NameNotFoundException.
        if (packageName.isEmpty()) return false;
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void launchApp() {
        try {
            // TV apps open their leanback activity; others fall back to the ordinary launcher intent
            Intent intent = getPackageManager().getLeanbackLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                intent = getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
            if (intent != null) {
                startActivity(intent);
            } else {
                Toast.makeText(this, "Cannot launch " + app.getTitle(), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any failure while resolving or starting the activity, such as
            // ActivityNotFoundException, becomes a toast instead of a crash.
            Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void startApkDownload(String downloadUrl) {
        // With an empty URL nothing starts and isDownloading stays false, so the button remains
        // usable.
        if (downloadUrl.isEmpty()) {
            Toast.makeText(this, "No download URL available.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set before the request so a second click during the download hits the guard in
        // onPrimaryButtonClick.
        isDownloading = true;
        binding.tvDetailInstallBtnText.setText("Downloading...");

        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        Request request = new Request.Builder().url(downloadUrl).build();
        // enqueue runs the request off the UI thread and calls back on an OkHttp worker thread, so
        // every UI change below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> onDownloadFailed("Download failed: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx status or a missing body counts as failure. The response is closed
                // before reporting, and its status code, e.g. 404, is still readable for the
                // message.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    runOnUiThread(() -> onDownloadFailed("Server returned HTTP " + response.code()));
                    return;
                }
                // Still on the worker thread, so the body is streamed to disk here rather than on
                // the UI thread.
                saveAndInstallApk(response.body());
            }
        });
    }

    private void saveAndInstallApk(ResponseBody body) {
        // getExternalFilesDir returns null when that storage isn't available, hence the cache-dir
        // fallback. The name depends only on the id, so a repeat download for id 42 overwrites
        // appstore_42.apk.
        File outputDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (outputDir == null) outputDir = getCacheDir();
        File apkFile = new File(outputDir, "appstore_" + app.getId() + ".apk");

        // contentLength is -1 when the server sends no length; the total > 0 test below then skips
        // every percentage update.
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
                // Updates come at most about every 100 ms. Long arithmetic keeps the product from
                // overflowing: 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25%.
                if (total > 0 && (now - lastProgressTime > 100 || downloaded == total)) {
                    final int percent = (int) (downloaded * 100 / total);
                    runOnUiThread(() -> binding.tvDetailInstallBtnText.setText("Downloading... " + percent + "%"));
                    lastProgressTime = now;
                }
            }
            out.flush();
            // Recorded only after the loop ends without an IOException. A failed write therefore
            // leaves the field unset, and the next click downloads again.
            downloadedApkFile = apkFile;
            runOnUiThread(() -> onDownloadComplete(apkFile));
        } catch (IOException e) {
            Log.e(TAG, "Error saving APK: " + e.getMessage(), e);
            runOnUiThread(() -> onDownloadFailed("Failed saving APK: " + e.getMessage()));
        }
    }

    /**
     * Like onDownloadComplete, this clears isDownloading and restores the Install label on the UI
     * thread; the message is shown as a long toast.
     */
    private void onDownloadFailed(String message) {
        isDownloading = false;
        binding.tvDetailInstallBtnText.setText("Install");
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * The file goes straight to promptInstall, which may first detour through the unknown-sources
     * setting.
     */
    private void onDownloadComplete(File apkFile) {
        isDownloading = false;
        binding.tvDetailInstallBtnText.setText("Install");
        promptInstall(apkFile);
    }

    private void promptInstall(File apkFile) {
        if (apkFile == null || !apkFile.exists()) {
            Toast.makeText(this, "APK file not found.", Toast.LENGTH_SHORT).show();
            return;
        }

        // From Android O, installing from this app needs the user's per-app unknown-sources
        // permission. Without it, the settings page for this package opens and
        // unknownSourcesLauncher resumes the install on return.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                Toast.makeText(this, "Please allow PlayZ to install apps.", Toast.LENGTH_LONG).show();
                Intent allowIntent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse("package:" + getPackageName()));
                unknownSourcesLauncher.launch(allowIntent);
                return;
            }
        }

        try {
            Uri apkUri = androidx.core.content.FileProvider.getUriForFile(
                    this, getPackageName() + ".fileprovider", apkFile);
            Intent installIntent = new Intent(Intent.ACTION_VIEW);
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // Grants the installer temporary read access to the content URI.
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(installIntent);
        } catch (Exception e) {
            Log.e(TAG, "Failed launching package installer: " + e.getMessage(), e);
            Toast.makeText(this, "Could not launch package installer: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void loadImage(ImageView imageView, String imageUrl) {
        // Same rule as the store cards: http(s) loads remotely, anything else names a drawable
        int placeholder = R.drawable.banner_appstore_touchtv;
        // Glide shows the banner placeholder while loading and again if the load fails.
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .into(imageView);
            return;
        }
        // Non-URL strings go to AppItem.resolveDrawable with the same placeholder passed as its
        // fallback.
        imageView.setImageResource(AppItem.resolveDrawable(this, imageUrl, placeholder));
    }

    /**
     * A focused control scales to 106%.
     */
    private static void applyFocus(View view, boolean hasFocus) {
        // Losing focus returns the scale to 1.0; each change animates over 150 ms.
        view.animate()
                .scaleX(hasFocus ? 1.06f : 1.0f)
                .scaleY(hasFocus ? 1.06f : 1.0f)
                .setDuration(150)
                .start();
    }

    /**
     * Row of screenshot cards; a focused card shows its border and scales up.
     */
    public class ScreenshotsAdapter extends RecyclerView.Adapter<ScreenshotsAdapter.VH> {
        /**
         * Stored by reference from the constructor; getItemCount reads its size on every call.
         */
        private final List<String> screenshots;

        public ScreenshotsAdapter(List<String> screenshots) { this.screenshots = screenshots; }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VH(ItemTvScreenshotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            // As an inner class it can call the activity's loadImage, so screenshot strings follow
            // the same URL-or-drawable rule as the banner and icon.
            loadImage(holder.binding.ivScreenshot, screenshots.get(position));
            // Set on every bind, replacing the listener a recycled row had for its previous
            // position; the border view is shown only while the card holds focus.
            holder.binding.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
                holder.binding.vScreenshotFocusBorder.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                applyFocus(v, hasFocus);
            });
        }

        @Override
        public int getItemCount() { return screenshots.size(); }

        class VH extends RecyclerView.ViewHolder {
            final ItemTvScreenshotBinding binding;

            VH(ItemTvScreenshotBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
