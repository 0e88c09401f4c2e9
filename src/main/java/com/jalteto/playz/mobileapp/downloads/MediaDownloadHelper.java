/*
 * Starts downloads of movies, music and YouTube videos through the system DownloadManager into
 * Downloads/TouchTV/Movies, Music or Videos. downloadMovie already has a direct URL and enqueues
 * it on the calling thread, while downloadMusic and downloadYouTubeVideo rewrite the link to a
 * watch URL and hand it to a shared single-thread executor, where NewPipe resolves a direct stream
 * URL. That URL, or null on failure, is posted back through the main-looper handler to
 * startMusicDownload or startVideoDownload, which build and enqueue the request. Each enqueued
 * download is registered with ActiveDownloadTracker under its title, or under the file name when
 * there is no title.
 */
package com.jalteto.playz.mobileapp.downloads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.jalteto.playz.YoutubeplayerActivity;
import com.jalteto.playz.mobileapp.MusicPlayerManager;
import com.jalteto.playz.newpipe.DownloaderImpl;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.VideoStream;

public class MediaDownloadHelper {

    /**
     * One worker thread means stream extractions run one at a time, in the order they were
     * requested, and off the main thread, since fetchPage does network I/O.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Posts the start*Download calls back to the main thread, where their Toasts are shown.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ═════════════════════════════════════════════════════════════
    // Direct Download Triggers
    // ═════════════════════════════════════════════════════════════

    private static void startVideoDownload(String url, String title, String videoId, Context context) {
        // A null url means extraction found no usable stream, so the user gets a message instead
        // of a request.
        if (url == null) {
            Toast.makeText(context, "Unable to extract video download stream", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // With no title the video id names the file; if both are null or blank,
            // sanitizeFileName falls back to a timestamped name.
            String safeTitle = sanitizeFileName(title != null ? title : videoId);
            String fileName = safeTitle + ".mp4";

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title != null ? title : "YouTube Video");
            request.setDescription("Downloading to TouchTV Videos");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The path is relative to the public Downloads folder, giving
            // Downloads/TouchTV/Videos/<title>.mp4.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "TouchTV/Videos/" + fileName);

            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // If the download service is unavailable, nothing is enqueued and no message is shown.
            if (manager != null) {
                long downloadId = manager.enqueue(request);
                ActiveDownloadTracker.getInstance(context).trackDownload(downloadId, title != null ? title : fileName);
                Toast.makeText(context, "Downloading video to /Downloads/TouchTV/Videos", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Could not start download: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as startVideoDownload, under TouchTV/Music, named with the stream's extension.
     */
    private static void startMusicDownload(String url, String title, String videoId, Context context, String extension) {
        if (url == null) {
            Toast.makeText(context, "Unable to extract audio download stream", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String safeTitle = sanitizeFileName(title != null ? title : videoId);
            // extension comes from extractAudioStream: the chosen audio format's suffix, or "mp3"
            // when the format is unknown.
            String fileName = safeTitle + "." + extension;

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(title != null ? title : "TouchTV Music");
            request.setDescription("Downloading to TouchTV Music");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "TouchTV/Music/" + fileName);

            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (manager != null) {
                long downloadId = manager.enqueue(request);
                ActiveDownloadTracker.getInstance(context).trackDownload(downloadId, title != null ? title : fileName);
                Toast.makeText(context, "Downloading music to /Downloads/TouchTV/Music", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Could not start audio download: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // Resolves a direct video stream (720p preferred) and starts the download on the main thread.
    private static void extractVideoStream(String youtubeUrlStr, String safeTitle, String videoId, Context context) {
        String directUrl = null;
        try {
            // NewPipe is initialised on every extraction, on the worker thread, before the YouTube
            // extractor is used.
            NewPipe.init(new DownloaderImpl());
            StreamExtractor streamExtractor = ServiceList.YouTube.getStreamExtractor(youtubeUrlStr);
            streamExtractor.fetchPage();
            List<VideoStream> videoStreams = streamExtractor.getVideoStreams();
            if (videoStreams != null && !videoStreams.isEmpty()) {
                // Takes the first stream whose resolution label contains "720", else the first
                // stream in the list; e.g. 360p, 720p, 1080p picks 720p, while 480p, 1080p picks
                // 480p.
                VideoStream bestMatch = videoStreams.get(0);
                for (VideoStream stream : videoStreams) {
                    if (stream.getResolution() != null && stream.getResolution().contains("720")) {
                        bestMatch = stream;
                        break;
                    }
                }
                directUrl = bestMatch.getUrl();
            }
        } catch (Exception e) {
            Log.e("MediaDownloadHelper", "NewPipe video extraction failed: " + e.getMessage());
        }

        // Posted even when extraction failed, so that startVideoDownload can report the null URL
        // on the main thread.
        final String finalUrl = directUrl;
        mainHandler.post(() -> startVideoDownload(finalUrl, safeTitle, videoId, context));
    }

    // Resolves the highest-bitrate audio stream, falling back to a video stream or the
    // fallback resolver, and starts the download on the main thread.
    private static void extractAudioStream(String youtubeUrlStr, String videoId, String safeTitle, Context context) {
        String directUrl = null;
        // A stream of unknown format (a video stream, or the fallback resolver's) keeps the .mp3 name.
        String extension = "mp3";
        try {
            NewPipe.init(new DownloaderImpl());
            StreamExtractor streamExtractor = ServiceList.YouTube.getStreamExtractor(youtubeUrlStr);
            streamExtractor.fetchPage();

            List<AudioStream> audioStreams = streamExtractor.getAudioStreams();
            if (audioStreams != null && !audioStreams.isEmpty()) {
                // Keeps the stream with the highest average bitrate; on a tie the earlier stream
                // wins because the comparison is strict, e.g. bitrates 128, 160, 160 pick the
                // first 160.
                AudioStream bestMatch = audioStreams.get(0);
                for (AudioStream stream : audioStreams) {
                    if (stream.getAverageBitrate() > bestMatch.getAverageBitrate()) {
                        bestMatch = stream;
                    }
                }
                directUrl = bestMatch.getUrl();
                if (bestMatch.getFormat() != null) extension = bestMatch.getFormat().getSuffix();
            } else {
                // With no audio streams, the first video stream's URL is used; the extension stays
                // "mp3" because no format is read for it.
                List<VideoStream> videoStreams = streamExtractor.getVideoStreams();
                if (videoStreams != null && !videoStreams.isEmpty()) {
                    directUrl = videoStreams.get(0).getUrl();
                }
            }
        } catch (Exception e) {
            Log.e("MediaDownloadHelper", "NewPipe music extraction failed: " + e.getMessage());
        }

        // The fallback resolver is tried only when NewPipe yielded nothing, including after an
        // exception, and a video id is known; its result is passed on as is.
        if (directUrl == null && videoId != null && !videoId.isEmpty()) {
            Log.d("MediaDownloadHelper", "Trying fallback resolver for: " + videoId);
            directUrl = MusicPlayerManager.resolveAudioUrlFallback(videoId);
        }

        final String finalUrl = directUrl;
        final String finalExtension = extension;
        mainHandler.post(() -> startMusicDownload(finalUrl, safeTitle, videoId, context, finalExtension));
    }

    // ═══════════════════════════════════════════════════════════════════
    // Movie Download
    // Downloads a direct stream URL to /Downloads/TouchTV/Movies/
    // ═══════════════════════════════════════════════════════════════════
    public static void downloadMovie(Context context, String streamUrl, String title) {
        // A null context returns silently because no Toast can be shown; a missing or empty URL is
        // reported to the user.
        if (context == null || streamUrl == null || streamUrl.isEmpty()) {
            if (context != null) Toast.makeText(context, "No downloadable stream URL found", Toast.LENGTH_SHORT).show();
            return;
        }

        TouchTvDownloadManager.ensureDirectoriesExist(context);
        // A null or blank title yields a TouchTV_Media_<millis>.mp4 name, which then also labels
        // the tracked download.
        String fileName = sanitizeFileName(title) + ".mp4";

        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(streamUrl));
            request.setTitle(title != null ? title : "Movie Download");
            request.setDescription("Downloading to TouchTV Movies");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "TouchTV/Movies/" + fileName
            );

            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            if (dm != null) {
                long downloadId = dm.enqueue(request);
                ActiveDownloadTracker.getInstance(context).trackDownload(downloadId, title != null ? title : fileName);
                Toast.makeText(context, "Download started: " + fileName, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(context, "Download failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // ═══════════════════════════════════════════════════════════════════
    // Music Download
    // Resolves the YouTube audio stream via NewPipe and downloads it to
    // /Downloads/TouchTV/Music/
    // ═══════════════════════════════════════════════════════════════════
    public static void downloadMusic(Context context, String youtubeUrl, String title, String artist) {
        if (context == null || youtubeUrl == null || youtubeUrl.isEmpty()) return;

        TouchTvDownloadManager.ensureDirectoriesExist(context);
        // A link whose video id can be extracted is rewritten to the canonical watch URL for the
        // extractor; otherwise the link is passed on unchanged.
        String videoId = YoutubeplayerActivity.extractVideoId(youtubeUrl);
        String streamUrl = videoId != null && !videoId.isEmpty()
                ? "https://www.youtube.com/watch?v=" + videoId
                : youtubeUrl;

        Toast.makeText(context, "Fetching audio stream...", Toast.LENGTH_SHORT).show();

        // Extraction runs on the executor; the raw title goes in as safeTitle and is sanitized
        // only when the file name is built.
        executor.execute(() -> extractAudioStream(
                streamUrl,
                videoId,
                title,
                context
        ));
    }

    // ═══════════════════════════════════════════════════════════════════
    // YouTube Video Download
    // Resolves the video stream via NewPipe and downloads it to
    // /Downloads/TouchTV/Videos/
    // ═══════════════════════════════════════════════════════════════════
    public static void downloadYouTubeVideo(Context context, String youtubeUrl, String title) {
        if (context == null || youtubeUrl == null || youtubeUrl.isEmpty()) return;

        TouchTvDownloadManager.ensureDirectoriesExist(context);
        String videoId = YoutubeplayerActivity.extractVideoId(youtubeUrl);
        String streamUrl = videoId != null && !videoId.isEmpty()
                ? "https://www.youtube.com/watch?v=" + videoId
                : youtubeUrl;

        Toast.makeText(context, "Fetching download stream...", Toast.LENGTH_SHORT).show();

        // The title and video id are passed to extractVideoStream in that order, unlike the music
        // path, to match each method's parameter list.
        executor.execute(() -> extractVideoStream(
                streamUrl,
                title,
                videoId,
                context
        ));
    }

    // ── Helpers ──────────────────────────────────────────────────────────────
    private static String sanitizeFileName(String input) {
        // A null or blank input gets a unique name from the current time in milliseconds, so the
        // download still has a file name.
        if (input == null || input.trim().isEmpty()) {
            return "TouchTV_Media_" + System.currentTimeMillis();
        }
        // Replaces each of \ / : * ? " < > | with an underscore and then trims, e.g. "AC/DC: Live
        // " becomes "AC_DC_ Live".
        String sanitized = input.replaceAll("[\\\\/:*?\"<>|]", "_");
        return sanitized.trim();
    }
}
