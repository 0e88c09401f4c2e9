/*
 * Plays one YouTube video in an embedded IFrame player and keeps its own control overlay, the
 * details panel and a related-videos list in step with it. onCreate reads the intent extras, wires
 * the views, starts the player and a background search for related videos. The player listener
 * then feeds the seek bar, the time labels and the play state, and onReady loads whatever id the
 * fields hold at that moment. Related results come from a single-thread executor and are handed
 * back to the main thread. There Prev, Next, a list tap or the end of a video call switchVideo,
 * which rewrites the shared video fields and reloads the player.
 */
package com.jalteto.playz;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalteto.playz.databinding.ActivityYoutubeplayerBinding;
import com.jalteto.playz.mobileapp.YouTubeResultsAdapter;
import com.jalteto.playz.mobileapp.downloads.YouTubeDownloadBottomSheetDialog;
import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;
import com.jalteto.playz.mobileapp.playlist.PlaylistItem;
import com.jalteto.playz.mobileapp.playlist.PlaylistManager;
import com.jalteto.playz.util.VideoAspectRatioManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;


/**
 * Phone YouTube player, opened by PlaybackHelper for YouTube links in phone mode. An IFrame
 * player under its own touch overlay (seek bar, ±10 s, prev/next, speed, aspect, lock,
 * fullscreen), the video's details and actions below it, and related videos from a NewPipe
 * search that drive Prev and Next. The TV sibling is TvYoutubePlayerActivity.
 */
public class YoutubeplayerActivity extends AppCompatActivity {

    // ===== INTENT DATA ===== //
    private String videoId;
    /**
     * Filled from the videoUrl extra or else the url extra, or built from videoId; switchVideo
     * replaces it with the related item's URL, and share, open-external and download read it.
     */
    private String videoUrl;
    private String title;
    private String channel;
    private String logo;
    /**
     * Starts empty, so the views label stays hidden for the opened video; only switchVideo sets
     * it, from the related item's view count.
     */
    private String views = "";

    // ===== UI ===== //
    private ActivityYoutubeplayerBinding binding;
    private YouTubeResultsAdapter relatedAdapter;
    /**
     * True while the seek bar is being dragged, so onCurrentSecond stops moving the thumb and time
     * label under the finger.
     */
    private boolean isUserSeeking = false;
    /**
     * Mode number handed to VideoAspectRatioManager; it starts at 0 and only cycleAspectRatio
     * advances it, through getNextMode.
     */
    private int currentAspectRatioMode = 0;
    /** Height of playerContainer in the layout, restored when fullscreen ends. */
    private int playerHeight;

    // ===== STATE ===== //
    private YouTubePlayer youTubePlayer;
    /**
     * Last duration the player reported; it stays 0 until reported and is 0 for live videos.
     * seekWithFeedback clamps to it only when it is above 0, and the playlist item stores it
     * truncated to whole seconds.
     */
    private float currentDurationSeconds = 0;
    /**
     * Last position from onCurrentSecond; the ±10 s seek and retryPlayback both start from it.
     */
    private float currentPlaybackSeconds = 0;
    /**
     * Set only by the PLAYING, PAUSED and ENDED states; it picks play or pause on the button and
     * decides whether the controls hide by themselves.
     */
    private boolean isPlaying = false;
    /**
     * While true, overlay taps are ignored and setControlsVisible hides the bars whatever it is
     * asked.
     */
    private boolean isLocked = false;
    /**
     * Read by the insets callback to drop the padding and by onBackPressed to leave fullscreen
     * first.
     */
    private boolean isFullscreen = false;
    /**
     * Mirrors whether videoId is in the favorites playlist; updateHeaderInfo recomputes it for
     * each video.
     */
    private boolean isLiked = false;
    /**
     * When true, onStop leaves the video playing.
     */
    private boolean isBackgroundAudio = false;
    /**
     * Delay before visible controls hide while playing; each scheduleHideControls call starts it
     * again from zero.
     */
    private static final long CONTROLS_TIMEOUT_MS = 4000;
    /**
     * How long the ±10 s indicator stays up after the last tap.
     */
    private static final long FEEDBACK_MS = 600;
    /**
     * The Like button adds the current video to this playlist and removes it again.
     */
    private static final String FAVORITES_PLAYLIST_ID = "fav_default";

