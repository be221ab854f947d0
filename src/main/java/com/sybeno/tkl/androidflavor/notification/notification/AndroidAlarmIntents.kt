package com.sybeno.tkl.androidflavor.notification.notification

import android.content.Intent

import com.sybeno.tkl.service.api.notification.Notification

// Extras of the alarm intent (to AndroidNotificationAlarmReceiver) and of the intent that a
// notification starts the app with.
object AndroidAlarmIntents {
    const val NOTIFICATION_ID = "notificationId"
    const val TITLE = "notificationTitle"
    const val TEXT = "notificationText"
    const val ACTIVITY_CLASS_NAME = "activityClassName"

    fun isStartedViaNotification(intent: Intent): Boolean {
        return intent.hasExtra(NOTIFICATION_ID)
    }

    fun getNotification(intent: Intent): Notification {
        return Notification.values()[intent.getIntExtra(NOTIFICATION_ID, 0)]
    }
}
