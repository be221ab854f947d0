@file:JvmName("CharExtKt")

package com.sybeno.tkl.standard.library

/** Returns `true` if the character is a vowel (a, e, i, u or o). */
fun Char.isVowel(): Boolean = "aeiuo".indexOf(this) >= 0
