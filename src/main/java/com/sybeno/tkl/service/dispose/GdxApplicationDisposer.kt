/*
 * Disposes a fixed collection of libGDX Disposables in iteration order, continuing past any
 * RuntimeException so that one failing dispose does not stop the rest.
 */
package com.sybeno.tkl.service.dispose

import com.badlogic.gdx.utils.Disposable
import com.sybeno.tkl.service.api.dispose.ApplicationDisposer

class GdxApplicationDisposer(disposables: Collection<Disposable>) : ApplicationDisposer {
    private val disposables: Collection<Disposable> = ArrayList(disposables)
    override fun disposeApplication() {
        for (disposable in disposables) {
            try {
                disposable.dispose()
            } catch (ignored: RuntimeException) {
                // keep disposing the remaining disposables
            }
        }
    }
}
