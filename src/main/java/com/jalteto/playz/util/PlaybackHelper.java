/*
 * Chooses which player activity opens a stream and fills its intent extras. playVideo first
 * resolves TV or mobile mode from the saved device type or from device detection. It then
 * separates YouTube links from other URLs, giving four possible targets. YouTube targets also get
 * a video ID from YoutubeplayerActivity.extractVideoId; other streams are passed by URL only.
 */
package com.jalteto.playz.util;

import android.content.Context;
import android.content.Intent;

import com.jalteto.playz.MobilePlayerActivity;
import com.jalteto.playz.PlayerActivity;
import com.jalteto.playz.TvYoutubePlayerActivity;
import com.jalteto.playz.YoutubeplayerActivity;

/**
 * Central playback routing helper.
 *
 * Rules:
 * - TV mode (saved "tv" or Android TV/Box auto-detection) opens the TV player activities.
 * - Mobile mode (saved "mobile") opens the mobile player activities.
 * - YouTube links or video IDs open a YouTube player activity.
 */
public class PlaybackHelper {

    /**
     * Saved "tv" -> true, saved "mobile" -> false;
     * missing saved value falls back to Android TV/Box auto-detection.
     */
    public static boolean isTvMode(Context context) {
        // A null context counts as mobile mode; otherwise this follows the same steps as
        // DeviceUtil.isTvMode.
        if (context == null) return false;
        String saved = DeviceSelectionDialog.getSavedDeviceType(context);
        if (DeviceSelectionDialog.TYPE_TV.equalsIgnoreCase(saved)) return true;
        if (DeviceSelectionDialog.TYPE_MOBILE.equalsIgnoreCase(saved)) return false;
        return DeviceUtil.isAndroidTV(context);
    }

    public static boolean isYouTubeUrl(String url) {
        if (url == null || url.trim().isEmpty()) return false;
        String value = url.trim();
        String lower = value.toLowerCase();
        // Host checks match substrings of the lowercased value. A bare ID counts only with exactly
        // 11 characters from letters, digits, '_' and '-', and no '/', ':' or '.': "abcde_12345"
        // matches, while "abcde_1234" (10 characters) does not.
        return lower.contains("youtube.com")
                || lower.contains("youtu.be")
                || lower.startsWith("vnd.youtube:")
                || (!lower.contains("/") && !lower.contains(":") && !lower.contains(".") && value.matches("^[a-zA-Z0-9_-]{11}$"));
    }

    public static void playVideo(Context context, String url, String title, String logo, String group) {
        // A null context or a null or blank URL starts nothing.
        if (context == null || url == null || url.trim().isEmpty()) return;
        boolean tvMode = isTvMode(context);
        if (isYouTubeUrl(url)) {
            // The ID may be null; the extras then carry an empty string instead.
            String videoId = YoutubeplayerActivity.extractVideoId(url);
            if (tvMode) {
                Intent intent = new Intent(context, TvYoutubePlayerActivity.class);
                // Both YouTube targets receive the URL under "videoUrl" and "url" and the title
                // under "title" and "name", with "YouTube" as the channel when group is null.
                intent.putExtra("videoId", videoId != null ? videoId : "");
                intent.putExtra("videoUrl", url);
                intent.putExtra("url", url);
                intent.putExtra("title", title != null ? title : "");
                intent.putExtra("name", title != null ? title : "");
                intent.putExtra("channel", group != null ? group : "YouTube");
                intent.putExtra("logo", logo != null ? logo : "");
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, YoutubeplayerActivity.class);
                intent.putExtra("videoId", videoId != null ? videoId : "");
                intent.putExtra("videoUrl", url);
                intent.putExtra("url", url);
                intent.putExtra("title", title != null ? title : "");
                intent.putExtra("name", title != null ? title : "");
                intent.putExtra("channel", group != null ? group : "YouTube");
                intent.putExtra("logo", logo != null ? logo : "");
                context.startActivity(intent);
            }
            return;
        }

        if (tvMode) {
            // Non-YouTube players get "group" only when it is non-null, so the receiver can tell
            // an absent group from a present one.
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("name", title != null ? title : "");
            intent.putExtra("logo", logo != null ? logo : "");
            if (group != null) intent.putExtra("group", group);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, MobilePlayerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("name", title != null ? title : "");
            intent.putExtra("logo", logo != null ? logo : "");
            if (group != null) intent.putExtra("group", group);
            context.startActivity(intent);
        }
    }
}
