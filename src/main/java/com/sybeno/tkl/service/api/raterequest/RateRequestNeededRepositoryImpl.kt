package com.sybeno.tkl.service.api.raterequest

import com.sybeno.tkl.service.api.payment.PaymentManager
import com.sybeno.tkl.service.api.testresult.TestResultRepository
import com.sybeno.tkl.service.api.usage.AppUsageDuration
import com.sybeno.tkl.standard.library.UpdatableHolder
import com.sybeno.tkl.standard.library.time.Clock

/**
 * Contains business rules defining whether rate request dialog should be shown.
 * Business rules:
 * - App has been upgraded
 * - User has test results within the configured max age
 * - At least 90 days have passed since user last dismissed the rate request dialog
 * - App has been used for at least 15 minutes
 */
class RateRequestNeededRepositoryImpl(
    private val paymentManager: PaymentManager,
    private val testResultRepository: TestResultRepository,
    private val lastRateRequestAtResultsDismissalTimestampHolder: UpdatableHolder<Long>,
    private val clock: Clock,
    private val appUsageDuration: AppUsageDuration
): RateRequestNeededRepository {

    /**
     * True only when all four checks below pass. Each failed check returns false at once, so later
     * checks are skipped.
     */
    override val isUserEngagedToRate: Boolean
        get() {
            if (!paymentManager.isPurchased) return false
            if (!testResultRepository.hasTestResultsWithinConfiguredMaxAge()) return false
            // Elvis binds tighter than >=, so a null timestamp becomes -1 and never blocks. A
            // dismissal at or after the cutoff blocks.
            if (lastRateRequestAtResultsDismissalTimestampHolder.get() ?: -1L >= getTimeBeforeWhichPreviousDismissalMustHaveOccurredToPreventRateRequestNowInMillis()) return false
            if (appUsageDuration.getDurationInMinutes() < MINUTES_OF_USAGE_NEEDED_BEFORE_RATE_REQUEST_CAN_BE_DISPLAYED) return false
            return true
        }

    override fun handleRateRequestDismissed() {
        lastRateRequestAtResultsDismissalTimestampHolder.set(clock.currentTimeInMillis())
    }

    /**
     * The cutoff is now minus 90 days: 90 × 86,400,000 = 7,776,000,000 ms, in the clock's own
     * unit.
     */
    private fun getTimeBeforeWhichPreviousDismissalMustHaveOccurredToPreventRateRequestNowInMillis(): Long {
        return clock.currentTimeInMillis() - MIN_TIME_SINCE_LAST_DISMISSAL_IN_MILLIS
    }

    companion object {
        private const val MINUTES_OF_USAGE_NEEDED_BEFORE_RATE_REQUEST_CAN_BE_DISPLAYED = 15

        // 90 days
        private const val MIN_TIME_SINCE_LAST_DISMISSAL_IN_MILLIS = 7776000000L
    }

}
