/*
 * Identifies one screen view by its name and optional qualifier.
 */
package com.sybeno.tkl.service.api.tracking

class ScreenViewReference(private val name: String, private val qualifier: String?) {

    /**
     * Example: name "quiz" with qualifier "x" gives "quiz (x)"; with no qualifier it gives "quiz".
     */
    val path: String
        get() = if (qualifier == null) name else "$name ($qualifier)"

    override fun toString(): String {
        return super.toString() + ", path:" + path
    }
}
