package com.sybeno.tkl.standard.library.libgdx

import com.badlogic.gdx.Application

/**
 * An [ApplicationListener] that also gets notified of the Libgdx [Application] it belongs to
 *
 */
interface ApplicationAwareApplicationListener {
    /**
     * Counterpart of ApplicationListener.create() that also hands over the owning Application. The
     * parameter is nullable, but ApplicationPropagatingApplicationListener never passes null.
     */
    fun create(app: Application?)
    fun resize(width: Int, height: Int)
    fun render()
    fun pause()
    fun resume()
    fun dispose()
}
