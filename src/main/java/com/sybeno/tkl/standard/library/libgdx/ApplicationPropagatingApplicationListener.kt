/*
 * Adapts an ApplicationAwareApplicationListener to libGDX's ApplicationListener by forwarding
 * every lifecycle call; create also passes along the current Gdx.app.
 */
package com.sybeno.tkl.standard.library.libgdx

import com.badlogic.gdx.ApplicationListener
import com.badlogic.gdx.Gdx

class ApplicationPropagatingApplicationListener(private val delegatee: ApplicationAwareApplicationListener) : ApplicationListener {

    override fun create() {
        // If Gdx.app is still null, this throws IllegalStateException instead of passing null on.
        delegatee.create(Gdx.app ?: throw IllegalStateException("'Gdx.app' has not been initialized."))
    }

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
