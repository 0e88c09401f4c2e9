// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database SDK): the
// TIMESTAMP placeholder, which the server replaces by its time when it stores the value.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {}
}
