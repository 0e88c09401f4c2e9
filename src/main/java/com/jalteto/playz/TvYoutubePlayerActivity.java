/*
 * Plays one YouTube video full screen for remote-control use. It draws its own overlay of controls
 * over an embedded player whose native controls are hidden and whose views are kept out of focus.
 * onCreate reads the intent, binds views and starts the player, while a single background thread
 * searches for related videos that fill a horizontal list used for Next and Previous. Player
 * callbacks keep the shared fields for position, duration and play state current, and the seek,
 * speed and play/pause actions read those fields, doing nothing until onReady has stored the
 * player. dispatchKeyEvent routes D-pad and media keys one way while the overlay shows and another
 * while it is hidden, and a five-second main-thread timer, armed only while playing, hides the
 * overlay.
 */
package com.jalteto.playz;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.jalteto.playz.util.VideoAspectRatioManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;


/**
 * Keeps one embedded player for its whole lifetime; Next, Previous and the end of a video change
 * what it shows through switchVideo instead of starting a new activity.
 */
public class TvYoutubePlayerActivity extends AppCompatActivity {

    // ===== INTENT DATA ===== //
    private String videoId;
    /**
     * videoUrl comes from the "videoUrl" or "url" extra or is built from videoId; title, channel
     * and views feed the header and are replaced by switchVideo.
     */
    private String videoUrl;
    private String title;
    private String channel;
    private String views;

    // ===== UI ELEMENTS ===== //
    private YouTubePlayerView youTubePlayerView;
    /**
     * overlayContainer holds the custom controls; hideOverlay fades it out and showOverlay brings
     * it back, while isOverlayShowing decides which branch of key handling runs.
     */
    private View overlayContainer;
    private TextView channelTitle;
    private TextView tvMetaInfo;
    private SeekBar seekBar;
    private ImageButton btnPlayPause;
    private ImageButton btnRewind;
    private ImageButton btnForward;
    private ProgressBar loadingProgress;
    /**
     * True only while the seek bar is being dragged; onCurrentSecond then leaves the bar and time
     * text alone so the thumb is not pulled back to the playing position.
     */
    private boolean isUserSeeking = false;

    // ===== LANDSCAPE VIDEO SIZE CONTROL ===== //
    private TextView btnAspect;

    /**
     * Mode number handed to VideoAspectRatioManager; starts at 0 and changes only through its
     * getNextMode.
     */
    private int currentAspectRatioMode = 0;

    private ImageButton btnPrev;
    private ImageButton btnNext;
    private TextView btnSpeed;
    private TextView tvTime;
    /**
     * playerBottomPanel holds the related-videos row; D-pad Down shows it, and Back, Up from the
     * list, or hiding the overlay removes it again.
     */
    private LinearLayout playerBottomPanel;
    private TextView tvPlayerListLabel;
    private TextView tvUpNext;
    private RecyclerView playerRelatedList;
    private TvYoutubeAdapter relatedAdapter;

    // ===== STATE ===== //
    private YouTubePlayer youTubePlayer;
    /**
     * Both values are in seconds as reported by the player; a duration of 0 means none has been
     * reported yet, which the time text shows as live and which turns off the upper clamp in
     * seekRelative.
     */
    private float currentDurationSeconds = 0;
    private float currentPlaybackSeconds = 0;
    /**
     * isPlaying mirrors the last PLAYING, PAUSED or ENDED state and decides both what
     * togglePlayPause sends and whether the overlay hide timer is armed.
     */
    private boolean isPlaying = false;
    private boolean isOverlayShowing = false;
    /**
     * Delay before the overlay hides itself during playback, measured from the last key or button
     * that called resetOverlayTimeout.
     */
    private static final long OVERLAY_TIMEOUT_MS = 5000;

    // ===== SPEED CONTROL ===== //
    private final PlayerConstants.PlaybackRate[] playbackRates = {
            PlayerConstants.PlaybackRate.RATE_0_75,
            PlayerConstants.PlaybackRate.RATE_1,
            PlayerConstants.PlaybackRate.RATE_1_25,
            PlayerConstants.PlaybackRate.RATE_1_5,
            PlayerConstants.PlaybackRate.RATE_2
    };


    /**
     * Labels line up index by index with playbackRates, so both arrays must keep the same length
     * and order.
     */
    private final String[] playbackSpeedLabels = {
            "0.75x", "1.0x", "1.25x", "1.5x", "2.0x"
    };

    /**
     * Starting at 1 means the first press moves to 1.25x, the fourth reaches 0.75x and the fifth
     * wraps back to 1.0x.
     */
    private int currentSpeedIndex = 1; // default 1.0x

    // ===== RELATED VIDEOS ===== //
    private final List<StreamInfoItem> relatedVideos = new ArrayList<>();
    /**
     * Position in relatedVideos treated as the current video; it starts at 0, so the first Next
     * plays list item 1 and item 0 is reached only through Previous.
     */
    private int currentRelatedIndex = 0;

