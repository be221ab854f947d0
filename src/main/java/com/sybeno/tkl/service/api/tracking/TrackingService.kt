/*
 * Accepts screen views and built tracking events from callers such as the payment listener.
 */
package com.sybeno.tkl.service.api.tracking

interface TrackingService {
    fun trackScreenView(screenViewReference: ScreenViewReference)

    fun trackEvent(event: TrackingEvent)
}
