// Stand-in for com.google.firebase.database.FirebaseDatabase (Firebase Realtime Database SDK): one
// in-process JSON tree per database URL, kept for the life of the process. Writes are applied at
// once; ChildEventListener callbacks and completion listeners are delivered on the Android main
// looper, as the real SDK does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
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

    private final String url;
    /** Immutable nodes: an unmodifiable SortedMap for an object, else String, Long, Double or Boolean; null = empty. */
    private Object root;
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

    synchronized Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Stores value (null removes) at ref's path and tells the listeners whose children changed. */
    void write(DatabaseReference ref, Object value, DatabaseReference.CompletionListener onComplete) {
        Object node = normalize(value, System.currentTimeMillis());
        synchronized (this) {
            List<String> path = ref.path;
            Map<Registration, Object> before = new IdentityHashMap<>();
            for (Registration reg : registrations) {
                if (related(reg.path, path)) before.put(reg, read(reg.path));
            }
            root = with(root, path, 0, node);
            for (Map.Entry<Registration, Object> e : before.entrySet()) {
                Registration reg = e.getKey();
                diff(reg, e.getValue(), read(reg.path));
            }
        }
        if (onComplete != null) {
            new Handler(Looper.getMainLooper()).post(() -> onComplete.onComplete(null, ref));
        }
    }

    synchronized void addListener(List<String> path, ChildEventListener listener) {
        Registration reg = new Registration(path, listener);
        registrations.add(reg);
        diff(reg, null, read(path)); // every existing child arrives as onChildAdded
    }

    synchronized void removeListener(List<String> path, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration reg = registrations.get(i);
            if (reg.listener == listener && reg.path.equals(path)) {
                reg.active = false;
                registrations.remove(i);
            }
        }
    }

    private static boolean related(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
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

    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        SortedMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        copy.putAll(children(node));
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) copy.remove(path.get(i));
        else copy.put(path.get(i), child);
        return copy.isEmpty() ? null : Collections.unmodifiableSortedMap(copy);
    }

    /** Turns a value given to setValue into tree nodes, resolving ServerValue.TIMESTAMP to now. */
    private static Object normalize(Object value, long now) {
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
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) return now;
            SortedMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : map.entrySet()) {
                if (!(e.getKey() instanceof String)) {
                    throw new DatabaseException("Only String keys are supported in maps, got " + e.getKey());
                }
                String key = (String) e.getKey();
                DatabaseReference.checkKey(key);
                Object child = normalize(e.getValue(), now);
                if (child != null) node.put(key, child);
            }
            return node.isEmpty() ? null : Collections.unmodifiableSortedMap(node);
        }
        if (value instanceof List) {
            SortedMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                Object child = normalize(list.get(i), now);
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

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
