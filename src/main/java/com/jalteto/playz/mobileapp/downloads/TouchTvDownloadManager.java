/*
 * Resolves per-category folders under a TouchTV downloads directory, creating them when missing,
 * and lists the downloaded media files found there. getDownloadedItems picks an extension set from
 * the category and gathers up to three candidate directories: the one from getCategoryDir, a path
 * under the external storage root, and the app-specific external folder. It then keeps non-empty
 * files with a matching extension, once per absolute path, sorted newest first. The count methods
 * rescan the file system on every call, and deletion removes the file an item wraps.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Manages the TouchTV download library.
 * Lists downloaded media files from per-category folders.
 */
public class TouchTvDownloadManager {

    public static final String CATEGORY_MOVIES = "Movies";
    public static final String CATEGORY_VIDEOS = "Videos";
    public static final String CATEGORY_MUSIC  = "Music";

    /**
     * Same as VIDEO_EXTENSIONS except that wmv is absent, so a .wmv file is listed under Videos
     * but never under Movies.
     */
    private static final Set<String> MOVIE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "mkv", "avi", "webm", "mov", "m4v", "ts", "3gp", "flv"
    ));

    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "mkv", "avi", "webm", "mov", "m4v", "ts", "3gp", "flv", "wmv"
    ));

    private static final Set<String> MUSIC_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp3", "m4a", "flac", "wav", "aac", "ogg", "opus", "wma", "mid"
    ));

    // ---- Category folders ----

    public static File getCategoryDir(Context context, String category) {
        // The public Downloads directory is preferred; the app-specific directory is used only
        // when this returns null.
        File dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dcimDir != null) {
            File touchTvDir = new File(dcimDir, "TouchTV");
            File categoryDir = new File(touchTvDir, category);
            // The result of mkdirs is not checked, so the returned directory may still not exist;
            // getDownloadedItems checks exists() before scanning it.
            if (!categoryDir.exists()) {
                categoryDir.mkdirs();
            }
            return categoryDir;
        }
        // With a null context, or when no app-specific external directory is available, there is
        // no folder and null is returned.
        if (context != null) {
            File appDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (appDir != null) {
                File fallbackDir = new File(new File(appDir, "TouchTV"), category);
                if (!fallbackDir.exists()) {
                    fallbackDir.mkdirs();
                }
                return fallbackDir;
            }
        }
        return null;
    }

    // ---- List items ----

    public static List<DownloadedMediaItem> getDownloadedItems(Context context, String category) {
        ArrayList<DownloadedMediaItem> items = new ArrayList<>();

        Set<String> validExtensions;
        // Matching ignores case, so "music" selects the music set; any category other than Movies
        // or Music uses the video set.
        if (CATEGORY_MOVIES.equalsIgnoreCase(category)) {
            validExtensions = MOVIE_EXTENSIONS;
        } else if (CATEGORY_MUSIC.equalsIgnoreCase(category)) {
            validExtensions = MUSIC_EXTENSIONS;
        } else {
            validExtensions = VIDEO_EXTENSIONS;
        }

        List<File> directoriesToScan = new ArrayList<>();
        File expectedDir = getCategoryDir(context, category);
        if (expectedDir != null && expectedDir.exists()) {
            directoriesToScan.add(expectedDir);
        }

        // Scan <external storage>/Downloads/TouchTV/<category>/
        try {
            File sdRoot = Environment.getExternalStorageDirectory();
            if (sdRoot != null) {
                File publicExpected = new File(sdRoot, "Downloads/TouchTV/" + category);
                // Skips the path when it equals the one from getCategoryDir. When expectedDir is
                // null, the comparison is against "" and never matches, so an existing folder is
                // always added.
                if (publicExpected.exists() && !publicExpected.getAbsolutePath().equals(expectedDir != null ? expectedDir.getAbsolutePath() : "")) {
                    directoriesToScan.add(publicExpected);
                }
            }
        } catch (Exception e) {
            // Ignore security or access exceptions
        }

        // Scan the app-specific external downloads folder (.../TouchTV/<category>/)
        if (context != null) {
            try {
                File androidDataDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (androidDataDir != null) {
                    File androidDataExpected = new File(new File(androidDataDir, "TouchTV"), category);
                    // File.equals compares pathnames, so when getCategoryDir already fell back to
                    // this same app folder, it is not added a second time.
                    if (androidDataExpected.exists() && !directoriesToScan.contains(androidDataExpected)) {
                        directoriesToScan.add(androidDataExpected);
                    }
                }
            } catch (Exception e) {
                // Ignore security or access exceptions
            }
        }

        // Tracks absolute paths so a file reached through two listed directories becomes one item.
        // Zero-length files and subdirectories are skipped.
        Set<String> seenPaths = new HashSet<>();
        for (File dir : directoriesToScan) {
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be read, and that directory is then
            // skipped.
            if (files == null) continue;

            for (File file : files) {
                if (file.isFile() && file.length() > 0 && !seenPaths.contains(file.getAbsolutePath())) {
                    // Lowercasing lets "Song.MP3" match "mp3"; a file without an extension yields
                    // "" and matches no set.
                    String ext = getFileExtension(file.getName()).toLowerCase(Locale.ROOT);
                    if (validExtensions.contains(ext)) {
                        items.add(new DownloadedMediaItem(file, category));
                        seenPaths.add(file.getAbsolutePath());
                    }
                }
            }
        }

        // Newest first
        Collections.sort(items, (a, b) -> Long.compare(b.getLastModified(), a.getLastModified()));

        return items;
    }

    private static String getFileExtension(String filename) {
        // For example, "clip.mp4" gives "mp4", while ".mp4" (dot at index 0) and "clip." (trailing
        // dot) both give "".
        int lastDot = filename.lastIndexOf('.');
        if (lastDot > 0 && lastDot < filename.length() - 1) {
            return filename.substring(lastDot + 1);
        }
        return "";
    }

    // ---- Counts ----

    public static int getCount(Context context, String category) {
        // Each call does a full directory scan and builds every item just to count them.
        return getDownloadedItems(context, category).size();
    }

    public static int getTotalCount(Context context) {
        // Runs three full scans, one per category.
        return getCount(context, CATEGORY_MOVIES)
                + getCount(context, CATEGORY_VIDEOS)
                + getCount(context, CATEGORY_MUSIC);
    }

    // ---- Delete ----

    public static boolean deleteItem(DownloadedMediaItem item) {
        if (item != null && item.getFile() != null) {
            try {
                // Returns false when the file is already gone or cannot be removed; a
                // SecurityException is caught and also gives false.
                return item.getFile().delete();
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    // ---- Ensure directories ----

    public static void ensureDirectoriesExist(Context context) {
        // Called for its side effect of creating the three folders; the returned directories are
        // discarded.
        getCategoryDir(context, CATEGORY_MOVIES);
        getCategoryDir(context, CATEGORY_VIDEOS);
        getCategoryDir(context, CATEGORY_MUSIC);
    }
}
