/*
 * Base class for ApplicationAwareApplicationListener implementations that forward resize, render,
 * pause, resume and dispose to a wrapped ApplicationListener, while subclasses supply create.
 */
package com.sybeno.tkl.standard.library.libgdx

import com.badlogic.gdx.ApplicationListener

abstract class ToApplicationListenerDelegatingApplicationAwareListener:ApplicationAwareApplicationListener {

    /**
     * Subclasses must assign this before any forwarded callback runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var delegatee: ApplicationListener

    override fun resize(width: Int, height: Int) {
        delegatee.resize(width, height)
    }

    override fun render() {
        delegatee.render()
    }

    override fun pause() {
        delegatee.pause()
    }

    override fun resume() {
        delegatee.resume()
    }

    override fun dispose() {
        delegatee.dispose()
    }

}
