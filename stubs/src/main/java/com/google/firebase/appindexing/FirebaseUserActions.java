// Stand-in for Firebase App Indexing's user actions, which cannot be had here: logs what it receives.
package com.google.firebase.appindexing;

import android.util.Log;

public final class FirebaseUserActions {

    private static final String TAG = "FirebaseUserActions";

    private FirebaseUserActions() {
    }

    public static FirebaseUserActions getInstance() {
        return new FirebaseUserActions();
    }

    public void start(Action action) {
        Log.i(TAG, "start: " + action);
    }

    public void end(Action action) {
        Log.i(TAG, "end: " + action);
    }
}
