/*
 * Exposes incorrectTermCodes of CorrectAndIncorrectTermsGameResultV1 as a read-only property
 * reference, giving its name, owning class and getter signature.
 */
package com.sybeno.tkl.service.api.testresult

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal object CorrectAndIncorrectTermsGameResultV1ToPropertiesClosure6 : PropertyReference1() {
    override fun get(receiver: Any?): Any? {
        // The receiver must be a CorrectAndIncorrectTermsGameResultV1, or the cast throws
        // ClassCastException.
        return (receiver as CorrectAndIncorrectTermsGameResultV1).incorrectTermCodes
    }

    /**
     * Helpers in TestResultSerialization use this name as the Properties key when handed the
     * reference.
     */
    override val name: String
        get() = "incorrectTermCodes"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CorrectAndIncorrectTermsGameResultV1::class.java)
    }

    override fun getSignature(): String {
        return "getIncorrectTermCodes()Ljava/util/Set;"
    }
}
