// Stand-in for com.google.firebase.database.DataSnapshot (Firebase Realtime Database SDK): an
// immutable view of one node of the served tree as the poll that made the event read it.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public boolean exists() {
        return node != null;
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        DatabaseReference childRef = ref.child(path);
        Object value = node;
        for (String key : childRef.path.subList(ref.path.size(), childRef.path.size())) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return new DataSnapshot(childRef, value);
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    @NonNull
    public DatabaseReference getRef() {
        return ref;
    }

    /** The value as the given type: String, Boolean, Long, Integer, Double, Float, Map or Object. */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getValue(@NonNull Class<T> valueType) {
        if (node == null) return null;
        // Object and Map give nested Maps copied by plain, so a node whose keys are 0, 1, 2 stays
        // a Map here, where the SDK would give a List; a class not handled below throws, rather
        // than being filled as a bean as the SDK does.
        if (valueType == Object.class || valueType == Map.class) {
            if (valueType == Map.class && !(node instanceof Map)) throw cannotConvert(valueType);
            return (T) plain(node);
        }
        if (valueType == String.class || valueType == Boolean.class || valueType == boolean.class) {
            Class<?> boxed = valueType == boolean.class ? Boolean.class : valueType;
            if (boxed.isInstance(node)) return (T) node;
            throw cannotConvert(valueType);
        }
        if (node instanceof Number) {
            Number n = (Number) node;
            if (valueType == Long.class || valueType == long.class) {
                if (n instanceof Long) return (T) n;
            } else if (valueType == Integer.class || valueType == int.class) {
                if (n instanceof Long && n.longValue() == n.intValue()) return (T) Integer.valueOf(n.intValue());
            } else if (valueType == Double.class || valueType == double.class) {
                return (T) Double.valueOf(n.doubleValue());
            } else if (valueType == Float.class || valueType == float.class) {
                return (T) Float.valueOf(n.floatValue());
            }
        }
        throw cannotConvert(valueType);
    }

    private DatabaseException cannotConvert(Class<?> valueType) {
        return new DatabaseException("Failed to convert value of type " + node.getClass().getName()
                + " to " + valueType.getSimpleName());
    }

    /** Maps are handed out as mutable copies, so callers never change the tree. */
    private static Object plain(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) copy.put((String) e.getKey(), plain(e.getValue()));
        return copy;
    }

    @NonNull
    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + node + " }";
    }
}
