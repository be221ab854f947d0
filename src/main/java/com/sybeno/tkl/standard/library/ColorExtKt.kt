/*
 * Exchanges all four RGBA components between this color and other in place.
 */
@file:JvmName("ColorExtKt")

package com.sybeno.tkl.standard.library

import com.badlogic.gdx.graphics.Color

fun Color.swap(other: Color) {
    val red = r
    val green = g
    val blue = b
    val alpha = a
    set(other)
    other.set(red, green, blue, alpha)
}
