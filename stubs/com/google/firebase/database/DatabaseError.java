// In-process replacement for Firebase Realtime Database, which can't be had here: one data tree
// in memory per process, with ordered and limited queries and listeners told of every change.
// Nothing in this process fails, so no listener is ever handed one.
package com.google.firebase.database;

public class DatabaseError {

    private DatabaseError() {
    }
}
