// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics SDK): one
// instance per process that keeps the user id it is given; nothing is sent anywhere.
package com.google.firebase.analytics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private volatile String userId;

    private FirebaseAnalytics() {}

    @NonNull
    public static synchronized FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void setUserId(@Nullable String id) {
        userId = id;
    }
}