    // ===== SPEED CONTROL ===== //
    private final PlayerConstants.PlaybackRate[] playbackRates = {
            PlayerConstants.PlaybackRate.RATE_0_5,
            PlayerConstants.PlaybackRate.RATE_0_75,
            PlayerConstants.PlaybackRate.RATE_1,
            PlayerConstants.PlaybackRate.RATE_1_25,
            PlayerConstants.PlaybackRate.RATE_1_5,
            PlayerConstants.PlaybackRate.RATE_2
    };

    /** Same length and order as playbackRates. */
    private final String[] playbackSpeedLabels = {
            "0.5x", "0.75x", "1.0x", "1.25x", "1.5x", "2.0x"
    };

    /**
     * Index shared by playbackRates and playbackSpeedLabels; only the speed dialog changes it.
     */
    private int currentSpeedIndex = 2; // default 1.0x

    // ===== RELATED VIDEOS ===== //
    private final List<StreamInfoItem> relatedVideos = new ArrayList<>();
    /**
     * Position of the playing item within relatedVideos; -1 while the opened video plays, so Next
     * starts with the first related item.
     */
    private int currentRelatedIndex = -1;

    // ===== HANDLERS ===== //
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted with CONTROLS_TIMEOUT_MS by scheduleHideControls and removed whenever the controls
     * must stay up.
     */
    private final Runnable hideControlsRunnable = new YoutubePlayerRunnable(this, 4);
    /**
     * seekWithFeedback removes and re-posts this runnable on every tap, so repeated taps keep the
     * indicator up until FEEDBACK_MS after the last one.
     */
    private final Runnable hideRewindFeedbackRunnable = new YoutubePlayerRunnable(this, 0);
    private final Runnable hideForwardFeedbackRunnable = new YoutubePlayerRunnable(this, 2);
    /** Takes both the window insets and the related-item taps. */
    private final YoutubeResultsCallback resultsCallback = new YoutubeResultsCallback(this);
    /** One thread, so related-video searches run one at a time. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Group 1 is the 11-character id after "v=", "youtu.be/", "/shorts/", "/embed/", "/live/",
     * "/v/" or "vnd.youtube:".
     */
    private static final Pattern VIDEO_ID_PATTERN = Pattern.compile(
            "(?:[?&#]v=|youtu\\.be/|/shorts/|/embed/|/live/|/v/|vnd\\.youtube:(?://)?)([a-zA-Z0-9_-]{11})");

    /**
     * Video id of a watch, youtu.be, shorts, embed, live or vnd.youtube: link, or the value itself
     * when it is a bare 11-character id. Null or blank input, or no id found, gives null.
     */
    public static String extractVideoId(String url) {
        // Null, empty and whitespace-only input all give null before any matching.
        if (url == null || url.trim().isEmpty()) return null;
        String value = url.trim();
        // A bare id is accepted only when the whole trimmed value is exactly 11 allowed
        // characters, e.g. "abcDEF12345".
        if (value.matches("^[a-zA-Z0-9_-]{11}$")) {
            return value;
        }
        Matcher matcher = VIDEO_ID_PATTERN.matcher(value);
        return matcher.find() ? matcher.group(1) : null;
    }

    // ===== ENTRY POINTS OF THE HELPER CLASSES ===== //

    public static void invokeOpenExternalClick(YoutubeplayerActivity activity, View view) {
        activity.openExternal();
    }

    public static void invokeRetryClick(YoutubeplayerActivity activity, View view) {
        activity.retryPlayback();
    }

