/*
 * Holds the event name and screen attribute key for screen-view events, exposed only through
 * read-only getters.
 */
package com.sybeno.tkl.service.api.tracking

object ScreenViewFirebaseEvent {

    private var EVENT_NAME = "tkl_screen"
    private var SCREEN_ATTRIBUTE_NAME = "s_name"

    val eventName: String
        get() = EVENT_NAME

    val screenAttributeName: String
        get() = SCREEN_ATTRIBUTE_NAME
}
