/*
 * Single hook for disposing of the whole application.
 */
package com.sybeno.tkl.service.api.dispose

interface ApplicationDisposer {
    fun disposeApplication()
}
