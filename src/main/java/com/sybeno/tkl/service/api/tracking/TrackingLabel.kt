/*
 * Source of an event label; enum constants satisfy name through their built-in name.
 */
package com.sybeno.tkl.service.api.tracking

interface TrackingLabel {
    val name: String
}
