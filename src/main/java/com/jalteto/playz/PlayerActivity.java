/*
 * Plays one stream at a time with ExoPlayer and handles all other input from the remote. onCreate
 * reads the extras, sets up the overlay buttons and the channel list, points ChannelRepository at
 * the opened URL and starts playback. Later channel changes go through playChannel, which saves
 * history for the outgoing stream before replacing url, name, logo and group. A main-thread
 * Handler runs a once-a-second progress task and a delayed overlay timeout; onDestroy cancels both
 * before releasing the player. dispatchKeyEvent handles media keys in every state and routes D-pad
 * keys by whether the overlay is showing.
 */
package com.jalteto.playz;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.ui.TrackSelectionDialogBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalteto.playz.databinding.ActivityPlayerBinding;
import com.jalteto.playz.util.VideoAspectRatioManager;

import java.util.List;

/**
 * TV player for non-YouTube links (opened by PlaybackHelper in TV mode with extras url, name, logo,
 * group). ExoPlayer under a D-pad overlay: title/meta/time/seek, prev/rewind/play/forward/next over
 * ChannelRepository, audio and subtitle tracks, aspect, favourite, and a bottom channel list. History
 * is saved through SaveHistory as MobilePlayerActivity does.
 */
public class PlayerActivity extends AppCompatActivity {

    /**
     * Delay between the last interaction and the overlay timeout; it is armed only while playing.
     */
    private static final long OVERLAY_TIMEOUT_MS = 5000;
    /**
     * Step for rewind, forward and D-pad seeks: 10 s either way.
     */
    private static final long SEEK_STEP_MS = 10000;

    private ActivityPlayerBinding binding;
    private ExoPlayer player;
    /**
     * Kept so startPlayback can build a media source for each new URL with the same HTTP settings.
     */
    private DefaultMediaSourceFactory mediaSourceFactory;
    private TvPlayerListAdapter listAdapter;

    /**
     * These four describe the stream now playing. playChannel replaces them, and updateChannelInfo
     * and history saving read them.
     */
    private String url;
    private String name;
    private String logo;
    private String group;

    /**
     * Mode index for VideoAspectRatioManager, advanced by onAspectClick.
     */
    private int currentAspectMode = 0;
    /**
     * True from showOverlay until hideOverlayView runs at the end of the fade, so it stays true
     * while the fade is running.
     */
    private boolean isOverlayShowing = false;
    /**
     * Set while the user drags the seek bar so the progress task doesn't move the thumb under
     * them.
     */
    private boolean isSeeking = false;
    /**
     * Counts progress ticks to space out history saves.
     */
    private int progressTick = 0;
    /**
     * playWhenReady as captured in onStop, so onStart resumes only a stream that was playing or
     * about to play.
     */
    private boolean resumeOnStart = false;

    /**
     * Bound to the main looper, so both posted runnables may touch views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable hideOverlayRunnable = new PlayerRunnable(this, 2);

    /**
     * Once a second while playing: seek bar, time label and, every 5 ticks, the history entry.
     */
    private final Runnable updateProgressTask = new Runnable() {
        @Override
        public void run() {
            // While seeking, only the UI update and the history save are skipped; the task still
            // reposts itself at the end.
            if (!isSeeking && player != null) {
                long current = player.getCurrentPosition();
                long duration = player.getDuration();
                // A finite duration means on-demand media. The bar's max becomes the duration in
                // ms, so progress and seek targets share one unit. The int cast holds up to
                // 2,147,483,647 ms, about 24.8 days.
                if (duration > 0 && duration != C.TIME_UNSET) {
                    binding.seekBar.setMax((int) duration);
                    binding.seekBar.setProgress((int) current);
                    binding.tvTime.setText(MobilePlayerActivity.formatTime(current) + " / " + MobilePlayerActivity.formatTime(duration));
                } else {
                    // For live or unknown length, the bar is pinned full at 100/100.
                    binding.seekBar.setMax(100);
                    binding.seekBar.setProgress(100);
                    binding.tvTime.setText("● LIVE");
                }
                // At one tick a second, every 5th tick saves history about every 5 s. Because the
                // loop keeps running, this also happens while paused.
                progressTick++;
                if (progressTick % 5 == 0) {
                    saveCurrentHistory();
                }
            }
            // Runs until onDestroy clears the handler. STATE_READY removes any pending copy before
            // posting, so buffering cycles never start a second loop.
            handler.postDelayed(this, 1000);
        }
    };

