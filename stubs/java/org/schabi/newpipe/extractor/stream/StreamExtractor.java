/*
 * Stand-in for NewPipe Extractor: fetches one video's stream info (player answer of the replacement
 * YouTube service) and lists its audio, muxed video and video-only streams.
 */
package org.schabi.newpipe.extractor.stream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.Extractor;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the three stream lists are offered; unlike the library's StreamExtractor there is no title,
 * length, uploader or other video detail.
 */
public class StreamExtractor extends Extractor {
    private final String playerUrl;
    private final List<AudioStream> audioStreams = new ArrayList<>();
    private final List<VideoStream> videoStreams = new ArrayList<>();
    private final List<VideoStream> videoOnlyStreams = new ArrayList<>();

    public StreamExtractor(int serviceId, String playerUrl) {
        super(serviceId);
        this.playerUrl = playerUrl;
    }

    @Override
    protected void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        JSONObject json = fetchJson(downloader, playerUrl);
        try {
            JSONArray audio = json.optJSONArray("audioStreams");
            for (int i = 0; audio != null && i < audio.length(); i++) {
                JSONObject s = audio.getJSONObject(i);
                // The service gives bits per second; NewPipe reports kbit/s.
                audioStreams.add(new AudioStream(s.getString("url"), format(s), s.optInt("bitrate", -1000) / 1000));
            }
            readVideo(json.optJSONArray("videoStreams"), videoStreams);
            readVideo(json.optJSONArray("videoOnlyStreams"), videoOnlyStreams);
        } catch (JSONException e) {
            throw new ExtractionException("Could not parse streams of " + playerUrl, e);
        }
    }

    private static void readVideo(JSONArray array, List<VideoStream> into) throws JSONException {
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject s = array.getJSONObject(i);
            into.add(new VideoStream(s.getString("url"), format(s), s.optString("resolution", null)));
        }
    }

    private static MediaFormat format(JSONObject s) {
        try {
            return MediaFormat.valueOf(s.optString("format"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A new list each call, so callers may sort it. */
    public List<AudioStream> getAudioStreams() throws IOException, ExtractionException {
        assertPageFetched();
        return new ArrayList<>(audioStreams);
    }

    public List<VideoStream> getVideoStreams() throws IOException, ExtractionException {
        assertPageFetched();
        return new ArrayList<>(videoStreams);
    }

    public List<VideoStream> getVideoOnlyStreams() throws IOException, ExtractionException {
        assertPageFetched();
        return new ArrayList<>(videoOnlyStreams);
    }
}
