package com.jalteto.playz.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;

public class DeviceUtil {

    /**
     * Returns true when the app is running on an Android TV / Android Box device.
     */
    public static boolean isAndroidTV(Context context) {
        // Any one of the three signals is enough to report TV.
        boolean leanback = context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_LEANBACK);

        boolean tvUiMode = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;

        // Model name hint for TV boxes and sticks
        String model = Build.MODEL;
        // This is a case-insensitive substring match, so a model name containing "tv", "box" or
        // "stick" anywhere counts as TV.
        boolean tvByModel = model.toLowerCase().contains("tv") ||
                        model.toLowerCase().contains("box") ||
                        model.toLowerCase().contains("stick");

        return leanback || tvUiMode || tvByModel;
    }

    /**
     * Saved "tv" -> true, saved "mobile" -> false;
     * no saved preference -> auto-detect Android TV/Box.
     */
    public static boolean isTvMode(Context context) {
        // A null context counts as mobile. Saved values match regardless of case, and any other
        // saved value falls through to detection.
        if (context == null) return false;

        String saved = DeviceSelectionDialog.getSavedDeviceType(context);
        if (DeviceSelectionDialog.TYPE_TV.equalsIgnoreCase(saved)) return true;
        if (DeviceSelectionDialog.TYPE_MOBILE.equalsIgnoreCase(saved)) return false;

        return isAndroidTV(context);
    }
}