    // ===== HANDLERS ===== //
    private final Handler overlayHandler = new Handler(Looper.getMainLooper());
    /**
     * One kept instance, so removeCallbacks can cancel a hide that was posted earlier.
     */
    private final Runnable hideOverlayRunnable = new Runnable() {
        @Override
        public void run() {
            hideOverlay();
        }
    };
    /**
     * A single worker thread runs the related-video search off the UI thread; onDestroy shuts it
     * down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Reads the launching intent and turns it into a bare id plus a watch URL, then records the
     * topic guess.
     */
    private void extractIntentData() {
        videoId = getIntent().getStringExtra("videoId");
        videoUrl = getIntent().getStringExtra("videoUrl");
        // Falls back to the url extra when videoUrl is absent.
        if (videoUrl == null) {
            videoUrl = getIntent().getStringExtra("url");
        }
        title = getIntent().getStringExtra("title");
        channel = getIntent().getStringExtra("channel");
        views = getIntent().getStringExtra("views");

        // A missing id, or one holding a slash or equals sign like a whole URL would, is derived
        // through YoutubeplayerActivity.extractVideoId, from the id string itself when present and
        // otherwise from the URL.
        if (videoId == null || videoId.contains("/") || videoId.contains("=")) {
            videoId = YoutubeplayerActivity.extractVideoId(videoId != null ? videoId : videoUrl);
        }

        // With only an id, a standard watch URL is built, so videoUrl is set whenever videoId is.
        if (videoUrl == null && videoId != null) {
            videoUrl = "https://www.youtube.com/watch?v=" + videoId;
        }

        // Records the topic for this first video; switchVideo does the same for later ones.
        saveLastWatchedTopic(title, channel);
    }

    /**
     * Binds every view the activity uses, then fills the header and wires listeners; it must run
     * after extractIntentData because updateHeaderInfo reads the intent fields.
     */
    private void initViews() {
        youTubePlayerView = findViewById(R.id.youtubePlayerView);
        loadingProgress = findViewById(R.id.loadingProgress);
        overlayContainer = findViewById(R.id.overlayContainer);
        channelTitle = findViewById(R.id.channelTitle);
        tvMetaInfo = findViewById(R.id.tvMetaInfo);
        tvTime = findViewById(R.id.tvTime);
        seekBar = findViewById(R.id.seekBar);
        btnPrev = findViewById(R.id.btnPrev);
        btnRewind = findViewById(R.id.btnRewind);
        btnPlayPause = findViewById(R.id.btnPlayPause);
        btnForward = findViewById(R.id.btnForward);
        btnNext = findViewById(R.id.btnNext);
        btnSpeed = findViewById(R.id.btnSpeed);
        btnAspect = findViewById(R.id.btnAspect);
        // Shows the starting mode's label before any cycling.
        if (btnAspect != null) {
            btnAspect.setText(VideoAspectRatioManager.getModeShortLabel(currentAspectRatioMode));
        }
        playerBottomPanel = findViewById(R.id.playerBottomPanel);
        tvPlayerListLabel = findViewById(R.id.tvPlayerListLabel);
        tvUpNext = findViewById(R.id.tvUpNext);
        playerRelatedList = findViewById(R.id.playerRelatedList);

        // Disable focus traversal on internal components
        View playerContainer = findViewById(R.id.playerContainer);
        // Blocking descendant focus keeps D-pad focus out of the player and its inner page, so
        // keys reach dispatchKeyEvent and the custom overlay instead of the embed.
        if (playerContainer instanceof ViewGroup) {
            ((ViewGroup) playerContainer).setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            playerContainer.setFocusable(false);
            playerContainer.setFocusableInTouchMode(false);
        }
        if (youTubePlayerView != null) {
            youTubePlayerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            youTubePlayerView.setFocusable(false);
            youTubePlayerView.setFocusableInTouchMode(false);
        }

        // setupRelatedList uses playerRelatedList without a null check, so the layout must contain
        // that view.
        updateHeaderInfo();
        setupActionListeners();
        setupRelatedList();
    }

    /**
     * Stores the mode, applies it to the player inside its container, refreshes the button label
     * and shows the mode's name in a toast.
     */
    private void applyAspectRatio(int mode) {
        currentAspectRatioMode = mode;
        View videoContainer = findViewById(R.id.playerContainer);
        VideoAspectRatioManager.applyToYouTubePlayer(
                youTubePlayerView,
                videoContainer,
                currentAspectRatioMode
        );
        if (btnAspect != null) {
            btnAspect.setText(VideoAspectRatioManager.getModeShortLabel(currentAspectRatioMode));
        }
        Toast.makeText(this, VideoAspectRatioManager.getModeName(currentAspectRatioMode), Toast.LENGTH_SHORT).show();
    }

