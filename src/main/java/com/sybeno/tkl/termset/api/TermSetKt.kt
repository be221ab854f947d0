/*
 * Declares the fixed array of term set names, exposed on the JVM through TermSetKt.
 */
@file:JvmName("TermSetKt")

package com.sybeno.tkl.termset.api

val ALL_TERM_SET_NAMES = arrayOf(
    "farm", "clothing", "colors", "transportation", "numbers", "shapes",
    "playground", "food-and-drinks", "zoo", "home", "body", "music", "sport"
)
