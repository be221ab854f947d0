/*
 * Checks that usage minutes add up only while the app runs and carry over to the next start.
 * Robolectric supplies real Android shared preferences, and a proxy Application hands them out and
 * collects the lifecycle listeners the usage tracker registers, so the test can pause and resume
 * it while moving a fake clock.
 */
package com.sybeno.tkl.service.tracking

import android.content.Context
import com.badlogic.gdx.Application
import com.badlogic.gdx.LifecycleListener
import com.badlogic.gdx.backends.android.AndroidPreferences
import com.sybeno.tkl.standard.library.time.Clock
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GdxPreferencesAppUsageDurationTest {
    private var now = 1_000_000_000L
    private val lifecycleListeners = mutableListOf<LifecycleListener>()
    /**
     * getPreferences wraps Robolectric's shared preferences by name; addLifecycleListener collects
     * the listener and returns null; every other call returns null.
     */
    private val application = Proxy.newProxyInstance(Application::class.java.classLoader, arrayOf(Application::class.java)) { _, method, args ->
        when (method.name) {
            "getPreferences" -> AndroidPreferences(RuntimeEnvironment.getApplication().getSharedPreferences(args[0] as String, Context.MODE_PRIVATE))
            "addLifecycleListener" -> lifecycleListeners.add(args[0] as LifecycleListener).let { null }
            else -> null
        }
    } as Application

    /**
     * Each start builds a new tracker on the shared clock and lets it register with the
     * application.
     */
    private fun start() = GdxPreferencesAppUsageDuration(object : Clock { override fun currentTimeInMillis() = now }).apply { initWithApplication(application) }
    /**
     * Moves the clock forward by the given minutes in milliseconds.
     */
    private fun pass(minutes: Long) { now += minutes * 60_000 }

    @Test
    fun `minutes of use add up over pauses and resumes, time while paused does not count, and the next start goes on from the saved total`() {
        val first = start()
        pass(7)
        // last() is the listener of the newest tracker.
        lifecycleListeners.last().pause()
        pass(30)
        lifecycleListeners.last().resume()
        pass(3)
        // 7 minutes before the pause plus 3 after the resume give 10; the 30 paused minutes do not
        // count.
        assertEquals(10, first.getDurationInMinutes())

        // The first tracker is paused before the next one starts; the next is expected to go on
        // from 10.
        lifecycleListeners.last().pause()
        val next = start()
        pass(2)
        // 10 saved minutes plus 2 new ones give 12.
        assertEquals(12, next.getDurationInMinutes())
    }
}
