// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database SDK): the
// client of the JSON tree that the replacement servers hold at the database URL (companion-rtdb.example),
// read and written in the Realtime Database's REST shape (<path>.json: GET, PUT, DELETE), so every
// process of the user's devices sees one tree. Writes go to the server in the order made; completion
// listeners hear its answer; a child listener polls its path and hears the children added, changed and
// removed since its last look. Both are called on the Android main looper, as the real SDK does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    /** Child order of the Realtime Database: 32-bit integer keys first (numerically), then the rest by string. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long ia = intKey(a);
        Long ib = intKey(b);
        if (ia != null && ib != null) return ia.compareTo(ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };
    private static final Pattern INT_KEY = Pattern.compile("-?(0|[1-9][0-9]{0,9})");

    private static final long POLL_MILLIS = 200;

    private final String url;
    /** Sends this database's requests one at a time, in the order made: writes and the listeners' polls. */
    private final ScheduledExecutorService server = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "firebase-database");
        t.setDaemon(true);
        return t;
    });
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance(@NonNull String url) {
        String key = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        FirebaseDatabase db = INSTANCES.get(key);
        if (db == null) {
            db = new FirebaseDatabase(key);
            INSTANCES.put(key, db);
        }
        return db;
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return new DatabaseReference(this, DatabaseReference.parsePath(Collections.emptyList(), path));
    }

    String getUrl() {
        return url;
    }

    /** Sends value (null removes) to ref's path on the server; onComplete hears the server's answer. */
    void write(DatabaseReference ref, Object value, DatabaseReference.CompletionListener onComplete) {
        Object node = normalize(value);
        server.execute(() -> {
            DatabaseError error = null;
            try {
                request(node == null ? "DELETE" : "PUT", ref.path, node == null ? null : new Gson().toJson(node));
            } catch (IOException e) {
                error = new DatabaseError(DatabaseError.WRITE_CANCELED, "The write was not saved", String.valueOf(e));
            }
            DatabaseError result = error;
            if (onComplete != null) {
                new Handler(Looper.getMainLooper()).post(() -> onComplete.onComplete(result, ref));
            }
        });
    }

    /** Polls path on the server; every existing child arrives first as onChildAdded. */
    synchronized void addListener(List<String> path, ChildEventListener listener) {
        Registration reg = new Registration(path, listener);
        registrations.add(reg);
        reg.poll = server.scheduleWithFixedDelay(() -> {
            try {
                Object node = request("GET", path, null);
                diff(reg, reg.seen, node);
                reg.seen = node;
            } catch (IOException e) {
                // the server is out of reach: look again at the next poll, as the SDK reconnects
            }
        }, 0, POLL_MILLIS, TimeUnit.MILLISECONDS);
    }

    synchronized void removeListener(List<String> path, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration reg = registrations.get(i);
            if (reg.listener == listener && reg.path.equals(path)) {
                reg.active = false;
                reg.poll.cancel(false);
                registrations.remove(i);
            }
        }
    }

    /** One REST request for path's node; answers the node the server returns, as tree nodes. */
    private Object request(String method, List<String> path, String body) throws IOException {
        StringBuilder address = new StringBuilder(url);
        for (String key : path) address.append('/').append(URLEncoder.encode(key, "UTF-8").replace("+", "%20"));
        HttpURLConnection c = (HttpURLConnection) new URL(address + ".json").openConnection();
        c.setConnectTimeout(10_000);
        c.setReadTimeout(10_000);
        c.setRequestMethod(method);
        try {
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (c.getResponseCode() != 200) throw new IOException(method + " " + c.getURL() + ": " + c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                return node(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            }
        } finally {
            c.disconnect();
        }
    }

    /** A JSON answer as tree nodes: an unmodifiable SortedMap for an object, else String, Long, Double or Boolean. */
    private static Object node(JsonElement json) {
        if (json.isJsonNull()) return null;
        if (json.isJsonObject()) {
            SortedMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) map.put(e.getKey(), node(e.getValue()));
            return Collections.unmodifiableSortedMap(map);
        }
        if (json.getAsJsonPrimitive().isNumber()) return normalize(json.getAsNumber().doubleValue());
        if (json.getAsJsonPrimitive().isBoolean()) return json.getAsBoolean();
        return json.getAsString();
    }

    private void diff(Registration reg, Object oldNode, Object newNode) {
        Map<String, Object> oldChildren = children(oldNode);
        Map<String, Object> newChildren = children(newNode);
        for (Map.Entry<String, Object> e : oldChildren.entrySet()) {
            if (!newChildren.containsKey(e.getKey())) {
                DataSnapshot snap = snapshot(reg.path, e.getKey(), e.getValue());
                deliver(reg, () -> reg.listener.onChildRemoved(snap));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : newChildren.entrySet()) {
            DataSnapshot snap = snapshot(reg.path, e.getKey(), e.getValue());
            String prev = previous;
            if (!oldChildren.containsKey(e.getKey())) {
                deliver(reg, () -> reg.listener.onChildAdded(snap, prev));
            } else if (!oldChildren.get(e.getKey()).equals(e.getValue())) {
                deliver(reg, () -> reg.listener.onChildChanged(snap, prev));
            }
            previous = e.getKey();
        }
    }

    private DataSnapshot snapshot(List<String> parent, String key, Object node) {
        List<String> path = new ArrayList<>(parent);
        path.add(key);
        return new DataSnapshot(new DatabaseReference(this, Collections.unmodifiableList(path)), node);
    }

    private static void deliver(Registration reg, Runnable event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (reg.active) event.run();
        });
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }

    /** Turns a value given to setValue into tree nodes; ServerValue.TIMESTAMP stays for the server to resolve. */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            if (d == Math.rint(d) && Math.abs(d) < 9.0E18) return (long) d;
            return d;
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return map;
            SortedMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Only String keys are supported in maps, got " + e.getKey());
                }
                String key = (String) e.getKey();
                DatabaseReference.checkKey(key);
                Object child = normalize(e.getValue());
                if (child != null) node.put(key, child);
            }
            return node.isEmpty() ? null : Collections.unmodifiableSortedMap(node);
        }
        if (value instanceof List) {
            SortedMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i));
                if (child != null) node.put(String.valueOf(i), child);
            }
            return node.isEmpty() ? null : Collections.unmodifiableSortedMap(node);
        }
        throw new DatabaseException("Unsupported value type for this stand-in: " + value.getClass().getName());
    }

    private static Long intKey(String key) {
        if (!INT_KEY.matcher(key).matches() || key.equals("-0")) return null;
        long v = Long.parseLong(key);
        return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? v : null;
    }

    private static final class Registration {
        final List<String> path;
        final ChildEventListener listener;
        volatile boolean active = true;
        /** The path's node at the last poll, on the database's thread; null before the first. */
        Object seen;
        ScheduledFuture<?> poll;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
