// Stand-in for Facebook's app events logger, which cannot be had here: logs what it receives.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {

    private static final String TAG = "AppEventsLogger";

    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        Log.i(TAG, "activateApp: " + application.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) {
        Log.i(TAG, "newLogger: " + context.getPackageName());
        return new AppEventsLogger();
    }

    /**
     * This stub only writes to the Android log, while Facebook's logger sends the purchase as an
     * app event.
     */
    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        Log.i(TAG, "logPurchase: " + purchaseAmount + " " + currency.getCurrencyCode());
    }

    public void logEvent(String eventName) {
        Log.i(TAG, "logEvent: " + eventName);
    }
}
