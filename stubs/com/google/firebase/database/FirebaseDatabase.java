// In-process replacement for Firebase Realtime Database, which can't be had here: one data tree
// in memory per process, with ordered and limited queries and listeners told of every change.
package com.google.firebase.database;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** Nested maps under their keys, in key order; any other value is a leaf. */
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Map.Entry<Query, ValueEventListener>> listeners = new ArrayList<>();
    private long lastPushKey;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * The data lives as long as the process, so there is nothing to persist.
     */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    synchronized Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    void set(List<String> path, Object value) {
        synchronized (this) {
            Map<String, Object> parent = root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object child = parent.get(key);
                if (!(child instanceof Map)) {
                    child = new TreeMap<String, Object>();
                    parent.put(key, child);
                }
                parent = (Map<String, Object>) child;
            }
            String key = path.get(path.size() - 1);
            if (value == null) {
                parent.remove(key);
            } else {
                parent.put(key, copy(value));
            }
        }
        // The listeners of this path, of the paths above it and of those below it see new data.
        for (Map.Entry<Query, ValueEventListener> listener : new ArrayList<>(listeners)) {
            List<String> listened = listener.getKey().path;
            int common = Math.min(listened.size(), path.size());
            if (listened.subList(0, common).equals(path.subList(0, common))) {
                listener.getValue().onDataChange(listener.getKey().snapshot());
            }
        }
    }

    synchronized void addListener(Query query, ValueEventListener listener) {
        listeners.add(new AbstractMap.SimpleEntry<>(query, listener));
    }

    synchronized void removeListener(ValueEventListener listener) {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            if (listeners.get(i).getValue() == listener) {
                listeners.remove(i);
            }
        }
    }

    /** Time based, and always after the key before it, so children sort in the order they came. */
    synchronized String nextPushKey() {
        lastPushKey = Math.max(System.currentTimeMillis(), lastPushKey + 1);
        return String.format(Locale.US, "-%019d", lastPushKey);
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
            if (entry.getValue() != null) {
                copy.put(entry.getKey(), copy(entry.getValue()));
            }
        }
        return copy;
    }
}
