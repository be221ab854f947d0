/*
 * Supplies the Android hooks of NotificationSchedulerBase. Dates become epoch milliseconds, a
 * notification becomes a broadcast PendingIntent to AndroidNotificationAlarmReceiver, and
 * scheduling sets that intent as an RTC_WAKEUP alarm. Every PendingIntent uses the notification's
 * ordinal as its request code, which lets cancelAll find the scheduled alarms again with bare
 * intents.
 */
package com.sybeno.tkl.androidflavor.notification.notification

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.notification.Notification
import com.sybeno.tkl.service.api.notification.NotificationSchedulerBase
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder

import java.util.Calendar

import javax.inject.Provider

class AndroidNotificationScheduler(
        private val androidApplication: AndroidApplication,
        nativeLanguageRepository: NativeLanguageRepository,
        askedForRatingNotificationSent: UpdatableHolder<Boolean>,
        appUsageDuration: AppUsageDuration,
        languageLocalizer: LanguageLocalizer,
        private val applicationName: Provider<String>
) : NotificationSchedulerBase<PendingIntent, Long>(androidApplication, nativeLanguageRepository,
        askedForRatingNotificationSent, appUsageDuration, languageLocalizer) {

    private val alarmManager: AlarmManager
        get() = androidApplication.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    override fun registerNotificationsIfNeeded() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); below that,
        // notifications need no request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                androidApplication.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            androidApplication.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    override fun cancelAll() {
        // Android matches PendingIntents by request code and intent target and ignores extras. A
        // bare intent with the same ordinal therefore cancels whatever alarm that notification
        // has, and one never scheduled cancels nothing.
        for (notification in Notification.values()) {
            alarmManager.cancel(pendingIntent(notification, Intent(androidApplication, AndroidNotificationAlarmReceiver::class.java)))
        }
    }

    override fun createPlatformSpecificNotificationObject(notification: Notification?, fireDate: Long): PendingIntent {
        val intent = Intent(androidApplication, AndroidNotificationAlarmReceiver::class.java)
        // notification must not be null, or !! throws. The activity class name lets the receiver
        // reopen this same activity when the notification is tapped.
        intent.putExtra(AndroidAlarmIntents.NOTIFICATION_ID, notification!!.ordinal)
        intent.putExtra(AndroidAlarmIntents.TITLE, applicationName.get())
        intent.putExtra(AndroidAlarmIntents.TEXT, getText(notification))
        intent.putExtra(AndroidAlarmIntents.ACTIVITY_CLASS_NAME, androidApplication.javaClass.name)
        return pendingIntent(notification, intent)
    }

    override fun scheduleNotification(platformSpecificNotificationObject: PendingIntent, fireDate: Long) {
        // RTC_WAKEUP reads fireDate as wall-clock epoch milliseconds and wakes the device. From
        // Android 4.4, set() is inexact, so the system may deliver the alarm later.
        alarmManager.set(AlarmManager.RTC_WAKEUP, fireDate, platformSpecificNotificationObject)
    }

    override fun toPlatformSpecificDate(calendar: Calendar): Long {
        return calendar.timeInMillis
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing match, so rescheduling refreshes the
     * title and text. FLAG_IMMUTABLE is needed when targeting Android 12 or later.
     */
    private fun pendingIntent(notification: Notification, intent: Intent): PendingIntent {
        return PendingIntent.getBroadcast(androidApplication, notification.ordinal, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
