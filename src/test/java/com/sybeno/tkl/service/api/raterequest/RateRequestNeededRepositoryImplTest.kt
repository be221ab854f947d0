/*
 * Checks when the app may ask a user to rate it. The payment, result and usage fakes read the
 * mutable fields below on every call, so each check can flip one field, read isUserEngagedToRate
 * and put the field back. The test then dismisses a rate request and moves the clock to find where
 * the 90-day pause ends. The expected list is exactly 90 days after dismissal still false and one
 * millisecond later true, so the pause is strictly longer than 90 days.
 */
package com.sybeno.tkl.service.api.raterequest

import com.badlogic.gdx.utils.Predicate
import com.sybeno.tkl.service.api.InstallListener
import com.sybeno.tkl.service.api.PurchaseListener
import com.sybeno.tkl.service.api.RestoreListener
import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.service.api.testresult.GameResult
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.SingletonUpdatableHolder
import com.sybeno.tkl.standard.library.time.Clock
import org.junit.Assert.assertEquals
import org.junit.Test

class RateRequestNeededRepositoryImplTest {
    /**
     * Milliseconds in a day: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private val day = 86_400_000L
    private var now = 20_000 * day
    /**
     * Defaults describe the engaged user: purchased, with recent results, with 15 minutes of use.
     */
    private var purchased = true
    private var hasResults = true
    /**
     * 15 is the threshold the test probes; the check with 14 is expected to give false.
     */
    private var minutesUsed = 15L

    private val payment = object : PaymentManager {
        override val isPurchased get() = purchased
        override val categoryPrice: String? = null
        override fun startPurchaseRequest(listener: PurchaseListener) = Unit
        override fun restorePurchases(listener: RestoreListener?) = Unit
        override fun setInstallListener(listener: InstallListener?) = Unit
    }
    private val results = object : TestResultRepository {
        override fun getWithinConfiguredMaxAgeSortedDescendinglyByDate(filter: Predicate<GameResult>) = emptyList<GameResult>()
        override fun save(gameResult: GameResult) = Unit
        override fun hasTestResultsWithinConfiguredMaxAge() = hasResults
        override fun clearAll() = Unit
    }
    /**
     * The clock and usage objects read now and minutesUsed on each call, so later changes to those
     * fields reach the same repository without rebuilding it.
     */
    private val repository = RateRequestNeededRepositoryImpl(payment, results, SingletonUpdatableHolder(0L),
        object : Clock { override fun currentTimeInMillis() = now },
        object : AppUsageDuration { override fun getDurationInMinutes() = minutesUsed })

    @Test
    fun `rating is asked of a buyer with recent results after 15 minutes of use, at most once in 90 days`() {
        // First reading with all defaults, expected true.
        val engaged = mutableListOf(repository.isUserEngagedToRate)
        // Each of these three lines breaks one condition, reads the flag, then restores the
        // condition; each is expected to give false.
        purchased = false; engaged += repository.isUserEngagedToRate; purchased = true
        hasResults = false; engaged += repository.isUserEngagedToRate; hasResults = true
        minutesUsed = 14; engaged += repository.isUserEngagedToRate; minutesUsed = 15

        // After a dismissal a new request waits on the clock, although every other condition holds
        // again.
        repository.handleRateRequestDismissed()
        // Exactly 90 days later, expected false.
        now += 90 * day
        engaged += repository.isUserEngagedToRate
        // One millisecond more, expected true.
        now += 1
        engaged += repository.isUserEngagedToRate

        assertEquals(listOf(true, false, false, false, false, true), engaged)
    }
}