    public static void invokeBackClick(YoutubeplayerActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void invokeAspectClick(YoutubeplayerActivity activity, View view) {
        activity.cycleAspectRatio();
        // Restarts the auto-hide timer, so the controls stay up for a full timeout after the tap.
        activity.scheduleHideControls();
    }

    public static void invokePreviousVideoClick(YoutubeplayerActivity activity, View view) {
        activity.playPreviousVideo();
        activity.scheduleHideControls();
    }

    public static void invokePlayPauseClick(YoutubeplayerActivity activity, View view) {
        activity.togglePlayPause();
        activity.scheduleHideControls();
    }

    public static void invokeRewindClick(YoutubeplayerActivity activity, View view) {
        // seekWithFeedback schedules the auto-hide itself, so no call follows here.
        activity.seekWithFeedback(-10);
    }

    public static void invokeSkipForwardClick(YoutubeplayerActivity activity, View view) {
        activity.seekWithFeedback(10);
    }

    public static void invokeNextVideoClick(YoutubeplayerActivity activity, View view) {
        activity.playNextVideo();
        activity.scheduleHideControls();
    }

    public static void invokeFullscreenClick(YoutubeplayerActivity activity, View view) {
        // Flips the current state, so the same button enters and leaves fullscreen.
        activity.setFullscreen(!activity.isFullscreen);
    }

    public static void invokeSpeedClick(YoutubeplayerActivity activity, View view) {
        activity.showSpeedDialog();
    }

    public static void invokeLockClick(YoutubeplayerActivity activity, View view) {
        // Locking hides all bars and leaves only the unlock button visible.
        activity.setLocked(true);
    }

    public static void invokeUnlockScreenClick(YoutubeplayerActivity activity, View view) {
        activity.setLocked(false);
    }

    public static void invokeLikeClick(YoutubeplayerActivity activity, View view) {
        activity.toggleLike();
    }

    public static void invokeAddToPlaylistClick(YoutubeplayerActivity activity, View view) {
        // Built from the current fields, so it describes whichever video switchVideo loaded last.
        AddToPlaylistDialog.show(activity, activity.currentPlaylistItem());
    }

    public static void invokeBackgroundAudioClick(YoutubeplayerActivity activity, View view) {
        activity.toggleBackgroundAudio();
    }

    public static void invokeDownloadClick(YoutubeplayerActivity activity, View view) {
        // Passes the current URL, title, thumbnail and channel; any of these may be null when the
        // intent lacked them.
        YouTubeDownloadBottomSheetDialog.newInstance(activity.videoUrl, activity.title, activity.logo, activity.channel)
                .show(activity.getSupportFragmentManager(), "YouTubeDownloadBottomSheetDialog");
    }

    public static void invokeShareClick(YoutubeplayerActivity activity, View view) {
        activity.shareVideo();
    }

    public static void invokeHideRewindFeedback(YoutubeplayerActivity activity) {
        activity.binding.layoutRewindFeedback.setVisibility(View.GONE);
    }

    public static void invokeHideForwardFeedback(YoutubeplayerActivity activity) {
        activity.binding.layoutForwardFeedback.setVisibility(View.GONE);
    }

    public static void invokePlayNextVideo(YoutubeplayerActivity activity) {
        activity.playNextVideo();
    }

    public static void invokePlayPreviousVideo(YoutubeplayerActivity activity) {
        activity.playPreviousVideo();
    }

    public static void invokeLoadRelatedVideos(YoutubeplayerActivity activity) {
        activity.loadRelatedVideos();
    }

    public static void invokeLoadRelatedVideosTask(YoutubeplayerActivity activity) {
        activity.loadRelatedVideosTask();
    }

    public static void invokeHideControls(YoutubeplayerActivity activity) {
        activity.setControlsVisible(false);
    }

    public static void invokeDisableNativeControls(YoutubeplayerActivity activity) {
        activity.disableNativeYouTubeControls();
    }

    public static void invokeLoadWebLinks(YoutubeplayerActivity activity) {
        activity.loadWebLinks();
    }

    public static void invokeStopPlayerTask(YoutubeplayerActivity activity) {
        activity.stopPlayer();
    }

    /** Pads the root by the system bars, except in fullscreen where the video takes them. */
    public static WindowInsetsCompat invokeWindowInsets(YoutubeplayerActivity activity, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        if (activity.isFullscreen) {
            view.setPadding(0, 0, 0, 0);
        } else {
            // Padding by the bar sizes keeps the content clear of the status and navigation bars
            // that edge-to-edge drawing runs under.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }

    public static void invokeRelatedItemClick(YoutubeplayerActivity activity, StreamInfoItem item) {
        // indexOf locates the tapped item, so Prev and Next carry on from it; an item not in the
        // list gives -1, and Next then starts from the first item.
        activity.currentRelatedIndex = activity.relatedVideos.indexOf(item);
        activity.switchVideo(item);
    }

    /** Swallows every touch on the player's WebView, so the embedded page's own controls stay unreachable. */
    public static boolean invokeConsumeTouch(View view, MotionEvent event) {
        return true;
    }

    // ===== SETUP ===== //

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content now draws under the system bars, which is why the insets listener registered
        // below has to pad the root.
        EdgeToEdge.enable(this);
        binding = ActivityYoutubeplayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, resultsCallback);
        // Must run first: initViews and setupPlayer read the title, channel and id it fills.
        extractIntentData();
        initViews();
        setupPlayer();
        // Runs after initViews, since the results are applied to relatedAdapter, which initViews
        // creates.
        loadRelatedVideos();
        // Posted to the main looper, so it runs only after onCreate has returned.
        handler.post(new YoutubePlayerRunnable(this, 7));
    }

    private void extractIntentData() {
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("videoUrl");
        // url is a second extra name, read only when videoUrl is absent.
        if (videoUrl == null) {
            videoUrl = getIntent().getStringExtra("url");
        }
        title = getIntent().getStringExtra("title");
        // name is read when title is missing or empty.
        if (title == null || title.isEmpty()) {
            title = getIntent().getStringExtra("name");
        }
        channel = getIntent().getStringExtra("channel");
        logo = getIntent().getStringExtra("logo");

        // An empty id, or one holding "/" or "=", is taken from the URL extras instead.
        if (videoId == null || videoId.isEmpty() || videoId.contains("/") || videoId.contains("=")) {
            videoId = extractVideoId(videoId != null && !videoId.isEmpty() ? videoId : videoUrl);
        }
        if (videoUrl == null && videoId != null) {
            // Built only when no URL extra came, so a URL that was supplied keeps its own form.
            videoUrl = "https://www.youtube.com/watch?v=" + videoId;
        }
    }

    private void initViews() {
        // Eighteen listeners, one per button below, each holding its own index.
        YoutubePlayerClickListener[] listeners = new YoutubePlayerClickListener[18];
        for (int i = 0; i < listeners.length; i++) {
            listeners[i] = new YoutubePlayerClickListener(this, i);
        }
        // Indexes follow the switch in YoutubePlayerClickListener.
        binding.btnOpenExternal.setOnClickListener(listeners[0]);
        binding.btnRetry.setOnClickListener(listeners[1]);
        binding.btnBack.setOnClickListener(listeners[2]);
        binding.btnAspect.setOnClickListener(listeners[3]);
        binding.btnPrevVideo.setOnClickListener(listeners[4]);
        binding.btnPlayPause.setOnClickListener(listeners[5]);
        binding.btnRewind10.setOnClickListener(listeners[6]);
        binding.btnForward10.setOnClickListener(listeners[7]);
        binding.btnNextVideo.setOnClickListener(listeners[8]);
        binding.btnFullscreen.setOnClickListener(listeners[9]);
        binding.btnSpeed.setOnClickListener(listeners[10]);
        binding.btnLock.setOnClickListener(listeners[11]);
        binding.btnUnlockScreen.setOnClickListener(listeners[12]);
        binding.btnLike.setOnClickListener(listeners[13]);
        binding.btnSavePlaylist.setOnClickListener(listeners[14]);
        binding.btnBackgroundAudio.setOnClickListener(listeners[15]);
        binding.btnDownloadVideo.setOnClickListener(listeners[16]);
        binding.btnShare.setOnClickListener(listeners[17]);

        // The overlay lies over the player and takes every tap, showing or hiding the controls.
        binding.controlsOverlay.setOnClickListener(v -> {
            // While locked, overlay taps do nothing and only the unlock button responds.
            if (isLocked) return;
            // centerControls stands for all three bars, since setControlsVisible always sets them
            // together.
            boolean visible = binding.centerControls.getVisibility() == View.VISIBLE;
            setControlsVisible(!visible);
        });

        // Read once before any fullscreen change, so setFullscreen(false) can put the layout
        // height back.
        playerHeight = binding.playerContainer.getLayoutParams().height;
        binding.btnSpeed.setText(playbackSpeedLabels[currentSpeedIndex]);
        binding.btnAspect.setText(VideoAspectRatioManager.getModeShortLabel(currentAspectRatioMode));
        // Starting state: unlock button, error view and both seek indicators hidden,
        // background-audio button dimmed to show it is off.
        binding.btnUnlockScreen.setVisibility(View.GONE);
        binding.playerErrorView.setVisibility(View.GONE);
        binding.layoutRewindFeedback.setVisibility(View.GONE);
        binding.layoutForwardFeedback.setVisibility(View.GONE);
        binding.btnBackgroundAudio.setAlpha(0.6f);

        binding.playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                if (fromUser) {
                    // While dragging, only this updates the time label, because onCurrentSecond
                    // leaves it alone during a seek.
                    binding.tvCurrentTime.setText(TvYoutubePlayerActivity.formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar sb) {
                isUserSeeking = true;
                // Keeps the controls from hiding in the middle of a drag.
                handler.removeCallbacks(hideControlsRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar sb) {
                isUserSeeking = false;
                // Progress is in whole seconds, as the max is the duration in seconds.
                if (youTubePlayer != null) {
                    youTubePlayer.seekTo((float) sb.getProgress());
                }
                // Restarts the hide timer that onStartTrackingTouch cancelled.
                scheduleHideControls();
            }
        });

        relatedAdapter = new YouTubeResultsAdapter(this, resultsCallback);
        binding.recyclerRelated.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRelated.setNestedScrollingEnabled(false);
        binding.recyclerRelated.setAdapter(relatedAdapter);

        updateHeaderInfo();
    }

    private void updateHeaderInfo() {
        // Fallback texts replace a missing or empty title or channel.
        String t = (title != null && !title.isEmpty()) ? title : "YouTube Video";
        binding.tvPlayerTitle.setText(t);
        binding.txtTitle.setText(t);
        String ch = (channel != null && !channel.isEmpty()) ? channel : "YouTube";
        binding.txtChannel.setText(ch);
        // ch always has at least one character after the fallback, so charAt(0) has a character to
        // take; e.g. "music lab" shows M.
        binding.channelAvatarInitial.setText(String.valueOf(ch.charAt(0)).toUpperCase(Locale.getDefault()));
        binding.txtViews.setText(views);
        binding.txtViews.setVisibility(views.isEmpty() ? View.GONE : View.VISIBLE);

        // Recomputed on every header update, so the heart follows the favorites playlist for the
        // new id; a null id counts as not liked.
        isLiked = videoId != null && PlaylistManager.isItemInPlaylist(this, FAVORITES_PLAYLIST_ID, videoId);
        updateLikeButton();
    }

    private void setupPlayer() {
        binding.playerLoading.setVisibility(View.VISIBLE);

        AbstractYouTubePlayerListener playerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                // Stored here; until then every control that needs the player returns early.
                youTubePlayer = player;
                binding.playerLoading.setVisibility(View.GONE);
                runOnUiThread(new YoutubePlayerRunnable(YoutubeplayerActivity.this, 5));
                // Loads from second 0 whatever videoId holds now, including a video chosen through
                // switchVideo before the player was ready.
                if (videoId != null && !videoId.isEmpty()) {
                    player.loadVideo(videoId, 0);
                } else {
                    showError("Invalid YouTube video ID");
                }
            }

            @Override
            public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
                switch (state) {
                    case PLAYING:
                        isPlaying = true;
                        binding.playerLoading.setVisibility(View.GONE);
                        binding.btnPlayPause.setImageResource(R.drawable.ic_yt_pause);
                        // isPlaying is already true, so this starts the auto-hide timer.
                        scheduleHideControls();
                        runOnUiThread(new YoutubePlayerRunnable(YoutubeplayerActivity.this, 5));
                        break;
                    case PAUSED:
                        isPlaying = false;
                        binding.playerLoading.setVisibility(View.GONE);
                        binding.btnPlayPause.setImageResource(R.drawable.ic_yt_play);
                        // The controls stay on screen while paused.
                        handler.removeCallbacks(hideControlsRunnable);
                        break;
                    case BUFFERING:
                        binding.playerLoading.setVisibility(View.VISIBLE);
                        break;
                    case ENDED:
                        // A finished video hands over to playNextVideo, so playback moves through
                        // the related list by itself.
                        isPlaying = false;
                        binding.btnPlayPause.setImageResource(R.drawable.ic_yt_play);
                        // Does nothing on the last related item or with no related items.
                        playNextVideo();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCurrentSecond(YouTubePlayer player, float second) {
                currentPlaybackSeconds = second;
                if (!isUserSeeking) {
                    // Progress is whole seconds, matching the max set in onVideoDuration; e.g.
                    // 83.6 s moves the thumb to 83.
                    binding.playerSeekBar.setProgress((int) second);
                    binding.tvCurrentTime.setText(TvYoutubePlayerActivity.formatTime((long) second));
                }
            }

            @Override
            public void onVideoDuration(YouTubePlayer player, float duration) {
                currentDurationSeconds = duration;
                // The max is the duration truncated to whole seconds, e.g. 212.9 becomes 212.
                binding.playerSeekBar.setMax((int) duration);
                // A duration of 0 (live) shows a LIVE label.
                binding.tvTotalDuration.setText(duration > 0 ? TvYoutubePlayerActivity.formatTime((long) duration) : "● LIVE");
            }

            @Override
            public void onError(YouTubePlayer player, PlayerConstants.PlayerError error) {
                // The text uses the enum constant's name as it stands.
                showError("Playback error: " + error.name());
            }
        };

        // Manual initialization only works when automatic initialization is disabled
        if (binding.youtubePlayerView.getEnableAutomaticInitialization()) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        }
        // The options come from TvYoutubePlayerActivity, so both players are built with the same
        // settings.
        binding.youtubePlayerView.initialize(playerListener, true, TvYoutubePlayerActivity.playerOptions());
    }

    private void loadWebLinks() {
        MobilePlayerActivity.loadWebAds(binding.webx1);
    }

    // ===== RELATED VIDEOS ===== //

    private void loadRelatedVideos() {
        // applyRelatedVideos hides this spinner again, even when the search fails or finds
        // nothing.
        binding.loadingRelated.setVisibility(View.VISIBLE);
        // The executor has a single thread, so repeated calls queue instead of overlapping.
        executor.execute(new YoutubePlayerRunnable(this, 9));
    }

    /** Runs on the executor thread; results reach the views only through runOnUiThread. */
    private void loadRelatedVideosTask() {
        ArrayList<StreamInfoItem> streamItems = new ArrayList<>();
        try {
            // The search is keyed on the channel name, which may be null when the intent had none.
            org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage<org.schabi.newpipe.extractor.InfoItem> page = TvYoutubePlayerActivity.searchRelatedVideos(channel);

            // Only stream items are kept, and the playing video is left out.
            if (page != null && page.getItems() != null) {
                for (Object item : page.getItems()) {
                    if (item instanceof StreamInfoItem) {
                        StreamInfoItem stream = (StreamInfoItem) item;
                        String id = extractVideoId(stream.getUrl());
                        // Items whose URL yields no id are dropped too.
                        if (id != null && !id.equals(videoId)) {
                            streamItems.add(stream);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any failure the list keeps what it had gathered, and the main thread still
            // receives it and clears the spinner.
            e.printStackTrace();
        }
        // streamItems is not touched on this thread after the hand-off, so only the main thread
        // uses it from here.
        runOnUiThread(() -> applyRelatedVideos(streamItems));
    }

    private void applyRelatedVideos(List<StreamInfoItem> videos) {
        binding.loadingRelated.setVisibility(View.GONE);
        // The same list object is passed to the adapter, so it is refilled in place.
        relatedVideos.clear();
        relatedVideos.addAll(videos);
        // Reset to -1, so Next begins at the first result of this search.
        currentRelatedIndex = -1;
        relatedAdapter.setItems(relatedVideos);
    }

    void playNextVideo() {
        // E.g. with 5 items at index 4, 5 < 5 fails and nothing plays; from -1 the first call
        // plays index 0.
        if (currentRelatedIndex + 1 < relatedVideos.size()) {
            currentRelatedIndex++;
            switchVideo(relatedVideos.get(currentRelatedIndex));
        }
    }

    void playPreviousVideo() {
        // From index 0 or -1 this does nothing, so the opened video cannot be reached again with
        // Previous.
        if (currentRelatedIndex - 1 >= 0 && currentRelatedIndex - 1 < relatedVideos.size()) {
            currentRelatedIndex--;
            switchVideo(relatedVideos.get(currentRelatedIndex));
        }
    }

    public void switchVideo(StreamInfoItem newVideo) {
        if (newVideo == null) return;

        String newUrl = newVideo.getUrl();
        // A URL with no extractable id leaves the current video untouched.
        String newId = extractVideoId(newUrl);
        // Leaves every field unchanged when no id can be parsed from the item's URL.
        if (newId == null || newId.isEmpty()) return;

        videoId = newId;
        videoUrl = newUrl;
        title = newVideo.getName();
        channel = newVideo.getUploaderName();
        long viewCount = newVideo.getViewCount();
        // E.g. 1200 gives "1200 views"; a count of 0 or below gives an empty string, which hides
        // the label.
        views = viewCount > 0 ? viewCount + " views" : "";
        // Takes the first thumbnail's URL, or empty when there are none.
        logo = (newVideo.getThumbnails() != null && !newVideo.getThumbnails().isEmpty())
                ? newVideo.getThumbnails().get(0).getUrl() : "";

        updateHeaderInfo();
        binding.playerErrorView.setVisibility(View.GONE);
        // Scrolls the details back to the top so the new title is in view.
        binding.scrollDetails.scrollTo(0, 0);

        // Before the player is ready only the fields change; onReady loads whatever videoId holds.
        if (youTubePlayer != null) {
            binding.playerLoading.setVisibility(View.VISIBLE);
            youTubePlayer.loadVideo(videoId, 0);
        }
    }

    // ===== PLAYER CONTROLS ===== //

    void togglePlayPause() {
        // Ignored until onReady has stored the player.
        if (youTubePlayer == null) return;
        // Decides from the last reported state rather than asking the player.
        if (isPlaying) {
            youTubePlayer.pause();
        } else {
            youTubePlayer.play();
        }
    }

    private void stopPlayer() {
        // Only pauses; with background audio on the video keeps playing.
        if (youTubePlayer != null && !isBackgroundAudio) {
            youTubePlayer.pause();
        }
    }

    private void seekWithFeedback(int seconds) {
        if (youTubePlayer == null) return;
        float target = currentPlaybackSeconds + seconds;
        // E.g. duration 300 at 295 s, +10 gives 300; at 4 s, -10 gives 0; with duration 0 only the
        // lower bound of 0 applies.
        target = Math.max(0f, currentDurationSeconds > 0 ? Math.min(currentDurationSeconds, target) : target);
        youTubePlayer.seekTo(target);
        // Moves the bar at once instead of waiting for the next onCurrentSecond.
        binding.playerSeekBar.setProgress((int) target);
        binding.tvCurrentTime.setText(TvYoutubePlayerActivity.formatTime((long) target));

        View feedback = seconds < 0 ? binding.layoutRewindFeedback : binding.layoutForwardFeedback;
        // Each direction has its own runnable, so re-posting one does not cancel the other's
        // pending hide.
        Runnable hideFeedback = seconds < 0 ? hideRewindFeedbackRunnable : hideForwardFeedbackRunnable;
        feedback.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideFeedback);
        handler.postDelayed(hideFeedback, FEEDBACK_MS);
        scheduleHideControls();
    }

    private void showSpeedDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Playback speed")
                .setSingleChoiceItems(playbackSpeedLabels, currentSpeedIndex, (dialog, which) -> {
                    // which indexes both arrays, keeping the rate and the label in step.
                    currentSpeedIndex = which;
                    if (youTubePlayer != null) {
                        youTubePlayer.setPlaybackRate(playbackRates[which]);
                    }
                    binding.btnSpeed.setText(playbackSpeedLabels[which]);
                    dialog.dismiss();
                })
                .show();
    }

    private void cycleAspectRatio() {
        currentAspectRatioMode = VideoAspectRatioManager.getNextMode(currentAspectRatioMode);
        // VideoAspectRatioManager resizes the player view inside playerContainer for the new mode.
        VideoAspectRatioManager.applyToYouTubePlayer(binding.youtubePlayerView, binding.playerContainer, currentAspectRatioMode);
        binding.btnAspect.setText(VideoAspectRatioManager.getModeShortLabel(currentAspectRatioMode));
        Toast.makeText(this, VideoAspectRatioManager.getModeName(currentAspectRatioMode), Toast.LENGTH_SHORT).show();
    }

    private void retryPlayback() {
        binding.playerErrorView.setVisibility(View.GONE);
        if (youTubePlayer != null && videoId != null && !videoId.isEmpty()) {
            binding.playerLoading.setVisibility(View.VISIBLE);
            // Resumes from the last reported position rather than from the start.
            youTubePlayer.loadVideo(videoId, currentPlaybackSeconds);
        } else if (videoId == null || videoId.isEmpty()) {
            showError("Invalid YouTube video ID");
        }
    }

    private void showError(String message) {
        // Hides the spinner so it cannot show through over the error.
        binding.playerLoading.setVisibility(View.GONE);
        binding.txtErrorMessage.setText(message);
        binding.playerErrorView.setVisibility(View.VISIBLE);
    }

    // ===== OVERLAY, LOCK, FULLSCREEN ===== //

    private void setControlsVisible(boolean visible) {
        // A lock overrides any request to show, so only the unlock button stays.
        int visibility = visible && !isLocked ? View.VISIBLE : View.GONE;
        binding.topBar.setVisibility(visibility);
        binding.centerControls.setVisibility(visibility);
        binding.bottomBar.setVisibility(visibility);
        // The overlay is dimmed only while the bars are visible.
        binding.controlsOverlay.setBackgroundColor(visibility == View.VISIBLE ? 0x66000000 : 0);
        if (visibility == View.VISIBLE) {
            scheduleHideControls();
        } else {
            handler.removeCallbacks(hideControlsRunnable);
        }
    }

    private void scheduleHideControls() {
        // Removing first keeps at most one hide pending.
        handler.removeCallbacks(hideControlsRunnable);
        // Paused video keeps its controls.
        if (isPlaying) {
            handler.postDelayed(hideControlsRunnable, CONTROLS_TIMEOUT_MS);
        }
    }

    private void setLocked(boolean locked) {
        isLocked = locked;
        // The unlock button shows only while locked, and the controls follow the opposite state.
        binding.btnUnlockScreen.setVisibility(locked ? View.VISIBLE : View.GONE);
        setControlsVisible(!locked);
    }

    private void setFullscreen(boolean fullscreen) {
        // Set before the insets pass at the end, which reads it to choose the padding.
        isFullscreen = fullscreen;
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        ViewGroup.LayoutParams params = binding.playerContainer.getLayoutParams();
        if (fullscreen) {
            // Sensor landscape lets either landscape side be used.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Swiping brings the bars back for a moment without leaving fullscreen.
            controller.hide(WindowInsetsCompat.Type.systemBars());
            binding.scrollDetails.setVisibility(View.GONE);
            // The player fills the screen while the details panel is hidden.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.btnFullscreen.setImageResource(R.drawable.ic_yt_fullscreen_exit);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            controller.show(WindowInsetsCompat.Type.systemBars());
            binding.scrollDetails.setVisibility(View.VISIBLE);
            // Restores the height read in initViews.
            params.height = playerHeight;
            binding.btnFullscreen.setImageResource(R.drawable.ic_yt_fullscreen_enter);
        }
        binding.playerContainer.setLayoutParams(params);
        // Re-runs invokeWindowInsets, which now drops or restores the root padding according to
        // isFullscreen.
        ViewCompat.requestApplyInsets(binding.rootView);
        scheduleHideControls();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableNativeYouTubeControls() {
        // The WebView is searched for inside the library's player view and may not be found, in
        // which case nothing changes.
        WebView webView = TvYoutubePlayerActivity.findInnerWebView(binding.youtubePlayerView);
        if (webView != null) {
            webView.setOnTouchListener(new PlayerTouchListener(1));
            TvYoutubePlayerActivity.hideNativeControls(webView);
        }
    }

    // ===== ACTIONS ===== //

    private PlaylistItem currentPlaylistItem() {
        // The item id is videoId when known, else the URL; toggleLike removes by this same id.
        return new PlaylistItem(
                videoId != null ? videoId : videoUrl,
                title,
                channel,
                logo,
                (long) currentDurationSeconds,
                PlaylistItem.TYPE_YOUTUBE,
                videoUrl);
    }

    private void toggleLike() {
        PlaylistItem item = currentPlaylistItem();
        // The flag flips first and the playlist is then changed to match; removal shows no toast.
        isLiked = !isLiked;
        if (isLiked) {
            PlaylistManager.addItemToPlaylist(this, FAVORITES_PLAYLIST_ID, item);
            Toast.makeText(this, "Added to Favorites playlist", Toast.LENGTH_SHORT).show();
        } else {
            PlaylistManager.removeItemFromPlaylist(this, FAVORITES_PLAYLIST_ID, item.getId());
        }
        updateLikeButton();
    }

    private void updateLikeButton() {
        binding.imgLikeIcon.setImageResource(isLiked ? R.drawable.ic_heart_filled : R.drawable.ic_heart_outline);
        binding.tvLikeCount.setText(isLiked ? "Liked" : "Like");
    }

    private void toggleBackgroundAudio() {
        isBackgroundAudio = !isBackgroundAudio;
        // Tells the player view whether to keep playing once the activity stops.
        binding.youtubePlayerView.enableBackgroundPlayback(isBackgroundAudio);
        binding.btnBackgroundAudio.setAlpha(isBackgroundAudio ? 1.0f : 0.6f);
        Toast.makeText(this, isBackgroundAudio ? "Background play on" : "Background play off", Toast.LENGTH_SHORT).show();
    }

    private void shareVideo() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text is the title, a newline and then the URL; without a title it is the URL alone.
        share.putExtra(Intent.EXTRA_TEXT, (title != null && !title.isEmpty() ? title + "\n" : "") + videoUrl);
        startActivity(Intent.createChooser(share, "Share video"));
    }

    private void openExternal() {
        try {
            // Any installed app that handles the URL can open it; with none the catch shows a
            // toast instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to open this video", Toast.LENGTH_SHORT).show();
        }
    }

    // ===== LIFECYCLE ===== //

    @SuppressLint("GestureBackNavigation")
    @Override
    public void onBackPressed() {
        // Back leaves fullscreen first.
        if (isFullscreen) {
            // The first Back in fullscreen only leaves fullscreen and keeps the activity.
            setFullscreen(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Without background play the video pauses when the screen is left.
        stopPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending hide and indicator task so none runs after the views are gone.
        handler.removeCallbacksAndMessages(null);
        // Releases the player view's resources.
        binding.youtubePlayerView.release();
        // shutdownNow stops the executor, so no further related-video search starts.
        executor.shutdownNow();
    }
}
