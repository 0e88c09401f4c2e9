/*
 * Replacement YouTube service: answers the YouTube-family hosts (www/m.youtube.com, img.youtube.com,
 * i.ytimg.com and the Piped/Invidious instances the app names) from youtube/videos.json in the data
 * folder. JSON is read and written with Gson; queries, byte ranges, PNGs and replies go through
 * ReplacementServers' helpers.
 *
 * URL scheme (paths; the host does not matter):
 *   GET /youtubei/v1/search?query=Q&page=N         search, ranked by matching words, paged
 *   GET /youtubei/v1/browse?browseId=FEtrending&page=N[&gl=CC]   trending (region CC first), paged
 *   GET /youtubei/v1/player?videoId=ID             stream info: details, streams, related items
 *   GET /streams/ID                                Piped-shaped stream info
 *   GET /api/v1/videos/ID                          Invidious-shaped video info
 *   GET /vi/ID/{default,mqdefault,hqdefault,sddefault,maxresdefault}.jpg   thumbnail (PNG made here)
 *   GET|HEAD /videoplayback?id=ID&itag=N           the media file of that format (Range supported)
 * List answers: {"items":[...],"page":N,"nextPage":"<url>"|null,...}. The gl region comes from the
 * gl parameter, else from the PREF cookie the app's downloader sends.
 */
package com.jalteto.playz.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads the whole catalogue once in the constructor, then serves every request from those
 * in-memory maps: handle picks an endpoint by raw path alone, each endpoint looks the video up by
 * id and builds an insertion-ordered map that Gson writes out, and the exchange is closed in a
 * finally block whatever the outcome. Unlike YouTube's InnerTube API, which takes POST requests
 * with a JSON body and answers with nested renderer objects, these endpoints read query parameters
 * and return the flat shapes listed above. Descriptions, channel ids and thumbnail images are made
 * up from the catalogue entry rather than stored.
 */
public final class YoutubeService {

    private static final String BASE = "https://www.youtube.com";
    private static final String THUMB_BASE = "https://i.ytimg.com/vi/";
    /** Whole numbers read as Long (written back without ".0"); null values written; no HTML escapes. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList(
            "a", "an", "and", "the", "of", "to", "for", "in", "on", "with", "by", "at", "is"));
    /** name, width, height of the thumbnails YouTube serves per video. */
    private static final Object[][] THUMB_SIZES = {
            {"hqdefault", 480, 360}, {"mqdefault", 320, 180}, {"default", 120, 90},
            {"sddefault", 640, 480}, {"maxresdefault", 1280, 720}};

    private final Path youtubeDir;
    private final int pageSize;
    private final List<Map<String, Object>> formats;
    private final List<Map<String, Object>> videos;
    private final Map<String, byte[]> thumbCache = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public YoutubeService(Path dataDir) {
        this.youtubeDir = dataDir.resolve("youtube");
        Map<String, Object> root;
        try {
            root = GSON.fromJson(Files.readString(youtubeDir.resolve("videos.json")), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.pageSize = num(root.get("pageSize"), 5).intValue();
        this.formats = (List<Map<String, Object>>) (List<?>) root.get("formats");
        this.videos = (List<Map<String, Object>>) (List<?>) root.get("videos");
    }

    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> q = ReplacementServers.query(ex);
            if (path.equals("/youtubei/v1/search")) {
                search(ex, q);
            } else if (path.equals("/youtubei/v1/browse")) {
                browse(ex, q);
            } else if (path.equals("/youtubei/v1/player")) {
                player(ex, q.get("videoId"));
            } else if (path.startsWith("/streams/")) {
                piped(ex, path.substring("/streams/".length()));
            } else if (path.startsWith("/api/v1/videos/")) {
                invidious(ex, path.substring("/api/v1/videos/".length()));
            } else if (path.startsWith("/vi/")) {
                thumbnail(ex, path.substring("/vi/".length()));
            } else if (path.equals("/videoplayback")) {
                media(ex, q);
            } else {
                sendJson(ex, 404, error("Not found: " + path));
            }
        } finally {
            ex.close();
        }
    }

