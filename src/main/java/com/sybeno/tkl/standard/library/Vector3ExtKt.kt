/*
 * Exchanges x, y and z between this vector and other in place.
 */
@file:JvmName("Vector3ExtKt")

package com.sybeno.tkl.standard.library

import com.badlogic.gdx.math.Vector3

fun Vector3.swap(other: Vector3) {
    val cachedX = x
    val cachedY = y
    val cachedZ = z
    set(other)
    other.set(cachedX, cachedY, cachedZ)
}
