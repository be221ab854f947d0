/*
 * Turns a Notification into the Calendar it should fire at. First a day offset is picked. That
 * offset is then added to the current time, and the hour and minute are set; in test mode only a
 * few seconds are added instead.
 */
package com.sybeno.tkl.service.api.notification

import java.util.Calendar

fun getFireDate(notification: Notification): Calendar {
    val days = getNumbersOfDaysInTheFutureThatTheNotificationShouldAppearOn(notification)
    val hour = notification.hourOfDay
    val minute = notification.minuteOfHour
    return getDateFromNowWithTime(days, hour, minute)
}

// A same-day notification whose hour has already passed moves to tomorrow.
private fun getNumbersOfDaysInTheFutureThatTheNotificationShouldAppearOn(notification: Notification): Int {
    // Only the hour is compared. So ASK_FOR_RATING (0 days, 21:00) checked at 21:10 or 22:30 gets
    // 1 day and fires tomorrow at 21:00, while checked at 20:59 it fires today at 21:00. Reminders
    // with a nonzero offset always keep their own day count.
    return if (isScheduledForToday(notification) && shouldBeScheduledBeforeCurrentTime(notification)) {
        1
    } else {
        notification.daysFromNow
    }
}

private fun isScheduledForToday(notification: Notification): Boolean {
    return notification.daysFromNow == 0
}

private fun shouldBeScheduledBeforeCurrentTime(notification: Notification): Boolean {
    val currentTime = Calendar.getInstance()
    val currentHour = currentTime.get(Calendar.HOUR_OF_DAY)
    return currentHour >= notification.hourOfDay
}

private fun getDateFromNowWithTime(days: Int, hourOfDay: Int, minuteOfHour: Int): Calendar {
    val date = Calendar.getInstance()
    if (NotificationSchedulerBase.IN_TEST_MODE) {
        // In test mode notifications fire within seconds instead of days.
        date.add(Calendar.SECOND, 5 + (if (days == 0) 1 else days) * 2)
    } else {
        date.add(Calendar.DAY_OF_MONTH, days)
        date.set(Calendar.HOUR_OF_DAY, hourOfDay)
        date.set(Calendar.MINUTE, minuteOfHour)
    }
    return date
}
