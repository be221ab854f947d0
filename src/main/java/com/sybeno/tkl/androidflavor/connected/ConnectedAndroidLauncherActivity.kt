/*
 * Launcher base for the connected builds: it supplies Firebase-backed tracking, initializes and
 * activates the Facebook SDK with the application context, and lazily builds a
 * GdxPreferencesAppUsageDuration. On each resume it requests the Firebase Messaging token
 * asynchronously and logs it.
 */
package com.sybeno.tkl.androidflavor.connected

import android.util.Log

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.connected.tracking.AndroidFirebaseAnalyticsTrackingService
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.service.tracking.GdxPreferencesAppUsageDuration
import com.sybeno.tkl.standard.library.time.SystemClock

abstract class ConnectedAndroidLauncherActivity : AbstractAndroidLauncherActivity() {

    /**
     * Null until the first appUsageDuration() call, then reused.
     */
    private var appUsageDuration: GdxPreferencesAppUsageDuration? = null

    override fun createTrackingService(): AndroidFirebaseAnalyticsTrackingService {
        return AndroidFirebaseAnalyticsTrackingService(this)
    }

    protected fun appUsageDuration(): AppUsageDuration {
        // Created and initialized with this activity once, and later calls return the same
        // instance.
        if (appUsageDuration == null) {
            appUsageDuration = GdxPreferencesAppUsageDuration(SystemClock())
            appUsageDuration!!.initWithApplication(this)
        }
        return appUsageDuration!!
    }

    override fun initializeFacebookSdk() {
        FacebookSdk.sdkInitialize(application)
    }

    override fun sendActivateToFacebook() {
        AppEventsLogger.activateApp(application)
    }

    override fun onResume() {
        super.onResume()
        Log.e("TKLLNCH", "On resume");
        this.logFbRegTokenToken()
    }

    private fun logFbRegTokenToken() {
        Log.e("TKLLNCH", "On resume");
        // The listener fires when the token request finishes, and only a successful task has its
        // token logged, while a failed one logs just the false flag.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                Log.e("TKLLNCH", "token  isSuccessful? " + task.isSuccessful)
                if (task.isSuccessful) {
                    val token = task.result
                    Log.e("TKLLNCH", "Token: " + token);
                }

            }
    }
}
