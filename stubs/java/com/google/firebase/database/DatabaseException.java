// Stand-in for com.google.firebase.database.DatabaseException (Firebase Realtime Database SDK):
// thrown for invalid paths, unsupported values and failed value conversions.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
