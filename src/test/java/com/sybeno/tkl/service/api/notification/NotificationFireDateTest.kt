/*
 * Checks getFireDate for three notifications, first moving the default time zone so that the local
 * hour is a chosen one. Each fire date is then expressed as days ahead of today plus hour and
 * minute. The @After method restores the zone saved when the instance was built, since setDefault
 * changes the zone for the whole JVM.
 */
package com.sybeno.tkl.service.api.notification

import java.util.Calendar
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationFireDateTest {
    private val defaultTimeZone = TimeZone.getDefault()

    @After
    fun restoreTimeZone() = TimeZone.setDefault(defaultTimeZone)

    /** A fixed-offset zone in which the local hour is now [hour]. */
    private fun zoneWhereItIsNow(hour: Int): TimeZone {
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // The offset is the wanted hour minus the UTC hour, folded into -12..11; wanted 10 at UTC
        // 23 gives floorMod(-1, 24) - 12 = 11, so "GMT+11:00", and 23 + 11 wraps to 10.
        return TimeZone.getTimeZone("GMT%+03d:00".format(Math.floorMod(hour - utcHour + 12, 24) - 12))
    }

    private fun daysAheadAndTime(date: Calendar): List<Int> {
        val today = Calendar.getInstance()
        // Counts whole days from today until year and day of year match; the sequence has no end,
        // so a date before today would loop forever.
        val days = generateSequence(0) { it + 1 }.first { days ->
            (today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, days) }.let {
                it.get(Calendar.YEAR) == date.get(Calendar.YEAR) && it.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
            }
        }
        return listOf(days, date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE))
    }

    @Test
    fun `a same-day notification whose hour has come moves to tomorrow, the others fire on their day at their hour`() {
        // At 10 the rating notification's 21:00 is still ahead, so it fires today; at 21 and 22
        // that hour has come, so it moves one day ahead.
        for ((hourNow, daysAhead) in listOf(10 to 0, 21 to 1, 22 to 1)) {
            TimeZone.setDefault(zoneWhereItIsNow(hourNow))
            assertEquals("at $hourNow", listOf(daysAhead, 21, 0), daysAheadAndTime(getFireDate(Notification.ASK_FOR_RATING)))
        }
        assertEquals(listOf(2, 17, 0), daysAheadAndTime(getFireDate(Notification.SHORT_TERM_REMINDER)))
        assertEquals(listOf(16, 17, 0), daysAheadAndTime(getFireDate(Notification.LONG_TERM_REMINDER)))
    }
}
