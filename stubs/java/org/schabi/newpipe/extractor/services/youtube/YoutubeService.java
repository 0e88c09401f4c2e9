/*
 * Stand-in for NewPipe Extractor: the YouTube service. It knows the replacement YouTube service's
 * URLs (see stubs/server/.../YoutubeService) and hands out extractors for search, streams and the
 * Trending kiosk.
 */
package org.schabi.newpipe.extractor.services.youtube;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.kiosk.KioskList;
import org.schabi.newpipe.extractor.search.SearchExtractor;
import org.schabi.newpipe.extractor.stream.StreamExtractor;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeService {
    private static final String BASE = "https://www.youtube.com/youtubei/v1/";
    private static final Pattern VIDEO_ID = Pattern.compile(
            "(?:[?&]v=|youtu\\.be/|/shorts/|/embed/|/live/)([A-Za-z0-9_-]{11})(?![A-Za-z0-9_-])|^([A-Za-z0-9_-]{11})$");

    private final int serviceId;
    private final KioskList kioskList;

    public YoutubeService(int serviceId) {
        this.serviceId = serviceId;
        this.kioskList = new KioskList(serviceId, BASE + "browse?browseId=FEtrending");
    }

    public int getServiceId() {
        return serviceId;
    }

    public SearchExtractor getSearchExtractor(String query) {
        return new SearchExtractor(serviceId, BASE + "search?query=" + URLEncoder.encode(query, StandardCharsets.UTF_8));
    }

    /** Accepts watch, youtu.be, shorts, embed and live URLs, or a bare 11-character id. */
    public StreamExtractor getStreamExtractor(String url) throws ExtractionException {
        Matcher m = url == null ? null : VIDEO_ID.matcher(url.trim());
        if (m == null || !m.find()) throw new ExtractionException("Not a YouTube video URL: " + url);
        String id = m.group(1) != null ? m.group(1) : m.group(2);
        return new StreamExtractor(serviceId, BASE + "player?videoId=" + id);
    }

    public KioskList getKioskList() {
        return kioskList;
    }
}
