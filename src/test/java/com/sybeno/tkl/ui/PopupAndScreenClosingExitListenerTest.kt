/*
 * Checks how back and escape keys are handled: a proxy popup stack reports popups while a counter
 * is above zero and counts down on any other call, and a proxy holder supplies a runnable that
 * records closing the screen. The notifier is expected to consume back and escape and leave other
 * keys unhandled.
 */
package com.sybeno.tkl.ui

import com.badlogic.gdx.Input.Keys
import com.sybeno.tkl.standard.library.Holder
import com.sybeno.tkl.ui.commons.popups.PopupStack
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class PopupAndScreenClosingExitListenerTest {

    @Test
    fun `back and escape close the top popup while one shows, then the screen, other keys are left alone`() {
        val closed = mutableListOf<String>()
        var popups = 2
        // isPopupShowing is true while popups is above zero; any other method counts as closing
        // one popup and records it.
        val popupStack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PopupStack::class.java)) { _, method, _ ->
            if (method.name == "isPopupShowing") popups > 0 else closed.add("popup").also { popups-- }.let { null }
        } as PopupStack
        // Any call on the holder returns a runnable that records "screen" when run.
        val screenCloser = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Holder::class.java)) { _, _, _ ->
            Runnable { closed.add("screen") }
        } as Holder<Runnable>
        val notifier = ExitActionNotifier(PopupAndScreenClosingExitListener(popupStack, screenCloser))

        // BACK closes the first popup, A is not handled, ESCAPE closes the second, and BACK with
        // no popup left closes the screen; keyUp returns whether the key was handled.
        assertEquals(listOf(true, false, true, true), listOf(Keys.BACK, Keys.A, Keys.ESCAPE, Keys.BACK).map(notifier::keyUp))
        assertEquals(listOf("popup", "popup", "screen"), closed)
    }
}
