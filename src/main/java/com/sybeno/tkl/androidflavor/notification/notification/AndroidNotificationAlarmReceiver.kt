/*
 * Turns an alarm broadcast from AndroidNotificationScheduler into a posted notification. The id,
 * title, text and activity class name arrive as AndroidAlarmIntents extras. The tap intent carries
 * the id back, so AndroidAlarmIntents.isStartedViaNotification can recognise the launch.
 */
package com.sybeno.tkl.androidflavor.notification.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

// Posts the notification when its alarm fires; opening it starts the activity that scheduled it.
class AndroidNotificationAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing id gives 0. The id is both the PendingIntent request code and the notification
        // id, so a later alarm for the same notification replaces the earlier one instead of
        // stacking.
        val notificationId = intent.getIntExtra(AndroidAlarmIntents.NOTIFICATION_ID, 0)
        val title = intent.getStringExtra(AndroidAlarmIntents.TITLE)

        val launchIntent = Intent()
        launchIntent.setClassName(context, intent.getStringExtra(AndroidAlarmIntents.ACTIVITY_CLASS_NAME)!!)
        launchIntent.putExtra(AndroidAlarmIntents.NOTIFICATION_ID, notificationId)
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT lets a reused request code carry this intent's extras.
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Android 8 and later need a channel. Creating an existing channel again only updates its
        // name, which here is the app title.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT))
            Notification.Builder(context, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(context)
        }
        builder.setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(intent.getStringExtra(AndroidAlarmIntents.TEXT))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
        notificationManager.notify(notificationId, builder.build())
    }

    companion object {
        private const val CHANNEL_ID = "reminders"
    }
}
