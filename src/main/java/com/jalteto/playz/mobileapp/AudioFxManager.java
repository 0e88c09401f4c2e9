/*
 * Holds one set of equalizer, bass boost and virtualizer settings in fields mirrored to
 * preferences, and applies them to the audio session last passed to setAudioSessionId. Each
 * setting change updates the field, writes the preference, pushes the value to the live effect if
 * there is one and then notifies listeners, so changes made while no session is attached take
 * effect at the next attach. Getters read the live effect when present and fall back to stored or
 * default values otherwise. Most methods synchronize on the instance, and effect calls sit in try
 * blocks so one failing effect does not stop the rest.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton manager responsible for controlling Android audio effects (Equalizer, BassBoost, Virtualizer)
 * for an audio session. Effect settings are persisted in SharedPreferences.
 */
public class AudioFxManager {
    private static final String TAG = "AudioFxManager";
    private static final String PREF_NAME = "AudioFxPrefs";
    private static final String KEY_ENABLED = "eq_enabled";
    private static final String KEY_PRESET = "eq_preset_index";
    /**
     * Band levels are stored one key per band as this prefix plus the band index, e.g. eq_band_2
     * for the third band.
     */
    private static final String KEY_BAND_PREFIX = "eq_band_";
    private static final String KEY_BASS = "eq_bass_boost";
    private static final String KEY_VIRTUALIZER = "eq_virtualizer";

    private static AudioFxManager instance;

    private final Context context;
    private final SharedPreferences prefs;

    /**
     * -1 means no session is attached; releaseEffects sets it back to this.
     */
    private int currentSessionId = -1;
    private Equalizer equalizer;
    private BassBoost bassBoost;
    private Virtualizer virtualizer;

    private boolean isEnabled;
    /**
     * -1 means the custom band levels are in use rather than a preset.
     */
    private int currentPreset;
    private short bassStrength;
    private short virtualizerStrength;

    private final List<OnFxChangeListener> listeners = new ArrayList<>();

    public interface OnFxChangeListener {
        void onFxChanged();
    }

    private AudioFxManager(Context context) {
        // Keeping the application context lets this long-lived singleton avoid holding on to the
        // caller's activity.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        this.isEnabled = true; // Keep equalizer effects active by default
        this.currentPreset = -1;
        this.bassStrength = 0;
        this.virtualizerStrength = 0;
        // Saved values replace the defaults just set; loadPreferences uses those same defaults for
        // missing keys.
        loadPreferences();
    }

