/*
 * Singleton audio engine for the music section: it keeps a queue of stream items, resolves each
 * track's playable audio URL on a single background thread, and plays it through one ExoPlayer.
 * Control flows from playTrack to a background lookup (extractor first, then public API
 * fallbacks), then back to the main thread in startPlayback. Player listener events and a 500 ms
 * progress ticker fan state out to registered callbacks and refresh the foreground playback
 * notification. The queue is extended with similar tracks when playback nears its end. Queue
 * fields and callbacks are changed on the main thread; only network lookups run on the executor.
 */
package com.jalteto.playz.mobileapp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.jalteto.playz.YoutubeplayerActivity;
import com.jalteto.playz.newpipe.DownloaderImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.ServiceList;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;
import org.schabi.newpipe.extractor.stream.StreamType;

/**
 * MusicPlayerManager — singleton audio engine for the Music section.
 *
 * Features:
 *  • ExoPlayer-based playback of extracted audio streams and local files
 *  • Background playback via MediaPlaybackService foreground service
 *  • Audio interruption handling (focus / headphones)
 */
public class MusicPlayerManager {

    /**
     * Listener for UI components; every notification is sent to a snapshot copy of the callback
     * list, so a callback may add or remove itself while being notified.
     */
    public interface Callback {
        void onTrackChanged(StreamInfoItem track);

        /**
         * isLoading is true while a track's URL is being resolved (isPreparing) or while the
         * player is buffering.
         */
        void onPlaybackStateChanged(boolean isPlaying, boolean isLoading);

        /**
         * durationMs is never negative here: an unknown duration is reported as 0.
         */
        void onProgress(long currentMs, long durationMs);

        void onError(String message);
    }

    /**
     * Cleared by release(), so the next getInstance call builds a fresh manager and player.
     */
    private static MusicPlayerManager instance;
    private final Context appContext;
    private ExoPlayer player;
    private final List<Callback> callbacks = new ArrayList<>();

  // Async playback loading state
    private boolean isPreparing = false;
    /**
     * Set when the progress ticker has already moved to the next track just before the end. The
     * STATE_ENDED handler then skips its own advance, so one finished track never advances the
     * queue twice. It is reset whenever a new source is loaded.
     */
    private boolean advancedEarly = false;

  // Queue / states
    private List<StreamInfoItem> playlist = new ArrayList<>();
    /**
     * Index into playlist of the playing track, or -1 before anything has been chosen.
     */
    private int currentIndex = -1;
    private boolean isShuffle = false;
    private boolean isRepeat = false;
    private StreamInfoItem currentTrack;
    /**
     * A single thread, so stream extraction and similar-track fetches run one at a time, in the
     * order they were submitted.
     */
    private final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors
            .newSingleThreadExecutor();
    /**
     * Results from the executor are posted here so that player and queue state are touched only on
     * the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

  // Progress ticker
    private final Runnable exoProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only while playing; the onIsPlayingChanged listener starts it and stops it.
            if (player != null && player.isPlaying()) {
                long currentPos = player.getCurrentPosition();
                long dur = player.getDuration();
                if (dur < 0)
                    dur = 0;
                for (Callback cb : new ArrayList<>(callbacks)) {
                    cb.onProgress(currentPos, dur);
                }
                // Advances about 600 ms before the reported end, for tracks longer than 3 s.
                // Example: dur 200000, pos 199450 ≥ 199400 triggers playNext and stops
                // rescheduling; at pos 199000 it reposts itself in 500 ms.
                if (dur > 3000 && currentPos >= dur - 600) {
                    advancedEarly = true;
                    playNext();
                } else {
                    mainHandler.postDelayed(this, 500);
                }
            }
        }
    };

    /**
     * Builds the player right away, so player is non-null after construction until release().
     */
    private MusicPlayerManager(Context context) {
        this.appContext = context;
        initPlayer();
    }

