/*
 * Renders a throwable as the thread name (or <unknown> if null), then its toString and its stack
 * trace; the no-argument form uses the current thread's name.
 */
package com.sybeno.tkl.standard.library

import java.io.ByteArrayOutputStream
import java.io.PrintWriter

fun Throwable.format(): String {
    val threadName = Thread.currentThread().name
    return format(threadName)
}

fun Throwable.format(threadName: String?): String {
    val outputStream = ByteArrayOutputStream()
    val printWriter = PrintWriter(outputStream)
    printStackTrace(printWriter)
    printWriter.close()
    return "${threadName ?: "<unknown>"} - $this:\n$outputStream"
}
