/*
 * Blocks the calling thread by polling a condition until it returns true.
 */
package com.sybeno.tkl.standard.library.threading

object ConditionAwaiter {

    /**
     * An interruption is rethrown as an Error naming the awaited condition.
     */
    fun waitFor(
        condition: () -> Boolean,
        conditionDescription: String
    ) = waitFor(
        condition,
        { e ->
            throw Error("Interrupted while waiting for $conditionDescription", e)
        }
    )

    fun waitFor(
        condition: () -> Boolean,
        interruptionHandler: (InterruptedException)->Unit
    ) {
        // Polls the condition every 25 milliseconds
        while ( !condition() ) {
            try {
                Thread.sleep(25L)
            } catch (e: InterruptedException) {
                // If the handler returns normally, polling continues. The sleep's exception has
                // already cleared the thread's interrupt flag.
                interruptionHandler(e)
            }
        }
    }
}
