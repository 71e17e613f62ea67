// In-process replacement for Firebase Realtime Database, which can't be had here: one data tree
// in memory per process, with ordered and limited queries and listeners told of every change.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, 0);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        for (String key : pathString.split("/")) {
            if (!key.isEmpty()) {
                childPath.add(key);
            }
        }
        return new DatabaseReference(database, childPath);
    }

    /**
     * A child under a new key that sorts after every key pushed before it.
     */
    public DatabaseReference push() {
        return child(database.nextPushKey());
    }

    /**
     * Stores the value (a map becomes a node of children; null removes it) and tells the listeners.
     */
    public void setValue(Object value) {
        database.set(path, value);
    }
}
