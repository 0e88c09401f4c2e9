/*
 * A full-height bottom sheet that mirrors the shared MusicPlayerManager's current track and lets
 * the user control playback, playlists, downloads and AudioFxManager effects. onViewCreated binds
 * views, registers the sheet as a player callback, points the effects manager at the player's
 * audio session, wires listeners, builds the preset chips and band sliders, and then pulls the
 * current track once. After that the player pushes track, state and progress through the callback
 * methods until onDestroy unregisters. Every equalizer widget reads from and writes straight to
 * AudioFxManager. Favorite, shuffle and repeat are flags held only by this sheet, and each starts
 * false.
 */
package com.jalteto.playz.mobileapp;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jalteto.playz.R;
import com.jalteto.playz.mobileapp.downloads.MediaDownloadHelper;
import com.jalteto.playz.mobileapp.playlist.AddToPlaylistDialog;
import com.jalteto.playz.mobileapp.playlist.PlaylistItem;
import com.jalteto.playz.mobileapp.playlist.PlaylistManager;

import java.util.List;
import java.util.Locale;

import androidx.core.graphics.Insets;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

import org.schabi.newpipe.extractor.stream.StreamInfoItem;

/**
 * Bottom sheet showing the current track with playback and equalizer controls.
 */
public class NowPlayingBottomSheetDialog extends BottomSheetDialogFragment implements MusicPlayerManager.Callback {

    // Views
    private RelativeLayout viewNowPlaying;
    private ImageView npAlbumArt;
    private TextView npTrackTitle;
    private TextView npArtistName;
    private FrameLayout btnNpCollapse;
    private FrameLayout btnNpMore;
    private FrameLayout btnNpEqualizer;
    private FrameLayout btnNpDownload;
    private TextView npCurrentTime;
    private TextView npTotalTime;
    private FrameLayout npBtnPlayPause;
    private ImageView npIvPlayPauseIcon;
    private ImageView npBtnShuffle;
    private ImageView npBtnRepeat;
    private ImageView npBtnFavorite;
    private ImageView npBtnDevice;
    private FrameLayout npBtnPrevious;
    private FrameLayout npBtnNext;
    /**
     * Driven with a fraction of the track (currentMs / totalMs) in onProgress, and its seek
     * listener reports the same kind of fraction, which handleSeekerChanged scales by
     * totalDurationMs.
     */
    private WaveformSeekBar npWaveformSeeker;

    // Player and audio effect managers
    private MusicPlayerManager playerManager;
    /**
     * Process-wide instance from getInstance. The equalizer widgets keep no values of their own
     * and always read them back from here.
     */
    private AudioFxManager audioFxManager;

    // Views for Equalizer / Album Art panels
    private ImageView ivNpEqualizerIcon;
    private LinearLayout layoutAlbumArtContainer;
    private ScrollView layoutEqualizerPanel;
    private SwitchCompat switchEqEnable;
    private TextView btnEqReset;
    private LinearLayout layoutEqPresetChips;
    private SeekBar sbBassBoost;
    private TextView tvBassBoostVal;
    private SeekBar sbVirtualizer;
    private TextView tvVirtualizerVal;
    private LinearLayout layoutEqBands;

