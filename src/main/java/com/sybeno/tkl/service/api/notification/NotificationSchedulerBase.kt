/*
 * Schedules the reminder notifications and the rate-the-app notification, and leaves the platform
 * work to subclasses through two type parameters: the platform notification object and the
 * platform date. scheduleNotifications registers this object as a libGDX lifecycle listener, runs
 * the subclass registration hook and then reschedules. resume reschedules again. Each reschedule
 * calls cancelAll first and then computes every fire date anew from the current time. Each
 * Calendar is converted once, and that same converted date goes to both object creation and
 * scheduling.
 */
package com.sybeno.tkl.service.api.notification

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.notification.Notification.ASK_FOR_RATING
import com.sybeno.tkl.service.api.notification.Notification.LONG_TERM_REMINDER
import com.sybeno.tkl.service.api.notification.Notification.MEDIUM_TERM_REMINDER
import com.sybeno.tkl.service.api.notification.Notification.SHORT_TERM_REMINDER
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder

import java.util.Calendar

abstract class NotificationSchedulerBase<TNotificationObject, TDate>(
        private val application: Application,
        private val nativeLanguageRepository: NativeLanguageRepository,
        private val askedForRatingNotificationSent: UpdatableHolder<Boolean>,
        private val appUsageDuration: AppUsageDuration,
        private val languageLocalizer: LanguageLocalizer) : NotificationScheduler, LifecycleListener {

    companion object {
        /**
         * getFireDate reads this as well. When it is true, the rating notification is scheduled on
         * every pass and all fire dates become offsets of a few seconds.
         */
        internal val IN_TEST_MODE = false
        /**
         * Usage must exceed this value strictly: 45 minutes does not qualify, 46 does.
         */
        private var ASK_FOR_RATING_AFTER_MINUTES = 45
    }

    /**
     * Kept only in memory, it lets later reschedules restore the rating notification after
     * cancelAll. It is null in a fresh instance, and then nothing is restored.
     */
    private var askForRatingFireDate: Calendar? = null

    override fun scheduleNotifications() {
        application.addLifecycleListener(this)
        registerNotificationsIfNeeded()
        rescheduleNotifications()
    }

    protected abstract fun registerNotificationsIfNeeded()

    override fun pause() {}

    override fun dispose() {}

    private fun rescheduleNotifications() {
        cancelAll()
        scheduleAskForRatingNotificationIfNeeded()
        scheduleNotification(SHORT_TERM_REMINDER)
        scheduleNotification(MEDIUM_TERM_REMINDER)
        scheduleNotification(LONG_TERM_REMINDER)
    }

    private fun scheduleNotification(notification: Notification) {
        val fireDate = getFireDate(notification)
        val date = toPlatformSpecificDate(fireDate)
        val platformSpecificNotificationObject = createPlatformSpecificNotificationObject(notification, date)
        scheduleNotification(platformSpecificNotificationObject, date)
    }

    protected abstract fun cancelAll()

    private fun scheduleNotificationAt(notification: Notification, fireDate: Calendar) {
        val date = toPlatformSpecificDate(fireDate)
        scheduleNotification(createPlatformSpecificNotificationObject(notification, date), date)
    }

    private fun scheduleAskForRatingNotificationIfNeeded() {
        if (IN_TEST_MODE) {
            scheduleNotification(ASK_FOR_RATING)
        } else if (shouldScheduleAskForRatingNotification()) {
            val fireDate = getFireDate(ASK_FOR_RATING)
            askForRatingFireDate = fireDate
            scheduleNotificationAt(ASK_FOR_RATING, fireDate)
            // Marking it as sent here keeps later resumes out of this branch, so they never
            // compute a new rating date.
            markAskForRatingNotificationAsSent()
        } else {
            // Once the notification has been sent, the remembered date is scheduled again only
            // while it still lies in the future, since cancelAll ran just before; a date that has
            // passed is dropped.
            val fireDate = askForRatingFireDate
            if (fireDate != null && fireDate.after(Calendar.getInstance())) {
                scheduleNotificationAt(ASK_FOR_RATING, fireDate)
            }
        }
    }

    private fun shouldScheduleAskForRatingNotification(): Boolean {
        // A null stored flag is not equal to false, so it also blocks scheduling.
        return askedForRatingNotificationSent.get() == false &&
                appUsageDuration.getDurationInMinutes() > ASK_FOR_RATING_AFTER_MINUTES
    }

    private fun markAskForRatingNotificationAsSent() {
        askedForRatingNotificationSent.set(true)
    }

    override fun resume() {
        rescheduleNotifications()
    }

    protected fun getText(notification: Notification): String {
        val bundle = nativeLanguageRepository.bundle
        // The text comes from the native-language bundle. The learning language is passed as
        // format arguments, first plain and then capitalized.
        return bundle.format(notification.textBundleKey, languageLocalizer.learningLanguage(), languageLocalizer.capitalizedLearningLanguage())
    }

    protected abstract fun createPlatformSpecificNotificationObject(notification: Notification?, fireDate: TDate): TNotificationObject

    protected abstract fun scheduleNotification(platformSpecificNotificationObject: TNotificationObject, fireDate: TDate)

    protected abstract fun toPlatformSpecificDate(calendar: Calendar): TDate
}
