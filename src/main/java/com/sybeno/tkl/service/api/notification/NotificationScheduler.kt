/*
 * Entry point that schedules the app's notifications.
 */
package com.sybeno.tkl.service.api.notification

interface NotificationScheduler {
    fun scheduleNotifications()
}
