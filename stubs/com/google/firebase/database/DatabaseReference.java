// Stand-in for a Firebase Realtime Database reference (not served here): a path, nothing more.
package com.google.firebase.database;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }
}
