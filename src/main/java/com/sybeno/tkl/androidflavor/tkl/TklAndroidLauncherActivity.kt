/*
 * Decides how the launcher starts and records how it was opened. An operation chosen by the parent
 * class wins; otherwise a tap on an ask-for-rating notification yields a rating operation. Each
 * start is tracked as either regular or via notification.
 */
package com.sybeno.tkl.androidflavor.tkl

import android.content.Intent

import com.sybeno.tkl.androidflavor.connected.ConnectedAndroidLauncherActivity
import com.sybeno.tkl.androidflavor.notification.notification.AndroidAlarmIntents
import com.sybeno.tkl.service.api.notification.Notification
import com.sybeno.tkl.ui.launch.AskForRatingLaunchOperation
import com.sybeno.tkl.ui.launch.LaunchOperation

abstract class TklAndroidLauncherActivity : ConnectedAndroidLauncherActivity() {

    /**
     * Returns null only when neither the parent nor a notification supplies an operation.
     */
    override fun determineLaunchOperation(): LaunchOperation? {
        val launchOperation = super.determineLaunchOperation()
        if (launchOperation != null) {
            return launchOperation
        }
        return determineNotificationLaunchOperation()
    }

    private fun determineNotificationLaunchOperation(): LaunchOperation? {
        if (AndroidAlarmIntents.isStartedViaNotification(intent) && AndroidAlarmIntents.getNotification(intent) === Notification.ASK_FOR_RATING) {
            return AskForRatingLaunchOperation()
        }
        return null
    }

    override fun trackStartedRegularOrViaNotification() {
        if (AndroidAlarmIntents.isStartedViaNotification(intent)) {
            // The extra is used as an ordinal into Notification.values(), and a missing extra
            // defaults to 0, the first constant.
            val notificationId = intent.getIntExtra(AndroidAlarmIntents.NOTIFICATION_ID, 0)
            trackEvent("startedViaNotification = " + Notification.values()[notificationId].name)
        } else {
            trackEvent("startedRegular")
        }
    }
}