    // State
    private boolean isEqPanelExpanded = false;
    private boolean isFavorite = false;
    private boolean isShuffle = false;
    private boolean isRepeat = false;
    /**
     * The last total reported by onProgress. It stays 0 until the first positive total arrives,
     * and while it is 0 handleSeekerChanged ignores seeks.
     */
    private long totalDurationMs = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_now_playing, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind views
        viewNowPlaying = view.findViewById(R.id.viewNowPlaying);
        btnNpCollapse = view.findViewById(R.id.btnNpCollapse);
        btnNpMore = view.findViewById(R.id.btnNpMore);
        btnNpEqualizer = view.findViewById(R.id.btnNpEqualizer);
        btnNpDownload = view.findViewById(R.id.btnNpDownload); // Bind the download button
        ivNpEqualizerIcon = view.findViewById(R.id.ivNpEqualizerIcon);
        layoutAlbumArtContainer = view.findViewById(R.id.layoutAlbumArtContainer);
        layoutEqualizerPanel = view.findViewById(R.id.layoutEqualizerPanel);
        switchEqEnable = view.findViewById(R.id.switchEqEnable);
        btnEqReset = view.findViewById(R.id.btnEqReset);
        layoutEqPresetChips = view.findViewById(R.id.layoutEqPresetChips);
        sbBassBoost = view.findViewById(R.id.sbBassBoost);
        tvBassBoostVal = view.findViewById(R.id.tvBassBoostVal);
        sbVirtualizer = view.findViewById(R.id.sbVirtualizer);
        tvVirtualizerVal = view.findViewById(R.id.tvVirtualizerVal);
        layoutEqBands = view.findViewById(R.id.layoutEqBands);
        npAlbumArt = view.findViewById(R.id.npAlbumArt);
        npTrackTitle = view.findViewById(R.id.npTrackTitle);
        if (npTrackTitle != null) {
            // The selected state is what lets a marquee-ellipsized TextView scroll;
            // onPlaybackStateChanged later ties it to isPlaying.
            npTrackTitle.setSelected(true);
        }
        npArtistName = view.findViewById(R.id.npArtistName);
        npBtnDevice = view.findViewById(R.id.npBtnDevice);
        npBtnFavorite = view.findViewById(R.id.npBtnFavorite);
        npCurrentTime = view.findViewById(R.id.npCurrentTime);
        npTotalTime = view.findViewById(R.id.npTotalTime);
        npWaveformSeeker = view.findViewById(R.id.npWaveformSeeker);
        npBtnPlayPause = view.findViewById(R.id.npBtnPlayPause);
        npIvPlayPauseIcon = view.findViewById(R.id.npIvPlayPauseIcon);
        npBtnPrevious = view.findViewById(R.id.npBtnPrevious);
        npBtnNext = view.findViewById(R.id.npBtnNext);
        npBtnShuffle = view.findViewById(R.id.npBtnShuffle);
        npBtnRepeat = view.findViewById(R.id.npBtnRepeat);

        // Initialize MusicPlayerManager and register callback
        playerManager = MusicPlayerManager.getInstance(requireContext());
        // Paired with removeCallback in onDestroy. Each callback method checks isAdded() before
        // touching views.
        playerManager.addCallback(this);

        // Initialize AudioFX
        audioFxManager = AudioFxManager.getInstance(requireContext());
        // audioFxManager must be assigned before setupEqualizerControls runs, because that method
        // reads its current values. A non-positive session id is skipped, which leaves the effects
        // manager's session as it was.
        int sessionId = playerManager.getAudioSessionId();
        if (sessionId > 0) {
            audioFxManager.setAudioSessionId(sessionId);
        }

        // Setup Click Listeners
        setupClickListeners();

        // Setup Waveform Seeker
        setupSeekerListeners();

        // Setup Equalizer controls
        setupEqualizerControls();

