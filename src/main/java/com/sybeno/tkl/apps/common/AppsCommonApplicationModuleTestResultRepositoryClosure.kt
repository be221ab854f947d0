/*
 * Adapts the CorrectAndIncorrectTermsGameResultV1 constructor into a singleton function from
 * Properties, so it can be passed wherever a (Properties) -> result factory is expected.
 */
package com.sybeno.tkl.apps.common

import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1

import java.util.Properties

internal object AppsCommonApplicationModuleTestResultRepositoryClosure : (Properties) -> CorrectAndIncorrectTermsGameResultV1 {
    override fun invoke(properties: Properties): CorrectAndIncorrectTermsGameResultV1 {
        return CorrectAndIncorrectTermsGameResultV1(properties)
    }
}