    /**
     * Only the first caller's context creates the instance; contexts passed later are ignored.
     */
    public static synchronized AudioFxManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioFxManager(context);
        }
        return instance;
    }

    private void loadPreferences() {
        this.isEnabled = prefs.getBoolean(KEY_ENABLED, true);
        this.currentPreset = prefs.getInt(KEY_PRESET, -1);
        this.bassStrength = (short) prefs.getInt(KEY_BASS, 0);
        this.virtualizerStrength = (short) prefs.getInt(KEY_VIRTUALIZER, 0);
    }

    private void notifyListeners() {
        // Iterating a copy lets a listener add or remove listeners from inside onFxChanged without
        // breaking the loop.
        for (OnFxChangeListener listener : new ArrayList<>(listeners)) {
            listener.onFxChanged();
        }
    }

    public void addListener(OnFxChangeListener listener) {
        // Null and duplicate listeners are ignored, so each listener is called at most once per
        // change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnFxChangeListener listener) {
        listeners.remove(listener);
    }

    public synchronized void setAudioSessionId(int sessionId) {
        // A zero or negative id, or the session already attached, leaves the current effects
        // untouched.
        if (sessionId <= 0 || sessionId == currentSessionId) {
            return;
        }

        // Old effects are released before the new id is stored, because releaseEffects also resets
        // currentSessionId to -1.
        releaseEffects();
        currentSessionId = sessionId;

        // Initialize Equalizer
        try {
            equalizer = new Equalizer(0, currentSessionId);
            equalizer.setEnabled(isEnabled);

            // The range is read after the equalizer exists, so the clamp below uses the device's
            // limits rather than the fallback of -1500 to 1500.
            short minLevel = getBandLevelMin();
            short maxLevel = getBandLevelMax();

            // Apply the saved preset, or else the saved custom band levels
            if (currentPreset >= 0 && currentPreset < equalizer.getNumberOfPresets()) {
                equalizer.usePreset((short) currentPreset);
            } else {
                // Apply custom band levels
                short numBands = equalizer.getNumberOfBands();
                for (short i = 0; i < numBands; i++) {
                    short savedLevel = (short) prefs.getInt(KEY_BAND_PREFIX + i, 0);
                    // Clamping keeps a saved level inside the device range, e.g. a stored 2000
                    // with a range of -1500 to 1500 is applied as 1500.
                    if (savedLevel < minLevel) savedLevel = minLevel;
                    if (savedLevel > maxLevel) savedLevel = maxLevel;
                    equalizer.setBandLevel(i, savedLevel);
                }
            }
        } catch (Exception e) {
            // On failure the equalizer is left null, and the getters below then return their
            // fallback values.
            Log.e(TAG, "Error initializing Equalizer: " + e.getMessage());
            equalizer = null;
        }

        // Initialize BassBoost
        try {
            // Each effect is built in its own try block, so a device that lacks one effect still
            // gets the others.
            bassBoost = new BassBoost(0, currentSessionId);
            // Bass boost is enabled only when the device supports setting its strength; setEnabled
            // keeps the same rule, and the virtualizer below follows it too.
            bassBoost.setEnabled(isEnabled && bassBoost.getStrengthSupported());
            if (bassBoost.getStrengthSupported()) {
                bassBoost.setStrength(bassStrength);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error initializing BassBoost: " + e.getMessage());
            bassBoost = null;
        }

        // Initialize Virtualizer
        try {
            virtualizer = new Virtualizer(0, currentSessionId);
            virtualizer.setEnabled(isEnabled && virtualizer.getStrengthSupported());
            if (virtualizer.getStrengthSupported()) {
                virtualizer.setStrength(virtualizerStrength);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error initializing Virtualizer: " + e.getMessage());
            virtualizer = null;
        }
    }

    /**
     * Releases all three effects and detaches the session; a release error is ignored so the field
     * is still cleared and the remaining effects are still released.
     */
    public synchronized void releaseEffects() {
        if (equalizer != null) {
            try {
                equalizer.release();
            } catch (Exception e) {
            }
            equalizer = null;
        }
        if (bassBoost != null) {
            try {
                bassBoost.release();
            } catch (Exception e) {
            }
            bassBoost = null;
        }
        if (virtualizer != null) {
            try {
                virtualizer.release();
            } catch (Exception e) {
            }
            virtualizer = null;
        }
        // Resetting the id means a later setAudioSessionId with the same id rebuilds the effects.
        currentSessionId = -1;
    }

    public synchronized void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
        // The flag is saved even with no session attached, so the next setAudioSessionId creates
        // the effects in this state.
        prefs.edit().putBoolean(KEY_ENABLED, enabled).apply();
        
        if (equalizer != null) {
            try {
                equalizer.setEnabled(enabled);
            } catch (Exception e) {}
        }
        if (bassBoost != null && bassBoost.getStrengthSupported()) {
            try {
                bassBoost.setEnabled(enabled);
            } catch (Exception e) {}
        }
        if (virtualizer != null && virtualizer.getStrengthSupported()) {
            try {
                virtualizer.setEnabled(enabled);
            } catch (Exception e) {}
        }
        notifyListeners();
    }

    public synchronized boolean isEnabled() {
        return isEnabled;
    }

    public synchronized short getBandLevelMin() {
        if (equalizer != null) {
            try {
                return equalizer.getBandLevelRange()[0];
            } catch (Exception e) {}
        }
        // Fallback bounds in millibels, used when there is no equalizer or its range cannot be
        // read.
        return -1500;
    }

    public synchronized short getBandLevelMax() {
        if (equalizer != null) {
            try {
                return equalizer.getBandLevelRange()[1];
            } catch (Exception e) {}
        }
        return 1500;
    }

    public synchronized short getBandLevel(short band) {
        if (equalizer != null) {
            try {
                return equalizer.getBandLevel(band);
            } catch (Exception e) {}
        }
        // Without a live equalizer the saved level for that band is returned, or 0 if none was
        // saved.
        return (short) prefs.getInt(KEY_BAND_PREFIX + band, 0);
    }

    public synchronized void setBandLevel(short band, short level) {
        // Reset any preset selection since manual band level has been changed
        this.currentPreset = -1;
        // Clearing the saved preset in the same edit makes the next attach apply the custom band
        // levels instead of a preset.
        prefs.edit().putInt(KEY_PRESET, -1).putInt(KEY_BAND_PREFIX + band, level).apply();
        if (equalizer != null) {
            try {
                equalizer.setBandLevel(band, level);
            } catch (Exception e) {}
        }
        notifyListeners();
    }

    public synchronized short getNumberOfBands() {
        if (equalizer != null) {
            try {
                return equalizer.getNumberOfBands();
            } catch (Exception e) {}
        }
        // Band count assumed without an equalizer; it matches the five default frequencies in
        // getCenterFreq.
        return 5;
    }

    public synchronized int getCenterFreq(short band) {
        if (equalizer != null) {
            try {
                return equalizer.getCenterFreq(band);
            } catch (Exception e) {}
        }
        // Default center frequencies for 5-band equalizer (in millihertz)
        int[] standardFreqs = {60000, 230000, 910000, 3600000, 14000000};
        if (band >= 0 && band < standardFreqs.length) {
            return standardFreqs[band];
        }
        // Any band outside 0 to 4 gets 1000000 millihertz, which is 1 kHz.
        return 1000000;
    }

    public synchronized List<String> getPresetNames() {
        List<String> presets = new ArrayList<>();
        if (equalizer != null) {
            try {
                short numPresets = equalizer.getNumberOfPresets();
                for (short i = 0; i < numPresets; i++) {
                    presets.add(equalizer.getPresetName(i));
                }
            } catch (Exception e) {}
        }
        // These names are used only when the equalizer is missing or lists no presets.
        if (presets.isEmpty()) {
            presets.add("Normal");
            presets.add("Classical");
            presets.add("Dance");
            presets.add("Flat");
            presets.add("Folk");
            presets.add("Heavy Metal");
            presets.add("Hip Hop");
            presets.add("Jazz");
            presets.add("Pop");
            presets.add("Rock");
        }
        return presets;
    }

    public synchronized void usePreset(int presetIndex) {
        // The index is stored even when it cannot be applied now, and setAudioSessionId applies it
        // later if it falls within the device's preset count.
        this.currentPreset = presetIndex;
        prefs.edit().putInt(KEY_PRESET, presetIndex).apply();
        if (equalizer != null && presetIndex >= 0) {
            try {
                equalizer.usePreset((short) presetIndex);
                // Store the preset's band levels as the saved custom band levels
                short numBands = equalizer.getNumberOfBands();
                SharedPreferences.Editor editor = prefs.edit();
                for (short i = 0; i < numBands; i++) {
                    // With the levels copied, a later setBandLevel, which clears the preset,
                    // changes one band while the others keep the preset's values.
                    editor.putInt(KEY_BAND_PREFIX + i, equalizer.getBandLevel(i));
                }
                editor.apply();
            } catch (Exception e) {}
        }
        notifyListeners();
    }

    public synchronized int getCurrentPreset() {
        return currentPreset;
    }

    public synchronized void setBassStrength(short strength) {
        this.bassStrength = strength;
        prefs.edit().putInt(KEY_BASS, strength).apply();
        if (bassBoost != null && bassBoost.getStrengthSupported()) {
            try {
                bassBoost.setStrength(strength);
            } catch (Exception e) {}
        }
        notifyListeners();
    }

    public synchronized short getBassStrength() {
        if (bassBoost != null && bassBoost.getStrengthSupported()) {
            try {
                // Returns the strength the effect actually holds, which may be rounded from the
                // value that was set.
                return bassBoost.getRoundedStrength();
            } catch (Exception e) {}
        }
        return bassStrength;
    }

    public synchronized void setVirtualizerStrength(short strength) {
        this.virtualizerStrength = strength;
        prefs.edit().putInt(KEY_VIRTUALIZER, strength).apply();
        if (virtualizer != null && virtualizer.getStrengthSupported()) {
            try {
                virtualizer.setStrength(strength);
            } catch (Exception e) {}
        }
        notifyListeners();
    }

    public synchronized short getVirtualizerStrength() {
        if (virtualizer != null && virtualizer.getStrengthSupported()) {
            try {
                return virtualizer.getRoundedStrength();
            } catch (Exception e) {}
        }
        return virtualizerStrength;
    }

    public synchronized void resetToFlat() {
        // Reset local flat state
        this.currentPreset = -1;
        this.bassStrength = 0;
        this.virtualizerStrength = 0;
        
        // Only the preset, strengths and band levels are reset; the enabled flag keeps its value.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(KEY_PRESET, -1);
        editor.putInt(KEY_BASS, 0);
        editor.putInt(KEY_VIRTUALIZER, 0);
        
        // Without an equalizer this is the fallback of five, so five band keys are zeroed.
        short numBands = getNumberOfBands();
        for (short i = 0; i < numBands; i++) {
            editor.putInt(KEY_BAND_PREFIX + i, 0);
            if (equalizer != null) {
                try {
                    equalizer.setBandLevel(i, (short) 0);
                } catch (Exception e) {}
            }
        }
        // All keys are written in one apply after the loop, so the flat settings are stored
        // together.
        editor.apply();
        
        if (bassBoost != null && bassBoost.getStrengthSupported()) {
            try {
                bassBoost.setStrength((short) 0);
            } catch (Exception e) {}
        }
        if (virtualizer != null && virtualizer.getStrengthSupported()) {
            try {
                virtualizer.setStrength((short) 0);
            } catch (Exception e) {}
        }
        notifyListeners();
    }
}
