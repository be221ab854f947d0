/*
 * Supplies Clock time from System.currentTimeMillis, the wall-clock epoch milliseconds.
 */
package com.sybeno.tkl.standard.library.time

class SystemClock : Clock{
    override fun currentTimeInMillis() = System.currentTimeMillis()
}