    @UnstableApi
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Keeps the screen from sleeping while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        logo = getIntent().getStringExtra("logo");
        group = getIntent().getStringExtra("group");

        // D-pad keys go to dispatchKeyEvent and the overlay controls, never into the player view.
        binding.playerView.setUseController(false);
        binding.playerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The ad web view is made unfocusable so D-pad navigation never lands on it.
        binding.adsweb1.setFocusable(false);
        binding.adsweb1.setFocusableInTouchMode(false);

        binding.btnNext.setOnClickListener(new PlayerClickListener(this, 0));
        binding.btnFavorite.setOnClickListener(new PlayerClickListener(this, 1));
        binding.btnAudio.setOnClickListener(new PlayerClickListener(this, 2));
        binding.btnSubtitle.setOnClickListener(new PlayerClickListener(this, 3));
        binding.btnAspect.setOnClickListener(new PlayerClickListener(this, 4));
        binding.playerView.setOnClickListener(new PlayerClickListener(this, 5));
        binding.overlayContainer.setOnClickListener(new PlayerClickListener(this, 5));
        binding.btnPlayPause.setOnClickListener(new PlayerClickListener(this, 6));
        binding.btnRewind.setOnClickListener(new PlayerClickListener(this, 7));
        binding.btnForward.setOnClickListener(new PlayerClickListener(this, 8));
        binding.btnPrev.setOnClickListener(new PlayerClickListener(this, 9));
        binding.btnAspect.setText(VideoAspectRatioManager.getModeShortLabel(currentAspectMode));
        initSeekBar();

        // The list shows the repository's channels as they are when the activity is created.
        List<Channel> channels = ChannelRepository.getChannels();
        listAdapter = new TvPlayerListAdapter(this, channels, channel -> onChannelSelected(this, channel));
        binding.playerChannelList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.playerChannelList.setAdapter(listAdapter);
        binding.tvPlayerListLabel.setText("Channels");
        // Nothing else sets the repository index, so next/prev start from the opened channel.
        int index = listAdapter.indexOfUrl(url);
        if (index >= 0) ChannelRepository.setCurrentIndex(index);

