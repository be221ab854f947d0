/*
 * Tracking service backed by Firebase Analytics. Every Firebase call is posted to a Handler on the
 * application's main looper, so it runs on the main thread whatever thread the caller uses. A
 * screen view is recorded twice: once as the current screen, and once as a custom event carrying
 * the path as an attribute. Generic events are sent with their action name and an optional
 * formatted label.
 */
package com.sybeno.tkl.androidflavor.connected.tracking

import android.os.Bundle
import android.os.Handler
import com.badlogic.gdx.backends.android.AndroidApplication
import com.google.firebase.analytics.FirebaseAnalytics
import com.sybeno.tkl.service.api.tracking.FirebaseValue
import com.sybeno.tkl.service.api.tracking.ScreenViewFirebaseEvent
import com.sybeno.tkl.service.api.tracking.ScreenViewReference
import com.sybeno.tkl.service.api.tracking.TrackingEvent
import com.sybeno.tkl.service.api.tracking.TrackingService

class AndroidFirebaseAnalyticsTrackingService(val application: AndroidApplication) : TrackingService {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)
    private val mainHandler: Handler = Handler(application.mainLooper)

    override fun trackScreenView(screenViewReference: ScreenViewReference) {
        // setCurrentScreen takes the activity and must run on the main thread, hence the post. A
        // null class override leaves the screen class to Firebase.
        mainHandler.post (Runnable { firebaseAnalytics.setCurrentScreen(application, screenViewReference.path, null) })
        trackScreenviewAsEvent(screenViewReference)
    }

    private fun trackScreenviewAsEvent(screenViewReference: ScreenViewReference) {
        // Posted separately, so this runs after the setCurrentScreen runnable on the same
        // main-thread queue.
        mainHandler.post (Runnable {
                val params = Bundle()
                params.putString(ScreenViewFirebaseEvent.screenAttributeName, screenViewReference.path)
                firebaseAnalytics.logEvent(ScreenViewFirebaseEvent.eventName, params) }
        )
    }

    override fun trackEvent(event: TrackingEvent) {
        // The Bundle is filled on the caller's thread and then captured by the posted runnable.
        val bundle = Bundle()
        // The label key is added only when the event has a label, after formatting through
        // FirebaseValue.
        event.label?.let { value -> bundle.putString("label", FirebaseValue.formatFirebaseValue(value)) }
        mainHandler.post (Runnable { firebaseAnalytics.logEvent(event.action.actionName, bundle) } )
    }

}
