/*
 * Runs NotificationSchedulerBase against fakes: an Application proxy that only records lifecycle
 * listeners, a usage duration read from a mutable field, and overrides that write "cancel all" and
 * each scheduled notification's name into one list. Each test calls scheduleNotifications, then
 * calls resume on the one registered listener, and reads the list back. The second test also reads
 * the holder that records whether the rating notification was sent.
 */
package com.sybeno.tkl.service.api.notification

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import java.lang.reflect.Proxy
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificationSchedulerBaseTest {
    private val lifecycleListeners = mutableListOf<LifecycleListener>()
    /**
     * Only addLifecycleListener has an effect; every other Application call does nothing and
     * returns null.
     */
    private val application = proxy<Application> { name, args -> if (name == "addLifecycleListener") lifecycleListeners += args[0] as LifecycleListener }
    private var minutesUsed = 0L
    private val askedForRatingNotificationSent = SingletonUpdatableHolder(false)
    private val scheduled = mutableListOf<String>()

    /**
     * The two proxies built with error("unused") throw IllegalStateException from any method, so a
     * test that reaches them fails.
     */
    private val scheduler = object : NotificationSchedulerBase<Notification, Calendar>(application, proxy { _, _ -> error("unused") },
        askedForRatingNotificationSent, object : AppUsageDuration { override fun getDurationInMinutes() = minutesUsed }, proxy { _, _ -> error("unused") }) {
        override fun registerNotificationsIfNeeded() = Unit
        override fun cancelAll() { scheduled += "cancel all" }
        // The notification itself serves as the platform object, so its name is what gets
        // recorded.
        override fun createPlatformSpecificNotificationObject(notification: Notification?, fireDate: Calendar) = notification!!
        override fun scheduleNotification(platformSpecificNotificationObject: Notification, fireDate: Calendar) { scheduled += platformSpecificNotificationObject.name }
        override fun toPlatformSpecificDate(calendar: Calendar) = calendar
    }

    /**
     * Proxies the interface T; args is null for methods without parameters, so an empty array is
     * passed instead.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Unit): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: arrayOf()); null } as T

    @Test
    fun `scheduling cancels what was set and sets the three reminders, and every resume does it again`() {
        scheduler.scheduleNotifications()
        // single() also fails unless scheduling registered exactly one listener.
        lifecycleListeners.single().resume()

        val once = listOf("cancel all", "SHORT_TERM_REMINDER", "MEDIUM_TERM_REMINDER", "LONG_TERM_REMINDER")
        assertEquals(once + once, scheduled)
    }

    @Test
    fun `the ask-for-rating notification is set after more than 45 minutes of use, and set again on a resume before its time`() {
        minutesUsed = 45
        scheduler.scheduleNotifications()
        minutesUsed = 46
        lifecycleListeners.single().resume()
        lifecycleListeners.single().resume()

        // Splitting at each "cancel all" gives an empty leading piece, which drop(1) removes, and
        // then one piece per scheduling; at 45 minutes the first pass lacks ASK_FOR_RATING, while
        // both resumes at 46 include it.
        assertEquals(listOf(false, true, true), scheduled.joinToString(",").split("cancel all").drop(1).map { "ASK_FOR_RATING" in it })
        // The holder's flag is true once the rating notification has been scheduled.
        assertEquals(true, askedForRatingNotificationSent.get())
    }
}
