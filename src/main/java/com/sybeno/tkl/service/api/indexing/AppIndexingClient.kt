/*
 * Receives an AppIndexAction when its indexing starts and when it ends.
 */
package com.sybeno.tkl.service.api.indexing

interface AppIndexingClient {
    fun start(action: AppIndexAction)
    fun end(action: AppIndexAction)
}
