// Stand-in for com.google.firebase.database.DatabaseError (Firebase Realtime Database SDK): the
// error handed to completion listeners and ChildEventListener.onCancelled.
package com.google.firebase.database;

import androidx.annotation.NonNull;

/**
 * Unlike the SDK class, this stub lacks toException, fromException, fromCode and most error code
 * constants.
 */
public class DatabaseError {
    public static final int DISCONNECTED = -4;
    public static final int WRITE_CANCELED = -25;
    public static final int UNKNOWN_ERROR = -999;

    private final int code;
    private final String message;
    private final String details;

    DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details == null ? "" : details;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
