/*
 * Tracks user inactivity by acting as an input processor. Every input event restarts a 10-second
 * timer task; when that task fires, the registry marks itself idle and calls the listener's
 * onIdle. The next input after that clears the flag and calls onActiveAfterIdle. Setting a
 * listener starts the countdown, and removing it cancels the pending task.
 */
package com.sybeno.tkl.ui.idle

import com.badlogic.gdx.InputProcessor
import com.badlogic.gdx.utils.Timer

open class IdleListenerRegistryImpl(private val timer: Timer) : IdleListenerRegistry, InputProcessor {

    /**
     * Also set directly by idle and stopIdling, which fire no callbacks and leave the timer alone.
     */
    private var idling = false
    private var listener: IdleListener? = null
    private val task: Timer.Task = object : Timer.Task() {
        override fun run() {
            idling = true
            listener?.onIdle()
        }
    }

    override fun isIdling() = idling

    override fun idle() {
        idling = true
    }

    override fun stopIdling() {
        idling = false
    }

    override fun setListener(listener: IdleListener) {
        this.listener = listener
        restartTimer()
    }

    private fun restartTimer() {
        task.cancel()
        // Cancelling first restarts the countdown, so the 10 seconds count from the latest input.
        timer.scheduleTask(task, 10f)
    }

    private fun stopTimer() {
        task.cancel()
    }

    override fun removeListener() {
        stopTimer()
        listener = null
    }

    /**
     * Runs on every input with or without a listener, so the task is rescheduled even after
     * removeListener.
     */
    private fun onUserInput() {
        restartTimer()
        if (idling) {
            idling = false
            listener?.onActiveAfterIdle()
        }
    }

    override fun keyDown(keycode: Int): Boolean {
        onUserInput()
        // Each handler returns false, so the event is not consumed and still reaches later
        // processors.
        return false
    }

    override fun keyUp(keycode: Int): Boolean {
        onUserInput()
        return false
    }

    override fun keyTyped(character: Char): Boolean {
        onUserInput()
        return false
    }

    override fun touchDown(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        onUserInput()
        return false
    }

    override fun touchUp(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        onUserInput()
        return false
    }

    override fun touchDragged(screenX: Int, screenY: Int, pointer: Int): Boolean {
        onUserInput()
        return false
    }

    override fun mouseMoved(screenX: Int, screenY: Int): Boolean {
        onUserInput()
        return false
    }

    override fun touchCancelled(screenX: Int, screenY: Int, pointer: Int, button: Int): Boolean {
        onUserInput()
        return false
    }

    override fun scrolled(amountX: Float, amountY: Float): Boolean {
        onUserInput()
        return false
    }
}
