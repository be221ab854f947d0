// Stand-in for Facebook's SDK, which cannot be had here: logs what it receives.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context applicationContext) {
        Log.i("FacebookSdk", "sdkInitialize: " + applicationContext.getPackageName());
    }
}
