/*
 * Runs the app's main screen: a five-tab bottom bar that swaps fragments in one container, a mini
 * player card bound to MusicPlayerManager, and a floating download progress card fed by
 * ActiveDownloadTracker. onCreate first finds views and wires click listeners, then sets up the
 * mini player and download card, and picks up tab fragments restored after recreation. After that
 * it selects the home tab, lets the layout draw behind the status bar, checks for updates and
 * registers the device with the companion API. Tabs stay alive by being hidden and shown rather
 * than replaced, and currentFragment tracks the visible one. Swipe handling and download display
 * live in HomeActivity$2 and HomeActivity$4, which reach private fields through the static
 * getters. onDestroy removes the download listener and the player callback.
 */
package com.jalteto.playz.mobileapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.jalteto.playz.R;
import com.jalteto.playz.companion.CompanionApiClient;
import com.jalteto.playz.mobileapp.downloads.ActiveDownloadTracker;
import com.jalteto.playz.update.AppUpdateInfo;
import com.jalteto.playz.update.AppUpdateManager;
import com.jalteto.playz.update.UpdateActivity;

import java.util.Locale;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class HomeActivity extends AppCompatActivity {

    FrameLayout contentContainer;

    /**
     * Each tab has four views: the clickable item, whose layout weight grows when it is selected;
     * the pill behind the icon; the icon; and a label shown only while selected.
     */
    LinearLayout navHome, navYoutube, navMusic, navSaved, navProfile;
    LinearLayout navHomePill, navYoutubePill, navMusicPill, navSavedPill, navProfilePill;
    ImageView navHomeIcon, navYoutubeIcon, navMusicIcon, navSavedIcon, navProfileIcon;
    TextView navHomeLabel, navYoutubeLabel, navMusicLabel, navSavedLabel, navProfileLabel;

    /**
     * Each tab fragment is created on its first selection, or recovered from the fragment manager
     * after recreation, and is then reused for the life of the activity.
     */
    private Fragment homeFragment, musicFragment, savedFragment, profileFragment, youtubeFragment;
    /**
     * The fragment on screen: selectTab hides it when another tab is picked, and onBackPressed
     * uses it to decide what back does.
     */
    Fragment currentFragment;

    private SharedPreferences mPrefs;

    // Spotify Mini Player Views
    private CardView spotifyMiniPlayer;
    private ImageView miniPlayerThumb;
    private TextView miniPlayerTitle;
    private TextView miniPlayerArtist;
    private TextView miniPlayerCurrentTime;
    private TextView miniPlayerRemainingTime;
    private SeekBar miniPlayerSeekBar;
    private ImageView miniPlayerStarBtn;
    private ImageView miniPlayerPrevBtn;
    private FrameLayout miniPlayerPlayBtn;
    private ImageView miniPlayerPlayIcon;
    private ImageView miniPlayerNextBtn;
    private ImageView miniPlayerHeadphonesBtn;
    private ImageView miniPlayerSoundwave;
    /**
     * A local toggle only: onStarClick flips it and changes the star's icon and tint, and nothing
     * else reads it.
     */
    private boolean isMiniStarFilled = false;

    private CardView cardDownloadProgress;
    private ImageView ivDownloadProgressIcon;
    private TextView tvDownloadProgressTitle;
    private TextView tvDownloadProgressSub;
    private TextView tvDownloadProgressPercent;
    private FrameLayout btnCancelDownload;
    private ProgressBar pbDownloadProgress;
    private ActiveDownloadTracker.ProgressListener downloadProgressListener;

    private static final int ACCENT_COLOR = 0xFF5C6BC4;
    private static final int ICON_UNSELECTED = 0xFF888888;

    private MusicPlayerManager musicPlayerManager;
    private MusicPlayerManager.Callback musicCallback;
    /**
     * True while the finger is on the seek bar, so onProgress does not move the thumb under the
     * user.
     */
    private boolean isUserSeekingMini = false;
    /**
     * The last duration reported by onProgress, in ms. The seek bar code maps progress 0..1000
     * onto it, and while it is 0 seeking does nothing.
     */
    private long miniDurationMs = 0;

    @Override
    @SuppressLint("MissingInflatedId")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        contentContainer = findViewById(R.id.contentContainer);

        // Initialize SharedPreferences
        mPrefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);


        // The tab views are used later without null checks (click wiring, setSelected,
        // setUnselected), so the layout must contain all of them.
        navHome = findViewById(R.id.navHome);
        navYoutube = findViewById(R.id.navYoutube);
        navMusic = findViewById(R.id.navMusic);
        navSaved = findViewById(R.id.navSaved);
        navProfile = findViewById(R.id.navProfile);

        navHomePill = findViewById(R.id.navHomePill);
        navYoutubePill = findViewById(R.id.navYoutubePill);
        navMusicPill = findViewById(R.id.navMusicPill);
        navSavedPill = findViewById(R.id.navSavedPill);
        navProfilePill = findViewById(R.id.navProfilePill);

        navHomeIcon = findViewById(R.id.navHomeIcon);
        navYoutubeIcon = findViewById(R.id.navYoutubeIcon);
        navMusicIcon = findViewById(R.id.navMusicIcon);
        navSavedIcon = findViewById(R.id.navSavedIcon);
        navProfileIcon = findViewById(R.id.navProfileIcon);

        navHomeLabel = findViewById(R.id.navHomeLabel);
        navYoutubeLabel = findViewById(R.id.navYoutubeLabel);
        navMusicLabel = findViewById(R.id.navMusicLabel);
        navSavedLabel = findViewById(R.id.navSavedLabel);
        navProfileLabel = findViewById(R.id.navProfileLabel);

        navHome.setOnClickListener(this::onHomeTabClick);
        navYoutube.setOnClickListener(this::onYouTubeTabClick);
        navMusic.setOnClickListener(this::onMusicTabClick);
        navSaved.setOnClickListener(this::onSavedTabClick);
        navProfile.setOnClickListener(this::onProfileTabClick);

        // Set up Spotify Mini Player
        setupSpotifyMiniPlayer();

        // Setup Global Download Progress Widget
        setupDownloadProgressBar();

        // After recreation the fragment manager has already restored the tab fragments, so they
        // are picked up again and hidden instead of being added a second time.
        if (savedInstanceState != null) {
            FragmentManager restoredFm = getSupportFragmentManager();
            FragmentTransaction restoreTx = restoredFm.beginTransaction();
            // Fragments of other types are skipped by the continue and left as restored. Each tab
            // fragment goes into its field and is hidden, and currentFragment is still null here,
            // so selectTab(0) below shows only the home tab.
            for (Fragment f : restoredFm.getFragments()) {
                if (f instanceof HomeTabFragment) homeFragment = f;
                else if (f instanceof YouTubeFragment) youtubeFragment = f;
                else if (f instanceof MusicFragment) musicFragment = f;
                else if (f instanceof SavedFragment) savedFragment = f;
                else if (f instanceof ProfileFragment) profileFragment = f;
                else continue;
                restoreTx.hide(f);
            }
            restoreTx.commit();
        }

        // The activity always opens on the home tab, also after recreation; the tab shown before
        // is not restored.
        selectTab(0);

        // Setup System UI & Bar Colors
        setupSystemUI();

        // Check for app updates
        checkForAppUpdates();

        // Register this device with the companion API
        CompanionApiClient.getInstance().registerDevice(this, null);
    }

    /**
     * The cancel button, when present, cancels the tracker's current download and hides the card
     * at once, without waiting for a tracker callback.
     */
    private void setupDownloadProgressBar() {
        cardDownloadProgress = findViewById(R.id.cardDownloadProgress);
        ivDownloadProgressIcon = findViewById(R.id.ivDownloadProgressIcon);
        tvDownloadProgressTitle = findViewById(R.id.tvDownloadProgressTitle);
        tvDownloadProgressSub = findViewById(R.id.tvDownloadProgressSub);
        tvDownloadProgressPercent = findViewById(R.id.tvDownloadProgressPercent);
        btnCancelDownload = findViewById(R.id.btnCancelDownload);
        pbDownloadProgress = findViewById(R.id.pbDownloadProgress);

        if (btnCancelDownload != null) {
            btnCancelDownload.setOnClickListener(v -> {
                ActiveDownloadTracker.getInstance(this).cancelCurrentDownload();
                // Hide the download progress card if visible
                if (cardDownloadProgress != null) {
                    cardDownloadProgress.setVisibility(View.GONE);
                }
            });
        }

        // The listener is kept in a field so onDestroy can remove exactly this instance from the
        // tracker.
        downloadProgressListener = new HomeActivity$4(this);
        ActiveDownloadTracker.getInstance(this).addListener(downloadProgressListener);
    }

    /**
     * Lays content out under the status bar, clears the translucent-status flag and makes the bar
     * transparent, so the layout's own background shows through it.
     */
    private void setupSystemUI() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets or clears only the given bits and writes the attributes back, which is what applies the
     * change. For example, on=false with FLAG_TRANSLUCENT_STATUS clears that bit and keeps every
     * other flag.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Positions 0 to 4 map to home, YouTube, music, saved and profile. All tabs are reset first,
     * then the chosen one gets weight 1.5 against 1.0, the selected style and its fragment. A
     * position outside 0 to 4 leaves every tab unselected at equal weight and returns before any
     * fragment change.
     */
    public void selectTab(int position) {
        deselectAll();

        // Get selected weight
        setWeight(navHome, position == 0 ? 1.5f : 1.0f);
        setWeight(navYoutube, position == 1 ? 1.5f : 1.0f);
        setWeight(navMusic, position == 2 ? 1.5f : 1.0f);
        setWeight(navSaved, position == 3 ? 1.5f : 1.0f);
        setWeight(navProfile, position == 4 ? 1.5f : 1.0f);

        Fragment selectedFragment = null;
        switch (position) {
            case 0:
                setSelected(navHomePill, navHomeIcon, navHomeLabel, R.drawable.ic_home);
                if (homeFragment == null) homeFragment = new HomeTabFragment();
                selectedFragment = homeFragment;
                break;
            case 1:
                setSelected(navYoutubePill, navYoutubeIcon, navYoutubeLabel, R.drawable.youtube);
                if (youtubeFragment == null) youtubeFragment = new YouTubeFragment();
                selectedFragment = youtubeFragment;
                break;
            case 2:
                setSelected(navMusicPill, navMusicIcon, navMusicLabel, R.drawable.ic_audiotrack);
                if (musicFragment == null) musicFragment = new MusicFragment();
                selectedFragment = musicFragment;
                break;
            case 3:
                setSelected(navSavedPill, navSavedIcon, navSavedLabel, R.drawable.ic_like);
                if (savedFragment == null) savedFragment = new SavedFragment();
                selectedFragment = savedFragment;
                break;
            case 4:
                setSelected(navProfilePill, navProfileIcon, navProfileLabel, R.drawable.ic_person);
                if (profileFragment == null) profileFragment = new ProfileFragment();
                selectedFragment = profileFragment;
                break;
        }

        if (selectedFragment == null) return;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();

        // Only the previously visible fragment is hidden. Re-selecting the current tab skips the
        // hide and just shows it again.
        if (currentFragment != null && currentFragment != selectedFragment) {
            tx.hide(currentFragment);
        }

        // On the first visit the fragment is added to the container; later visits show the
        // instance already added, so its view and state survive tab switches.
        if (!selectedFragment.isAdded()) {
            tx.add(R.id.contentContainer, selectedFragment);
        } else {
            tx.show(selectedFragment);
        }

        currentFragment = selectedFragment;
        // commitAllowingStateLoss lets a tab switch run even after state has been saved, at the
        // cost that such a switch may not survive recreation.
        tx.commitAllowingStateLoss();
    }

    private void deselectAll() {
        setUnselected(navHomePill, navHomeIcon, navHomeLabel, R.drawable.ic_home);
        setUnselected(navYoutubePill, navYoutubeIcon, navYoutubeLabel, R.drawable.youtube);
        setUnselected(navMusicPill, navMusicIcon, navMusicLabel, R.drawable.ic_audiotrack);
        setUnselected(navSavedPill, navSavedIcon, navSavedLabel, R.drawable.ic_like);
        setUnselected(navProfilePill, navProfileIcon, navProfileLabel, R.drawable.ic_person);
    }

    /**
     * Selected style: pill background, white icon tint and a visible label. setUnselected reverses
     * it with a transparent background, grey tint and hidden label, and both reapply the same icon
     * resource.
     */
    private void setSelected(LinearLayout pill, ImageView icon, TextView label, int resId) {
        pill.setBackgroundResource(R.drawable.bg_nav_item_selected);
        icon.setImageResource(resId);
        icon.setColorFilter(Color.WHITE);
        label.setVisibility(View.VISIBLE);
    }

    private void setUnselected(LinearLayout pill, ImageView icon, TextView label, int resId) {
        pill.setBackgroundColor(Color.TRANSPARENT);
        icon.setImageResource(resId);
        icon.setColorFilter(ICON_UNSELECTED);
        label.setVisibility(View.GONE);
    }

    /**
     * Weight is changed only for an item inside a LinearLayout, and setLayoutParams is called
     * after editing the params in place so the bar lays itself out again.
     */
    private void setWeight(LinearLayout layout, float weight) {
        if (layout != null && layout.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
            lp.weight = weight;
            layout.setLayoutParams(lp);
        }
    }

    private void onHomeTabClick(View view) {
        selectTab(0);
    }

    private void onYouTubeTabClick(View view) {
        selectTab(1);
    }

    private void onMusicTabClick(View view) {
        selectTab(2);
    }

    private void onSavedTabClick(View view) {
        selectTab(3);
    }

    private void onProfileTabClick(View view) {
        selectTab(4);
    }

    @Override
    @SuppressLint("GestureBackNavigation")
    public void onBackPressed() {
        // If current fragment is SavedFragment and a playlist is open, close it first
        if (currentFragment instanceof SavedFragment) {
            // Back first closes an open playlist in SavedFragment, where a true result means back
            // was used up. Next it returns any other tab to home, and only on the home tab does it
            // fall through to the default behaviour.
            if (((SavedFragment) currentFragment).closePlaylistDetail()) {
                return;
            }
        }

        // If not on Home tab, go to Home tab instead of exiting
        if (currentFragment != null && !(currentFragment instanceof HomeTabFragment)) {
            selectTab(0);
            return;
        }

        super.onBackPressed();
    }

    // -- MINI PLAYER SETUP ---------------------------------------

    private void setupSpotifyMiniPlayer() {
        // Finds the mini player views, wires its buttons, seek bar and swipe gesture, and
        // registers a callback with the player manager. spotifyMiniPlayer, miniPlayerTitle,
        // miniPlayerArtist and miniPlayerThumb are used without null checks, so the layout must
        // provide them.
        spotifyMiniPlayer = findViewById(R.id.spotifyMiniPlayer);
        miniPlayerThumb = findViewById(R.id.miniPlayerThumb);
        miniPlayerTitle = findViewById(R.id.miniPlayerTitle);
        if (miniPlayerTitle != null) {
            miniPlayerTitle.setSelected(true); // Enable marquee effect
        }

        miniPlayerArtist = findViewById(R.id.miniPlayerArtist);
        miniPlayerCurrentTime = findViewById(R.id.miniPlayerCurrentTime);
        miniPlayerRemainingTime = findViewById(R.id.miniPlayerRemainingTime);
        miniPlayerSeekBar = findViewById(R.id.miniPlayerSeekBar);
        miniPlayerStarBtn = findViewById(R.id.miniPlayerStarBtn);
        miniPlayerPrevBtn = findViewById(R.id.miniPlayerPrevBtn);
        miniPlayerPlayBtn = findViewById(R.id.miniPlayerPlayBtn);
        miniPlayerPlayIcon = findViewById(R.id.miniPlayerPlayIcon);
        miniPlayerNextBtn = findViewById(R.id.miniPlayerNextBtn);
        miniPlayerHeadphonesBtn = findViewById(R.id.miniPlayerHeadphonesBtn);
        miniPlayerSoundwave = findViewById(R.id.miniPlayerSoundwave);

        if (miniPlayerStarBtn != null) {
            miniPlayerStarBtn.setOnClickListener(this::onStarClick);
        }
        if (miniPlayerPrevBtn != null) {
            miniPlayerPrevBtn.setOnClickListener(this::onPrevClick);
        }
        if (miniPlayerNextBtn != null) {
            miniPlayerNextBtn.setOnClickListener(this::onNextClick);
        }
        if (miniPlayerPlayBtn != null) {
            miniPlayerPlayBtn.setOnClickListener(this::onPlayPauseClick);
        }

        // Seek bar listeners
        if (miniPlayerSeekBar != null) {
            miniPlayerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // While dragging, the position is turned into time for the labels only; the
                    // real seek waits for onStopTrackingTouch. With a duration of 200000 ms and
                    // progress 250, newPos is 50000 ms, shown as 0:50 elapsed and "- 2:30"
                    // remaining.
                    if (fromUser && miniDurationMs > 0) {
                        long newPos = (long) (miniDurationMs * progress / 1000.0);
                        if (miniPlayerCurrentTime != null) {
                            miniPlayerCurrentTime.setText(formatTimeMini(newPos));
                        }
                        long remaining = miniDurationMs - newPos;
                        if (remaining < 0) remaining = 0;
                        if (miniPlayerRemainingTime != null) {
                            miniPlayerRemainingTime.setText("- " + formatTimeMini(remaining));
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    isUserSeekingMini = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The flag is cleared before seeking so the next onProgress moves the thumb
                    // again. Without a known duration the release seeks nowhere.
                    isUserSeekingMini = false;
                    if (miniDurationMs > 0 && musicPlayerManager != null) {
                        int progress = seekBar.getProgress();
                        long newPos = (long) (miniDurationMs * progress / 1000.0);
                        musicPlayerManager.seekTo(newPos);
                    }
                }
            });
        }

        // Touch handling: swipe to dismiss, tap to open the now playing sheet
        float touchSlop = (float) ViewConfiguration.get(this).getScaledTouchSlop();
        // The gesture logic gets the system touch slop in pixels, so the swipe and tap thresholds
        // scale with screen density.
        spotifyMiniPlayer.setOnTouchListener(new HomeActivity$2(this, touchSlop));

        // Bind and add callback
        musicPlayerManager = MusicPlayerManager.getInstance(this);
        // A null track hides the card. A non-null one first resets translation and alpha in case
        // the card was swiped away and is still offset or faded, then shows it and fills title,
        // artist and artwork.
        musicCallback = new MusicPlayerManager.Callback() {
            @Override
            public void onTrackChanged(StreamInfoItem info) {
                if (HomeActivity.this.isFinishing() || HomeActivity.this.isDestroyed()) return;
                if (info != null) {
                    // Force reset position to ensure mini player is fully visible
                    spotifyMiniPlayer.setTranslationX(0f);
                    spotifyMiniPlayer.setAlpha(1f);
                    spotifyMiniPlayer.setVisibility(View.VISIBLE);

                    miniPlayerTitle.setText(info.getName());
                    miniPlayerTitle.setSelected(true);

                    miniPlayerArtist.setText(info.getUploaderName() != null ? info.getUploaderName() : "Unknown");
                    // Only the first thumbnail is loaded, with a placeholder while Glide loads it
                    // and the same image when there is no thumbnail.
                    if (info.getThumbnails() != null && !info.getThumbnails().isEmpty()) {

                        Glide.with(HomeActivity.this)
                                .load(info.getThumbnails().get(0).getUrl())
                                .centerCrop()
                                .placeholder(R.drawable.no_image)
                                .into(miniPlayerThumb);
                    } else {
                        miniPlayerThumb.setImageResource(R.drawable.no_image);
                    }
                } else {
                    spotifyMiniPlayer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPlaybackStateChanged(boolean playing, boolean buffering) {
                if (miniPlayerPlayIcon != null) {
                    miniPlayerPlayIcon.setImageResource(playing ? R.drawable.ic_pause_vector : R.drawable.ic_play_vector);
                }
                if (miniPlayerTitle != null) {
                    // The title's marquee scrolls only while playing.
                    miniPlayerTitle.setSelected(playing);
                }
            }

            @Override
            public void onProgress(long pos, long duration) {
                // Duration is stored even when it is 0 or the user is dragging, so the seek
                // listener always maps against the latest value.
                miniDurationMs = duration;
                if (!isUserSeekingMini && miniPlayerSeekBar != null && duration > 0) {
                    // For pos 50000 and duration 200000, the thumb goes to 50000*1000/200000 =
                    // 250. The product is computed in long before the int cast.
                    int sliderProg = (int) (pos * 1000 / duration);
                    miniPlayerSeekBar.setProgress(sliderProg);
                }
                if (miniPlayerCurrentTime != null) {
                    miniPlayerCurrentTime.setText(formatTimeMini(pos));
                }
                if (miniPlayerRemainingTime != null) {
                    long remaining = duration - pos;
                    // Remaining time is clamped at zero, so a position past the duration shows "-
                    // 0:00".
                    if (remaining < 0) remaining = 0;
                    miniPlayerRemainingTime.setText("- " + formatTimeMini(remaining));
                }
            }

            @Override
            public void onError(String errorMsg) {
                android.widget.Toast.makeText(HomeActivity.this, errorMsg, android.widget.Toast.LENGTH_SHORT).show();
            }
        };
        musicPlayerManager.addCallback(musicCallback);
    }


    private void onStarClick(View v) {
        isMiniStarFilled = !isMiniStarFilled;
        miniPlayerStarBtn.setImageResource(isMiniStarFilled ? R.drawable.ic_star_filled : R.drawable.ic_star_outline);
        miniPlayerStarBtn.setColorFilter(Color.parseColor(isMiniStarFilled ? "#FFD700" : "#8E959E"));
    }

    private void onPrevClick(View v) {
        if (musicPlayerManager != null) {
            musicPlayerManager.playPrevious();
        }
    }

    private void onNextClick(View v) {
        if (musicPlayerManager != null) {
            musicPlayerManager.playNext();
        }
    }

    /**
     * Milliseconds are truncated to whole seconds, then split into minutes and two-digit seconds:
     * 125900 ms gives 125 s, shown as "2:05". Minutes are not wrapped into hours, so 3725000 ms
     * shows "62:05".
     */
    private String formatTimeMini(long ms) {
        long seconds = ms / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    private void onPlayPauseClick(View v) {
        if (musicPlayerManager != null) {
            musicPlayerManager.togglePlayPause();
        }
    }

    // Accessors for the separate touch and download listener classes
    public static MusicPlayerManager getMusicPlayerManager(HomeActivity activity) {
        // This stays null until setupSpotifyMiniPlayer has run; the shown caller checks for null
        // before use.
        return activity.musicPlayerManager;
    }

    public static CardView getCardDownloadProgress(HomeActivity activity) {
        return activity.cardDownloadProgress;
    }

    public static ImageView getIvDownloadProgressIcon(HomeActivity activity) {
        return activity.ivDownloadProgressIcon;
    }

    public static TextView getTvDownloadProgressTitle(HomeActivity activity) {
        return activity.tvDownloadProgressTitle;
    }

    public static TextView getTvDownloadProgressSub(HomeActivity activity) {
        return activity.tvDownloadProgressSub;
    }

    public static TextView getTvDownloadProgressPercent(HomeActivity activity) {
        return activity.tvDownloadProgressPercent;
    }

    public static ProgressBar getDownloadProgressBar(HomeActivity activity) {
        return activity.pbDownloadProgress;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Both registrations are with objects reached through getInstance, which this activity
        // does not own, so they are removed here.
        super.onDestroy();
        // Clean up ActiveDownloadTracker listener
        if (downloadProgressListener != null) {
            ActiveDownloadTracker.getInstance(this).removeListener(downloadProgressListener);
        }
        if (musicPlayerManager != null && musicCallback != null) {
            musicPlayerManager.removeCallback(musicCallback);
        }
        // When the activity is finishing and nothing is playing, release the player
        if (isFinishing() && musicPlayerManager != null && !musicPlayerManager.isPlaying()) {
            // The player is released only when the activity finishes for good and nothing is
            // playing. Recreation, or finishing during playback, leaves the player untouched.
            musicPlayerManager.release();
        }
    }

    private void checkForAppUpdates() {
        // Only an available update has an effect: it opens UpdateActivity with the info under
        // "EXTRA_UPDATE_INFO". No update and errors both leave the user on this screen.
        AppUpdateManager.getInstance().checkUpdate(this, new AppUpdateManager.OnUpdateCheckListener() {
            @Override
            public void onUpdateAvailable(AppUpdateInfo updateInfo) {
                // Show the update screen
                Intent intent = new Intent(HomeActivity.this, UpdateActivity.class);
                intent.putExtra("EXTRA_UPDATE_INFO", updateInfo);
                startActivity(intent);
            }

            @Override
            public void onNoUpdateAvailable() {
                // Keep app at Home screen
            }

            @Override
            public void onError(String errorMessage) {
                // Ignore failure silently and let user stay on Home
            }
        });
    }
}
