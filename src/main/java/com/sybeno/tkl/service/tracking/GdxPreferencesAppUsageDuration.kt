/*
 * Tracks total app usage in whole minutes across runs by keeping a running total in libGDX
 * Preferences. initWithApplication must be called first: it loads the stored total as a baseline,
 * records a start time and registers a lifecycle listener. On pause, the elapsed minutes are added
 * to the baseline and flushed to storage. On resume, the baseline is reloaded and the start time
 * is reset, so paused time is not counted.
 */
package com.sybeno.tkl.service.tracking

import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.Preferences
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.time.Clock
import java.util.concurrent.TimeUnit

/**
 *  Keeps the stored usage duration updated during the pause and resume of the app.
 */
class GdxPreferencesAppUsageDuration(private val clock: Clock) : AppUsageDuration {
    private var preferences: Preferences? = null
    /**
     * Overwritten on init and on every resume; elapsed time is measured from this point.
     */
    private var measureStartTimeInMs = clock.currentTimeInMillis()

    /** Initial launch value for one runtime, to calculate current duration by adding the provided duration. */
    private var appUsageDurationMinutesOnAppLaunchOrResume: Long = 0

    fun initWithApplication(application: Application) {
        preferences = application.getPreferences(KEY_PREFERENCES_GROUP)

        updateAppUsageFromPreferences()

        listenToPauseAndResumeToManageDuration(application)
    }

    private fun updateAppUsageFromPreferences() {
        // Throws if initWithApplication has not run yet.
        val preferences = preferences ?: throw NullPointerException()

        // Zero when nothing has been stored yet, as on first launch.
        val totalDuration = preferences.getLong(KEY_APP_USAGE_SINCE_INSTALLATION_IN_MINUTES, /*defValue*/ 0L)

        appUsageDurationMinutesOnAppLaunchOrResume = totalDuration
        measureStartTimeInMs = clock.currentTimeInMillis()
    }

    private fun listenToPauseAndResumeToManageDuration(application: Application) {
        application.addLifecycleListener(object : LifecycleListener {
            override fun pause() {
                updatePreferenceWithAppUsage()
            }

            override fun resume() {
                updateAppUsageFromPreferences()
            }

            override fun dispose() {
                // No disposable.
            }
        })
    }

    private fun updatePreferenceWithAppUsage() {
        val totalUsageDurationInMinutes = calculateTotalUsageDurationInMinutes()
        val preferences = preferences ?: throw NullPointerException()
        preferences.putLong(KEY_APP_USAGE_SINCE_INSTALLATION_IN_MINUTES, totalUsageDurationInMinutes)
        preferences.flush()

        appUsageDurationMinutesOnAppLaunchOrResume = totalUsageDurationInMinutes
    }

    private fun calculateTotalUsageDurationInMinutes(): Long {
        val durationInMs: Long = clock.currentTimeInMillis() - measureStartTimeInMs
        // Truncates: 119,999 ms counts as 1 minute, and each session's leftover seconds are lost
        // because resume resets the start time.
        val durationInMinutes = TimeUnit.MILLISECONDS.toMinutes(durationInMs)
        return appUsageDurationMinutesOnAppLaunchOrResume + durationInMinutes
    }

    /**
     * Gives -1 before initialization; otherwise the baseline plus the minutes since the last init
     * or resume, without writing to storage.
     */
    override fun getDurationInMinutes(): Long =
        if (preferences == null) DURATION_NOT_INITIALIZED else calculateTotalUsageDurationInMinutes()

    companion object {

        private const val KEY_PREFERENCES_GROUP = "app-usage-duration"
        private const val KEY_APP_USAGE_SINCE_INSTALLATION_IN_MINUTES = "appUsageSinceInstallation"

        private const val DURATION_NOT_INITIALIZED = -1L // Preferences are not initialized.
    }
}