        // Channel info and the list mark are set before the player exists. showOverlay(true) then
        // focuses the play button once it is laid out.
        updateChannelInfo();
        initPlayer();
        MobilePlayerActivity.loadWebAds(binding.adsweb1);
        showOverlay(true);
    }

    // ================= PLAYER =================

    @UnstableApi
    private void initPlayer() {
        // Redirects between http and https are followed, which the default factory refuses;
        // connecting and reading each give up after 15 s.
        DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setConnectTimeoutMs(15000)
                .setReadTimeoutMs(15000);
        mediaSourceFactory = new DefaultMediaSourceFactory(httpFactory);
        player = new ExoPlayer.Builder(this).setMediaSourceFactory(mediaSourceFactory).build();
        binding.playerView.setPlayer(player);

        // The player is built on the main thread, so these callbacks arrive there and update views
        // directly.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(@Player.State int state) {
                if (state == Player.STATE_BUFFERING) {
                    binding.loadingProgress.setVisibility(View.VISIBLE);
                } else if (state == Player.STATE_READY) {
                    binding.loadingProgress.setVisibility(View.GONE);
                    // Remove, then post, so returning to READY after buffering restarts the same
                    // single progress loop.
                    handler.removeCallbacks(updateProgressTask);
                    handler.post(updateProgressTask);
                } else if (state == Player.STATE_ENDED) {
                    binding.loadingProgress.setVisibility(View.GONE);
                    // Restart playback from the beginning when the stream ends
                    player.seekTo(0);
                    player.play();
                } else {
                    binding.loadingProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                binding.btnPlayPause.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);
                // The overlay stays up while paused and hides again once playback resumes.
                if (!isPlaying) {
                    handler.removeCallbacks(hideOverlayRunnable);
                } else if (isOverlayShowing) {
                    resetOverlayTimeout();
                }
            }

            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
                // A height of 2160 or more, e.g. 3840x2160, shows the 4K badge; startPlayback
                // hides it again for each new stream.
                binding.badge4k.setVisibility(videoSize.height >= 2160 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Errors hide the spinner and show the error code name as a toast.
                binding.loadingProgress.setVisibility(View.GONE);
                Toast.makeText(PlayerActivity.this, "Playback error: " + error.getErrorCodeName(), Toast.LENGTH_SHORT).show();
            }
        });

        // The optional "position" extra, in ms, resumes a stream; when absent it is 0 and playback
        // starts at the beginning.
        startPlayback(getIntent().getLongExtra("position", 0L));
    }

    @UnstableApi
    private void startPlayback(long startPosition) {
        // A null or blank URL leaves the player untouched, keeping whatever was loaded before.
        if (url == null || url.trim().isEmpty()) return;
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.badge4k.setVisibility(View.GONE);
        // setMediaSource replaces the previous item, so a channel switch reuses the same player
        // instance.
        player.setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.fromUri(Uri.parse(url))));
        // A seek before prepare sets where the new item starts; 0 skips the seek.
        if (startPosition > 0) {
            player.seekTo(startPosition);
        }
        player.prepare();
        player.play();
    }

    @UnstableApi
    private void playChannel(Channel channel) {
        // Null covers both the repository returning no channel and a player that has already been
        // released.
        if (channel == null || player == null) return;
        // History is written while url and the player position still belong to the outgoing
        // stream. Doing it after the field updates would file the old position under the new
        // channel.
        saveCurrentHistory();
        url = channel.url;
        name = channel.name;
        logo = channel.logo;
        group = channel.category;
        updateChannelInfo();
        // A switched channel always starts at 0, unlike the opened one, which may resume from the
        // position extra.
        startPlayback(0);
    }

    /**
     * Title, meta line, favourite icon, the list's now-playing mark and the "UP NEXT" pill.
     */
    private void updateChannelInfo() {
        binding.channelTitle.setText(name != null ? name : "");
        binding.tvMetaInfo.setText(group != null ? group : "");
        binding.tvMetaInfo.setVisibility(group != null && !group.isEmpty() ? View.VISIBLE : View.GONE);
        binding.btnFavorite.setImageResource(FavoriteManager.isFavorite(this, url) ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        listAdapter.setCurrentUrl(url);
        // With fewer than two channels there is no distinct next channel, so the pill is hidden.
        Channel next = ChannelRepository.getChannels() != null && ChannelRepository.getChannels().size() > 1
                ? ChannelRepository.peekNextChannel() : null;
        if (next != null) {
            binding.tvUpNext.setText("UP NEXT: " + (next.name != null ? next.name : ""));
            binding.tvUpNext.setVisibility(View.VISIBLE);
        } else {
            binding.tvUpNext.setVisibility(View.GONE);
        }
    }

    private void releasePlayer() {
        // History first: it needs the live player position.
        saveCurrentHistory();
        MobilePlayerActivity.releasePlayer(player);
        player = null;
    }

    /**
     * Reads url, name, logo and the player's position, so callers invoke it before changing those
     * fields or releasing the player.
     */
    private void saveCurrentHistory() {
        MobilePlayerActivity.saveHistory(this, player, url, name, logo);
    }

    private void seekRelative(long deltaMs) {
        if (player == null) return;
        // Clamped to the stream: at 4 s a 10 s rewind gives max(0, -6000) = 0, and at 58 s of a 60
        // s stream a forward step gives min(68000, 60000) = 60000. With no known duration, only
        // the lower bound applies.
        long target = Math.max(0, player.getCurrentPosition() + deltaMs);
        long duration = player.getDuration();
        if (duration > 0 && duration != C.TIME_UNSET) target = Math.min(target, duration);
        player.seekTo(target);
    }

    private void togglePlayPause() {
        if (player == null) return;
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    @UnstableApi
    private void showTrackSelection(String title, int trackType) {
        if (player == null) return;
        // Opens the media3 track dialog for the given track type against the live player.
        new TrackSelectionDialogBuilder(this, title, player, trackType).build().show();
    }

    private void initSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a drag stops progress updates from moving the thumb and cancels the
                // overlay timeout, so the overlay stays up while dragging.
                isSeeking = true;
                handler.removeCallbacks(hideOverlayRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeeking = false;
                // The seek happens only on release and only for a finite duration; on live streams
                // a drag moves the thumb without seeking. Progress is already in ms because the
                // bar's max was set to the duration.
                long duration = player != null ? player.getDuration() : C.TIME_UNSET;
                if (duration > 0 && duration != C.TIME_UNSET) {
                    player.seekTo(seekBar.getProgress());
                }
                resetOverlayTimeout();
            }
        });
    }

    // ================= OVERLAY AND CHANNEL PANEL =================

    private void showOverlay(boolean focusPlayButton) {
        // Cancelling a running fade drops its end action, since ViewPropertyAnimator runs it only
        // on a normal end. A half-faded overlay therefore doesn't vanish after being shown again,
        // and alpha is reset to 1 for the same reason.
        handler.removeCallbacks(hideOverlayRunnable);
        binding.overlayContainer.animate().cancel();
        binding.overlayContainer.setVisibility(View.VISIBLE);
        binding.overlayContainer.setAlpha(1f);
        isOverlayShowing = true;
        if (focusPlayButton) {
            // Posted so the focus request runs after the container has become visible.
            binding.btnPlayPause.post(() -> binding.btnPlayPause.requestFocus());
        }
        resetOverlayTimeout();
    }

    /**
     * Fades the overlay out; the bottom panel goes at once. hideOverlayView ends the fade.
     */
    public void hideOverlay() {
        // When the overlay is already hidden, nothing is done and no fade starts.
        if (!isOverlayShowing) return;
        handler.removeCallbacks(hideOverlayRunnable);
        binding.playerBottomPanel.setVisibility(View.GONE);
        binding.overlayContainer.animate().alpha(0f).setDuration(200).withEndAction(new PlayerRunnable(this, 3)).start();
    }

    private void resetOverlayTimeout() {
        handler.removeCallbacks(hideOverlayRunnable);
        // Armed only while playing, or when there is no player. A paused stream keeps the overlay
        // until the user hides it, or until playback resumes and onIsPlayingChanged arms the
        // timeout again.
        if (player == null || player.isPlaying()) {
            handler.postDelayed(hideOverlayRunnable, OVERLAY_TIMEOUT_MS);
        }
    }

    private void showBottomPanel() {
        // The same cancel-and-reset as showOverlay, so a fade still running can't hide the panel
        // after it is shown again.
        binding.playerBottomPanel.animate().cancel();
        binding.playerBottomPanel.setVisibility(View.VISIBLE);
        binding.playerBottomPanel.setAlpha(1f);
        // Posted to the list so it runs after the list is laid out inside its now visible panel.
        binding.playerChannelList.post(new PlayerRunnable(this, 0));
        resetOverlayTimeout();
    }

    private void hideBottomPanel() {
        // Fades only a visible panel. Focus returns to the play button at once rather than after
        // the fade, so it never stays inside a fading list.
        if (binding.playerBottomPanel.getVisibility() == View.VISIBLE) {
            binding.playerBottomPanel.animate().alpha(0f).setDuration(160).withEndAction(new PlayerRunnable(this, 1)).start();
        }
        binding.btnPlayPause.requestFocus();
    }

    // ================= ENTRY POINTS (PlayerClickListener, PlayerRunnable, list callbacks) =================

    @UnstableApi
    static void onNextClick(PlayerActivity activity, View v) {
        // Whatever getNextChannel returns goes straight to playChannel, which ignores null.
        activity.playChannel(ChannelRepository.getNextChannel());
        activity.resetOverlayTimeout();
    }

    @UnstableApi
    static void onPrevClick(PlayerActivity activity, View v) {
        activity.playChannel(ChannelRepository.getPrevChannel());
        activity.resetOverlayTimeout();
    }

    static void onFavoriteClick(PlayerActivity activity, View v) {
        // Without a URL there is nothing to key the favourite on.
        if (activity.url == null) return;
        // The return value is taken as the new state and drives both the star icon and the toast
        // text.
        boolean isNowFavorite = FavoriteManager.toggleFavorite(activity, activity.url);
        activity.binding.btnFavorite.setImageResource(isNowFavorite ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        String msg = isNowFavorite ? "\u2605 Added to Favorites: " : "Removed from Favorites: ";
        Toast.makeText(activity, msg + activity.name, Toast.LENGTH_SHORT).show();
        activity.resetOverlayTimeout();
    }

    @UnstableApi
    static void onAudioClick(PlayerActivity activity, View v) {
        activity.showTrackSelection("Select Audio Track", C.TRACK_TYPE_AUDIO);
        activity.resetOverlayTimeout();
    }

    @UnstableApi
    static void onSubtitleClick(PlayerActivity activity, View v) {
        activity.showTrackSelection("Select Subtitle", C.TRACK_TYPE_TEXT);
        activity.resetOverlayTimeout();
    }

    static void onAspectClick(PlayerActivity activity, View v) {
        // The button label and the toast both read the new mode, so they match what the player
        // view now shows.
        activity.currentAspectMode = VideoAspectRatioManager.getNextMode(activity.currentAspectMode);
        VideoAspectRatioManager.applyToPlayerView(activity.binding.playerView, activity.currentAspectMode);
        activity.binding.btnAspect.setText(VideoAspectRatioManager.getModeShortLabel(activity.currentAspectMode));
        Toast.makeText(activity, VideoAspectRatioManager.getModeName(activity.currentAspectMode), Toast.LENGTH_SHORT).show();
        activity.resetOverlayTimeout();
    }

    /**
     * A tap on the video or on the overlay's empty area shows or hides the overlay.
     */
    static void onOverlayTapClick(PlayerActivity activity, View v) {
        if (activity.isOverlayShowing) {
            activity.hideOverlay();
        } else {
            activity.showOverlay(true);
        }
    }

    static void onPlayPauseClick(PlayerActivity activity, View v) {
        activity.togglePlayPause();
        activity.resetOverlayTimeout();
    }

    static void onRewindClick(PlayerActivity activity, View v) {
        activity.seekRelative(-SEEK_STEP_MS);
        activity.resetOverlayTimeout();
    }

    static void onForwardClick(PlayerActivity activity, View v) {
        activity.seekRelative(SEEK_STEP_MS);
        activity.resetOverlayTimeout();
    }

    /**
     * A row of the bottom list: plays it, moves the repository index to it and closes the panel.
     */
    @UnstableApi
    static void onChannelSelected(PlayerActivity activity, Channel channel) {
        if (channel == null) return;
        // Moving the repository index to the picked row makes next and previous continue from it;
        // a URL missing from the list leaves the index where it was.
        int index = activity.listAdapter.indexOfUrl(channel.url);
        if (index >= 0) ChannelRepository.setCurrentIndex(index);
        activity.playChannel(channel);
        // Playback switches first; then focus returns to the play button while the panel fades.
        activity.hideBottomPanel();
        activity.resetOverlayTimeout();
    }

    /**
     * End of the overlay fade.
     */
    static void hideOverlayView(PlayerActivity activity) {
        // The flag is cleared here, not when the fade starts, so keys during the 200 ms fade still
        // take the overlay branch of dispatchKeyEvent.
        activity.binding.overlayContainer.setVisibility(View.GONE);
        activity.isOverlayShowing = false;
    }

    /**
     * End of the bottom panel fade.
     */
    static void hidePlayerPanel(PlayerActivity activity) {
        activity.binding.playerBottomPanel.setVisibility(View.GONE);
    }

    /**
     * Scrolls the channel list to the playing channel and focuses it once its row is bound.
     */
    static void scrollListToCurrent(PlayerActivity activity) {
        // If the playing URL isn't in the list, the list itself takes focus.
        int index = activity.listAdapter.indexOfUrl(activity.url);
        if (index < 0) {
            activity.binding.playerChannelList.requestFocus();
            return;
        }
        activity.binding.playerChannelList.scrollToPosition(index);
        // scrollToPosition lays the row out only on a later pass, so focusing waits 60 ms;
        // focusChannelAt still falls back to the list if the row isn't bound by then.
        activity.binding.playerChannelList.postDelayed(() -> focusChannelAt(activity, index), 60);
    }

    static void focusChannelAt(PlayerActivity activity, int position) {
        RecyclerView.ViewHolder vh = activity.binding.playerChannelList.findViewHolderForAdapterPosition(position);
        if (vh != null) {
            vh.itemView.requestFocus();
        } else {
            activity.binding.playerChannelList.requestFocus();
        }
    }

    // ================= D-PAD =================

    @UnstableApi
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events are handled; key-ups always go to the default dispatch.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return super.dispatchKeyEvent(event);
        }
        int keyCode = event.getKeyCode();

        switch (keyCode) {
            // Media and channel keys act in every state. Play, pause and channel changes also
            // bring up the overlay without moving focus.
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                togglePlayPause();
                showOverlay(false);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                if (player != null) player.play();
                showOverlay(false);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                if (player != null) player.pause();
                showOverlay(false);
                return true;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                onNextClick(this, null);
                showOverlay(false);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                onPrevClick(this, null);
                showOverlay(false);
                return true;
            // Rewind and fast-forward seek without showing the overlay.
            case KeyEvent.KEYCODE_MEDIA_REWIND:
                seekRelative(-SEEK_STEP_MS);
                return true;
            case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                seekRelative(SEEK_STEP_MS);
                return true;
            default:
                break;
        }

        // Overlay up: Back closes the channel panel, then the overlay; focus moves between the
        // seek bar, the control row and the channel list.
        if (isOverlayShowing) {
            // Any key while the overlay is up restarts the hide timeout.
            resetOverlayTimeout();
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                // Back closes in layers, the panel first and then the overlay; the activity is
                // left only when both are hidden.
                if (binding.playerBottomPanel.getVisibility() == View.VISIBLE) {
                    hideBottomPanel();
                    return true;
                }
                hideOverlay();
                return true;
            }
            View focused = getCurrentFocus();
            if (focused != null) {
                // Vertical moves between the seek bar, the control row and the channel list are
                // routed by hand. Down from the seek bar is tested before the control-row Down
                // rule.
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && TvYoutubePlayerActivity.isChildOf(focused, R.id.layoutControlsRow)) {
                    binding.seekBar.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && focused == binding.seekBar) {
                    binding.btnPlayPause.requestFocus();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && TvYoutubePlayerActivity.isChildOf(focused, R.id.layoutControlsRow)) {
                    showBottomPanel();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && TvYoutubePlayerActivity.isChildOf(focused, R.id.playerChannelList)) {
                    hideBottomPanel();
                    return true;
                }
                // On the seek bar, Left and Right jump 10 s instead of nudging the bar, and OK
                // toggles playback.
                if (focused == binding.seekBar) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                        seekRelative(-SEEK_STEP_MS);
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        seekRelative(SEEK_STEP_MS);
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                        togglePlayPause();
                        return true;
                    }
                }
            }
            // Other keys fall through to normal focus movement among the overlay's controls.
            return super.dispatchKeyEvent(event);
        }

        // Overlay hidden: Up/OK show it, Down shows it with the channel list, Left/Right seek.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                showOverlay(true);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                showOverlay(false);
                showBottomPanel();
                return true;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                seekRelative(-SEEK_STEP_MS);
                showOverlay(false);
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                seekRelative(SEEK_STEP_MS);
                showOverlay(false);
                return true;
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_ESCAPE:
                // With the overlay hidden, Back leaves the player; onDestroy then saves history
                // and releases it.
                finish();
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes only if playback was wanted at onStop. The first start after onCreate finds
        // false and leaves the already playing player alone.
        if (player != null && resumeOnStart) {
            player.play();
        }
        resumeOnStart = false;
    }

    @Override
    protected void onStop() {
        if (player != null) {
            // playWhenReady is captured before pausing, because pause sets it to false.
            resumeOnStart = player.getPlayWhenReady();
            player.pause();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Every pending callback, including the progress loop and the overlay timeout, is dropped
        // before the player is released, so none of them runs against a released or null player.
        handler.removeCallbacksAndMessages(null);
        releasePlayer();
        super.onDestroy();
    }
}