    // ---- endpoints -------------------------------------------------------------------------

    private void search(HttpExchange ex, Map<String, String> q) throws IOException {
        String query = q.getOrDefault("query", "");
        List<String> words = words(query);
        List<Object[]> scored = new ArrayList<>();
        for (Map<String, Object> v : videos) {
            int score = score(v, words);
            if (score > 0) scored.add(new Object[]{score, v});
        }
        scored.sort(Comparator.<Object[]>comparingInt(o -> -(Integer) o[0])
                .thenComparingLong(o -> -num(((Map<?, ?>) o[1]).get("views"), 0).longValue()));
        List<Map<String, Object>> hits = new ArrayList<>();
        for (Object[] o : scored) hits.add(cast(o[1]));
        Map<String, Object> out = pageOf(hits, page(q), "/youtubei/v1/search", "query=" + enc(query));
        out.put("query", query);
        sendJson(ex, 200, out);
    }

    private void browse(HttpExchange ex, Map<String, String> q) throws IOException {
        String browseId = q.getOrDefault("browseId", "FEtrending");
        // Only the trending feed exists here; YouTube's browse endpoint also serves other feeds,
        // channels and playlists, which this answers with 404.
        if (!"FEtrending".equals(browseId)) {
            sendJson(ex, 404, error("Unknown browseId: " + browseId));
            return;
        }
        String gl = q.containsKey("gl") ? q.get("gl") : cookieGl(ex);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> v : videos) {
            if (num(v.get("trending"), 0).intValue() > 0) list.add(v);
        }
        String region = gl == null ? "" : gl.toUpperCase(Locale.ROOT);
        // One list serves all regions, with the requested region's videos moved to the front and
        // each group ordered by its trending rank, where YouTube keeps a separate trending list
        // per country; with gl=US, a US video ranked 3 comes before a GB video ranked 1.
        list.sort(Comparator.<Map<String, Object>>comparingInt(v -> !region.isEmpty() && region.equals(v.get("region")) ? 0 : 1)
                .thenComparingInt(v -> num(v.get("trending"), 0).intValue()));
        String params = "browseId=FEtrending" + (gl != null ? "&gl=" + enc(gl) : "");
        Map<String, Object> out = pageOf(list, page(q), "/youtubei/v1/browse", params);
        out.put("title", "Trending");
        out.put("region", region);
        sendJson(ex, 200, out);
    }

    private void player(HttpExchange ex, String id) throws IOException {
        Map<String, Object> v = video(id);
        if (v == null) {
            sendJson(ex, 404, error("Video unavailable"));
            return;
        }
        Map<String, Object> out = item(v);
        out.put("description", description(v));
        out.put("category", v.get("category"));
        out.put("keywords", v.get("keywords"));
        List<Object> audio = new ArrayList<>(), muxed = new ArrayList<>(), videoOnly = new ArrayList<>();
        for (Map<String, Object> f : formats) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("url", mediaUrl(v, f));
            s.put("itag", f.get("itag"));
            s.put("mimeType", f.get("mime"));
            s.put("codecs", f.get("codecs"));
            s.put("format", f.get("format"));
            s.put("bitrate", f.get("bitrate"));
            String kind = (String) f.get("kind");
            if (!"audio".equals(kind)) {
                s.put("resolution", f.get("resolution"));
                s.put("width", f.get("width"));
                s.put("height", f.get("height"));
                s.put("fps", f.get("fps"));
                s.put("videoOnly", "video".equals(kind));
            }
            ("audio".equals(kind) ? audio : "muxed".equals(kind) ? muxed : videoOnly).add(s);
        }
        out.put("audioStreams", audio);
        out.put("videoStreams", muxed);
        out.put("videoOnlyStreams", videoOnly);
        List<Object> related = new ArrayList<>();
        for (Map<String, Object> r : related(v, 6)) related.add(item(r));
        out.put("related", related);
        sendJson(ex, 200, out);
    }

    private void piped(HttpExchange ex, String id) throws IOException {
        Map<String, Object> v = video(id);
        if (v == null) {
            sendJson(ex, 404, error("Video unavailable"));
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("title", v.get("title"));
        out.put("description", description(v));
        out.put("uploadDate", v.get("uploaded"));
        out.put("uploader", v.get("channel"));
        out.put("uploaderUrl", "/channel/" + channelId(v));
        out.put("thumbnailUrl", THUMB_BASE + v.get("id") + "/hqdefault.jpg");
        out.put("hls", null);
        out.put("dash", null);
        out.put("duration", v.get("duration"));
        out.put("views", v.get("views"));
        out.put("livestream", isLive(v));
        out.put("category", v.get("category"));
        List<Object> audio = new ArrayList<>(), video = new ArrayList<>();
        for (String kind : new String[]{"muxed", "video", "audio"}) {
            for (Map<String, Object> f : formats) {
                if (!kind.equals(f.get("kind"))) continue;
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("url", mediaUrl(v, f));
                s.put("format", f.get("format"));
                s.put("mimeType", f.get("mime"));
                s.put("codec", f.get("codecs"));
                s.put("itag", f.get("itag"));
                s.put("bitrate", f.get("bitrate"));
                s.put("videoOnly", "video".equals(kind));
                if ("audio".equals(kind)) {
                    s.put("quality", num(f.get("bitrate"), 0).intValue() / 1000 + " kbps");
                    audio.add(s);
                } else {
                    s.put("quality", f.get("resolution"));
                    s.put("width", f.get("width"));
                    s.put("height", f.get("height"));
                    s.put("fps", f.get("fps"));
                    video.add(s);
                }
            }
        }
        out.put("audioStreams", audio);
        out.put("videoStreams", video);
        List<Object> related = new ArrayList<>();
        for (Map<String, Object> r : related(v, 6)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("url", "/watch?v=" + r.get("id"));
            s.put("type", "stream");
            s.put("title", r.get("title"));
            s.put("thumbnail", THUMB_BASE + r.get("id") + "/hqdefault.jpg");
            s.put("uploaderName", r.get("channel"));
            s.put("duration", r.get("duration"));
            s.put("views", r.get("views"));
            related.add(s);
        }
        out.put("relatedStreams", related);
        sendJson(ex, 200, out);
    }

    private void invidious(HttpExchange ex, String id) throws IOException {
        Map<String, Object> v = video(id);
        if (v == null) {
            sendJson(ex, 404, error("This video is unavailable"));
            return;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", "video");
        out.put("title", v.get("title"));
        out.put("videoId", v.get("id"));
        out.put("videoThumbnails", invidiousThumbs(v));
        out.put("description", description(v));
        out.put("published", LocalDate.parse((String) v.get("uploaded")).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        out.put("keywords", v.get("keywords"));
        out.put("viewCount", v.get("views"));
        out.put("author", v.get("channel"));
        out.put("authorId", channelId(v));
        out.put("authorUrl", "/channel/" + channelId(v));
        out.put("lengthSeconds", v.get("duration"));
        out.put("liveNow", isLive(v));
        out.put("genre", v.get("category"));
        List<Object> adaptive = new ArrayList<>(), muxed = new ArrayList<>();
        for (String kind : new String[]{"video", "audio", "muxed"}) {
            for (Map<String, Object> f : formats) {
                if (!kind.equals(f.get("kind"))) continue;
                Map<String, Object> s = new LinkedHashMap<>();
                s.put("url", mediaUrl(v, f));
                s.put("itag", String.valueOf(f.get("itag")));
                s.put("type", f.get("mime") + "; codecs=\"" + f.get("codecs") + "\"");
                s.put("bitrate", String.valueOf(f.get("bitrate")));
                s.put("container", f.get("container"));
                if (!"audio".equals(kind)) {
                    s.put("resolution", f.get("resolution"));
                    s.put("size", f.get("width") + "x" + f.get("height"));
                    s.put("fps", f.get("fps"));
                }
                ("muxed".equals(kind) ? muxed : adaptive).add(s);
            }
        }
        out.put("adaptiveFormats", adaptive);
        out.put("formatStreams", muxed);
        List<Object> related = new ArrayList<>();
        for (Map<String, Object> r : related(v, 6)) {
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("videoId", r.get("id"));
            s.put("title", r.get("title"));
            s.put("videoThumbnails", invidiousThumbs(r));
            s.put("author", r.get("channel"));
            s.put("lengthSeconds", r.get("duration"));
            s.put("viewCount", r.get("views"));
            related.add(s);
        }
        out.put("recommendedVideos", related);
        sendJson(ex, 200, out);
    }

    private void thumbnail(HttpExchange ex, String rest) throws IOException {
        // rest = "<id>/<name>.jpg"
        int slash = rest.indexOf('/');
        Map<String, Object> v = slash > 0 ? video(rest.substring(0, slash)) : null;
        String name = slash > 0 ? rest.substring(slash + 1).replaceFirst("\\.(jpg|webp|png)$", "") : "";
        Object[] size = null;
        for (Object[] s : THUMB_SIZES) if (s[0].equals(name)) size = s;
        if (v == null || size == null) {
            ReplacementServers.notFound(ex);
            return;
        }
        final Object[] sz = size;
        // Real thumbnails are JPEG frames from the video; this answers .jpg, .webp and .png names
        // alike with a flat-colour PNG sent as image/png, cached per id and size name so each is
        // drawn once.
        byte[] png = thumbCache.computeIfAbsent(v.get("id") + "/" + name,
                k -> png((Integer) sz[1], (Integer) sz[2], color(v)));
        ReplacementServers.send(ex, 200, "image/png", png);
    }

    private void media(HttpExchange ex, Map<String, String> q) throws IOException {
        Map<String, Object> v = video(q.get("id"));
        Map<String, Object> format = null;
        for (Map<String, Object> f : formats) {
            if (String.valueOf(f.get("itag")).equals(q.get("itag"))) format = f;
        }
        if (v == null || format == null) {
            ReplacementServers.notFound(ex);
            return;
        }
        ReplacementServers.sendRange(ex, (String) format.get("mime"),
                Files.readAllBytes(youtubeDir.resolve((String) format.get("file"))));
    }

    // ---- catalogue helpers -----------------------------------------------------------------

    private Map<String, Object> video(String id) {
        if (id == null) return null;
        for (Map<String, Object> v : videos) if (id.equals(v.get("id"))) return v;
        return null;
    }

    /** Title words count 3, channel words 2, category, genre and keywords 1; summed per query word. */
    private static int score(Map<String, Object> v, List<String> words) {
        Set<String> title = new HashSet<>(words((String) v.get("title")));
        Set<String> channel = new HashSet<>(words((String) v.get("channel")));
        Set<String> tags = new HashSet<>(words(v.get("category") + " " + v.get("genre")));
        for (Object k : (List<?>) v.get("keywords")) tags.addAll(words((String) k));
        int score = 0;
        for (String w : new HashSet<>(words)) {
            score += title.contains(w) ? 3 : channel.contains(w) ? 2 : tags.contains(w) ? 1 : 0;
        }
        return score;
    }

    /** Others sharing genre, category, channel or keywords, best match first. */
    private List<Map<String, Object>> related(Map<String, Object> v, int limit) {
        List<String> words = new ArrayList<>();
        words.addAll(words(v.get("genre") + " " + v.get("category") + " " + v.get("channel")));
        for (Object k : (List<?>) v.get("keywords")) words.addAll(words((String) k));
        List<Object[]> scored = new ArrayList<>();
        for (Map<String, Object> o : videos) {
            if (o == v) continue;
            int s = score(o, words);
            if (s > 0) scored.add(new Object[]{s, o});
        }
        scored.sort(Comparator.comparingInt(o -> -(Integer) o[0]));
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < scored.size() && i < limit; i++) out.add(cast(scored.get(i)[1]));
        return out;
    }

    private static List<String> words(String text) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty() && !STOP_WORDS.contains(w)) out.add(w);
        }
        return out;
    }

    private Map<String, Object> pageOf(List<Map<String, Object>> all, int page, String path, String params) {
        int from = Math.min(all.size(), (page - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> v : all.subList(from, to)) items.add(item(v));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("page", page);
        out.put("totalResults", all.size());
        out.put("items", items);
        out.put("nextPage", to < all.size() ? BASE + path + "?" + params + "&page=" + (page + 1) : null);
        return out;
    }

    /** The list entry for a video: what a search, trending or related row shows. */
    private static Map<String, Object> item(Map<String, Object> v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("videoId", v.get("id"));
        m.put("url", BASE + "/watch?v=" + v.get("id"));
        m.put("title", v.get("title"));
        m.put("channel", v.get("channel"));
        m.put("channelUrl", BASE + "/channel/" + channelId(v));
        m.put("duration", v.get("duration"));
        m.put("live", isLive(v));
        m.put("views", v.get("views"));
        m.put("uploaded", v.get("uploaded"));
        List<Object> thumbs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("url", THUMB_BASE + v.get("id") + "/" + THUMB_SIZES[i][0] + ".jpg");
            t.put("width", THUMB_SIZES[i][1]);
            t.put("height", THUMB_SIZES[i][2]);
            thumbs.add(t);
        }
        m.put("thumbnails", thumbs);
        return m;
    }

    private static List<Object> invidiousThumbs(Map<String, Object> v) {
        String[] quality = {"high", "medium", "default", "sddefault", "maxres"};
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < THUMB_SIZES.length; i++) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("quality", quality[i]);
            t.put("url", THUMB_BASE + v.get("id") + "/" + THUMB_SIZES[i][0] + ".jpg");
            t.put("width", THUMB_SIZES[i][1]);
            t.put("height", THUMB_SIZES[i][2]);
            out.add(t);
        }
        return out;
    }

    private static String mediaUrl(Map<String, Object> v, Map<String, Object> f) {
        // YouTube serves media from googlevideo.com hosts with signed, time-limited URLs; these
        // point at this server's /videoplayback with only id and itag, and never expire.
        return BASE + "/videoplayback?id=" + v.get("id") + "&itag=" + f.get("itag");
    }

    /**
     * Made from title and channel rather than stored text, so every description reads "Title by
     * Channel.".
     */
    private static String description(Map<String, Object> v) {
        return v.get("title") + " by " + v.get("channel") + ".";
    }

    private static String channelId(Map<String, Object> v) {
        // Real channel ids are UC followed by 22 characters; this one is UC plus the hex of the
        // channel name's hashCode, so at most 10 characters, and the same name always yields the
        // same id.
        return "UC" + Integer.toHexString(String.valueOf(v.get("channel")).hashCode());
    }

    private static boolean isLive(Map<String, Object> v) {
        return Boolean.TRUE.equals(v.get("live"));
    }

    private static int color(Map<String, Object> v) {
        Object c = v.get("color");
        return c instanceof String && ((String) c).startsWith("#")
                ? Integer.parseInt(((String) c).substring(1), 16) : 0x808080;
    }

    private static Map<String, Object> error(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", message);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static Number num(Object o, long dflt) {
        return o instanceof Number ? (Number) o : dflt;
    }

    // ---- HTTP helpers ----------------------------------------------------------------------

    private static int page(Map<String, String> q) {
        try {
            return Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** gl from a "PREF=hl=en&gl=US" cookie, or null. */
    private static String cookieGl(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String header : cookies) {
            for (String c : header.split(";")) {
                c = c.trim();
                if (!c.startsWith("PREF=")) continue;
                for (String kv : c.substring(5).split("&")) {
                    if (kv.startsWith("gl=")) return kv.substring(3);
                }
            }
        }
        return null;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        ReplacementServers.send(ex, code, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---- PNG -------------------------------------------------------------------------------

    /** An RGB PNG: the video's colour with a darker band (half each channel) at the bottom quarter. */
    private static byte[] png(int width, int height, int rgb) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
        Arrays.fill(pixels, rgb);
        Arrays.fill(pixels, width * (height * 3 / 4), pixels.length, (rgb >> 1) & 0x7f7f7f);
        return ReplacementServers.png(image);
    }
}
