/*
 * Full-screen mobile video player screen. It plays the url from the launching intent with
 * ExoPlayer and shows overlay controls that hide on their own. Touch gestures on three transparent
 * regions map to seeking, brightness, volume, hold-for-2x speed and pinch zoom. A one-second task
 * that re-posts itself keeps the seek bar and time labels in step and saves watch history on every
 * fifth run; history is also saved whenever the player is released or replaced. The fields player,
 * url and name are shared by playback, history, cast and download handlers, and a new intent
 * replaces all three. Back and close go to picture-in-picture while playing where the device
 * supports it; otherwise they release the player and finish.
 */
package com.jalteto.playz;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Rational;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.mobileapp.downloads.MediaDownloadHelper;
import com.jalteto.playz.util.AdUrlManager;
import com.jalteto.playz.util.VideoAspectRatioManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MobilePlayerActivity extends AppCompatActivity {

    PlayerView playerView;

    ImageView rotate;
    TextView title;

    View topBar;
    View bottomBar;

    /**
     * Transparent touch regions that all share one listener. touchLeft drives brightness and the
     * other two drive volume on vertical slides; all three seek on horizontal slides, toggle the
     * controls on a tap and give 2x speed on a hold.
     */
    View touchLeft, touchRight, touchCenter;
    View controlsContainer;

    /**
     * Gesture HUD: it shows either the progress bar, for seek, brightness and volume, or the text
     * line, for zoom messages, depending on which code path showed it.
     */
    LinearLayout gestureHud;
    ImageView hudIcon;
    ProgressBar hudProgress;
    TextView hudText;

    ExoPlayer player;
    AudioManager audioManager;

    String url;
    String name;

    private ImageView btnFullscreen, btnSubtitle, btnAudio, btnPlayPause, btnVolume, btnLock, btnFavorite, btnClose,btnBack,btnPip;
    private WebView adsweb1;

    /**
     * isLocked stops showControllerUI from showing the controls and makes move gestures do
     * nothing; only btnLock toggles it.
     */
    private boolean isLocked = false;
    private boolean isMuted = false;
    private boolean isZoomed = false;

    /**
     * maxVolume is read once in onCreate. currentVolume, currentBrightness and initialPosition are
     * taken on ACTION_DOWN, so each move is computed from the start of the gesture rather than
     * added up step by step.
     */
    int maxVolume, currentVolume;
    float currentBrightness = -1f;
    float startX = 0, startY = 0;
    /**
     * isLeftSlide is fixed on ACTION_DOWN from the touched view. isHorizontalSlide is decided once
     * the finger moves past 50 px and then stays the same until the next ACTION_DOWN.
     */
    boolean isLeftSlide = false, isHorizontalSlide = false;
    long initialPosition = 0;

    /**
     * Only one hide runnable is ever pending; scheduleHide cancels and re-posts it, so each
     * interaction restarts the 4 second timer.
     */
    Handler hideHandler = new Handler(Looper.getMainLooper());
    Runnable hideRunnable = this::hideControllerUI;

    Handler longPressHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the long-press runnable fires. ACTION_UP and ACTION_CANCEL use it to restore normal
     * speed and the title, and moves are ignored while it is set.
     */
    boolean is2xSpeedActive = false;
    /**
     * Posted 500 ms after ACTION_DOWN. Movement over 20 px, a second finger or lifting the finger
     * cancels it, so it runs only for a still hold.
     */
    Runnable longPressRunnable = () -> {
        if (player != null) {
            is2xSpeedActive = true;
            player.setPlaybackSpeed(2.0f);
            gestureHud.setVisibility(View.VISIBLE);
            hudIcon.setImageResource(android.R.drawable.ic_media_ff); // Fast-forward icon
            title.setText(name + " (2.0x Speed)");
        }
    };

    /**
     * One static client for every error report, so all instances share its connection pool and
     * threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    // ================= PROGRESS AUTO UPDATE =================
    Handler updateHandler = new Handler(Looper.getMainLooper());

    TextView positionText, durationText;
    ProgressBar loadingProgress;
    SeekBar customSeekBar;

    boolean isSeeking = false;
    /**
     * Runs on the main looper and re-posts itself every 1000 ms even when it skips its body, so it
     * keeps going until removed. STATE_READY and onStopTrackingTouch start it;
     * onStartTrackingTouch and onDestroy remove it.
     */
    Runnable updateProgressTask = new Runnable() {
        @Override
        public void run() {
            if (!isSeeking && player != null && customSeekBar != null) {
                long current = player.getCurrentPosition();
                long duration = player.getDuration();
                // A known duration maps the bar one to one onto milliseconds, e.g. max 5,400,000
                // for a 90 minute film; the int cast holds up to about 24.8 days. An unknown
                // duration is shown as a full bar labelled LIVE.
                if (duration > 0 && duration != C.TIME_UNSET) {
                    customSeekBar.setMax((int) duration);
                    customSeekBar.setProgress((int) current);
                    positionText.setText(formatTime(current));
                    durationText.setText(formatTime(duration));
                } else {
                    customSeekBar.setMax(100);
                    customSeekBar.setProgress(100);
                    positionText.setText(formatTime(current));
                    durationText.setText("LIVE");
                }
                
                if (btnPlayPause != null) {
                    btnPlayPause.setImageResource(player.isPlaying() ? R.drawable.ic_pause : R.drawable.ic_play);
                }

                // progressTick counts only the runs where the body ran, so history is saved on
                // ticks 5, 10, 15 and so on, about every 5 seconds outside of seeking.
                progressTick++;
                if (progressTick % 5 == 0) {
                    saveCurrentHistory();
                }
            }
            updateHandler.postDelayed(this, 1000);
        }
    };
    private int progressTick = 0;

    @SuppressLint("MissingInflatedId")
    @UnstableApi
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobileactivity_player);

        playerView = findViewById(R.id.playerView);
        rotate = findViewById(R.id.btnRotate);
        title = findViewById(R.id.title);

        topBar = findViewById(R.id.topBar);
        bottomBar = findViewById(R.id.bottomBar);
        btnBack = findViewById(R.id.btnBack);
        // On Android 8.0 and later with PiP support, back while playing shrinks the screen to PiP
        // and keeps the player. Otherwise history is saved, the player is released and the screen
        // closes.
        if (btnBack != null) btnBack.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (player != null && player.isPlaying()) {
                    if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                        enterPipMode(); // Enter PiP mode instead of closing
                        return;
                    }
                }
            }
            releasePlayer();
            finish();
        });

        touchLeft = findViewById(R.id.touchLeft);
        touchRight = findViewById(R.id.touchRight);
        touchCenter = findViewById(R.id.touchCenter);

        controlsContainer = findViewById(R.id.controlsContainer);
        bottomBar = findViewById(R.id.bottomBar);

        gestureHud = findViewById(R.id.gestureHud);
        hudIcon = findViewById(R.id.hudIcon);
        hudProgress = findViewById(R.id.hudProgress);
        hudText = findViewById(R.id.hudText);

        btnFullscreen = findViewById(R.id.btnFullscreen);
        btnSubtitle   = findViewById(R.id.btnSubtitle);
        btnAudio      = findViewById(R.id.btnAudio);
        btnPlayPause  = findViewById(R.id.btnPlayPause);
        btnVolume     = findViewById(R.id.btnVolume);
        btnLock       = findViewById(R.id.btnLock);
        btnFavorite   = findViewById(R.id.btnFavorite);
        btnClose      = findViewById(R.id.btnClose);
        adsweb1 = findViewById(R.id.adsweb1);

        positionText = findViewById(R.id.exo_position);
        durationText = findViewById(R.id.exo_duration);
        loadingProgress = findViewById(R.id.loadingProgress);
        customSeekBar = findViewById(R.id.customSeekBar);

        // maxVolume bounds the volume gesture and is read only here.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // url and name come from the launching intent; onNewIntent replaces them later.
        url = getIntent().getStringExtra("url");
        name = getIntent().getStringExtra("name");
        title.setText(name);
        // The ad WebView is kept out of focus so it cannot take key focus away from the player.
        adsweb1.setFocusable(false);
        adsweb1.setFocusableInTouchMode(false);

        hideSystemUI();
        initPlayer(url);
        initGestures();
        initSeekBar();
        loadWebAds(adsweb1);
        // Keeps the screen on for the whole life of this window, not only while playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The icon is set here at once; the progress task also updates it from isPlaying every
        // second.
        if (btnPlayPause != null) btnPlayPause.setOnClickListener(v -> {
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                    btnPlayPause.setImageResource(R.drawable.ic_play);
                } else {
                    player.play();
                    btnPlayPause.setImageResource(R.drawable.ic_pause);
                }
                scheduleHide();
            }
        });

        // Mutes through the player's volume, not the system stream, so the volume gesture still
        // changes the stream level while muted.
        if (btnVolume != null) btnVolume.setOnClickListener(v -> {
            isMuted = !isMuted;
            if (player != null) player.setVolume(isMuted ? 0f : 1f);
            btnVolume.setImageResource(isMuted ? R.drawable.close_volume : R.drawable.add_volume);
            scheduleHide();
        });

        // The flag is flipped first because toggleLockScreen reads it to decide which way to go.
        if (btnLock != null) btnLock.setOnClickListener(v -> {
            isLocked = !isLocked;
            toggleLockScreen();
        });

        // The favorite button opens the same audio track dialog as btnAudio.
        if (btnFavorite != null) btnFavorite.setOnClickListener(v -> showAudioTrackSelection());

        if (btnClose != null) btnClose.setOnClickListener(v -> { releasePlayer(); finish(); });

        if (btnFullscreen != null) btnFullscreen.setOnClickListener(v -> toggleZoomMode());
        if (btnSubtitle != null) btnSubtitle.setOnClickListener(v -> showSubtitleSelection());
        if (btnAudio != null) btnAudio.setOnClickListener(v -> showAudioTrackSelection());
        if (rotate != null) rotate.setOnClickListener(v -> toggleRotate());
        
        // The PiP button is hidden below Android 8.0 or where the device lacks the PiP system
        // feature.
        btnPip = findViewById(R.id.btnPip);
        if (btnPip != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                btnPip.setOnClickListener(v -> enterPipMode());
            } else {
                btnPip.setVisibility(View.GONE);
            }
        }

        ImageView castBtn = findViewById(R.id.btnCastToTv);
        if (castBtn != null) {
            // The connection is checked once here for the green tint and again on each click, so a
            // TV linked later can still be cast to, although the tint keeps its first state.
            if (CompanionApiClient.isTvConnected(this)) {
                castBtn.setColorFilter(android.graphics.Color.parseColor("#10B981")); // Green when connected
            }
            castBtn.setOnClickListener(v -> {
                if (CompanionApiClient.isTvConnected(this)) {
                    // The TV poster comes from the logo extra and falls back to the poster extra,
                    // the same order saveCurrentHistory uses.
                    String posterUrl = getIntent().getStringExtra("logo");
                    if (posterUrl == null || posterUrl.isEmpty()) {
                        posterUrl = getIntent().getStringExtra("poster");
                    }
                    CompanionApiClient.getInstance().castMediaToTv(this, url, name, posterUrl, new CompanionApiClient.ApiCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean success) {
                            Toast.makeText(MobilePlayerActivity.this, "Casting to Android TV... \uD83D\uDCFA", Toast.LENGTH_SHORT).show();
                            if (player != null) {
                                player.pause(); // Pause local playback to prevent dual playback
                            }
                        }
                        @Override
                        public void onError(String msg) {
                            Toast.makeText(MobilePlayerActivity.this, "Cast failed: " + msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    // With no TV linked, a dialog tells the user how to pair instead of trying to
                    // cast.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle("No Android TV Connected");
                    builder.setMessage("Please scan the QR code displayed on your Android TV from the Home screen to connect.");
                    builder.setPositiveButton("OK", null);
                    builder.create().show();
                }
            });
        }
        
        ImageView dlBtn = findViewById(R.id.btnDownloadMedia);
        if (dlBtn != null) {
            dlBtn.setOnClickListener(v -> {
                // Uses the current url and name, so after onNewIntent it downloads the new item; a
                // null name becomes Movie.
                if (url != null && !url.isEmpty()) {
                    MediaDownloadHelper.downloadMovie(MobilePlayerActivity.this, url, name != null ? name : "Movie");
                } else {
                    Toast.makeText(MobilePlayerActivity.this, "No playable video link to download", Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Built after initGestures, which is fine because the touch listener checks
        // scaleGestureDetector for null on every event.
        initScaleDetector();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Sets PiP params ahead of time, so that on Android 12 and later the system can enter
            // PiP on its own when the user leaves.
            updatePipParams();
        }
        // Starts the 4 second auto-hide for the controls shown at launch.
        scheduleHide();
    }

    /**
     * Static helper. It turns on JavaScript, DOM storage and database storage, loads each clicked
     * link inside the same WebView by returning true after loadUrl, and then asks AdUrlManager to
     * load an ad.
     */
    static void loadWebAds(WebView adsweb1) {
        android.webkit.WebSettings webSettings = adsweb1.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        adsweb1.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        AdUrlManager.loadRandomAd(adsweb1);
    }

    @Override
    @UnstableApi
    public void onNewIntent(@NonNull Intent intent) {
        // setIntent comes first, so later reads of the extras, such as position in initPlayer, see
        // the new item.
        super.onNewIntent(intent);
        setIntent(intent);
        // Runs before url and name are replaced, so the position is stored under the url that is
        // being left.
        saveCurrentHistory();
        url = intent.getStringExtra("url");
        String newName = intent.getStringExtra("name");
        name = newName;
        if (title != null && newName != null) {
            title.setText(newName);
        }
        // The static release leaves the field pointing at the released player until initPlayer
        // assigns the new one on the next line.
        releasePlayer(player);
        initPlayer(url);
    }

    /**
     * Order matters. History is saved while the player can still report its position, then the
     * player is released, then the field is cleared so handlers that check for null stop using it.
     */
    private void releasePlayer() {
        saveCurrentHistory();
        releasePlayer(player);
        player = null;
    }

    /** Stops and releases the player if there is one; the TV player uses it too. */
    static void releasePlayer(ExoPlayer player) {
        // Null makes this a no-op. Because the instance releasePlayer clears the field, a close
        // followed by onDestroy releases the player only once.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    private void saveCurrentHistory() {
        // The logo extra is preferred and the poster extra is the fallback.
        String logoUrl = getIntent().getStringExtra("logo");
        if (logoUrl == null || logoUrl.isEmpty()) {
            logoUrl = getIntent().getStringExtra("poster");
        }
        saveHistory(this, player, url, name, logoUrl);
    }

    /** Saves the player's position for url in the history; the TV player uses it too. */
    static void saveHistory(android.content.Context context, ExoPlayer player, String url, String name, String logoUrl) {
        // Writes only when there is a player and a url and SaveHistory.isMkvStream accepts the
        // url. The category is always Movie; a null name becomes Movie and a null logo becomes
        // empty.
        if (player != null && url != null && SaveHistory.isMkvStream(url)) {
            long pos = player.getCurrentPosition();
            // Duration can still be C.TIME_UNSET if the player does not know it yet; it is passed
            // on unchanged.
            long dur = player.getDuration();
            SaveHistory.addChannel(context, name != null ? name : "Movie", logoUrl != null ? logoUrl : "", "Movie", url, dur, pos);
        }
    }

    // ================= TIME FORMAT =================

    public static String formatTime(long ms) {
        // E.g. 3,725,000 ms gives 1:02:05 and 65,000 ms gives 01:05. Hours don't wrap, so
        // 90,000,000 ms gives 25:00:00.
        long sec = (ms / 1000) % 60;
        long min = (ms / (1000 * 60)) % 60;
        long hr = (ms / (1000 * 60 * 60));
        if (hr > 0) {
            return String.format("%d:%02d:%02d", hr, min, sec);
        } else {
            return String.format("%02d:%02d", min, sec);
        }
    }

    // ================= PLAYER INIT =================

    @UnstableApi
    public void initPlayer(String url) {
        // Buffers up to 60 s ahead and refills once below 30 s, but starts after only 1.5 s of
        // data, or 2 s after a rebuffer, which trades buffer depth for a quick start.
        androidx.media3.exoplayer.DefaultLoadControl loadControl = new androidx.media3.exoplayer.DefaultLoadControl.Builder()
                .setBufferDurationsMs(
                        30000, // minBufferMs
                        60000, // maxBufferMs
                        1500,  // bufferForPlaybackMs
                        2000   // bufferForPlaybackAfterRebufferMs
                )
                .build();

        // Each call builds a new player and overwrites the field, so any previous player must be
        // released first, as onNewIntent does.
        player = new ExoPlayer.Builder(this).setLoadControl(loadControl).build();
        playerView.setPlayer(player);

        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(url));
        player.setMediaItem(mediaItem);

        if (loadingProgress != null) loadingProgress.setVisibility(View.VISIBLE);

        // Resume position from the intent; 0 or a missing extra starts from the beginning. A seek
        // before prepare is allowed and is applied once the media loads.
        long startPosition = getIntent().getLongExtra("position", 0L);
        if (startPosition > 0) {
            player.seekTo(startPosition);
        }

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(@Player.State int state) {
                // STATE_READY fires again after every buffering pause, so the task is removed
                // before it is posted to keep a single update loop.
                if (state == Player.STATE_BUFFERING) {
                    if (loadingProgress != null) loadingProgress.setVisibility(View.VISIBLE);
                } else if (state == Player.STATE_READY) {
                    if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);
                    updateHandler.removeCallbacks(updateProgressTask);
                    updateHandler.post(updateProgressTask); // Start updating UI time
                    
                    // Shows the duration at once instead of waiting for the next tick.
                    long dur = player.getDuration();
                    if (dur > 0 && dur != C.TIME_UNSET && durationText != null) {
                        durationText.setText(formatTime(dur));
                    }
                } else if (state == Player.STATE_ENDED) {
                    if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);
                    
                    // Restart playback from the beginning when the stream ends, unless it was
                    // paused meanwhile, as a cast to the TV does
                    if (player.getPlayWhenReady()) {
                        player.seekTo(0);
                        player.play();
                    }
                } else if (state == Player.STATE_IDLE) {
                    if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlayerError(@NonNull androidx.media3.common.PlaybackException error) {
                // Any playback error hides the spinner and reports the url, the name and the error
                // message; no retry is made here.
                if (loadingProgress != null) loadingProgress.setVisibility(View.GONE);
                videoNotFoundSendReaport(url, name + " " + error.getMessage());
            }
        });

        // Playback starts at once; the listener above handles the spinner and the update loop from
        // here on.
        player.prepare();
        player.play();
    }

    // ================= SEEKBAR =================

    public void initSeekBar() {
        if (customSeekBar != null) {
            customSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only the label follows the thumb while dragging; the real seek happens once,
                    // on release.
                    if (fromUser && player != null) {
                        positionText.setText(formatTime(progress));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Removing the task stops it from moving the thumb under the finger; isSeeking
                    // also makes any tick already queued skip its body.
                    isSeeking = true;
                    hideHandler.removeCallbacks(hideRunnable); // keep controls visible
                    updateHandler.removeCallbacks(updateProgressTask); // stop while seeking
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    isSeeking = false;
                    if (player != null) {
                        // The bar's max is the duration in ms, so progress is a position in ms.
                        // For live streams the max is 100 and no seek is made.
                        long dur = player.getDuration();
                        if (dur > 0 && dur != C.TIME_UNSET) player.seekTo(seekBar.getProgress());
                        // Restarts the update loop that onStartTrackingTouch removed.
                        updateHandler.post(updateProgressTask);
                    }
                    scheduleHide();
                }
            });
        }
    }

    // ================= GESTURE CONTROL =================

    @SuppressLint("ClickableViewAccessibility")
    public void initGestures() {
        // A single listener shared by every touch region; it consumes every event it receives.
        View.OnTouchListener gesture = (v, event) -> {

            // The scale detector sees every event first, so pinch zoom works on any region.
            if (scaleGestureDetector != null) {
                scaleGestureDetector.onTouchEvent(event);
            }

            // Two fingers or an active pinch cancel the long press and hide the HUD only if it
            // shows its progress bar, leaving zoom text in place. The event is consumed so no
            // seek, brightness or volume change happens.
            if (event.getPointerCount() > 1 || (scaleGestureDetector != null && scaleGestureDetector.isInProgress())) {
                longPressHandler.removeCallbacks(longPressRunnable);
                if (gestureHud != null && hudProgress != null && hudProgress.getVisibility() == View.VISIBLE) {
                    gestureHud.setVisibility(View.GONE);
                }
                return true;
            }

            float x = event.getX();
            float y = event.getY();

            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    startX = x;
                    startY = y;
                    // The left region means brightness; the right and center regions mean volume
                    // for vertical slides.
                    isLeftSlide = v.getId() == R.id.touchLeft;
                    isHorizontalSlide = false;
                    is2xSpeedActive = false;
                    longPressHandler.postDelayed(longPressRunnable, 500);
                    
                    currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                    // A value below 0 means the window follows the system setting, so the system
                    // value in 0..255 is scaled to 0..1, e.g. 128 gives about 0.5. If the read
                    // fails, 0.5 is used.
                    currentBrightness = getWindow().getAttributes().screenBrightness;
                    if (currentBrightness < 0) {
                        try {
                            currentBrightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
                        } catch (Exception e) {
                            currentBrightness = 0.5f;
                        }
                    }
                    if (player != null) {
                        initialPosition = player.getCurrentPosition();
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    float dx = x - startX;
                    // dy is inverted so that moving up is positive and raises brightness or
                    // volume.
                    float dy = startY - y;

                    if (Math.abs(dx) > 20 || Math.abs(dy) > 20) {
                        longPressHandler.removeCallbacks(longPressRunnable);
                    }

                    // The direction is chosen once, at the first move past 50 px on either axis,
                    // by whichever axis moved more.
                    if (!isHorizontalSlide && (Math.abs(dx) > 50 || Math.abs(dy) > 50)) {
                        isHorizontalSlide = Math.abs(dx) > Math.abs(dy);
                    }

                    // While 2x speed is held or the screen is locked, movement no longer drives
                    // the HUD, seeking, brightness or volume.
                    if (is2xSpeedActive || isLocked) return true;

                    // A slide puts the HUD into progress-bar mode, hiding any zoom text.
                    gestureHud.setVisibility(View.VISIBLE);
                    if (hudText != null) hudText.setVisibility(View.GONE);
                    if (hudProgress != null) hudProgress.setVisibility(View.VISIBLE);

                    if (isHorizontalSlide && player != null) {
                        // A swipe across the whole width moves by one full duration. E.g. dx 270
                        // on a 1080 px view of a 3,600,000 ms video gives 0.25 × 3,600,000 =
                        // 900,000 ms added to the start position, clamped to 0..duration. On live
                        // streams nothing seeks, but the slide is still consumed.
                        long dur = player.getDuration();
                        if (dur > 0 && dur != C.TIME_UNSET) {
                            float mult = dx / playerView.getWidth();
                            long seekTime = (long) (mult * dur);
                            long newPosition = initialPosition + seekTime;
                            newPosition = Math.min(Math.max(newPosition, 0), dur);
                            player.seekTo(newPosition);
                            
                            // Moves the bar at once instead of waiting up to a second for the
                            // update task.
                            if (customSeekBar != null) customSeekBar.setProgress((int) newPosition);
                            positionText.setText(formatTime(newPosition));

                            hudIcon.setImageResource(android.R.drawable.ic_media_ff);
                            hudProgress.setProgress((int) (((float) newPosition / dur) * 100));
                        }
                        return true;
                    }

                    // Vertical distance as a fraction of the view height; a full-height swipe adds
                    // 1.0.
                    float gestureDy = dy / playerView.getHeight();

                    if (isLeftSlide) {
                        // E.g. a start of 0.4 and a swipe up of 540 px on a 1080 px view give 0.4
                        // + 0.5 = 0.9. The result is clamped to 0..1 and applies to this window
                        // only.
                        float newBrightness = currentBrightness + gestureDy;
                        if (newBrightness < 0) newBrightness = 0;
                        if (newBrightness > 1) newBrightness = 1;

                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.screenBrightness = newBrightness;
                        getWindow().setAttributes(params);

                        hudIcon.setImageResource(android.R.drawable.ic_menu_view);
                        hudProgress.setProgress((int) (newBrightness * 100));

                    } else {
                        // E.g. a swipe up of 540 px on 1080 px with max 15 and current 4 gives
                        // (int)(0.5 × 15 + 4) = 11, then clamped to 0..max. Flag 0 means no system
                        // volume panel is shown.
                        int newVolume = (int) (gestureDy * maxVolume + currentVolume);
                        
                        newVolume = Math.min(Math.max(newVolume, 0), maxVolume);
                        
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
                        
                        hudIcon.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
                        hudProgress.setProgress((int) ((float) newVolume / maxVolume * 100));
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    longPressHandler.removeCallbacks(longPressRunnable);
                    // Lifting after a 2x hold restores normal speed and the plain title.
                    if (is2xSpeedActive) {
                        if (player != null) {
                            player.setPlaybackSpeed(1.0f);
                            is2xSpeedActive = false;
                            title.setText(name);
                        }
                    }
                    // The HUD stays up if it shows zoom text; the dismiss timer hides it later.
                    if (hudText == null || hudText.getVisibility() != View.VISIBLE) {
                        gestureHud.setVisibility(View.GONE);
                    }

                    // Movement under 15 px on both axes counts as a tap, which toggles the
                    // controls. This also happens after a still 2x hold.
                    if (Math.abs(x - startX) < 15 && Math.abs(y - startY) < 15) {
                        if (controlsContainer.getVisibility() == View.VISIBLE) {
                            hideControllerUI();
                        } else {
                            showControllerUI();
                        }
                    }
                    break;
            }
            return true;
        };

        // touchCenter is optional in the layout; the other two regions are used without a null
        // check.
        touchLeft.setOnTouchListener(gesture);
        touchRight.setOnTouchListener(gesture);
        if (touchCenter != null) touchCenter.setOnTouchListener(gesture);
    }

    // ================= ROTATE =================

    public void toggleRotate() {
        // Only an exact landscape request switches back to portrait; the default unspecified
        // orientation, or any other value, goes to landscape first.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        scheduleHide();
    }

    /**
     * Created at the end of onCreate and null until then, which the touch listener checks.
     */
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Aspect mode index 0..3 as mapped in applyAspectMode; the pinch detector can also set it to
     * 2.
     */
    private int currentAspectMode = 0;

    private void initScaleDetector() {
        scaleGestureDetector = VideoAspectRatioManager.createPinchDetector(this, playerView, new VideoAspectRatioManager.PinchZoomListener() {
            @Override
            public void onScaleChanged(float scale) {
                // E.g. a scale of 1.5 shows Zoom: 150%.
                showZoomHud(String.format(java.util.Locale.getDefault(), "Zoom: %.0f%%", scale * 100), R.drawable.ic_fullscreen);
            }

            @Override
            public void onScaleEnd(float scale) {
                // A pinch ending below 1.05 snaps back to mode 0. Above 1.25 it records mode 2 and
                // its icon without calling applyAspectMode. Between the two, nothing changes. The
                // next fullscreen tap then advances from whichever mode was recorded.
                if (scale < 1.05f) {
                    applyAspectMode(0);
                } else if (scale > 1.25f) {
                    currentAspectMode = 2;
                    if (btnFullscreen != null) btnFullscreen.setImageResource(R.drawable.shrink);
                }
            }
        });
    }

    private void toggleZoomMode() {
        // VideoAspectRatioManager chooses the next mode in its cycle from the current one.
        currentAspectMode = VideoAspectRatioManager.getNextMode(currentAspectMode);
        applyAspectMode(currentAspectMode);
    }

    private void applyAspectMode(int mode) {
        // Stores the mode, applies it to the view, and shows that mode's icon on the button and
        // its name in the HUD.
        currentAspectMode = mode;
        VideoAspectRatioManager.applyToPlayerView(playerView, mode);
        
        int iconRes = R.drawable.ic_fullscreen;
        switch (currentAspectMode) {
            case 0:
                iconRes = R.drawable.ic_fullscreen;
                break;
            case 1:
                iconRes = R.drawable.ic_aspect_ratio;
                break;
            case 2:
                iconRes = R.drawable.shrink;
                break;
            case 3:
                iconRes = R.drawable.enlarge;
                break;
        }
        
        if (btnFullscreen != null) btnFullscreen.setImageResource(iconRes);
        showZoomHud(VideoAspectRatioManager.getModeName(currentAspectMode), iconRes);
    }

    /**
     * Puts the HUD back into its progress-bar layout as it hides, so the next slide gesture finds
     * it ready.
     */
    private final Handler hudDismissHandler = new Handler(Looper.getMainLooper());
    private final Runnable hudDismissRunnable = () -> {
        if (gestureHud != null) {
            gestureHud.setVisibility(View.GONE);
            if (hudText != null) hudText.setVisibility(View.GONE);
            if (hudProgress != null) hudProgress.setVisibility(View.VISIBLE);
        }
    };

    private void showZoomHud(String text, int iconRes) {
        if (gestureHud == null) return;
        // Cancelling a pending dismiss keeps the HUD up through rapid updates, such as during a
        // pinch, until 1.5 s after the last one.
        hudDismissHandler.removeCallbacks(hudDismissRunnable);
        gestureHud.setVisibility(View.VISIBLE);
        if (hudProgress != null) hudProgress.setVisibility(View.GONE);
        if (hudText != null) {
            hudText.setVisibility(View.VISIBLE);
            hudText.setText(text);
        }
        if (hudIcon != null) hudIcon.setImageResource(iconRes);

        hudDismissHandler.postDelayed(hudDismissRunnable, 1500);
    }

    @UnstableApi
    private void showSubtitleSelection() {
        // Does nothing before a player exists; otherwise it restarts the auto-hide and opens the
        // media3 text-track picker.
        if (player == null) return;
        scheduleHide();
        new TrackSelectionDialogBuilder(
                this,
                "Select Subtitle",
                player,
                C.TRACK_TYPE_TEXT
        ).build().show();
    }

    @UnstableApi
    private void showAudioTrackSelection() {
        if (player == null) return;
        scheduleHide();
        new TrackSelectionDialogBuilder(
                this,
                "Select Audio Track",
                player,
                C.TRACK_TYPE_AUDIO
        ).build().show();
    }

    // ================= CONTROL UI =================

    private void showControllerUI() {
        // Showing is refused while locked; hiding is always allowed.
        if (isLocked) return;
        controlsContainer.setVisibility(View.VISIBLE);
        hideSystemUI();
        scheduleHide();
    }

    private void hideControllerUI() {
        controlsContainer.setVisibility(View.GONE);
        // The system bars are hidden on both show and hide, since a swipe can bring them back.
        hideSystemUI();
    }

    private void scheduleHide() {
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, 4000); // Hide after 4 seconds of inactivity
    }

    private void hideSystemUI() {
        Window window = getWindow();
        View decor = window.getDecorView();

        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decor);

        // A swipe from an edge shows the bars only briefly, and they hide again on their own.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }

    // ================= PIP MODE =================

    private void enterPipMode() {
        // Uses a fixed 16:9 frame whatever the video size, and on Android 12 and later also turns
        // on auto-enter, as updatePipParams does. Failures and the result of the system call are
        // only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                android.util.Log.e("PIP_ERROR", "This device does not support Picture-in-Picture mode.");
                return;
            }

            // The controls are hidden first so the PiP window shows only video.
            hideControllerUI();

            try {
                android.app.PictureInPictureParams.Builder params =
                        new android.app.PictureInPictureParams.Builder()
                                .setAspectRatio(new Rational(16, 9));
                                
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    params.setAutoEnterEnabled(true);
                }
                
                boolean entered = enterPictureInPictureMode(params.build());
                android.util.Log.d("PIP_DEBUG", "enterPictureInPictureMode executed successfully: " + entered);
            } catch (Exception e) {
                android.util.Log.e("PIP_ERROR", "Error entering PiP mode: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, @NonNull Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // Entering PiP hides both bars, the HUD and the controls. Leaving it shows the bars again
        // and restarts the auto-hide; the controls return on the next tap.
        if (isInPictureInPictureMode) {
            if (bottomBar != null) bottomBar.setVisibility(View.GONE);
            if (topBar != null) topBar.setVisibility(View.GONE);
            if (gestureHud != null) gestureHud.setVisibility(View.GONE);
            if (controlsContainer != null) controlsContainer.setVisibility(View.GONE);
        } else {
            if (bottomBar != null) bottomBar.setVisibility(View.VISIBLE);
            if (topBar != null) topBar.setVisibility(View.VISIBLE);
            scheduleHide();
        }
    }

    @SuppressLint("GestureBackNavigation")
    @Override
    public void onBackPressed() {
        // Same rule as btnBack: while playing on a device with PiP, back goes to PiP instead of
        // closing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (player != null && player.isPlaying()) {
                if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                    enterPipMode(); // keep playing in PiP instead of closing
                    return;
                }
            }
        }
        releasePlayer();
        super.onBackPressed();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // PiP is entered here only on Android 8.0 to 11; from 12 on, the auto-enter flag set in
        // updatePipParams lets the system do it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (player != null && player.isPlaying()) {
                hideControllerUI();
                try {
                    android.app.PictureInPictureParams.Builder params =
                            new android.app.PictureInPictureParams.Builder()
                                    .setAspectRatio(new Rational(16, 9));
                    enterPictureInPictureMode(params.build());
                } catch (Exception e) {
                    android.util.Log.e("PIP_ERROR", "Error onUserLeaveHint PiP: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining focus, for example after a track dialog closes, hides the system bars again.
        if (hasFocus) hideSystemUI();
    }

    private void toggleLockScreen() {
        if (isLocked) {
            if (topBar != null) topBar.setVisibility(View.GONE);
            if (bottomBar != null) bottomBar.setVisibility(View.GONE);
            if (btnLock != null) {
                btnLock.setVisibility(View.VISIBLE);
                btnLock.setColorFilter(android.graphics.Color.parseColor("#E50914")); // Red lock icon when locked
            }
            // The auto-hide timer is cancelled so it doesn't run while locked.
            hideHandler.removeCallbacks(hideRunnable);
        } else {
            if (topBar != null) topBar.setVisibility(View.VISIBLE);
            if (bottomBar != null) bottomBar.setVisibility(View.VISIBLE);
            if (btnLock != null) {
                btnLock.clearColorFilter();
            }
            scheduleHide();
        }
    }

    /**
     * Builds a plain-text report of the url, the name and the error text, URL-encodes it as the
     * text parameter of a bot sendMessage GET request, and sends it on OkHttp's background
     * threads. Nothing is done on failure.
     */
    private void videoNotFoundSendReaport(String url, String data) {

        String message = "Play failed. channel name: "+data+" and Link: " + url;
        String encodedMessage = Uri.encode(message);

        String telegramUrl = "https://api.telegram.org/botYOUR_BOT_TOKEN/sendMessage?chat_id=YOUR_CHAT_ID&text=" + encodedMessage;

        Request request = new Request.Builder()
                .url(telegramUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response frees its connection for reuse by the shared client.
                response.close();
            }
        });
    }

    private void updatePipParams() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.PictureInPictureParams.Builder params =
                    new android.app.PictureInPictureParams.Builder()
                            .setAspectRatio(new Rational(16, 9));
            // Auto-enter exists only from Android 12; on earlier versions only the aspect ratio is
            // set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                params.setAutoEnterEnabled(true);
            }
            setPictureInPictureParams(params.build());
        }
    }

    @Override
    public void onDestroy() {
        // Every handler callback is removed first so no delayed runnable touches views or the
        // player after release. releasePlayer then saves history one last time.
        updateHandler.removeCallbacks(updateProgressTask);
        longPressHandler.removeCallbacks(longPressRunnable);
        hideHandler.removeCallbacks(hideRunnable);
        hudDismissHandler.removeCallbacks(hudDismissRunnable);
        releasePlayer();
        super.onDestroy();
    }

}
