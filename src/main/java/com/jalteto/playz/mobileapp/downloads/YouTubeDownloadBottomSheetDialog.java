/*
 * Shows a bottom sheet that lets the user pick a video or audio format of one YouTube video and
 * hands the chosen stream URL to the system DownloadManager. onViewCreated binds the views, fills
 * the preview, wires the tabs, list and buttons, then starts stream extraction on a single
 * background thread. Extraction tries NewPipe Extractor first, then a list of fallback REST
 * endpoints, and posts the results to the main thread. There they are copied into videoOptions and
 * audioOptions, and switchTab feeds one of the two lists to the adapter, whose selection drives
 * the button label and the download.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalteto.playz.R;
import com.jalteto.playz.YoutubeplayerActivity;
import com.jalteto.playz.newpipe.DownloaderImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.VideoStream;

/**
 * Built through newInstance, so its inputs live in the argument bundle that the fragment framework
 * restores when it recreates the sheet.
 */
public class YouTubeDownloadBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Bundle keys, written by newInstance and read back in onCreate.
     */
    private static final String ARG_VIDEO_ID_OR_URL = "arg_video_id_or_url";
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_THUMB = "arg_thumb";
    private static final String ARG_CHANNEL = "arg_channel";

    private String videoIdOrUrl;
    private String videoTitle;
    private String thumbUrl;
    private String channelName;
    /**
     * Derived in onCreate from videoIdOrUrl and used for the fallback thumbnail, the watch URL and
     * the fallback requests; each use checks it for null or empty first.
     */
    private String cleanVideoId;

    private ImageView ivDownloadThumb;
    private TextView tvDownloadChannel;
    private EditText etDownloadFileName;
    private TextView tvFileExtLabel;
    private LinearLayout tabVideo;
    private LinearLayout tabAudio;
    private TextView tvTabVideoText;
    private TextView tvTabAudioText;
    private LinearLayout layoutLoadingStreams;
    private LinearLayout layoutErrorStreams;
    private Button btnRetryStreams;
    private RecyclerView rvDownloadOptions;
    private LinearLayout btnStartDownload;
    private TextView tvDownloadActionText;
    private FrameLayout btnDialogClose;

    private DownloadOptionsAdapter adapter;
    /**
     * Filled only on the main thread, from the result posted by extractStreamsInBackground; they
     * stay the same list objects and only their contents are replaced.
     */
    private final List<DownloadOptionItem> videoOptions = new ArrayList<>();
    private final List<DownloadOptionItem> audioOptions = new ArrayList<>();
    /**
     * Remembers the open tab, so a late result or a retry reopens the same tab; it also picks the
     * generic button label when nothing is selected.
     */
    private boolean isVideoTabActive = true;

    /**
     * One worker thread, so extraction jobs run one at a time in submission order; a retry queues
     * behind a job that is still running.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Hands background results back to the UI thread, the only thread allowed to touch the views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static YouTubeDownloadBottomSheetDialog newInstance(String videoIdOrUrl, String title, String thumbUrl, String channelName) {
        YouTubeDownloadBottomSheetDialog fragment = new YouTubeDownloadBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_ID_OR_URL, videoIdOrUrl);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_THUMB, thumbUrl);
        args.putString(ARG_CHANNEL, channelName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so a null title passed to newInstance becomes "YouTube Video".
        if (getArguments() != null) {
            videoIdOrUrl = getArguments().getString(ARG_VIDEO_ID_OR_URL, "");
            videoTitle = getArguments().getString(ARG_TITLE, "YouTube Video");
            thumbUrl = getArguments().getString(ARG_THUMB, "");
            channelName = getArguments().getString(ARG_CHANNEL, "YouTube");
        }
        cleanVideoId = YoutubeplayerActivity.extractVideoId(videoIdOrUrl);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The listener runs once the sheet's views exist, which onDialogShow needs in order to
        // find the sheet container.
        dialog.setOnShowListener(dialogInterface -> onDialogShow(dialog, dialogInterface));
        return dialog;
    }

    /**
     * Finds the Material sheet container and opens it fully expanded; skipping the collapsed state
     * makes a downward drag hide the sheet instead of stopping at peek height.
     */
    public static void onDialogShow(BottomSheetDialog dialog, DialogInterface dialogInterface) {
            View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Clears the window background, so only the inflated layout draws one.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_youtube_download, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: initViews fills the view fields the later steps use, and the adapter
        // must exist before fetchAvailableStreams, because its result calls switchTab, which uses
        // the adapter.
        initViews(view);
        setupMediaPreview();
        setupTabs();
        setupOptionsRecycler();
        setupActions();

        fetchAvailableStreams();
    }

    private void initViews(View view) {
        ivDownloadThumb = view.findViewById(R.id.ivDownloadThumb);
        tvDownloadChannel = view.findViewById(R.id.tvDownloadChannel);
        etDownloadFileName = view.findViewById(R.id.etDownloadFileName);
        tvFileExtLabel = view.findViewById(R.id.tvFileExtLabel);

        tabVideo = view.findViewById(R.id.tabVideo);
        tabAudio = view.findViewById(R.id.tabAudio);
        tvTabVideoText = view.findViewById(R.id.tvTabVideoText);
        tvTabAudioText = view.findViewById(R.id.tvTabAudioText);

        layoutLoadingStreams = view.findViewById(R.id.layoutLoadingStreams);
        layoutErrorStreams = view.findViewById(R.id.layoutErrorStreams);
        btnRetryStreams = view.findViewById(R.id.btnRetryStreams);
        rvDownloadOptions = view.findViewById(R.id.rvDownloadOptions);

        btnStartDownload = view.findViewById(R.id.btnStartDownload);
        tvDownloadActionText = view.findViewById(R.id.tvDownloadActionText);
        btnDialogClose = view.findViewById(R.id.btnDialogClose);
    }

    private void setupMediaPreview() {
        // Channel / Owner display
        if (channelName != null && !channelName.isEmpty()) {
            // Only a non-empty channel name replaces the layout's default text.
            tvDownloadChannel.setText(channelName + " • TouchTV Downloader");
        }

        // Sanitize file name: replace illegal characters
        String initialName = sanitizeFileName(videoTitle);
        etDownloadFileName.setText(initialName);
        // Puts the cursor after the prefilled name, so the user edits from its end.
        etDownloadFileName.setSelection(etDownloadFileName.getText().length());

        // Thumb loading
        String loadUrl = thumbUrl;
        // With no thumbnail URL passed in, builds YouTube's standard high-quality thumbnail
        // address from the clean video id.
        if ((loadUrl == null || loadUrl.isEmpty()) && cleanVideoId != null && !cleanVideoId.isEmpty()) {
            loadUrl = "https://img.youtube.com/vi/" + cleanVideoId + "/hqdefault.jpg";
        }

        if (getContext() != null) {
            Glide.with(this)
                    .load(loadUrl)
                    .centerCrop()
                    .placeholder(R.drawable.no_image)
                    .into(ivDownloadThumb);
        }
    }

    /**
     * A null or blank title gets a timestamped name. Otherwise each of \ / : * ? " < > | becomes
     * an underscore and the result is trimmed; for example "AC/DC: Live?" becomes "AC_DC_ Live_".
     */
    private static String sanitizeFileName(String title) {
        if (title == null || title.trim().isEmpty()) {
            return "TouchTV_YouTube_" + System.currentTimeMillis();
        }
        // Regular Expression to remove illegal file name characters
        return title.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }

    private void setupTabs() {
        // Both tabs route to switchTab, with true for video and false for audio.
        tabVideo.setOnClickListener(this::onVideoTabClick);
        tabAudio.setOnClickListener(this::onAudioTabClick);
    }

    private void onVideoTabClick(View v) {
        switchTab(true);
    }

    private void onAudioTabClick(View v) {
        switchTab(false);
    }

    /**
     * Stores the flag, restyles the two pills, sets the extension label and swaps the adapter's
     * list. The label shows only .mp4 or .mp3, while the saved file takes its extension from the
     * chosen item in executeDownload.
     */
    private void switchTab(boolean showVideoTab) {
        isVideoTabActive = showVideoTab;

        if (showVideoTab) {
            // Highlight Video tab
            tabVideo.setBackgroundResource(R.drawable.bg_download_pill_active);
            tvTabVideoText.setTextColor(Color.parseColor("#FFFFFF"));

            // Un-highlight Audio tab
            tabAudio.setBackgroundColor(Color.TRANSPARENT);
            tvTabAudioText.setTextColor(Color.parseColor("#8EA4B8"));

            tvFileExtLabel.setText(".mp4");
            // Update RecyclerView items
            adapter.setItems(videoOptions);
        } else {
            // Highlight Audio tab
            tabAudio.setBackgroundResource(R.drawable.bg_download_pill_active);
            tvTabAudioText.setTextColor(Color.parseColor("#FFFFFF"));

            // Un-highlight Video tab
            tabVideo.setBackgroundColor(Color.TRANSPARENT);
            tvTabVideoText.setTextColor(Color.parseColor("#8EA4B8"));

            tvFileExtLabel.setText(".mp3");
            // Update RecyclerView items
            adapter.setItems(audioOptions);
        }

        // Reset button text state
        DownloadOptionItem selected = adapter.getSelectedItem();
        // The selected item may be null, for example right after the list is swapped, and the
        // label then falls back to the generic tab text.
        updateDownloadButtonText(selected);
    }

    private void setupOptionsRecycler() {
        // Each selection change in the list refreshes the action button text.
        adapter = new DownloadOptionsAdapter(requireContext(), selectedItem -> {
            updateDownloadButtonText(selectedItem);
        });
        rvDownloadOptions.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvDownloadOptions.setAdapter(adapter);
    }

    /**
     * Type 1 items are video and show their resolution; any other type is treated as audio and
     * shows its title, such as "Download Audio (160 kbps)".
     */
    private void updateDownloadButtonText(DownloadOptionItem item) {
        if (item == null) {
            tvDownloadActionText.setText(isVideoTabActive ? "Download Video" : "Download Audio");
            return;
        }

        if (item.getType() == 1) {
            tvDownloadActionText.setText("Download Video (" + item.getResolution() + ")");
        } else {
            tvDownloadActionText.setText("Download Audio (" + item.getTitle() + ")");
        }
    }

    private void setupActions() {
        btnDialogClose.setOnClickListener(this::onCloseClick);
        btnRetryStreams.setOnClickListener(this::onRetryClick);
        btnStartDownload.setOnClickListener(this::onDownloadClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Resets the panels before a new extraction job; fetchAvailableStreams sets the same state
     * again, so it is harmless to do both.
     */
    private void onRetryClick(View v) {
        layoutErrorStreams.setVisibility(View.GONE);
        layoutLoadingStreams.setVisibility(View.VISIBLE);
        fetchAvailableStreams();
    }

    /**
     * A format must be chosen first. An empty name field falls back to the sanitized video title,
     * and typed text is sanitized too, so "My: clip" becomes "My_ clip".
     */
    private void onDownloadClick(View v) {
        DownloadOptionItem selectedItem = adapter.getSelectedItem();
        if (selectedItem == null) {
            Toast.makeText(getContext(), "Please select a download format", Toast.LENGTH_SHORT).show();
            return;
        }

        String customFileName = etDownloadFileName.getText().toString().trim();
        if (customFileName.isEmpty()) {
            customFileName = sanitizeFileName(videoTitle);
        } else {
            customFileName = sanitizeFileName(customFileName);
        }

        executeDownload(selectedItem, customFileName);
    }

    private void fetchAvailableStreams() {
        layoutLoadingStreams.setVisibility(View.VISIBLE);
        layoutErrorStreams.setVisibility(View.GONE);
        rvDownloadOptions.setVisibility(View.GONE);

        // Build valid YouTube URL for NewPipeExtractor
        final String targetUrl;
        if (cleanVideoId != null && !cleanVideoId.isEmpty()) {
            targetUrl = "https://www.youtube.com/watch?v=" + cleanVideoId;
        } else {
            targetUrl = videoIdOrUrl;
        }

        executor.execute(() -> extractStreamsInBackground(targetUrl));
    }

    /**
     * Runs on the executor and builds only local lists, so no field shared with the UI changes off
     * the main thread; the lists are handed over only inside the posted block.
     */
    void extractStreamsInBackground(String targetUrl) {
            List<DownloadOptionItem> parsedVideoOptions = new ArrayList<>();
            List<DownloadOptionItem> parsedAudioOptions = new ArrayList<>();

            try {
                // Initialize NewPipeExtractor with our local custom HTTP Downloader
                NewPipe.init(new DownloaderImpl());

                // fetchPage does the network load and parsing; the getters after it read that
                // parsed page. Any exception lands in the catch below and keeps whatever options
                // were already added.
                StreamExtractor extractor = ServiceList.YouTube.getStreamExtractor(targetUrl);
                extractor.fetchPage();

                // 1. Extract combined video and audio muxed streams
                List<VideoStream> combinedStreams = extractor.getVideoStreams();
                // Shared by the muxed and video-only passes, so each resolution appears once, with
                // the muxed stream preferred.
                Set<String> seenResolutions = new HashSet<>();

                if (combinedStreams != null) {
                    for (VideoStream stream : combinedStreams) {
                        String res = stream.getResolution();
                        if (res != null && !seenResolutions.contains(res)) {
                            seenResolutions.add(res);
                            String ext = stream.getFormat() != null ? stream.getFormat().getName().toUpperCase() : "MP4";
                            // Any resolution containing 720 or 1080 counts as HD, so "720p" gives
                            // the title "720p HD" and "360p" stays RECOMMENDED.
                            String quality = (res.contains("720") || res.contains("1080")) ? "HD" : "RECOMMENDED";

                            parsedVideoOptions.add(new DownloadOptionItem(
                                    1,
                                    res + ("HD".equals(quality) ? " HD" : ""),
                                    ext + " • Video & Audio (Muxed)",
                                    quality,
                                    stream.getUrl(),
                                    "mp4",
                                    res,
                                    0,
                                    false
                            ));
                        }
                    }
                }

                // 2. Extract video-only streams
                List<VideoStream> videoOnlyStreams = extractor.getVideoOnlyStreams();
                if (videoOnlyStreams != null) {
                    for (VideoStream stream : videoOnlyStreams) {
                        String res = stream.getResolution();
                        // Add selected resolutions not already offered as muxed streams
                        if (res != null && !seenResolutions.contains(res)) {
                            // Video-only streams are added only for resolutions containing 1080,
                            // 1440, 480, 360 or 240 that no muxed stream covers, so a video-only
                            // 720p never appears. A new "1080p" becomes "1080p Full HD" with ULTRA
                            // HD and the videoOnly flag set.
                            if (res.contains("1080") || res.contains("1440") || res.contains("480") || res.contains("360") || res.contains("240")) {
                                seenResolutions.add(res);
                                String ext = stream.getFormat() != null ? stream.getFormat().getName().toUpperCase() : "MP4";
                                String quality = (res.contains("1080") || res.contains("1440")) ? "ULTRA HD" : "STANDARD";

                                parsedVideoOptions.add(new DownloadOptionItem(
                                        1,
                                        res + (res.contains("1080") ? " Full HD" : ""),
                                        ext + " • High Definition Stream",
                                        quality,
                                        stream.getUrl(),
                                        "mp4",
                                        res,
                                        0,
                                        true
                                ));
                            }
                        }
                    }
                }

                // 3. Extract audio streams
                List<AudioStream> audioStreams = extractor.getAudioStreams();
                if (audioStreams != null) {
                    // Sort audio streams by bitrate descending
                    Collections.sort(audioStreams, (a1, a2) -> Integer.compare(a2.getAverageBitrate(), a1.getAverageBitrate()));
                    
                    Set<Integer> seenBitrates = new HashSet<>();
                    for (AudioStream stream : audioStreams) {
                        int br = stream.getAverageBitrate();
                        // Skips streams with no positive bitrate and keeps one stream per bitrate.
                        // For example, 160 gives BEST QUALITY, 128 gives HIGH and 48 gives DATA
                        // SAVER; the extension comes from the format suffix, or "m4a" without a
                        // format.
                        if (br > 0 && !seenBitrates.contains(br)) {
                            seenBitrates.add(br);
                            String quality = br >= 160 ? "BEST QUALITY" : (br >= 128 ? "HIGH" : "DATA SAVER");
                            String qualityDesc = "MP3 / M4A • " + (br >= 160 ? "Crisp Studio Sound" : "Standard Audio");

                            parsedAudioOptions.add(new DownloadOptionItem(
                                    2,
                                    br + " kbps",
                                    qualityDesc,
                                    quality,
                                    stream.getUrl(),
                                    stream.getFormat() != null ? stream.getFormat().getSuffix() : "m4a",
                                    "",
                                    br,
                                    false
                            ));
                        }
                    }
                }

            } catch (Exception e) {
                // Logs the failure and goes on, so the fallback below still gets a chance.
                Log.e("YTDownloadDialog", "NewPipe stream extraction error: " + e.getMessage());
            }

            // SECONDARY FALLBACK: If NewPipe fails or returns an empty list, fall back to Piped REST API extraction
            if (parsedVideoOptions.isEmpty() || parsedAudioOptions.isEmpty()) {
                if (cleanVideoId != null && !cleanVideoId.isEmpty()) {
                    fetchFallbackPipedStreams(cleanVideoId, parsedVideoOptions, parsedAudioOptions);
                }
            }

            // Update UI on the main thread
            mainHandler.post(() -> {
                // The sheet may have been dismissed while the job ran; touching its views after it
                // is detached is skipped.
                if (!isAdded()) return;
                layoutLoadingStreams.setVisibility(View.GONE);

                // The error panel appears only when both lists are empty; with just one filled,
                // the other tab simply shows an empty list.
                if (parsedVideoOptions.isEmpty() && parsedAudioOptions.isEmpty()) {
                    layoutErrorStreams.setVisibility(View.VISIBLE);
                } else {
                    // Copies into the shared lists here, on the main thread, where switchTab reads
                    // them.
                    videoOptions.clear();
                    videoOptions.addAll(parsedVideoOptions);
                    audioOptions.clear();
                    audioOptions.addAll(parsedAudioOptions);

                    rvDownloadOptions.setVisibility(View.VISIBLE);
                    // Load initial tab items
                    switchTab(isVideoTabActive);
                }
            });
    }

    /**
     * Tries each base URL in order and appends the video id. It fills only lists that are still
     * empty and stops after the first endpoint that leaves either list non-empty. So when video
     * options came from NewPipe, the loop ends after the first successful endpoint even if that
     * endpoint added no audio.
     */
    private void fetchFallbackPipedStreams(String videoId, List<DownloadOptionItem> parsedVideoOptions, List<DownloadOptionItem> parsedAudioOptions) {
        String[] instances = {
                "https://api.piped.private.coffee/streams/",
                "https://piped-api.lunar.icu/streams/",
                "https://pipedapi.drgns.space/streams/",
                "https://pipedapi.ducks.party/streams/"
        };

        // Gets its own client with short limits of 5 s to connect and 6 s to read, so a dead
        // endpoint soon gives way to the next one.
        OkHttpClient fallbackClient = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(6, TimeUnit.SECONDS)
                .build();

        for (String base : instances) {
            try {
                Request request = new Request.Builder()
                        .url(base + videoId)
                        .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0")
                        .build();

                // A blocking call is fine here, because this runs on the executor thread.
                Response response = fallbackClient.newCall(request).execute();
                // A non-2xx status or a missing body moves on to the next endpoint after closing
                // the response.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    continue;
                }

                String jsonBody = response.body().string();
                // A body that is not a JSON object throws, and the catch below moves on to the
                // next endpoint.
                JsonObject json = JsonParser.parseString(jsonBody).getAsJsonObject();

                if (parsedAudioOptions.isEmpty() && json.has("audioStreams") && json.get("audioStreams").isJsonArray()) {
                    JsonArray audioArr = json.getAsJsonArray("audioStreams");
                    Set<Integer> seenBitrates = new HashSet<>();
                    for (int i = 0; i < audioArr.size(); i++) {
                        JsonObject aud = audioArr.get(i).getAsJsonObject();
                        // Turns bits per second into kbps with integer division, so 131550 becomes
                        // 131; a missing bitrate counts as 128.
                        int br = aud.has("bitrate") ? aud.get("bitrate").getAsInt() / 1000 : 128;
                        String url = aud.has("url") ? aud.get("url").getAsString() : null;

                        // Keeps one stream per kbps value; 128 kbps and up are labelled BEST.
                        if (url != null && !seenBitrates.contains(br)) {
                            seenBitrates.add(br);
                            
                            parsedAudioOptions.add(new DownloadOptionItem(
                                    2,
                                    br + " kbps",
                                    "MP3 / M4A • High Quality",
                                    br >= 128 ? "BEST" : "STANDARD",
                                    url,
                                    "mp3",
                                    "",
                                    br,
                                    false
                            ));
                        }
                    }
                }

                if (parsedVideoOptions.isEmpty() && json.has("videoStreams") && json.get("videoStreams").isJsonArray()) {
                    JsonArray vidArr = json.getAsJsonArray("videoStreams");
                    Set<String> seenQualities = new HashSet<>();

                    for (int i = 0; i < vidArr.size(); i++) {
                        JsonObject vid = vidArr.get(i).getAsJsonObject();
                        // A missing quality counts as "720p"; the quality string is the
                        // de-duplication key, and "1080p" becomes "1080p HD".
                        String quality = vid.has("quality") ? vid.get("quality").getAsString() : "720p";
                        String url = vid.has("url") ? vid.get("url").getAsString() : null;
                        boolean videoOnly = vid.has("videoOnly") && vid.get("videoOnly").getAsBoolean();

                        if (url != null && !seenQualities.contains(quality)) {
                            seenQualities.add(quality);
                            
                            parsedVideoOptions.add(new DownloadOptionItem(
                                    1,
                                    quality + (quality.contains("720") || quality.contains("1080") ? " HD" : ""),
                                    "MP4 • " + (videoOnly ? "Video Stream" : "Video + Audio"),
                                    quality.contains("720") || quality.contains("1080") ? "HD" : "RECOMMENDED",
                                    url,
                                    "mp4",
                                    quality,
                                    0,
                                    videoOnly
                            ));
                        }
                    }
                }

                // Either list having options counts as success for this endpoint.
                if (!parsedVideoOptions.isEmpty() || !parsedAudioOptions.isEmpty()) {
                    break; // Successfully fetched fallback options
                }
            } catch (Exception e) {
                // Continue to next instance
            }
        }
    }

    /**
     * Needs an attached context and quietly does nothing without one. It builds the file name from
     * the base name and the item's own extension, so "My_ clip" with "mp4" gives "My_ clip.mp4".
     */
    private void executeDownload(DownloadOptionItem item, String customBaseName) {
        Context context = getContext();
        if (context == null) return;

        // Ensure target directories exist before downloading
        TouchTvDownloadManager.ensureDirectoriesExist(context);

        String extension = item.getExtension();
        String fileName = customBaseName + "." + extension;

        // Determine target TouchTV directory in public downloads
        String targetFolder;
        // Type 1 goes to the Videos subfolder and any other type to Music, both under the public
        // Downloads directory.
        if (item.getType() == 1) {
            targetFolder = "TouchTV/Videos/";
        } else {
            targetFolder = "TouchTV/Music/";
        }

        String typeLabel = (item.getType() == 1) ? "Videos" : "Music";

        try {
            // Use the system DownloadManager
            Uri downloadUri = Uri.parse(item.getUrl());
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);

            request.setTitle(customBaseName);
            request.setDescription("Downloading to TouchTV " + typeLabel);
            // Keeps the system notification visible during the download and after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // Save to central system public Downloads folder
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    targetFolder + fileName
            );

            // Without a DownloadManager nothing is enqueued, but the sheet is still dismissed
            // below.
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (dm != null) {
                // The returned id identifies the queued download; it is passed to the tracker
                // together with the final file name.
                long downloadId = dm.enqueue(request);

                // Track the download
                ActiveDownloadTracker.getInstance(context).trackDownload(downloadId, customBaseName + "." + extension);

                // Show toast
                String typeHint = (item.getType() == 1) ? (item.getResolution() + " video") : "audio";
                Toast.makeText(context, "Downloading " + typeHint + " to /Downloads/" + targetFolder, Toast.LENGTH_LONG).show();
            }

            // Closes the sheet only after the request was built without an exception.
            dismiss(); // Close BottomSheet immediately
        } catch (Exception e) {
            // Any failure while building or enqueuing the request leaves the sheet open and shows
            // the exception message.
            Toast.makeText(context, "Could not start download: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the executor from taking new jobs; a job already running still finishes, and its
        // posted result is dropped by the isAdded check.
        executor.shutdown();
    }
}
