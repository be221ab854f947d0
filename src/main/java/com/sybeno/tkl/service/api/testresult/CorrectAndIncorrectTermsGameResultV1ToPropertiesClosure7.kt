/*
 * Exposes endTimestampInMillis of CorrectAndIncorrectTermsGameResultV1 as a mutable property
 * reference, so callers can both read and overwrite it through one object.
 */
package com.sybeno.tkl.service.api.testresult

import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object CorrectAndIncorrectTermsGameResultV1ToPropertiesClosure7 : MutablePropertyReference1() {
    override fun get(receiver: Any?): Any? {
        return (receiver as CorrectAndIncorrectTermsGameResultV1).endTimestampInMillis
    }

    /**
     * The value must be a non-null Long; anything else makes the cast fail.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CorrectAndIncorrectTermsGameResultV1).endTimestampInMillis = value as Long
    }

    override val name: String
        get() = "endTimestampInMillis"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CorrectAndIncorrectTermsGameResultV1::class.java)
    }

    /**
     * JVM descriptor form: J marks a primitive long return.
     */
    override fun getSignature(): String {
        return "getEndTimestampInMillis()J"
    }
}
