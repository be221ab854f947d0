/*
 * Closes closeable if it is not null and swallows any IOException; other exceptions still
 * propagate.
 */
package com.sybeno.tkl.standard.library

import java.io.Closeable
import java.io.IOException

fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (e: IOException) {
    }
}
