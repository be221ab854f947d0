/*
 * Marker type with no members; a runner casts it to its concrete operation type.
 */
package com.sybeno.tkl.ui.launch

interface LaunchOperation {}