    /**
     * Stores the application context rather than the caller's, because the singleton keeps it for
     * its whole lifetime. Later calls ignore their argument.
     */
    public static synchronized MusicPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new MusicPlayerManager(context.getApplicationContext());
        }
        return instance;
    }

  // ─── Player initialization ────────────────────────────────────────────

    private void initPlayer() {
      // Release existing player if any
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
        }

        // Passing true to setAudioAttributes makes ExoPlayer manage audio focus.
        // setHandleAudioBecomingNoisy pauses playback when the audio output becomes noisy, for
        // example when headphones are unplugged.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build();

        player = new ExoPlayer.Builder(appContext)
                .setAudioAttributes(audioAttributes, true)
                .setHandleAudioBecomingNoisy(true)
                .build();

      // Attach AudioFx to player audio session
        AudioFxManager.getInstance(appContext).setAudioSessionId(player.getAudioSessionId());

        // The effects manager is re-pointed at the session id at three moments: at creation, when
        // the id changes, and when a source becomes ready. This keeps effects bound to the live
        // session.
        player.addListener(new Player.Listener() {
            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {
                AudioFxManager.getInstance(appContext).setAudioSessionId(audioSessionId);
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // STATE_READY clears isPreparing, so listeners stop seeing loading once the first
                // audio is ready.
                if (state == Player.STATE_BUFFERING) {
                    notifyPlaybackState();
                } else if (state == Player.STATE_READY) {
                    isPreparing = false;
                    AudioFxManager.getInstance(appContext).setAudioSessionId(player.getAudioSessionId());
                    notifyPlaybackState();
                } else if (state == Player.STATE_ENDED) {
                    notifyPlaybackState();
                    // Natural end of a track; the advance is posted, not run inline, so it happens
                    // after this listener call returns.
                    if (!advancedEarly) {
                        mainHandler.post(() -> advanceQueue());
                    }
                }
            }

            // Restarts the ticker on every play transition; removing it first prevents two copies
            // of the runnable from being scheduled.
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                notifyPlaybackState();
                if (isPlaying) {
                    mainHandler.removeCallbacks(exoProgressRunnable);
                    mainHandler.post(exoProgressRunnable);
                } else {
                    mainHandler.removeCallbacks(exoProgressRunnable);
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Clears the loading flag first, so listeners are not left showing a spinner after
                // a failure.
                isPreparing = false;
                notifyPlaybackState();
                for (Callback cb : new ArrayList<>(callbacks)) {
                    cb.onError(error.getMessage() != null ? error.getMessage() : "Playback error");
                }
            }
        });
    }

    /**
     * Called through mainHandler from playLocalAudio. It plays a file URI directly, without the
     * HTTP data source used for streams.
     */
    void loadLocalFile(java.io.File file) {
        if (player == null) {
            initPlayer();
        }
        android.net.Uri fileUri = android.net.Uri.fromFile(file);
        advancedEarly = false;
        player.setMediaItem(MediaItem.fromUri(fileUri));
        player.prepare();
        player.play();
    }

    /**
     * Completes the end-of-playlist case of playNext. nextIndex equals the old playlist size, so
     * after appending it points to the first new track. With no similar tracks, playback wraps to
     * index 0.
     */
    private void enqueueAndPlay(List<StreamInfoItem> similarTracks, int nextIndex) {
        if (similarTracks != null && !similarTracks.isEmpty()) {
            playlist.addAll(similarTracks);
            playTrack(nextIndex);
            return;
        }

        playTrack(0);
    }

    /**
     * Runs on the executor because the similar-track lookup blocks; the result is handed back to
     * the main thread.
     */
    private void fetchNextTracks(int nextIndex) {
        List<StreamInfoItem> similarTracks = MusicInterestManager.fetchSimilarTracks(appContext, currentTrack, 6);
        mainHandler.post(() -> enqueueAndPlay(similarTracks, nextIndex));
    }

    /**
     * A null URL means every resolution path failed: listeners get an error and a state of not
     * playing and not loading.
     */
    private void startPlayback(String audioUrl, long startPositionMs) {
        if (audioUrl == null) {
            isPreparing = false;
            for (Callback cb : new ArrayList<>(callbacks)) {
                cb.onError("Could not extract playable stream URL");
                cb.onPlaybackStateChanged(false, false);
            }
            return;
        }

        if (player == null) {
            initPlayer();
        }

        // Sends a desktop browser user agent, follows redirects between http and https, and waits
        // up to 15 s to connect and to read.
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(
                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0")
                .setAllowCrossProtocolRedirects(true)
                .setConnectTimeoutMs(15000)
                .setReadTimeoutMs(15000);

        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(factory);
        advancedEarly = false;
        player.setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.fromUri(audioUrl)));
        // Seeking before prepare makes a resumed track start at the requested position instead of
        // at 0.
        if (startPositionMs > 0) {
            player.seekTo(startPositionMs);
        }
        player.prepare();
        player.play();
    }

    /**
     * Appends only tracks whose URL is not already queued, compared case-insensitively. Existing
     * entries with a null URL never count as a match.
     */
    void mergeSimilarTracks(List<StreamInfoItem> similarTracks) {
        if (playlist == null) {
            return;
        }

        for (StreamInfoItem similarTrack : similarTracks) {
            boolean alreadyPresent = false;
            for (StreamInfoItem existingTrack : playlist) {
                if (existingTrack.getUrl() != null && existingTrack.getUrl().equalsIgnoreCase(similarTrack.getUrl())) {
                    alreadyPresent = true;
                    break;
                }
            }

            if (!alreadyPresent) {
                playlist.add(similarTrack);
            }
        }
    }

    /**
     * Failures are swallowed and an empty result changes nothing; only a non-empty list is merged,
     * on the main thread.
     */
    private void fetchSimilarInBackground(final StreamInfoItem baseTrack) {
        executor.execute(() -> {
            try {
                List<StreamInfoItem> listSimilarTracks = MusicInterestManager.fetchSimilarTracks(appContext, baseTrack, 6);

                if (listSimilarTracks != null && !listSimilarTracks.isEmpty()) {
                    mainHandler.post(() -> mergeSimilarTracks(listSimilarTracks));
                }
            } catch (Exception ignored) {
            }
        });
    }

    // ─── Core Controls ────────────────────────────────────────────────────

    public void setPlaylist(List<StreamInfoItem> list, int startIndex) {
        // Replaces the queue with a copy of the list but starts nothing; the caller must still
        // call playTrack. A null list leaves the current queue unchanged.
        if (list == null)
            return;
        this.playlist = new ArrayList<>(list);
        this.currentIndex = startIndex;
    }

    /**
     * Indices outside 0..size-1 are ignored silently.
     */
    public void playTrack(int index) {
        if (playlist == null || index < 0 || index >= playlist.size())
            return;
        this.currentIndex = index;
        playTrack(playlist.get(index));
    }

    public void playTrack(StreamInfoItem track) {
        playTrack(track, 0L);
    }

    /**
     * Main entry for playback. It marks the track current and loading, notifies listeners and the
     * notification, then resolves the stream URL off the main thread; startPlayback runs only if
     * this track is still current.
     */
    public void playTrack(StreamInfoItem track, long startPositionMs) {
        if (track == null)
            return;
        this.currentTrack = track;
        this.isPreparing = true;

        // Re-syncs currentIndex to the first queue entry with the same URL. If none matches, the
        // old index is kept.
        if (playlist != null && !playlist.isEmpty()) {
            for (int i = 0; i < playlist.size(); i++) {
                if (track.getUrl() != null && track.getUrl().equals(playlist.get(i).getUrl())) {
                    currentIndex = i;
                    break;
                }
            }
        }

        RecentlyPlayedManager.addTrack(appContext, track);
        MusicInterestManager.recordTrackPlayed(appContext, track);

        // Preload next similar tracks if we're close to the end of playlist
        if (playlist == null || playlist.size() - currentIndex <= 2) {
            // Triggers when two or fewer entries remain from the current index. Example: size 10
            // at index 8 gives 2, so similar tracks are fetched and merged in the background.
            prefetchSimilarTracks(track);
        }

        for (Callback cb : new ArrayList<>(callbacks)) {
            cb.onTrackChanged(track);
            cb.onPlaybackStateChanged(false, true);
        }

        // Show background playback notification
        String thumb = "";
        if (track.getThumbnails() != null && !track.getThumbnails().isEmpty()) {
            thumb = track.getThumbnails().get(0).getUrl();
        }
        // The item's duration is in seconds; it is converted to milliseconds for the notification
        // before the real player duration is known.
        MediaPlaybackService.startForMusic(
                appContext,
                track.getName(),
                track.getUploaderName(),
                thumb,
                true,
                (long) track.getDuration() * 1000L);

        // Resolve audio stream in background
        final String trackUrl = track.getUrl();
        // When a video id can be extracted, the URL is rebuilt into the canonical watch form given
        // to the extractor. Otherwise the original URL is used as it is.
        final String vid = YoutubeplayerActivity.extractVideoId(trackUrl);
        final String finalUrl = (vid != null && !vid.isEmpty())
                ? "https://www.youtube.com/watch?v=" + vid
                : trackUrl;

        // Resolution order: the highest-bitrate audio stream from the extractor, then the first
        // video stream, then resolveAudioUrlFallback. The first path that gives a URL wins.
        executor.execute(() -> {
            String audioUrl = null;
            try {
                NewPipe.init(new DownloaderImpl());
                StreamExtractor extractor = ServiceList.YouTube.getStreamExtractor(finalUrl);
                extractor.fetchPage();

                List<AudioStream> audioStreams = extractor.getAudioStreams();
                if (audioStreams != null && !audioStreams.isEmpty()) {
                    // Select best bitrate
                    AudioStream bestAudio = null;
                    // Keeps the first stream seen among those with equal bitrate, because only a
                    // strictly higher bitrate replaces the current pick.
                    for (AudioStream a : audioStreams) {
                        if (bestAudio == null || a.getAverageBitrate() > bestAudio.getAverageBitrate()) {
                            bestAudio = a;
                        }
                    }
                    if (bestAudio != null) {
                        audioUrl = bestAudio.getUrl();
                    }
                }
                if (audioUrl == null && extractor.getVideoStreams() != null && !extractor.getVideoStreams().isEmpty()) {
                    audioUrl = extractor.getVideoStreams().get(0).getUrl();
                }
            } catch (Exception ignored) {
            }

            // The public-API fallback needs a video id, so items whose URL yields none end with a
            // null URL and an error.
            if (audioUrl == null && vid != null && !vid.isEmpty()) {
                audioUrl = MusicPlayerManager.resolveAudioUrlFallback(vid);
            }

            final String playUrl = audioUrl;
            // If the user chose another track while this one was resolving, currentTrack no longer
            // matches and the stale URL is dropped.
            mainHandler.post(() -> {
                if (currentTrack == track) {
                    startPlayback(playUrl, startPositionMs);
                }
            });
        });
    }

    /**
     * Blocking network call, so it must run off the main thread. It tries each API base in order
     * and returns the first usable stream URL. A failed request or parse moves on to the next
     * base, and null is returned when all fail.
     */
    public static String resolveAudioUrlFallback(String videoId) {
        if (videoId == null || videoId.isEmpty()) return null;

        String[] instances = {
            "https://api.piped.private.coffee/streams/",
            "https://piped-api.lunar.icu/streams/",
            "https://pipedapi.drgns.space/streams/",
            "https://pipedapi.ducks.party/streams/",
            "https://pipedapi.kavin.rocks/streams/"
        };

        String[] invInstances = {
            "https://invidious.f5.si/api/v1/videos/",
            "https://inv.nadeko.net/api/v1/videos/",
            "https://invidious.nerdvpn.de/api/v1/videos/",
            "https://invidious.protokolla.fi/api/v1/videos/"
        };

        // Uses short timeouts (5 s connect, 6 s read) so that a slow server costs little before
        // the next one is tried.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
            .connectTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(6, java.util.concurrent.TimeUnit.SECONDS)
            .followRedirects(true)
            .build();

        // For the first list, the order within a response is: first audio stream, then the hls
        // URL, then a 360p video stream, then the first video stream.
        for (String base : instances) {
            try {
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .url(base + videoId)
                        .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0")
                        .build();
                try (okhttp3.Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    String bodyStr = response.body().string();
                    com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(bodyStr).getAsJsonObject();

                    // Try audioStreams first
                    if (json.has("audioStreams") && json.get("audioStreams").isJsonArray()) {
                        com.google.gson.JsonArray streams = json.getAsJsonArray("audioStreams");
                        // Takes the first listed audio stream as it comes, without comparing
                        // bitrate.
                        if (streams.size() > 0) {
                            return streams.get(0).getAsJsonObject().get("url").getAsString();
                        }
                    }

                    // Try hls
                    if (json.has("hls") && !json.get("hls").isJsonNull()) {
                        String hls = json.get("hls").getAsString();
                        if (hls != null && !hls.isEmpty()) return hls;
                    }

                    // Try videoStreams (360p)
                    if (json.has("videoStreams") && json.get("videoStreams").isJsonArray()) {
                        // The quality field is matched case-insensitively against the literal
                        // 360p.
                        com.google.gson.JsonArray vstreams = json.getAsJsonArray("videoStreams");
                        for (int i = 0; i < vstreams.size(); i++) {
                            com.google.gson.JsonObject stream = vstreams.get(i).getAsJsonObject();
                            if (stream.has("url") && stream.has("quality") &&
                                    "360p".equalsIgnoreCase(stream.get("quality").getAsString())) {
                                return stream.get("url").getAsString();
                            }
                        }
                        // Fallback first videoStream
                        if (vstreams.size() > 0 && vstreams.get(0).getAsJsonObject().has("url")) {
                            return vstreams.get(0).getAsJsonObject().get("url").getAsString();
                        }
                    }
                }
                }
            } catch (Exception ignored) {
            }
        }

        // The second list is used only after every base in the first list has failed.
        for (String base : invInstances) {
            try {
                okhttp3.Request request = new okhttp3.Request.Builder()
                        .url(base + videoId)
                        .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:128.0) Gecko/20100101 Firefox/128.0")
                        .build();
                try (okhttp3.Response response = client.newCall(request).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    String bodyStr = response.body().string();
                    com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(bodyStr).getAsJsonObject();

                    // Invidious uses adaptiveFormats
                    if (json.has("adaptiveFormats") && json.get("adaptiveFormats").isJsonArray()) {
                        com.google.gson.JsonArray formats = json.getAsJsonArray("adaptiveFormats");
                        for (int i = 0; i < formats.size(); i++) {
                            com.google.gson.JsonObject f = formats.get(i).getAsJsonObject();
                            // Returns the first adaptive format whose type starts with audio/,
                            // even if a later one has a higher bitrate.
                            if (f.has("type") && f.get("type").getAsString().startsWith("audio/")) {
                                if (f.has("url")) {
                                    String url = f.get("url").getAsString();
                                    // Invidious URLs might be relative to instance
                                    if (url.startsWith("/")) {
                                        int idx = base.indexOf("/", 8);
                                        url = base.substring(0, idx) + url;
                                    }
                                    return url;
                                }
                            }
                        }
                    }

                    // Also check formatStreams
                    if (json.has("formatStreams") && json.get("formatStreams").isJsonArray()) {
                        // Muxed format streams are the last resort; only the first one is used.
                        com.google.gson.JsonArray formats = json.getAsJsonArray("formatStreams");
                        if (formats.size() > 0 && formats.get(0).getAsJsonObject().has("url")) {
                            String url = formats.get(0).getAsJsonObject().get("url").getAsString();
                            if (url.startsWith("/")) {
                                int idx = base.indexOf("/", 8);
                                url = base.substring(0, idx) + url;
                            }
                            return url;
                        }
                    }
                }
                }
            } catch (Exception ignored) {
            }
        }

        // Null here makes startPlayback report that no playable URL could be extracted.
        return null;
    }

    /**
     * A missing path or file is ignored without a callback. An empty title falls back to the file
     * name, and an empty artist to a fixed label.
     */
    public void playLocalAudio(String localPath, String title, String artist) {
        if (localPath == null)
            return;

        java.io.File file = new java.io.File(localPath);
        if (!file.exists()) {
            return;
        }

        if (title == null || title.isEmpty())
            title = file.getName();
        if (artist == null || artist.isEmpty())
            artist = "TouchTV Music";

        StreamInfoItem localTrack = new StreamInfoItem(0, "file://" + file.getAbsolutePath(),
                title, StreamType.AUDIO_STREAM);
        localTrack.setUploaderName(artist);

        this.currentTrack = localTrack;
        this.isPreparing = true;

        for (Callback cb : new ArrayList<>(callbacks)) {
            cb.onTrackChanged(localTrack);
            cb.onPlaybackStateChanged(false, true);
        }

        // Loaded on the next main-loop turn, after the listeners above have been told the new
        // track is loading.
        mainHandler.post(() -> loadLocalFile(file));
    }

    public void togglePlayPause() {
        if (player == null)
            return;
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
    }

    /**
     * Order of precedence: repeat replays the current index, then shuffle picks a random index,
     * then sequential playback.
     */
    public void playNext() {
        if (playlist == null || playlist.isEmpty())
            return;

        if (isRepeat && currentIndex >= 0 && currentIndex < playlist.size()) {
            playTrack(currentIndex);
            return;
        }

        // Avoids replaying the same track by stepping one past a random pick that hits the current
        // index. Example: size 5, current 4, pick 4 gives (4+1)%5 = 0.
        if (isShuffle && playlist.size() > 1) {
            int randIdx = new Random().nextInt(playlist.size());
            if (randIdx == currentIndex)
                randIdx = (randIdx + 1) % playlist.size();
            playTrack(randIdx);
            return;
        }

        int next = currentIndex + 1;
        if (next < playlist.size()) {
            playTrack(next);
        } else {
            // End of playlist: fetch similar tracks before wrapping around
            if (currentTrack != null) {
                // next equals playlist.size() here; the fetch runs on the executor and continues
                // in enqueueAndPlay.
                executor.execute(() -> fetchNextTracks(next));
            } else {
                playTrack(0);
            }
        }
    }

    /**
     * Used by the STATE_ENDED handler; it behaves exactly like playNext, so repeat and shuffle
     * also apply to natural track ends.
     */
    private void advanceQueue() {
        playNext();
    }

    public void playPrevious() {
        if (playlist == null || playlist.isEmpty())
            return;
        // Past 3 s into a track, previous restarts it instead of changing tracks.
        if (getCurrentPositionMs() > 3000) {
            seekTo(0);
            return;
        }
        int prev = currentIndex - 1;
        if (prev >= 0) {
            playTrack(prev);
        } else {
            // From the first entry, previous wraps to the last one.
            playTrack(playlist.size() - 1);
        }
    }

    /**
     * Keeps the queue and the callbacks, so playTrack can start again afterwards.
     */
    public void stop() {
        if (player != null) {
            player.stop();
        }
        currentTrack = null;
        isPreparing = false;
        mainHandler.removeCallbacks(exoProgressRunnable);
        MediaPlaybackService.stop(appContext);
        notifyPlaybackState();
    }

    /**
     * Tears down everything, including the executor. The manager cannot be reused afterwards;
     * getInstance must be called again for a new one.
     */
    public void release() {
        mainHandler.removeCallbacks(exoProgressRunnable);
        callbacks.clear();
        MediaPlaybackService.stop(appContext);
        AudioFxManager.getInstance(appContext).releaseEffects();
        if (player != null) {
            player.release();
            player = null;
        }
        executor.shutdownNow();
        instance = null;
    }

    public void seekTo(long ms) {
        if (player != null) {
            player.seekTo(ms);
        }
    }

    public long getCurrentPositionMs() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0L;
    }

    public int getAudioSessionId() {
        if (player != null) {
            return player.getAudioSessionId();
        }
        return 0;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Loading shown to listeners is this value combined with isPreparing.
     */
    public boolean isBuffering() {
        return player != null && player.getPlaybackState() == Player.STATE_BUFFERING;
    }

    public boolean isPreparing() {
        return isPreparing;
    }

    public void setShuffle(boolean shuffle) {
        this.isShuffle = shuffle;
    }

    public void setRepeat(boolean repeat) {
        this.isRepeat = repeat;
    }

    public boolean isShuffle() {
        return isShuffle;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public StreamInfoItem getCurrentTrack() {
        return currentTrack;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Returns the live queue, not a copy, so changes made by callers alter what playNext plays.
     */
    public List<StreamInfoItem> getPlaylist() {
        return playlist;
    }

    /**
     * Duplicate registrations are ignored. A new listener is immediately sent the current track,
     * state and progress, so a screen opened mid-track shows correct data without waiting for the
     * next event.
     */
    public void addCallback(Callback cb) {
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
            if (currentTrack != null) {
                cb.onTrackChanged(currentTrack);
                cb.onPlaybackStateChanged(isPlaying(), isPreparing || isBuffering());
                if (player != null) {
                    long c = player.getCurrentPosition();
                    long d = player.getDuration();
                    cb.onProgress(c, d > 0 ? d : 0);
                }
            }
        }
    }

    public void removeCallback(Callback cb) {
        callbacks.remove(cb);
    }

    // ─── Helpers ──────────────────────────────────────────────────────────

    private void notifyPlaybackState() {
        // Called from the player listener and from stop(). It pushes the same playing and loading
        // pair to every listener, then refreshes the notification's play state and duration.
        boolean playing = isPlaying();
        boolean loading = isPreparing || isBuffering();
        for (Callback cb : new ArrayList<>(callbacks)) {
            cb.onPlaybackStateChanged(playing, loading);
        }
        // sync foreground service notification
        if (currentTrack != null) {
            String thumb = "";
            if (currentTrack.getThumbnails() != null && !currentTrack.getThumbnails().isEmpty()) {
                thumb = currentTrack.getThumbnails().get(0).getUrl();
            }
            // The player reports a negative value while the duration is unknown; it is clamped to
            // 0 before it reaches the notification.
            long dur = player != null ? player.getDuration() : 0;
            if (dur < 0)
                dur = 0;
            MediaPlaybackService.startForMusic(
                    appContext,
                    currentTrack.getName(),
                    currentTrack.getUploaderName(),
                    thumb,
                    playing,
                    dur);
        }
    }

    /**
     * Null-guarded wrapper; the actual fetch and merge run through fetchSimilarInBackground.
     */
    private void prefetchSimilarTracks(StreamInfoItem track) {
        if (track == null)
            return;
        fetchSimilarInBackground(track);
    }

}
