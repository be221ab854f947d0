// Stand-in for Firebase Cloud Messaging, which cannot be had here: there is no token service, so
// the token task fails. Logs what it is asked.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public final class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return new FirebaseMessaging();
    }

    public Task<String> getToken() {
        Log.i(TAG, "getToken: no messaging service here");
        return new Task<>(null, new IOException("no messaging service here"));
    }
}
