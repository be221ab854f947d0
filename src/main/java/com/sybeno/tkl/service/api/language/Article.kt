/*
 * An article with a spoken resource name that can match possibly null text.
 */
package com.sybeno.tkl.service.api.language

interface Article {

    val spokenTextResourceName: String

    fun match(text: String?): Boolean
}
