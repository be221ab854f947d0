/*
 * Checks that the rate-us question is due before the first parents' screen and no longer after it
 * has been shown.
 */
package com.sybeno.tkl.ui.category

import org.junit.Assert.assertEquals
import org.junit.Test

class ConnectedRateUsDialogPolicyTest {

    @Test
    fun `only the first parents' screen asks whether the app is liked, the next ones show about us`() {
        val policy = ConnectedRateUsDialogPolicy()
        val asked = mutableListOf(policy.mustShowRateUs())
        policy.handleParentScreenShown()
        asked += policy.mustShowRateUs()

        assertEquals(listOf(true, false), asked)
    }
}
