/*
 * Checks the listener over three screen switches: a screen with music, a musicless screen, then a
 * screen with music again. It does this once with music switched on in the preferences and once
 * with it switched off. Each fake answers every call by its method name. The player records each
 * call except isMusicPlaying, which reports playing only when the last recorded call was play.
 */
package com.sybeno.tkl.ui.screen

import com.sybeno.tkl.service.api.PreferencesRepository
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class ForMusiclessScreensMusicDisablingListenerTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun `music the user switched on pauses on musicless screens and plays on the others, music switched off stays off`() {
        fun played(wanted: Boolean): List<String> {
            val played = mutableListOf<String>()
            val player = fake<BackgroundMusicPlayer> { name ->
                if (name == "isMusicPlaying") played.lastOrNull() == "play" else played.add(name).let { null }
            }
            val listener = ForMusiclessScreensMusicDisablingListener(fake<PreferencesRepository> { wanted }, player)
            for (musicless in listOf(false, true, false)) {
                // Every method of the screen answers with the musicless value.
                val screen = fake<TklScreen> { musicless }
                listener.beforeScreenSwitched(null, screen)
                listener.onScreenSwitched(null, screen)
            }
            return played
        }

        assertEquals(listOf("play", "pause", "play"), played(true))
        // With music switched off, the player is never told to play or pause.
        assertEquals(emptyList<String>(), played(false))
    }
}
