/*
 * Builds the app's NotificationScheduler as an AndroidNotificationScheduler, passing every
 * dependency through unchanged and in the same order.
 */
package com.sybeno.tkl.androidflavor.notification.di.main

import com.badlogic.gdx.backends.android.AndroidApplication
import com.sybeno.tkl.androidflavor.notification.notification.AndroidNotificationScheduler
import com.sybeno.tkl.service.api.LanguageLocalizer
import com.sybeno.tkl.service.api.language.NativeLanguageRepository
import com.sybeno.tkl.service.api.notification.NotificationScheduler
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder
import javax.inject.Provider

class AndroidNotificationMainModule {

    /**
     * The holder passed as askedForReviewNotificationSend lands in the scheduler's
     * askedForRatingNotificationSent parameter. applicationName stays a Provider, so the scheduler
     * reads the name again for each alarm it builds.
     */
    fun notificationHandler(androidApplication: AndroidApplication,
                            nativeLanguageRepository: NativeLanguageRepository,
                            askedForReviewNotificationSend: UpdatableHolder<Boolean>,
                            usageDuration: AppUsageDuration,
                            languageLocalizer: LanguageLocalizer,
                            applicationName: Provider<String>): NotificationScheduler {
        return AndroidNotificationScheduler(androidApplication, nativeLanguageRepository,
                askedForReviewNotificationSend, usageDuration, languageLocalizer, applicationName)
    }
}
