package com.jalteto.playz.deviemanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * Keeps one id per install in private preferences. Clearing app data or reinstalling makes it
 * compute a new one.
 */
public class DeviceIdManager {

    private static final String PREFS_NAME  = "device_id_prefs";
    private static final String PREF_KEY    = "device_unique_uuid";

    /** Make a hardware signature string from Build.* fields */
    private static String getHardwareSignature() {
        return Build.BOARD
                + Build.BRAND
                + Build.DEVICE
                + Build.MANUFACTURER
                + Build.MODEL
                + Build.PRODUCT;
    }

    /**
     * Returns a stable UUID for this device.
     * - First call: generates UUID from ANDROID_ID + hardware signature.
     * - Subsequent calls: returns the same cached UUID.
     */
    public static synchronized String getUniqueDeviceId(Context context) {
        // Synchronized so two threads in one process cannot each generate and store a different
        // id.
        SharedPreferences prefs = context.getSharedPreferences(
                PREFS_NAME, Context.MODE_PRIVATE);

        String savedId = prefs.getString(PREF_KEY, null);
        if (savedId != null) {
            return savedId;
        }

        // Generate a fresh UUID based on ANDROID_ID + hardware
        String androidId = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);

        String seed;
        if (androidId == null
                || androidId.isEmpty()
                || "9774d56d682e549c".equals(androidId)) {
            // Fallback when ANDROID_ID is missing or the well-known shared value
            UUID random = UUID.randomUUID();
            // With a random part the result cannot be rebuilt later, so the stored value is its
            // only record.
            seed = random.toString() + getHardwareSignature();
        } else {
            seed = androidId + getHardwareSignature();
        }

        // Name-based UUID from seed
        UUID uuid = UUID.nameUUIDFromBytes(seed.getBytes());

        // nameUUIDFromBytes hashes the seed with MD5 into a version 3 UUID, so the same seed
        // always gives the same id.
        String newId = uuid.toString();
        // apply writes to disk later but updates the in-memory preferences at once, so the next
        // call returns this value.
        prefs.edit().putString(PREF_KEY, newId).apply();
        return newId;
    }
}
