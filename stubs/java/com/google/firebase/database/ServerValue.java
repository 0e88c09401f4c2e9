// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database SDK): the
// TIMESTAMP placeholder, replaced by the writing time when a value is stored (see DatabaseReference).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {}
}