    /**
     * Advances to the manager's next mode and applies it.
     */
    private void cycleAspectRatio() {
        applyAspectRatio(VideoAspectRatioManager.getNextMode(currentAspectRatioMode));
    }

    /**
     * Fills the header with fallbacks: an empty title shows "YouTube Video", and the meta line
     * joins channel and views with a bullet, so a null channel with views "1200 views" shows
     * "YouTube • 1200 views", and empty views leave the channel alone.
     */
    private void updateHeaderInfo() {
        if (channelTitle != null) {
            String t = (title != null && !title.isEmpty()) ? title : "YouTube Video";
            channelTitle.setText(t);
        }

        if (tvMetaInfo != null) {
            String ch = (channel != null && !channel.isEmpty()) ? channel : "YouTube";
            String vw = (views != null && !views.isEmpty()) ? " • " + views : "";
            tvMetaInfo.setText(ch + vw);
        }
    }

    /**
     * Every button action also calls resetOverlayTimeout, so during playback the overlay stays up
     * for five seconds after the last press.
     */
    private void setupActionListeners() {
        if (btnPlayPause != null) {
            btnPlayPause.setOnClickListener(v -> {
                togglePlayPause();
                resetOverlayTimeout();
            });
        }
        if (btnRewind != null) {
            btnRewind.setOnClickListener(v -> {
                seekRelative(-10);
                resetOverlayTimeout();
            });
        }
        if (btnForward != null) {
            btnForward.setOnClickListener(v -> {
                seekRelative(10);
                resetOverlayTimeout();
            });
        }
        if (btnPrev != null) {
            btnPrev.setOnClickListener(v -> {
                playPreviousVideo();
                resetOverlayTimeout();
            });
        }
        if (btnNext != null) {
            btnNext.setOnClickListener(v -> {
                playNextVideo();
                resetOverlayTimeout();
            });
        }
        if (btnSpeed != null) {
            btnSpeed.setOnClickListener(v -> {
                cyclePlaybackSpeed();
                resetOverlayTimeout();
            });
        }
        if (btnAspect != null) {
            btnAspect.setOnClickListener(v -> {
                cycleAspectRatio();
                resetOverlayTimeout();
            });
        }
        if (seekBar != null) {
            // On focus the bar's progress layer and thumb get a fixed colour filter and the bar
            // grows to 1.5 times its height over 160 ms; losing focus clears both filters and
            // scales back to normal.
            seekBar.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    if (seekBar.getProgressDrawable() instanceof LayerDrawable) {
                        LayerDrawable ld = (LayerDrawable) seekBar.getProgressDrawable();
                        Drawable progress = ld.findDrawableByLayerId(android.R.id.progress);
                        if (progress != null) {
                            progress.setColorFilter(0xFFFFD600, PorterDuff.Mode.SRC_IN);
                        }
                    }
                    if (seekBar.getThumb() != null) {
                        seekBar.getThumb().setColorFilter(0xFFFFD600, PorterDuff.Mode.SRC_IN);
                    }
                    seekBar.animate().scaleY(1.5f).setDuration(160).start();
                } else {
                    if (seekBar.getProgressDrawable() instanceof LayerDrawable) {
                        LayerDrawable ld = (LayerDrawable) seekBar.getProgressDrawable();
                        Drawable progress = ld.findDrawableByLayerId(android.R.id.progress);
                        if (progress != null) {
                            progress.clearColorFilter();
                        }
                    }
                    if (seekBar.getThumb() != null) {
                        seekBar.getThumb().clearColorFilter();
                    }
                    seekBar.animate().scaleY(1.0f).setDuration(160).start();
                }
            });
            
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                    // Only user drags rewrite the time text here; onCurrentSecond writes it during
                    // playback.
                    if (fromUser) {
                        tvTime.setText(formatTime((long) progress) + " / " + formatTime((long) currentDurationSeconds));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar sb) {
                    // Cancels any pending hide so the overlay cannot vanish mid-drag.
                    isUserSeeking = true;
                    overlayHandler.removeCallbacks(hideOverlayRunnable);
                }

                @Override
                public void onStopTrackingTouch(SeekBar sb) {
                    // Progress is in seconds because onVideoDuration sets the bar's max to the
                    // duration, so the released position is sent directly as the seek target;
                    // before the player is ready no seek happens.
                    isUserSeeking = false;
                    if (youTubePlayer != null) {
                        youTubePlayer.seekTo((float) sb.getProgress());
                    }
                    resetOverlayTimeout();
                }
            });
        }
    }

    /**
     * A horizontal row of related videos; its items arrive later through applyRelatedVideos.
     */
    private void setupRelatedList() {
        relatedAdapter = new TvYoutubeAdapter(this);
        playerRelatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        playerRelatedList.setAdapter(relatedAdapter);
    }

    /**
     * Runs the search on the worker thread, keeps only stream results and hands them to the UI
     * thread; with no page, an empty page or a failure, relatedVideos stays as it was, so the Up
     * Next badge stays hidden and Next and Previous do nothing.
     */
    private void loadRelatedVideos() {
        executor.execute(() -> {
            try {
                org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage<org.schabi.newpipe.extractor.InfoItem> page = searchRelatedVideos(channel);

                if (page != null && page.getItems() != null && !page.getItems().isEmpty()) {
                    java.util.ArrayList<org.schabi.newpipe.extractor.stream.StreamInfoItem> streamItems = new java.util.ArrayList<>();
                    // Search results can also be other InfoItem kinds such as channels or
                    // playlists; those are dropped.
                    for (Object item : page.getItems()) {
                        if (item instanceof org.schabi.newpipe.extractor.stream.StreamInfoItem) {
                            streamItems.add((org.schabi.newpipe.extractor.stream.StreamInfoItem) item);
                        }
                    }
                    runOnUiThread(() -> applyRelatedVideos(streamItems));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /** Searches YouTube for the channel name, or "Recommended Videos" without one; the phone player uses it too. */
    static org.schabi.newpipe.extractor.ListExtractor.InfoItemsPage<org.schabi.newpipe.extractor.InfoItem> searchRelatedVideos(String channel) throws Exception {
        // Initialises the extractor on every call with the device locale and the country from
        // DownloaderImpl before searching; only the first page of results is fetched.
        org.schabi.newpipe.extractor.localization.Localization loc = org.schabi.newpipe.extractor.localization.Localization.fromLocale(java.util.Locale.getDefault());
        org.schabi.newpipe.extractor.localization.ContentCountry country = new org.schabi.newpipe.extractor.localization.ContentCountry(com.jalteto.playz.newpipe.DownloaderImpl.getCountryCode());
        org.schabi.newpipe.extractor.NewPipe.init(
                new com.jalteto.playz.newpipe.DownloaderImpl(),
                loc,
                country);

        String searchQuery = "Recommended Videos";
        if (channel != null && !channel.isEmpty()) {
            searchQuery = channel;
        }

        org.schabi.newpipe.extractor.search.SearchExtractor searchExtractor = org.schabi.newpipe.extractor.ServiceList.YouTube.getSearchExtractor(searchQuery);
        searchExtractor.fetchPage();
        return searchExtractor.getInitialPage();
    }

    /**
     * Replaces the list contents, passes the same list to the adapter and refreshes the badge; it
     * is reached through runOnUiThread, so it runs on the UI thread.
     */
    private void applyRelatedVideos(List<StreamInfoItem> videos) {
        relatedVideos.clear();
        relatedVideos.addAll(videos);
        if (relatedAdapter != null) {
            relatedAdapter.setItems(relatedVideos);
        }
        updateUpNextBadge();
    }

    /**
     * Names the item after currentRelatedIndex: with 5 items and index 3 the badge shows item 4,
     * and at index 4 it is hidden. A null name shows as "Video".
     */
    private void updateUpNextBadge() {
        if (tvUpNext != null) {
            if (currentRelatedIndex + 1 < relatedVideos.size()) {
                StreamInfoItem next = relatedVideos.get(currentRelatedIndex + 1);
                String nextTitle = next.getName() != null ? next.getName() : "Video";
                tvUpNext.setText("UP NEXT: " + nextTitle);
                tvUpNext.setVisibility(View.VISIBLE);
            } else {
                tvUpNext.setVisibility(View.GONE);
            }
        }
    }

    /** The embed options; the phone player uses them too. */
    static IFramePlayerOptions playerOptions() {
        // Each builder call sets one embed parameter, turning off the embed's own controls and
        // fullscreen among others, since this activity draws its own overlay.
        IFramePlayerOptions.Builder optionsBuilder = new IFramePlayerOptions.Builder();
        optionsBuilder.controls(0);
        optionsBuilder.rel(0);
        optionsBuilder.ivLoadPolicy(3);
        optionsBuilder.ccLoadPolicy(0);
        optionsBuilder.fullscreen(0);
        return optionsBuilder.build();
    }

    /**
     * Starts the embedded player; the listener below is the only place youTubePlayer is set, so
     * every control stays inert until onReady.
     */
    private void setupPlayer() {
        loadingProgress.setVisibility(View.VISIBLE);

        AbstractYouTubePlayerListener playerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer player) {
                // Stores the player, then loads the current videoId from second 0; if switchVideo
                // changed videoId before this point, the newer id is the one that loads.
                youTubePlayer = player;
                loadingProgress.setVisibility(View.GONE);
                // Hides the page's native controls as soon as the player is ready.
                disableNativeYouTubeControls();
                if (videoId != null && !videoId.isEmpty()) {
                    player.loadVideo(videoId, 0);
                } else {
                    Toast.makeText(TvYoutubePlayerActivity.this, "Invalid YouTube video ID", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
                switch (state) {
                    case PLAYING:
                        isPlaying = true;
                        loadingProgress.setVisibility(View.GONE);
                        if (btnPlayPause != null) btnPlayPause.setImageResource(R.drawable.ic_pause_vector);
                        // If the overlay is already up, playback arms the five-second hide, and
                        // the native controls are hidden again on each PLAYING state.
                        if (isOverlayShowing) resetOverlayTimeout();
                        disableNativeYouTubeControls();
                        break;
                    case PAUSED:
                        isPlaying = false;
                        loadingProgress.setVisibility(View.GONE);
                        if (btnPlayPause != null) btnPlayPause.setImageResource(R.drawable.ic_play_vector);
                        // Pausing cancels the hide so the overlay stays while paused;
                        // resetOverlayTimeout will not re-arm it until playback resumes.
                        overlayHandler.removeCallbacks(hideOverlayRunnable);
                        break;
                    case BUFFERING:
                        loadingProgress.setVisibility(View.VISIBLE);
                        break;
                    case ENDED:
                        isPlaying = false;
                        if (btnPlayPause != null) btnPlayPause.setImageResource(R.drawable.ic_play_vector);
                        // Ending advances to the next related video; at the end of the list
                        // nothing more plays.
                        playNextVideo();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCurrentSecond(YouTubePlayer player, float second) {
                // The position is stored even during a drag, so seekRelative starts from the real
                // playing time.
                currentPlaybackSeconds = second;
                if (!isUserSeeking && seekBar != null) {
                    seekBar.setProgress((int) second);
                    if (tvTime != null) {
                        // A zero duration, meaning none reported yet, shows the live label instead
                        // of a time pair.
                        if (currentDurationSeconds > 0) {
                            tvTime.setText(formatTime((long) second) + " / " + formatTime((long) currentDurationSeconds));
                        } else {
                            tvTime.setText("● LIVE");
                        }
                    }
                }
            }

            @Override
            public void onVideoDuration(YouTubePlayer player, float duration) {
                currentDurationSeconds = duration;
                // The max is in whole seconds, so a 300.6 s video gets max 300 and each progress
                // unit is one second.
                if (seekBar != null) seekBar.setMax((int) duration);
                if (tvTime != null) {
                    if (duration > 0) {
                        tvTime.setText(formatTime((long) currentPlaybackSeconds) + " / " + formatTime((long) duration));
                    } else {
                        tvTime.setText("● LIVE");
                    }
                }
            }

            @Override
            public void onError(YouTubePlayer player, PlayerConstants.PlayerError error) {
                // Errors only hide the spinner and show the error name; there is no retry and no
                // skip to the next video.
                loadingProgress.setVisibility(View.GONE);
                Toast.makeText(TvYoutubePlayerActivity.this, "Playback error: " + error.name(), Toast.LENGTH_SHORT).show();
            }
        };

        // Manual initialization only works when automatic initialization is disabled
        if (youTubePlayerView.getEnableAutomaticInitialization()) {
            throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false.");
        }
        // Initialises the view manually with the listener and the shared embed options.
        youTubePlayerView.initialize(playerListener, true, playerOptions());
    }

    /**
     * Chooses the command from isPlaying, which follows the player's last reported state, and does
     * nothing before the player is ready.
     */
    private void togglePlayPause() {
        if (youTubePlayer == null) return;
        if (isPlaying) {
            youTubePlayer.pause();
        } else {
            youTubePlayer.play();
        }
    }

    /**
     * Moves forward only while a later item exists, advancing the index before switchVideo reads
     * the item.
     */
    private void playNextVideo() {
        if (!relatedVideos.isEmpty() && currentRelatedIndex + 1 < relatedVideos.size()) {
            currentRelatedIndex++;
            switchVideo(relatedVideos.get(currentRelatedIndex));
        }
    }

    /**
     * Moves back only while an earlier item exists, so at index 0 it does nothing.
     */
    private void playPreviousVideo() {
        if (!relatedVideos.isEmpty() && currentRelatedIndex - 1 >= 0) {
            currentRelatedIndex--;
            switchVideo(relatedVideos.get(currentRelatedIndex));
        }
    }

    /**
     * Steps to the next rate, wrapping from 2.0x back to 0.75x, and sets it on the player; before
     * the player is ready a press changes nothing, not even the index.
     */
    private void cyclePlaybackSpeed() {
        if (youTubePlayer != null) {
            currentSpeedIndex = (currentSpeedIndex + 1) % playbackRates.length;
            youTubePlayer.setPlaybackRate(playbackRates[currentSpeedIndex]);
            if (btnSpeed != null) {
                btnSpeed.setText(playbackSpeedLabels[currentSpeedIndex]);
            }
        }
    }

    /**
     * Seeks by a signed number of seconds from the last reported position.
     */
    private void seekRelative(int seconds) {
        if (youTubePlayer != null) {
            float target = currentPlaybackSeconds + seconds;
            // Clamped to [0, duration], with the upper bound only once a duration is known. At 5 s,
            // a rewind of 10 gives 0; at 295 s of 300, a forward of 10 gives 300.
            target = Math.max(0f, currentDurationSeconds > 0 ? Math.min(currentDurationSeconds, target) : target);
            youTubePlayer.seekTo(target);
            // The bar and time text update at once instead of waiting for the next position
            // callback.
            if (seekBar != null) seekBar.setProgress((int) target);
            if (tvTime != null) {
                tvTime.setText(formatTime((long) target) + " / " + formatTime((long) currentDurationSeconds));
            }
        }
    }

    /**
     * Makes a related item the current video; the header fields, the Up Next badge and the saved
     * topic all follow it.
     */
    public void switchVideo(StreamInfoItem newVideo) {
        if (newVideo == null) return;

        String newUrl = newVideo.getUrl();
        String newId = YoutubeplayerActivity.extractVideoId(newUrl);
        // If the item's URL yields no id, every field stays unchanged.
        if (newId == null || newId.isEmpty()) return;

        videoId = newId;
        videoUrl = newUrl;
        title = newVideo.getName();
        channel = newVideo.getUploaderName();
        long viewCount = newVideo.getViewCount();
        // A view count of 0 or below gives empty views, so the header shows the channel alone;
        // 1500 gives "1500 views".
        views = viewCount > 0 ? viewCount + " views" : "";

        updateHeaderInfo();

        // Before the player is ready only the fields change; onReady later loads the updated
        // videoId.
        if (youTubePlayer != null) {
            loadingProgress.setVisibility(View.VISIBLE);
            youTubePlayer.loadVideo(videoId, 0);
        }

        // The topic guess follows each switch, so the preferences hold the latest video.
        saveLastWatchedTopic(title, channel);
        updateUpNextBadge();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void disableNativeYouTubeControls() {
        // Runs on the UI thread, at once when already there, because it walks the view tree and
        // calls into the WebView.
        runOnUiThread(() -> {
            WebView webView = findInnerWebView(youTubePlayerView);
            if (webView != null) {
                // The touch listener consumes every touch, so the page itself never receives one.
                webView.setOnTouchListener((v, event) -> true);
                hideNativeControls(webView);
            }
        });
    }

    /** Hides the embedded page's own controls; the phone player uses it too. */
    static void hideNativeControls(WebView webView) {
        // The script adds one style element with a fixed id and skips the add when that id already
        // exists, so the repeated calls on ready and on each PLAYING state add it only once per
        // page.
        String css = "(function() {" +
                "  var style = document.getElementById('agy_yt_custom_css');" +
                "  if (!style) {" +
                "    style = document.createElement('style');" +
                "    style.id = 'agy_yt_custom_css';" +
                "    style.innerHTML = '" +
                "      .ytp-chrome-top, .ytp-chrome-bottom, .ytp-watermark, .ytp-pause-overlay, " +
                "      .ytp-ce-element, .ytp-large-play-button, .ytp-youtube-button, " +
                "      .ytp-show-cards-title, .branding-img, .ytp-title-link, .ytp-button, " +
                "      .ytp-gradient-top, .ytp-gradient-bottom, .ytp-share-button, .ytp-watch-later-button " +
                "      { display: none !important; opacity: 0 !important; visibility: hidden !important; pointer-events: none !important; }';" +
                "    document.head.appendChild(style);" +
                "  }" +
                "})();";
        webView.evaluateJavascript(css, null);
    }

    /**
     * Searches the view tree depth-first in child order and returns the first WebView found, or
     * null; a null group gives null.
     */
    static WebView findInnerWebView(ViewGroup group) {
        if (group == null) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof WebView) {
                return (WebView) child;
            } else if (child instanceof ViewGroup) {
                WebView w = findInnerWebView((ViewGroup) child);
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Cancels any pending hide, makes the overlay fully opaque and visible, optionally moves focus
     * to Play/Pause, then re-arms the hide timer if playing.
     */
    public void showOverlay(boolean focusPlayButton) {
        if (overlayContainer == null) return;
        overlayHandler.removeCallbacks(hideOverlayRunnable);
        overlayContainer.setVisibility(View.VISIBLE);
        overlayContainer.setAlpha(1.0f);
        isOverlayShowing = true;
        if (focusPlayButton && btnPlayPause != null) {
            // Posted so that focus is requested after the visibility change has been processed.
            btnPlayPause.post(() -> btnPlayPause.requestFocus());
        }
        resetOverlayTimeout();
    }

    /**
     * Acts only while the overlay is marked as showing: the bottom panel disappears at once and
     * the overlay fades over 200 ms. isOverlayShowing stays true until the fade ends, so keys
     * pressed during the fade still take the overlay path.
     */
    public void hideOverlay() {
        if (overlayContainer != null && isOverlayShowing) {
            overlayHandler.removeCallbacks(hideOverlayRunnable);
            if (playerBottomPanel != null) {
                playerBottomPanel.setVisibility(View.GONE);
            }
            overlayContainer.animate().alpha(0f).setDuration(200).withEndAction(() -> {
                overlayContainer.setVisibility(View.GONE);
                isOverlayShowing = false;
            }).start();
        }
    }

    /**
     * Every call cancels the pending hide, but a new one is posted only while playing, so with
     * playback paused or ended the overlay stays until something else hides it.
     */
    private void resetOverlayTimeout() {
        overlayHandler.removeCallbacks(hideOverlayRunnable);
        if (isPlaying) overlayHandler.postDelayed(hideOverlayRunnable, OVERLAY_TIMEOUT_MS);
    }

    /**
     * Fades the panel in over 200 ms and moves focus to the current related item.
     */
    private void showBottomPanel() {
        if (playerBottomPanel == null) return;
        playerBottomPanel.setVisibility(View.VISIBLE);
        playerBottomPanel.setAlpha(0f);
        playerBottomPanel.animate().alpha(1f).setDuration(200).start();

        // The first post waits for layout before scrolling; the extra 60 ms delay lets the holder
        // for currentRelatedIndex be found after the scroll, and if there is none yet focus goes
        // to the list itself.
        playerRelatedList.post(() -> {
            playerRelatedList.scrollToPosition(currentRelatedIndex);
            playerRelatedList.postDelayed(() -> {
                RecyclerView.ViewHolder vh = playerRelatedList.findViewHolderForAdapterPosition(currentRelatedIndex);
                if (vh != null) {
                    vh.itemView.requestFocus();
                } else {
                    playerRelatedList.requestFocus();
                }
            }, 60);
        });
        resetOverlayTimeout();
    }

    /**
     * Fades out only a visible panel, over 160 ms, and sets it to GONE when the fade ends.
     */
    private void hideBottomPanel() {
        if (playerBottomPanel != null && playerBottomPanel.getVisibility() == View.VISIBLE) {
            playerBottomPanel.animate().alpha(0f).setDuration(160).withEndAction(this::hideBottomPanelNow).start();
        }
    }

    private void hideBottomPanelNow() {
        playerBottomPanel.setVisibility(View.GONE);
    }

    /**
     * Formats seconds as mm:ss, or as hh:mm:ss from one hour up, and treats negatives as 0. For
     * 3725: minutes 62, seconds 5, then hours 1 and minutes 2, giving 01:02:05; 125 gives 02:05.
     */
    static String formatTime(long seconds) {
        if (seconds < 0) seconds = 0;
        long min = seconds / 60;
        long sec = seconds % 60;
        long h = min / 60;
        min = min % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", h, min, sec) :
                String.format(Locale.getDefault(), "%02d:%02d", min, sec);
    }

    /**
     * Guesses a topic from the title and channel and stores its type, heading and search query
     * with the video title in the youtube_tv_prefs preferences; a null title writes nothing.
     */
    private void saveLastWatchedTopic(String vt, String ch) {
        if (vt == null) return;
        String lower = vt.toLowerCase(Locale.US);
        String chLower = ch != null ? ch.toLowerCase(Locale.US) : "";
        String type = "music";
        String query = "Trending Songs & Music";
        String title = "Recommended for You: Songs & Music";

        // Branches are tried in order and the first match wins, so a title "Movie song" counts as
        // music, not movies. The music query is the channel plus " songs" when there is a channel.
        if (lower.contains("song") || lower.contains("music") || lower.contains("audio") || lower.contains("singer") || lower.contains("ghoshal") || lower.contains("remix") || lower.contains("track") || lower.contains("album") || lower.contains("melody") || chLower.contains("music") || chLower.contains("records") || chLower.contains("t-series")) {
            type = "music";
            title = "Recommended for You: Songs & Music";
            query = ch != null && !ch.isEmpty() ? ch + " songs" : "Trending Songs & Music";
        } else if (lower.contains("movie") || lower.contains("trailer") || lower.contains("teaser") || lower.contains("film") || lower.contains("cinema")) {
            type = "movies";
            title = "Recommended for You: Movies & Trailers";
            query = "Official Movie Trailers";
        } else if (lower.contains("game") || lower.contains("gaming") || lower.contains("gameplay") || lower.contains("esports") || lower.contains("stream")) {
            type = "gaming";
            title = "Recommended for You: Gaming";
            query = "Trending Gaming";
        } else if (ch != null && !ch.isEmpty()) {
            type = "channel";
            title = "More from: " + ch;
            query = ch + " videos";
        }

        // apply queues the write without blocking the UI thread.
        getSharedPreferences("youtube_tv_prefs", MODE_PRIVATE).edit()
                .putString("last_topic_type", type)
                .putString("last_topic_title", title)
                .putString("last_topic_query", query)
                .putString("last_video_title", vt)
                .apply();
    }

    /**
     * Handles only key-down events and passes key-up and other actions to the default dispatch;
     * returning true consumes the key so no focused view receives it.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }

        int keyCode = event.getKeyCode();

        // While the overlay shows, every key re-arms the hide timer during playback. Back closes the
        // bottom panel first, then the overlay; only with both hidden does Back finish the activity.
        if (isOverlayShowing) {
            resetOverlayTimeout();
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                if (playerBottomPanel != null && playerBottomPanel.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                    if (btnPlayPause != null) btnPlayPause.requestFocus();
                    return true;
                }
                hideOverlay();
                return true;
            }

            // Media play/pause keys toggle playback here but, unlike the hidden-overlay path, do
            // not call showOverlay.
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                    || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                togglePlayPause();
                return true;
            }

            // The remaining rules depend on which view holds focus; keys that match none fall
            // through to normal focus handling.
            View focused = getCurrentFocus();
            if (focused != null) {
                // Move focus up from control row to seekbar when overlay is showing
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && isChildOf(focused, R.id.layoutControlsRow)) {
                    if (seekBar != null) {
                        seekBar.requestFocus();
                        return true;
                    }
                }
                
                // Move focus down from seekbar to Play/Pause button
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && focused == seekBar) {
                    if (btnPlayPause != null) {
                        btnPlayPause.requestFocus();
                        return true;
                    }
                }

                // This rule comes after the seek-bar one, so Down on the seek bar moves to
                // Play/Pause even if the bar sits inside the control row.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && isChildOf(focused, R.id.layoutControlsRow)) {
                    showBottomPanel();
                    return true;
                }

                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && isChildOf(focused, R.id.playerRelatedList)) {
                    hideBottomPanel();
                    if (btnPlayPause != null) btnPlayPause.requestFocus();
                    return true;
                }

                // On the focused seek bar, Left and Right jump 10 s and Center or Enter toggles
                // playback, taking the place of the bar's own key stepping.
                if (focused == seekBar) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        seekRelative(-10);
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        seekRelative(10);
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                        togglePlayPause();
                        return true;
                    }
                }
            }
            return super.dispatchKeyEvent(event);
        }

        // With the overlay hidden, keys open it: Up, Center and Enter focus Play/Pause, Down also
        // opens the related panel, and Left and Right seek 10 s first.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER: {
                showOverlay(true);
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_DOWN: {
                showOverlay(false);
                showBottomPanel();
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_RIGHT: {
                seekRelative(10);
                showOverlay(false);
                return true;
            }
            case KeyEvent.KEYCODE_DPAD_LEFT: {
                seekRelative(-10);
                showOverlay(false);
                return true;
            }
            // The numeric cases are extra key codes handled the same way as the named media keys.
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case 166:
                playNextVideo();
                showOverlay(false);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case 167:
                playPreviousVideo();
                showOverlay(false);
                return true;
            // Rewind and fast-forward seek without showing the overlay.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                seekRelative(-10);
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                seekRelative(10);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                togglePlayPause();
                showOverlay(false);
                return true;
            // Back leaves the player only when the overlay is hidden.
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                finish();
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * True when the view itself or any ancestor has the given id; the walk stops at the first
     * parent that is not a ViewGroup, such as the window root.
     */
    static boolean isChildOf(View view, int parentId) {
        if (view == null) return false;
        if (view.getId() == parentId) return true;
        android.view.ViewParent parent = view.getParent();
        while (parent instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) parent;
            if (g.getId() == parentId) return true;
            parent = g.getParent();
        }
        return false;
    }

    /**
     * Order matters. Intent fields come before views, since the header reads them; views come
     * before the player, which uses the spinner and the player view; the related list is set up
     * before the search that fills it. The overlay starts shown, with focus on Play/Pause.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_youtube_player);
        extractIntentData();
        initViews();
        setupPlayer();
        loadRelatedVideos();
        showOverlay(true);
    }

    /**
     * Cancels pending hides so none runs after destruction, releases the player and interrupts the
     * search thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        overlayHandler.removeCallbacksAndMessages(null);
        if (youTubePlayerView != null) {
            youTubePlayerView.release();
        }
        executor.shutdownNow();
    }
}
