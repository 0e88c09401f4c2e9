/*
 * Replacement servers for every host the app names, for tests and the start command: HTTPS on
 * 127.0.0.1:443 and HTTP on 127.0.0.1:80 (another address with -Dplayz.server.address), dispatched by the
 * Host header. The JVM maps the host names to that address (-Djdk.net.hosts.file=stubs/server/hosts, or a
 * copy naming the other address) and trusts the certificate
 * (-Djavax.net.ssl.trustStore); the server key comes from -Dplayz.test.keystore. Answers are built
 * from the data files under -Dplayz.stubs.dir + "/data" (lists filtered by the group, list, query or
 * id asked; media files served with Range support); the companion API keeps its state in memory, and
 * companion-rtdb.example holds the Realtime Database's JSON tree that every device process shares, in its
 * REST shape (<path>.json: GET, PUT and DELETE; {".sv":"timestamp"} becomes the server's time). A run that
 * finds the servers already answering at its address (another run's) uses them, so the runs share one
 * backend. YouTube-family hosts are answered by YoutubeService. Only JDK types (and Gson/ZXing from the
 * test class path) are used.
 */
package com.jalteto.playz.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ReplacementServers implements AutoCloseable {
    /** Every request, as "METHOD scheme://host/path?query". */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Texts sent through api.telegram.org sendMessage, in order. */
    public final List<String> telegramMessages = new CopyOnWriteArrayList<>();
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final List<String> MOVIE_LISTS =
            List.of("recent", "action-movies", "bangladeshitrending", "HindiTrending", "nowtrending");
    private static final List<String> YOUTUBE_HOSTS = List.of("www.youtube.com", "youtube.com", "m.youtube.com",
            "img.youtube.com", "i.ytimg.com", "api.piped.private.coffee", "piped-api.lunar.icu",
            "pipedapi.drgns.space", "pipedapi.ducks.party", "pipedapi.kavin.rocks", "invidious.f5.si",
            "inv.nadeko.net", "invidious.nerdvpn.de", "invidious.protokolla.fi");

    static {
        ImageIO.setUseCache(false); // PNGs are written in memory; ImageIO is also set up here, not in a request
    }

    private final Path dataDir;
    private final YoutubeService youtube;
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "replacement-servers");
        t.setDaemon(true);
        return t;
    });

    // Companion API state: device id -> user record, device id -> commands waiting for poll_commands.
    private final Map<String, JsonObject> companionUsers = new HashMap<>();
    private final Map<String, List<JsonObject>> pendingCommands = new HashMap<>();
    private final AtomicInteger telegramMessageId = new AtomicInteger();
    /** The Realtime Database's tree (companion-rtdb.example); JsonNull when empty. */
    private JsonElement rtdb = JsonNull.INSTANCE;

    private ReplacementServers(Path dataDir, HttpsServer https, HttpServer http) {
        this.dataDir = dataDir;
        this.youtube = new YoutubeService(dataDir);
        this.https = https;
        this.http = http;
    }

    public static ReplacementServers start() throws Exception {
        String stubsDir = System.getProperty("playz.stubs.dir");
        if (stubsDir == null) throw new IllegalStateException("-Dplayz.stubs.dir is not set");
        InetAddress loopback = InetAddress.getByName(System.getProperty("playz.server.address", "127.0.0.1"));
        HttpsServer https;
        try {
            https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
        } catch (BindException e) {
            if (!answering()) throw e;
            return new ReplacementServers(Paths.get(stubsDir, "data"), null, null); // another run's, shared
        }
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
        } catch (IOException e) {
            https.stop(0);
            throw e;
        }
        ReplacementServers s = new ReplacementServers(Paths.get(stubsDir, "data"), https, http);
        https.createContext("/", ex -> s.handle("https", ex));
        http.createContext("/", ex -> s.handle("http", ex));
        https.setExecutor(s.pool);
        http.setExecutor(s.pool);
        https.start();
        http.start();
        return s;
    }

    /**
     * Server-side TLS from the first security provider: with Conscrypt installed first (Robolectric)
     * the server uses Conscrypt, else SunJSSE initialised here, so the JVM's TLS is not broken for
     * later clients.
     */
    private static SSLContext serverContext() throws Exception {
        char[] pw = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("playz.test.keystore"))) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pw);
        String provider = Security.getProvider("Conscrypt") != null
                && Security.getProviders()[0].getName().equals("Conscrypt") ? "Conscrypt" : "SunJSSE";
        SSLContext ctx = SSLContext.getInstance("TLS", provider);
        ctx.init(kmf.getKeyManagers(), null, null);
        ctx.createSSLEngine(); // fail here, not in an exchange thread where the client would hang
        return ctx;
    }

    /** Whether replacement servers (another run's) answer at the address: their database answers a read. */
    private static boolean answering() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("https://companion-rtdb.example/.json").openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            return c.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void close() {
        if (https == null) return; // another run's servers: that run closes them
        https.stop(0);
        http.stop(0);
        pool.shutdownNow();
    }

    // ------------------------------------------------------------------------------------ dispatch

    private void handle(String scheme, HttpExchange ex) throws IOException {
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        String host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        requests.add(ex.getRequestMethod() + " " + scheme + "://" + hostHeader + ex.getRequestURI());
        try {
            if (YOUTUBE_HOSTS.contains(host) || host.endsWith(".googlevideo.com")) {
                youtube.handle(ex);
                return;
            }
            // A request line like "GET //api/v1/x" parses with "api" as an authority; a web server reads it as a path.
            String authority = ex.getRequestURI().getRawAuthority();
            String path = (authority != null ? "/" + authority : "") + ex.getRequestURI().getPath();
            if (path.startsWith("/media/") && !path.contains("..")) {
                // Each live channel has its own folder, /media/live/<channel>/; all of them serve the one test stream.
                sendFile(ex, dataDir.resolve(path.substring(1).replaceFirst("^media/live/[^/]+/", "media/live/")));
            } else if (host.equals("backend.example")) {
                backend(ex, path);
            } else if (host.equals("content-api.example")) {
                contentApi(ex, path);
            } else if (host.equals("companion-api.example")) {
                companion(ex, path);
            } else if (host.equals("companion-rtdb.example") && path.endsWith(".json")) {
                realtimeDatabase(ex, path.substring(0, path.length() - ".json".length()));
            } else if (host.endsWith(".catalog-host.example") || host.equals("playlist-host.example")) {
                if (path.equals("/Adult-Movies")) sendM3u(ex, readArray("adult-movies.json"));
                else notFound(ex);
            } else if (host.endsWith(".storefront.example") && path.equals("/appstore")) {
                sendFile(ex, dataDir.resolve("appstore.json"));
            } else if (host.equals("wallpaper-list.example") && path.equals("/wallpapers")) {
                sendFile(ex, dataDir.resolve("wallpapers.txt"));
            } else if (host.equals("ads-config.example") && path.equals("/appadsurls")) {
                sendFile(ex, dataDir.resolve("appadsurls.txt"));
            } else if (host.equals("qr-host.example") && path.equals("/app/donation_qr.png")) {
                sendFile(ex, dataDir.resolve("media/donation_qr.png"));
            } else if (host.equals("api.qrserver.com") && path.equals("/v1/create-qr-code/")) {
                qrServer(ex);
            } else if (host.equals("api.telegram.org")) {
                telegram(ex, path);
            } else {
                notFound(ex); // incl. example.com (the app's "no-stream" sentinel)
            }
        } catch (Exception e) {
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException | RuntimeException ignored) {
                // headers already sent: the client sees a cut response
            }
        } finally {
            ex.close();
        }
    }

    // ----------------------------------------------------------------------------- backend.example

    private void backend(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex);
        String name = path.substring(1);
        switch (path) {
            case "/getChannels":
                sendChannelList(ex, readArray("channels.json"));
                return;
            case "/getMovies":
                sendJson(ex, 200, entries(readArray("movies.json")));
                return;
            case "/getGroup.json":
                sendFile(ex, dataDir.resolve("groups.json"));
                return;
            case "/search": {
                String words = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
                JsonArray hits = new JsonArray();
                if (!words.isEmpty()) {
                    for (JsonElement e : readArray("movies.json")) {
                        JsonObject m = e.getAsJsonObject();
                        String text = (str(m, "name") + " " + str(m, "category")).toLowerCase(Locale.ROOT);
                        if (text.contains(words)) hits.add(m);
                    }
                }
                sendJson(ex, 200, entries(hits));
                return;
            }
            case "/appupdate":
                sendFile(ex, dataDir.resolve("appupdate.json"));
                return;
            case "/api/v1/tvshows.php":
                tvShows(ex, q.getOrDefault("sort_by", ""));
                return;
            default:
        }
        if (MOVIE_LISTS.contains(name)) {
            JsonArray list = new JsonArray();
            for (JsonElement e : readArray("movies.json")) {
                if (has(e.getAsJsonObject(), "lists", name)) list.add(e);
            }
            sendJson(ex, 200, entries(list));
            return;
        }
        // Constants.getHomeByGroup: BASE_URL + <group>, for the groups getGroup.json lists
        for (JsonElement g : readArray("groups.json")) {
            String group = str(g.getAsJsonObject(), "group");
            if (!group.equalsIgnoreCase(name)) continue;
            JsonArray members = new JsonArray();
            for (String file : List.of("channels.json", "movies.json")) {
                for (JsonElement e : readArray(file)) {
                    if (has(e.getAsJsonObject(), "groups", group)) members.add(e);
                }
            }
            sendChannelList(ex, members);
            return;
        }
        notFound(ex);
    }

    /** getChannels and group lists are M3U playlists, as the phone and the TV's M3U path read them. */
    private void sendChannelList(HttpExchange ex, JsonArray items) throws IOException {
        sendM3u(ex, items);
    }

    private void tvShows(HttpExchange ex, String sortBy) throws IOException {
        List<JsonObject> shows = new ArrayList<>();
        for (JsonElement e : readArray("tvshows.json")) shows.add(e.getAsJsonObject());
        String[] sort = sortBy.trim().split("\\s+");
        if (!sort[0].isEmpty()) {
            Comparator<JsonObject> order = Comparator.comparing(o -> str(o, sort[0]));
            shows.sort(sort.length > 1 && sort[1].equalsIgnoreCase("DESC") ? order.reversed() : order);
        }
        JsonArray out = new JsonArray();
        shows.forEach(out::add);
        sendJson(ex, 200, out);
    }

    // -------------------------------------------------------------------------- content-api.example

    private void contentApi(HttpExchange ex, String path) throws IOException {
        switch (path) {
            case "/LiveMatch":
                sendJson(ex, 200, entries(readArray("livematches.json")));
                return;
            case "/Adult-Movies":
                sendJson(ex, 200, entries(readArray("adult-movies.json")));
                return;
            case "/getChannels":
                sendJson(ex, 200, entries(readArray("channels.json")));
                return;
            default:
                notFound(ex);
        }
    }

    // ------------------------------------------------------------------------ companion-api.example

    private void companion(HttpExchange ex, String path) throws IOException {
        boolean post = ex.getRequestMethod().equals("POST");
        switch (path) {
            case "/api/user/register":
            case "/api/user/update_profile":
            case "/api/companion/pair":
            case "/api/companion/disconnect":
            case "/api/companion/send_command":
                if (!post) {
                    sendJson(ex, 405, error("POST only"));
                    return;
                }
                JsonObject body;
                try {
                    body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(),
                            StandardCharsets.UTF_8)).getAsJsonObject();
                } catch (RuntimeException e) {
                    sendJson(ex, 400, error("JSON object body required"));
                    return;
                }
                synchronized (companionUsers) {
                    companionPost(ex, path, body);
                }
                return;
            case "/api/companion/status":
            case "/api/companion/poll_commands":
                if (post) {
                    sendJson(ex, 405, error("GET only"));
                    return;
                }
                synchronized (companionUsers) {
                    companionGet(ex, path, query(ex).getOrDefault("device_id", ""));
                }
                return;
            default:
                notFound(ex);
        }
    }

    private void companionPost(HttpExchange ex, String path, JsonObject body) throws IOException {
        String deviceId = str(body, "device_id");
        long now = System.currentTimeMillis();
        if (path.equals("/api/companion/send_command")) {
            String target = str(body, "target_device_id");
            String command = str(body, "command");
            if (target.isEmpty() || command.isEmpty()) {
                sendJson(ex, 400, error("target_device_id and command required"));
                return;
            }
            if (!companionUsers.containsKey(target)) {
                sendJson(ex, 404, error("unknown device " + target));
                return;
            }
            JsonObject cmd = new JsonObject();
            cmd.addProperty("command_id", str(body, "command_id"));
            cmd.addProperty("command", command);
            cmd.addProperty("payload", body.has("payload") && !body.get("payload").isJsonNull()
                    ? body.get("payload").getAsString() : "{}");
            cmd.addProperty("sender_device_id", str(body, "sender_device_id"));
            cmd.addProperty("timestamp", now);
            pendingCommands.computeIfAbsent(target, k -> new ArrayList<>()).add(cmd);
            JsonObject ok = ok();
            ok.addProperty("command_id", str(body, "command_id"));
            sendJson(ex, 200, ok);
            return;
        }
        if (deviceId.isEmpty()) {
            sendJson(ex, 400, error("device_id required"));
            return;
        }
        JsonObject user = companionUsers.get(deviceId);
        switch (path) {
            case "/api/user/register": {
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("device_id", deviceId);
                    user.addProperty("registered_at", now);
                    user.add("companion_id", JsonNull.INSTANCE);
                    companionUsers.put(deviceId, user);
                }
                user.addProperty("last_seen", now);
                JsonObject ok = ok();
                ok.add("user", user.deepCopy());
                sendJson(ex, 200, ok);
                return;
            }
            case "/api/user/update_profile":
                if (user == null) {
                    sendJson(ex, 404, error("unknown device " + deviceId));
                    return;
                }
                if (body.has("interests")) user.add("interests", body.get("interests"));
                if (body.has("home_menu")) user.add("home_menu", body.get("home_menu"));
                sendJson(ex, 200, ok());
                return;
            case "/api/companion/pair": {
                String tvId = str(body, "companion_id");
                if (tvId.isEmpty()) {
                    sendJson(ex, 400, error("companion_id required"));
                    return;
                }
                JsonObject tv = companionUsers.get(tvId);
                if (tv == null) {
                    sendJson(ex, 404, error("unknown TV " + tvId));
                    return;
                }
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("device_id", deviceId);
                    user.addProperty("registered_at", now);
                    companionUsers.put(deviceId, user);
                }
                user.addProperty("companion_id", tvId);
                user.addProperty("paired_at", now);
                tv.addProperty("companion_id", deviceId);
                tv.addProperty("paired_at", now);
                JsonObject ok = ok();
                ok.addProperty("tv_device_id", tvId);
                ok.addProperty("mobile_device_id", deviceId);
                ok.addProperty("status", "paired");
                sendJson(ex, 200, ok);
                return;
            }
            case "/api/companion/disconnect": {
                if (user == null) {
                    sendJson(ex, 404, error("unknown device " + deviceId));
                    return;
                }
                JsonElement other = user.get("companion_id");
                if (other != null && !other.isJsonNull()) {
                    JsonObject peer = companionUsers.get(other.getAsString());
                    if (peer != null && deviceId.equals(str(peer, "companion_id"))) {
                        peer.add("companion_id", JsonNull.INSTANCE);
                    }
                }
                user.add("companion_id", JsonNull.INSTANCE);
                sendJson(ex, 200, ok());
                return;
            }
            default:
                notFound(ex);
        }
    }

    private void companionGet(HttpExchange ex, String path, String deviceId) throws IOException {
        JsonObject user = companionUsers.get(deviceId);
        if (user == null) {
            sendJson(ex, deviceId.isEmpty() ? 400 : 404,
                    error(deviceId.isEmpty() ? "device_id required" : "unknown device " + deviceId));
            return;
        }
        JsonObject ok = ok();
        if (path.equals("/api/companion/status")) {
            ok.add("user", user.deepCopy());
        } else {
            JsonArray commands = new JsonArray();
            List<JsonObject> pending = pendingCommands.remove(deviceId);
            if (pending != null) pending.forEach(commands::add);
            ok.add("commands", commands);
        }
        sendJson(ex, 200, ok);
    }

    // ----------------------------------------------------------------------- companion-rtdb.example

    /** The Realtime Database's REST calls: GET reads the node at path, PUT stores the body there, DELETE drops it. */
    private void realtimeDatabase(HttpExchange ex, String path) throws IOException {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) keys.add(key);
        }
        JsonElement value;
        // Only GET, PUT and DELETE are answered here. The Realtime Database's REST API also takes
        // PATCH, which merges children, and POST, which pushes under a generated key; this stub
        // answers both with 405. Query parameters such as shallow, orderBy or auth are ignored for
        // every method, where the database applies them.
        switch (ex.getRequestMethod()) {
            case "GET":
                synchronized (this) {
                    value = rtdb;
                    for (String key : keys) value = value.isJsonObject() && value.getAsJsonObject().has(key)
                            ? value.getAsJsonObject().get(key) : JsonNull.INSTANCE;
                    value = value.deepCopy();
                }
                sendJson(ex, 200, value);
                return;
            case "PUT":
                try {
                    value = stored(JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(),
                            StandardCharsets.UTF_8)), System.currentTimeMillis());
                } catch (RuntimeException e) {
                    JsonObject o = new JsonObject();
                    o.addProperty("error", "Invalid data; couldn't parse JSON object, array, or value.");
                    sendJson(ex, 400, o);
                    return;
                }
                break;
            case "DELETE":
                value = JsonNull.INSTANCE;
                break;
            default:
                sendJson(ex, 405, error("GET, PUT or DELETE"));
                return;
        }
        synchronized (this) {
            rtdb = with(rtdb, keys, 0, value.deepCopy());
        }
        sendJson(ex, 200, value);
    }

    /** node with value at keys[i..] (JsonNull removes), empty objects dropped as the database keeps none. */
    private static JsonElement with(JsonElement node, List<String> keys, int i, JsonElement value) {
        if (i == keys.size()) return value;
        JsonObject o = node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
        JsonElement child = with(o.has(keys.get(i)) ? o.get(keys.get(i)) : JsonNull.INSTANCE, keys, i + 1, value);
        if (child.isJsonNull()) o.remove(keys.get(i));
        else o.add(keys.get(i), child);
        return o.size() == 0 ? JsonNull.INSTANCE : o;
    }

    /** A written value as stored: {".sv":"timestamp"} becomes now; nulls and empty objects go. */
    private static JsonElement stored(JsonElement value, long now) {
        if (!value.isJsonObject()) return value;
        JsonObject o = value.getAsJsonObject();
        // Only the timestamp server value is replaced. The database also takes
        // {".sv":{"increment":n}}, which adds to the stored number. Here that object fails
        // getAsString, and the PUT ends as a 400.
        if (o.size() == 1 && o.has(".sv") && o.get(".sv").getAsString().equals("timestamp")) return new JsonPrimitive(now);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement child = stored(e.getValue(), now);
            if (!child.isJsonNull()) out.add(e.getKey(), child);
        }
        return out.size() == 0 ? JsonNull.INSTANCE : out;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", message);
        return o;
    }

    // ------------------------------------------------------------------ api.qrserver.com, telegram

    private void qrServer(HttpExchange ex) throws IOException {
        // Only data and size are read. api.qrserver.com also takes options such as format, color,
        // bgcolor, margin and ecc, which are ignored here, so a successful reply is a
        // black-on-white PNG with a margin of 1.
        Map<String, String> q = query(ex);
        String data = q.get("data");
        if (data == null || data.isEmpty()) {
            send(ex, 400, "text/plain; charset=utf-8", "data is empty".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int width = 200;
        int height = 200;
        Matcher size = Pattern.compile("(\\d{1,4})x(\\d{1,4})").matcher(q.getOrDefault("size", ""));
        if (size.matches()) {
            width = Math.max(10, Math.min(1000, Integer.parseInt(size.group(1))));
            height = Math.max(10, Math.min(1000, Integer.parseInt(size.group(2))));
        }
        try {
            send(ex, 200, "image/png", qrPng(data, width, height));
        } catch (WriterException e) {
            send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void telegram(HttpExchange ex, String path) throws IOException {
        // Any bot token passes, and sendMessage is the only method; every other path gets 404.
        // Telegram answers 401 Unauthorized for a token it does not know and serves its other
        // methods.
        if (!path.matches("/bot[^/]+/sendMessage")) {
            JsonObject o = new JsonObject();
            o.addProperty("ok", false);
            o.addProperty("error_code", 404);
            o.addProperty("description", "Not Found");
            sendJson(ex, 404, o);
            return;
        }
        // Parameters come from the query string only. Telegram also takes them as a form or JSON
        // POST body; here such a call has no text and gets the 400 below.
        Map<String, String> q = query(ex);
        String text = q.getOrDefault("text", "");
        JsonObject o = new JsonObject();
        if (text.isEmpty() || !q.containsKey("chat_id")) {
            o.addProperty("ok", false);
            o.addProperty("error_code", 400);
            o.addProperty("description", "Bad Request: " + (text.isEmpty() ? "message text is empty" : "chat not found"));
            sendJson(ex, 400, o);
            return;
        }
        telegramMessages.add(text);
        JsonObject chat = new JsonObject();
        // The chat id is echoed back as the string that was sent, where Telegram gives the chat's
        // numeric id.
        chat.addProperty("id", q.get("chat_id"));
        JsonObject result = new JsonObject();
        result.addProperty("message_id", telegramMessageId.incrementAndGet());
        result.addProperty("date", System.currentTimeMillis() / 1000);
        result.add("chat", chat);
        result.addProperty("text", text);
        o.addProperty("ok", true);
        o.add("result", result);
        sendJson(ex, 200, o);
    }

    /** A QR code of data as a grayscale PNG (ZXing core; margin 1). */
    static byte[] qrPng(String data, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix m = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, width, height, hints);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        for (int y = 0; y < m.getHeight(); y++) {
            for (int x = 0; x < m.getWidth(); x++) image.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        }
        return png(image);
    }

    /** The image as PNG bytes (javax.imageio). */
    static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ------------------------------------------------------------------------------ data and replies

    private JsonArray readArray(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(file), StandardCharsets.UTF_8)).getAsJsonArray();
    }

    /**
     * List items as the app's readers take them: the data fields without the server's own "lists" and
     * "groups"; movies (the items of movies.json, which carry "lists") also under the names
     * ViewAllMovies/Gridview3Adapter read ("title", "poster", "stream").
     */
    private static JsonArray entries(JsonArray items) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject src = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : src.entrySet()) {
                if (!f.getKey().equals("lists") && !f.getKey().equals("groups")) o.add(f.getKey(), f.getValue());
            }
            if (src.has("lists")) {
                o.addProperty("title", str(src, "name"));
                o.addProperty("poster", str(src, "logo"));
                o.addProperty("stream", str(src, "link"));
            }
            out.add(o);
        }
        return out;
    }

    private void sendM3u(HttpExchange ex, JsonArray items) throws IOException {
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "link").isEmpty()) continue;
            sb.append("#EXTINF:-1 tvg-name=\"").append(str(o, "name").replace("\"", "'"))
                    .append("\" tvg-logo=\"").append(str(o, "logo"))
                    .append("\" group-title=\"").append(str(o, "category").replace("\"", "'"))
                    .append("\",").append(str(o, "name")).append('\n')
                    .append(str(o, "link")).append('\n');
        }
        send(ex, 200, "audio/x-mpegurl; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean has(JsonObject o, String arrayKey, String value) {
        JsonElement a = o.get(arrayKey);
        if (a == null || !a.isJsonArray()) return false;
        for (JsonElement e : a.getAsJsonArray()) {
            if (e.getAsString().equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    /** The query parameters, decoded; the first of repeated names wins. */
    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private void sendFile(HttpExchange ex, Path file) throws IOException {
        if (!file.normalize().startsWith(dataDir.normalize()) || !Files.isRegularFile(file)) {
            notFound(ex);
            return;
        }
        sendRange(ex, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    /** all, or the one byte range a "Range: bytes=a-b" header asks for (206, or 416 past the end). */
    static void sendRange(HttpExchange ex, String type, byte[] all) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            long start;
            long end;
            if (m.group(1).isEmpty()) { // suffix range: the last N bytes
                start = Math.max(0, all.length - Long.parseLong(m.group(2)));
                end = all.length - 1;
            } else {
                start = Long.parseLong(m.group(1));
                end = m.group(2).isEmpty() ? all.length - 1 : Math.min(Long.parseLong(m.group(2)), all.length - 1);
            }
            if (start >= all.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
                send(ex, 416, type, new byte[0]);
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + all.length);
            send(ex, 206, type, Arrays.copyOfRange(all, (int) start, (int) end + 1));
            return;
        }
        send(ex, 200, type, all);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".txt")) return "text/plain; charset=utf-8";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (n.endsWith(".ts")) return "video/mp2t";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mkv")) return "video/x-matroska";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    private static void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
