@file:JvmName("StringExtKt")

package com.sybeno.tkl.standard.library

/**
 * Null, empty or whitespace-only strings have no text, so "  " gives false.
 */
fun String?.hasText(): Boolean = this != null && isNotEmpty() && trim().isNotEmpty()

fun String?.isBlank(): Boolean = hasText().not()

/**
 * @receiver string in which to look for the space character
 * @return first word before space, or entire text if there is no space.
 */
fun String?.getFirstWord(): String? =
    if (isBlank().not()) {
        // Only a space separates words: "ab cd" gives "ab", and " ab" gives "".
        if (this!!.indexOf(' ') == -1) {
            this
        } else {
            substring(
                /*startIndex*/
                0,
                /*endIndex*/
                indexOf(' ')
            )
        }
    } else {
        // A blank receiver is returned unchanged, including null.
        this
    }

/**
 * @receiver string in which it looks for the space character
 * @return text after first word, or null if there is no space.
 */
fun String?.getTextAfterFirstWord(): String? =
    if (isBlank().not()) {
        if (this!!.indexOf(' ') == -1) {
            null
        } else {
            // Everything after the first space: "ab cd ef" gives "cd ef".
            substring(
                /*startIndex*/
                indexOf(' ') + 1
            )
        }
    } else {
        null
    }
