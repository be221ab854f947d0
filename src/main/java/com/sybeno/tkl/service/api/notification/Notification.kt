/*
 * Sets each notification's day offset, its time of day and its text bundle key; the medium-term
 * and long-term reminders share one text key.
 */
package com.sybeno.tkl.service.api.notification

enum class Notification(val daysFromNow : Int, val hourOfDay : Int, val minuteOfHour : Int, val textBundleKey : String) {
    SHORT_TERM_REMINDER(2, 17, 0, "notification.text1"),
    MEDIUM_TERM_REMINDER(9, 17, 0, "notification.text2"),
    LONG_TERM_REMINDER(16, 17, 0, "notification.text2"),
    ASK_FOR_RATING(0, 21, 0, "notification.askForRating")
}