        // Size the status bar spacer from the window insets
        View statusBarSpacer = view.findViewById(R.id.npStatusBarSpacer);
        // The spacer height is set whenever insets are dispatched, not once, so it follows later
        // inset changes.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            return adjustStatusBarSpacer(statusBarSpacer, v, insets);
        });

        // Initial UI sync from current playback
        StreamInfoItem currentTrack = playerManager.getCurrentTrack();
        // With no current track, the views keep their layout defaults and the play/pause icon is
        // not set until the first playback callback.
        if (currentTrack != null) {
            onTrackChanged(currentTrack);
            onPlaybackStateChanged(playerManager.isPlaying(), playerManager.isPreparing());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Expand the sheet to full height with a transparent background
        Dialog dialog = getDialog();
        if (dialog != null) {
            // design_bottom_sheet is the Material container that wraps the inflated layout. Making
            // it transparent lets the layout's own background show.
            FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackground(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Give full screen height
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                if (layoutParams != null) {
                    // MATCH_PARENT makes the sheet as tall as the window instead of wrapping its
                    // content.
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    bottomSheet.setLayoutParams(layoutParams);
                }

                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // STATE_EXPANDED opens the sheet fully. setSkipCollapsed means dragging it down
                // hides it rather than stopping at a peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
            }
        }
    }

    private void setupSeekerListeners() {
        // Seeking is forwarded only through handleSeekerChanged, which filters out programmatic
        // progress changes.
        npWaveformSeeker.setOnWaveformSeekListener((progress, fromUser) -> handleSeekerChanged(progress, fromUser));
    }

    private void setupClickListeners() {
        // Unlike btnNpMore and btnNpDownload, the collapse and playback buttons are not
        // null-checked, so the layout must contain those ids or this throws.
        btnNpCollapse.setOnClickListener(v -> dismissSheet(v));
        
        if (btnNpMore != null) {
            btnNpMore.setOnClickListener(v -> addCurrentTrackToPlaylist(v));
        }

        // Handle Download button clicking
        if (btnNpDownload != null) {
            btnNpDownload.setOnClickListener(v -> downloadCurrentTrack(v));
        }

        npBtnPlayPause.setOnClickListener(v -> handlePlayPause(v));
        npBtnPrevious.setOnClickListener(v -> handlePrevious(v));
        npBtnNext.setOnClickListener(v -> handleNext(v));
        npBtnFavorite.setOnClickListener(v -> handleFavorite(v));
        npBtnShuffle.setOnClickListener(v -> handleShuffle(v));
        npBtnRepeat.setOnClickListener(v -> handleRepeat(v));
    }

    private void setupEqualizerControls() {
        if (btnNpEqualizer != null) {
            btnNpEqualizer.setOnClickListener(v -> handleEqualizerButton(v));
        }
        if (ivNpEqualizerIcon != null) {
            ivNpEqualizerIcon.setOnClickListener(v -> handleEqualizerPanelToggle(v));
        }

        if (switchEqEnable != null) {
            // setChecked runs before the listener is attached, so restoring the saved state does
            // not write back to audioFxManager. The explicit updateEqualizerControlsEnabled call
            // then applies the initial enabled look.
            switchEqEnable.setChecked(audioFxManager.isEnabled());
            switchEqEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                audioFxManager.setEnabled(isChecked);
                updateEqualizerControlsEnabled(isChecked);
            });
            updateEqualizerControlsEnabled(audioFxManager.isEnabled());
        }

        if (btnEqReset != null) {
            btnEqReset.setOnClickListener(v -> handleEqReset(v));
        }

        if (sbBassBoost != null) {
            // Max 1000 matches the 0..1000 strength scale. The label divides by 10 with integer
            // division, so 755 shows as "75%".
            sbBassBoost.setMax(1000);
            sbBassBoost.setProgress(audioFxManager.getBassStrength());
            if (tvBassBoostVal != null) {
                tvBassBoostVal.setText((audioFxManager.getBassStrength() / 10) + "%");
            }
            sbBassBoost.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags are written back. Programmatic setProgress calls from
                    // refreshEqualizerUI arrive with fromUser false and are ignored.
                    if (fromUser) {
                        // The cast to short cannot overflow, because progress is at most 1000.
                        audioFxManager.setBassStrength((short) progress);
                        if (tvBassBoostVal != null) {
                            tvBassBoostVal.setText((progress / 10) + "%");
                        }
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { /* Not needed */ }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { /* Not needed */ }
            });
        }

        if (sbVirtualizer != null) {
            // Same 0..1000 scale and percent label as the bass boost slider above.
            sbVirtualizer.setMax(1000);
            sbVirtualizer.setProgress(audioFxManager.getVirtualizerStrength());
            if (tvVirtualizerVal != null) {
                tvVirtualizerVal.setText((audioFxManager.getVirtualizerStrength() / 10) + "%");
            }
            sbVirtualizer.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        audioFxManager.setVirtualizerStrength((short) progress);
                        if (tvVirtualizerVal != null) {
                            tvVirtualizerVal.setText((progress / 10) + "%");
                        }
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { /* Not needed */ }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { /* Not needed */ }
            });
        }

        // Chips and band rows are built once per view. Later changes only restyle them
        // (highlightActivePresetChip) or move them (updateBandSlidersProgress), which both depend
        // on the child order made here.
        buildPresetChips();
        buildBandSliders();
    }

    /**
     * Only the incoming view fades in over 220 ms; the outgoing one is hidden at once. Opening the
     * panel re-reads every value from audioFxManager so the controls match its current state.
     */
    private void toggleEqualizerPanel() {
        isEqPanelExpanded = !isEqPanelExpanded;
        if (isEqPanelExpanded) {
            if (layoutAlbumArtContainer != null) {
                layoutAlbumArtContainer.setVisibility(View.GONE);
            }
            if (layoutEqualizerPanel != null) {
                layoutEqualizerPanel.setVisibility(View.VISIBLE);
                layoutEqualizerPanel.setAlpha(0f);
                layoutEqualizerPanel.animate().alpha(1f).setDuration(220).start();
            }
            if (btnNpEqualizer != null) {
                btnNpEqualizer.setBackgroundResource(R.drawable.bg_glass_circle_btn_active);
            }
            refreshEqualizerUI();
        } else {
            if (layoutEqualizerPanel != null) {
                layoutEqualizerPanel.setVisibility(View.GONE);
            }
            if (layoutAlbumArtContainer != null) {
                layoutAlbumArtContainer.setVisibility(View.VISIBLE);
                layoutAlbumArtContainer.setAlpha(0f);
                layoutAlbumArtContainer.animate().alpha(1f).setDuration(220).start();
            }
            if (btnNpEqualizer != null) {
                btnNpEqualizer.setBackgroundResource(R.drawable.bg_glass_circle_btn);
            }
        }
    }

    private void refreshEqualizerUI() {
        // Also reached from chip and reset clicks, so it returns early once the fragment is
        // detached.
        if (!isAdded()) return;

        if (switchEqEnable != null) {
            switchEqEnable.setChecked(audioFxManager.isEnabled());
            updateEqualizerControlsEnabled(audioFxManager.isEnabled());
        }

        if (sbBassBoost != null) {
            sbBassBoost.setProgress(audioFxManager.getBassStrength());
            if (tvBassBoostVal != null) {
                tvBassBoostVal.setText((audioFxManager.getBassStrength() / 10) + "%");
            }
        }

        if (sbVirtualizer != null) {
            sbVirtualizer.setProgress(audioFxManager.getVirtualizerStrength());
            if (tvVirtualizerVal != null) {
                tvVirtualizerVal.setText((audioFxManager.getVirtualizerStrength() / 10) + "%");
            }
        }

        highlightActivePresetChip();
        updateBandSlidersProgress();
    }

    private void buildPresetChips() {
        // Without a context nothing is built, and the chip row stays empty.
        if (layoutEqPresetChips == null || getContext() == null) return;
        layoutEqPresetChips.removeAllViews();

        List<String> presets = audioFxManager.getPresetNames();
        int currentPreset = audioFxManager.getCurrentPreset();

        // Chip i stands for preset i in getPresetNames order. A current preset outside 0..size-1
        // leaves every chip unselected.
        for (int i = 0; i < presets.size(); i++) {
            String name = presets.get(i);
            TextView chip = new TextView(getContext());
            chip.setText(name);
            chip.setTextSize(12f);
            chip.setPadding(dpToPx(14), dpToPx(6), dpToPx(14), dpToPx(6));
            chip.setTypeface(null, android.graphics.Typeface.BOLD);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMarginEnd(dpToPx(8));
            chip.setLayoutParams(params);

            boolean isActive = (currentPreset == i);
            chip.setBackgroundResource(isActive ? R.drawable.bg_eq_chip_active : R.drawable.bg_yt_chip_unselected);
            chip.setTextColor(isActive ? android.graphics.Color.WHITE : android.graphics.Color.parseColor("#B0BEC5"));

            final int index = i;
            // usePreset may change bass, virtualizer and band levels, so the whole panel is
            // refreshed, not just this chip.
            chip.setOnClickListener(v -> {
                audioFxManager.usePreset(index);
                refreshEqualizerUI();
            });

            layoutEqPresetChips.addView(chip);
        }
    }

    private void highlightActivePresetChip() {
        if (layoutEqPresetChips == null) return;
        int currentPreset = audioFxManager.getCurrentPreset();
        // Assumes child i is still chip i as added by buildPresetChips.
        for (int i = 0; i < layoutEqPresetChips.getChildCount(); i++) {
            View childView = layoutEqPresetChips.getChildAt(i);
            if (childView instanceof TextView) {
                TextView chip = (TextView) childView;
                boolean isActive = (i == currentPreset);
                chip.setBackgroundResource(isActive ? R.drawable.bg_eq_chip_active : R.drawable.bg_yt_chip_unselected);
                chip.setTextColor(isActive ? android.graphics.Color.WHITE : android.graphics.Color.parseColor("#B0BEC5"));
            }
        }
    }

    private void buildBandSliders() {
        if (layoutEqBands == null || getContext() == null) return;
        layoutEqBands.removeAllViews();

        // Band levels are in millibels and may be negative, but a SeekBar runs from 0, so progress
        // is the level minus the minimum. For example, with min -1500 and max 1500 the range is
        // 3000, and a level of +600 maps to progress 2100.
        short numBands = audioFxManager.getNumberOfBands();
        short minEQLevel = audioFxManager.getBandLevelMin();
        short maxEQLevel = audioFxManager.getBandLevelMax();
        int levelRange = maxEQLevel - minEQLevel;
        // A non-positive reported range falls back to 3000, so the SeekBar still has a usable max.
        if (levelRange <= 0) levelRange = 3000; // Fallback range in millibels

        for (short i = 0; i < numBands; i++) {
            final short bandIndex = i;

            // Freq label
            int cFreq = audioFxManager.getCenterFreq(bandIndex);
            String freqLabel = formatFrequency(cFreq);

            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(0, dpToPx(4), 0, dpToPx(4));

            TextView labelView = new TextView(getContext());
            labelView.setText(freqLabel);
            labelView.setTextColor(android.graphics.Color.WHITE);
            labelView.setTextSize(11f);
            labelView.setTypeface(null, android.graphics.Typeface.BOLD);
            labelView.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(58), ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(labelView);

            SeekBar sb = new SeekBar(getContext());
            // The tag is how updateBandSlidersProgress and updateEqualizerControlsEnabled find
            // this SeekBar inside its row.
            sb.setTag("sbBand");
            sb.setMax(levelRange);
            short bandLevel = audioFxManager.getBandLevel(bandIndex);
            sb.setProgress(bandLevel - minEQLevel);
            sb.setProgressDrawable(getContext().getDrawable(R.drawable.bg_eq_seekbar_progress));
            sb.setThumb(getContext().getDrawable(R.drawable.bg_eq_seekbar_thumb));
            LinearLayout.LayoutParams sbParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            row.addView(sb, sbParams);

            // The row children must stay in the order label, SeekBar, dB label, because
            // updateBandSlidersProgress reads the dB label as child index 2.
            final TextView dbLabel = new TextView(getContext());
            dbLabel.setText(formatDb(bandLevel));
            dbLabel.setTextColor(android.graphics.Color.parseColor("#90CAF9"));
            dbLabel.setTextSize(11f);
            dbLabel.setGravity(Gravity.END);
            dbLabel.setLayoutParams(new LinearLayout.LayoutParams(dpToPx(48), ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(dbLabel);

            final short finalMinLevel = minEQLevel;
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        // This reverses the offset: with min -1500, progress 2100 gives level 600,
                        // shown as "+6 dB".
                        short level = (short) (finalMinLevel + progress);
                        audioFxManager.setBandLevel(bandIndex, level);
                        dbLabel.setText(formatDb(level));
                        // Editing a band can change which preset audioFxManager reports as
                        // current, so the chip highlight is recomputed.
                        highlightActivePresetChip();
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { /* Not needed */ }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { /* Not needed */ }
            });

            layoutEqBands.addView(row);
        }
    }

    private void updateBandSlidersProgress() {
        if (layoutEqBands == null) return;
        short minEQLevel = audioFxManager.getBandLevelMin();
        // Row i is band i because buildBandSliders adds the rows in band order.
        for (int i = 0; i < layoutEqBands.getChildCount(); i++) {
            View child = layoutEqBands.getChildAt(i);
            if (child instanceof LinearLayout) {
                LinearLayout row = (LinearLayout) child;
                SeekBar sb = row.findViewWithTag("sbBand");
                // The cast would throw if the third child of a row were not a TextView.
                TextView dbLabel = (TextView) row.getChildAt(2);
                short bandLevel = audioFxManager.getBandLevel((short) i);
                if (sb != null) {
                    sb.setProgress(bandLevel - minEQLevel);
                }
                if (dbLabel != null) {
                    dbLabel.setText(formatDb(bandLevel));
                }
            }
        }
    }

    private void updateEqualizerControlsEnabled(boolean enabled) {
        // Disabled controls are dimmed to 40% opacity. The bass and virtualizer sliders are only
        // disabled, not dimmed.
        float alpha = enabled ? 1.0f : 0.4f;
        if (layoutEqPresetChips != null) {
            layoutEqPresetChips.setEnabled(enabled);
            layoutEqPresetChips.setAlpha(alpha);
        }
        if (sbBassBoost != null) {
            sbBassBoost.setEnabled(enabled);
        }
        if (sbVirtualizer != null) {
            sbVirtualizer.setEnabled(enabled);
        }
        if (layoutEqBands != null) {
            layoutEqBands.setEnabled(enabled);
            layoutEqBands.setAlpha(alpha);
            // ViewGroup.setEnabled does not pass down to children, so each row and its tagged
            // SeekBar are disabled one by one.
            for (int i = 0; i < layoutEqBands.getChildCount(); i++) {
                View child = layoutEqBands.getChildAt(i);
                child.setEnabled(enabled);
                View sb = child.findViewWithTag("sbBand");
                if (sb != null) {
                    sb.setEnabled(enabled);
                }
            }
        }
    }

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 14 dp at density 2.75 gives 38.5 +
        // 0.5 = 39 px.
        return (int) (dp * density + 0.5f);
    }

    private String formatFrequency(int millihertz) {
        // Integer division truncates at both steps. 14000000 mHz becomes 14000 Hz and then "14
        // kHz", and 3600000 mHz becomes "3 kHz".
        int hz = millihertz / 1000;
        if (hz >= 1000) {
            int kHz = hz / 1000;
            return kHz + " kHz";
        }
        return hz + " Hz";
    }

    private String formatDb(short millibeles) {
        // Dividing by 100 converts millibels to decibels, truncating toward zero. 650 gives "+6
        // dB", -250 gives "-2 dB", and -50 or 0 give "0 dB" with no sign.
        int db = millibeles / 100;
        return db > 0 ? "+" + db + " dB" : db + " dB";
    }

    @NonNull
    private WindowInsetsCompat adjustStatusBarSpacer(@Nullable View statusBarSpacer, @NonNull View v, @NonNull WindowInsetsCompat insets) {
        Insets systemBarsInsets = insets.getInsets(1);

        if (statusBarSpacer != null) {
            // The spacer is never shorter than 48 dp. At density 2, a 24 px inset still yields
            // max(24, 96) = 96 px.
            int statusBarHeight = Math.max(systemBarsInsets.top, dpToPx(48));
            ViewGroup.LayoutParams params = statusBarSpacer.getLayoutParams();
            // The layout params are reassigned only when the height actually differs, so repeated
            // inset dispatches do not request extra layouts.
            if (params != null && params.height != statusBarHeight) {
                params.height = statusBarHeight;
                statusBarSpacer.setLayoutParams(params);
            }
        }

        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    // ================= Handlers & Event Triggers =================

    private void handlePlayPause(View v) {
        // playerManager is assigned in onViewCreated before any listener exists. The null checks
        // here only matter if a handler runs before that.
        if (playerManager != null) {
            playerManager.togglePlayPause();
        }
    }

    private void handlePrevious(View v) {
        if (playerManager != null) {
            playerManager.playPrevious();
        }
    }

    private void handleNext(View v) {
        if (playerManager != null) {
            playerManager.playNext();
        }
    }

    private void handleFavorite(View v) {
        // isFavorite starts false for each new sheet and each new track, and is otherwise only
        // changed here, so the first tap always adds the track.
        isFavorite = !isFavorite;
        // The icon is flipped before the current track is checked, so with no track the heart
        // still toggles while nothing is saved.
        npBtnFavorite.setImageResource(isFavorite ? R.drawable.ic_heart_filled : R.drawable.ic_heart_outline);
        
        // Add/Remove to Favorites playlist
        StreamInfoItem currentStream = playerManager != null ? playerManager.getCurrentTrack() : null;
        if (currentStream != null && getContext() != null) {
            // The first thumbnail is used, or an empty string when there is none.
            String thumb = (currentStream.getThumbnails() != null && !currentStream.getThumbnails().isEmpty()) ? currentStream.getThumbnails().get(0).getUrl() : "";
            PlaylistItem item = new PlaylistItem(currentStream.getUrl(), currentStream.getName(), currentStream.getUploaderName(), thumb, currentStream.getDuration(), "MUSIC", currentStream.getUrl());
            
            if (isFavorite) {
                // "fav_default" is the playlist id that favorites go to. A toast is shown only
                // when adding. Removal uses the id of a freshly built item, so it relies on
                // PlaylistItem giving the same track the same id each time.
                PlaylistManager.addItemToPlaylist(getContext(), "fav_default", item);
                Toast.makeText(getContext(), "Added to Favorites playlist", Toast.LENGTH_SHORT).show();
            } else {
                PlaylistManager.removeItemFromPlaylist(getContext(), "fav_default", item.getId());
            }
        }
    }

    private void handleShuffle(View v) {
        // The flag is not read from the player, so it starts false in each new sheet. Each tap
        // flips it, pushes it to the player, and shows it as full opacity when on and 0.6 when
        // off.
        isShuffle = !isShuffle;
        npBtnShuffle.setAlpha(isShuffle ? 1.0f : 0.6f);
        if (playerManager != null) {
            playerManager.setShuffle(isShuffle);
        }
    }

    private void handleRepeat(View v) {
        // Same local toggle and opacity scheme as shuffle, pushed through setRepeat.
        isRepeat = !isRepeat;
        npBtnRepeat.setAlpha(isRepeat ? 1.0f : 0.6f);
        if (playerManager != null) {
            playerManager.setRepeat(isRepeat);
        }
    }

    private void addCurrentTrackToPlaylist(View v) {
        StreamInfoItem currentStream = playerManager != null ? playerManager.getCurrentTrack() : null;
        if (currentStream != null && getContext() != null) {
            // The item is built the same way as in handleFavorite, and the dialog chooses the
            // target playlist.
            String thumb = (currentStream.getThumbnails() != null && !currentStream.getThumbnails().isEmpty()) ? currentStream.getThumbnails().get(0).getUrl() : "";
            PlaylistItem item = new PlaylistItem(currentStream.getUrl(), currentStream.getName(), currentStream.getUploaderName(), thumb, currentStream.getDuration(), "MUSIC", currentStream.getUrl());
            AddToPlaylistDialog.show(getContext(), item);
        }
    }

    private void downloadCurrentTrack(View v) {
        StreamInfoItem currentStream = playerManager != null ? playerManager.getCurrentTrack() : null;
        if (currentStream != null && getContext() != null) {
            // getContext() was just checked to be non-null, so requireContext() here will not
            // throw.
            MediaDownloadHelper.downloadMusic(
                    requireContext(),
                    currentStream.getUrl(),
                    currentStream.getName(),
                    currentStream.getUploaderName()
            );
        } else if (getContext() != null) {
            Toast.makeText(getContext(), "No song currently playing to download", Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissSheet(View v) {
        // Collapse by dismissing this dialog
        dismiss();
    }

    /**
     * Both the equalizer button and the equalizer icon open and close the same panel.
     */
    private void handleEqualizerButton(View v) {
        toggleEqualizerPanel();
    }

    private void handleEqualizerPanelToggle(View v) {
        toggleEqualizerPanel();
    }

    private void handleEqReset(View v) {
        // After resetting, all equalizer controls are re-read so the sliders and chip highlight
        // match the flat settings.
        audioFxManager.resetToFlat();
        refreshEqualizerUI();
    }

    void handleSeekerChanged(float progress, boolean fromUser) {
        // A seek needs a known duration. For example, a fraction of 0.25 on a 200000 ms track
        // seeks to 50000 ms.
        if (fromUser && totalDurationMs > 0) {
            long targetPosMs = (long) (progress * totalDurationMs);
            if (playerManager != null) {
                playerManager.seekTo(targetPosMs);
            }
        }
    }

    // ================= MusicPlayerManager.Callback =================

    @Override
    public void onTrackChanged(StreamInfoItem item) {
        // A null item is ignored, which leaves the previous track's text and art on screen.
        if (!isAdded() || item == null) return;

        isFavorite = false;
        npBtnFavorite.setImageResource(R.drawable.ic_heart_outline);

        String titleVal = item.getName() != null ? item.getName() : "Unknown";
        String uploader = item.getUploaderName() != null ? item.getUploaderName() : "Unknown Artist";

        npTrackTitle.setText(titleVal);
        npTrackTitle.setSelected(true);
        npArtistName.setText(uploader);

        String coverUrl = null;
        if (item.getThumbnails() != null && !item.getThumbnails().isEmpty()) {
            coverUrl = item.getThumbnails().get(0).getUrl();
        }

        if (coverUrl != null) {
            // Glide.with(this) ties the request to the fragment's lifecycle. The placeholder shows
            // while the cover loads.
            Glide.with(this)
                    .load(coverUrl)
                    .centerCrop()
                    .placeholder(R.drawable.no_image)
                    .into(npAlbumArt);
        } else {
            npAlbumArt.setImageResource(R.drawable.no_image);
        }
    }

    @Override
    public void onPlaybackStateChanged(boolean isPlaying, boolean isLoading) {
        if (!isAdded()) return;

        // Only isPlaying picks the icon, so while loading the icon still shows play or pause by
        // that flag.
        npIvPlayPauseIcon.setImageResource(isPlaying ? R.drawable.ic_pause_vector : R.drawable.ic_play_vector);
        if (npTrackTitle != null) {
            // The title marquee runs only while playing.
            npTrackTitle.setSelected(isPlaying);
        }
    }

    @Override
    public void onProgress(long currentMs, long totalMs) {
        if (!isAdded()) return;
        // A total of 0 is stored too, which turns seeking off until a positive total arrives.
        this.totalDurationMs = totalMs;

        String curTimeStr = formatTime(currentMs);
        // An unknown or zero total shows as "--:--".
        String totalTimeStr = totalMs > 0 ? formatTime(totalMs) : "--:--";

        npCurrentTime.setText(curTimeStr);
        npTotalTime.setText(totalTimeStr);

        // Update waveform seeker progress
        if (totalMs > 0) {
            float progress = (float) currentMs / totalMs;
            // Updates are skipped while the user drags, so player progress does not pull the thumb
            // away mid-seek.
            if (!npWaveformSeeker.isUserSeeking()) {
                npWaveformSeeker.setProgress(progress);
            }
        }
    }

    @Override
    public void onError(String message) {
        // Errors are not shown in this sheet
    }

    private String formatTime(long ms) {
        // Minutes are not wrapped into hours. 125400 ms gives "2:05" and 3700000 ms gives "61:40".
        long totalSeconds = ms / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the addCallback in onViewCreated, so the player stops calling
        // this sheet once it is destroyed.
        if (playerManager != null) {
            playerManager.removeCallback(this);
        }
    }
}
