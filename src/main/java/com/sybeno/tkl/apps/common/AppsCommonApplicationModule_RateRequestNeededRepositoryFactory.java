/*
 * Produces a RateRequestNeededRepository by giving the module's rateRequestNeededRepository method
 * a payment manager, the test-result repository, a holder of a Long timestamp, a clock and an
 * app-usage duration. Each dependency sits behind its own Provider and is resolved only when get()
 * runs. get() passes the resolved values to the static rateRequestNeededRepository, which makes
 * the module call and the null check. The holder is passed on exactly as the provider returns it;
 * this class neither copies nor reads it.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.service.api.usage.AppUsageDuration;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.standard.library.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_RateRequestNeededRepositoryFactory implements Factory<RateRequestNeededRepository> {
  private final AppsCommonApplicationModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<TestResultRepository> testResultsRepositoryProvider;

  /**
   * Typed as Provider<UpdatableHolder<Long>>. The Long inside is never read here; only the holder
   * reference is forwarded to the module.
   */
  private final Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppUsageDuration> appUsageDurationProvider;

  public AppsCommonApplicationModule_RateRequestNeededRepositoryFactory(
      AppsCommonApplicationModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<TestResultRepository> testResultsRepositoryProvider,
      Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider,
      Provider<Clock> clockProvider, Provider<AppUsageDuration> appUsageDurationProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
    this.testResultsRepositoryProvider = testResultsRepositoryProvider;
    this.lastRateRequestAtResultsDismissalTimestampHolderProvider = lastRateRequestAtResultsDismissalTimestampHolderProvider;
    this.clockProvider = clockProvider;
    this.appUsageDurationProvider = appUsageDurationProvider;
  }

  @Override
  public RateRequestNeededRepository get() {
    // Providers are invoked left to right in parameter order. An exception from any of them stops
    // the call before the module is reached, and nothing is cached between calls.
    return rateRequestNeededRepository(module, paymentManagerProvider.get(), testResultsRepositoryProvider.get(), lastRateRequestAtResultsDismissalTimestampHolderProvider.get(), clockProvider.get(), appUsageDurationProvider.get());
  }

  public static AppsCommonApplicationModule_RateRequestNeededRepositoryFactory create(
      AppsCommonApplicationModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<TestResultRepository> testResultsRepositoryProvider,
      Provider<UpdatableHolder<Long>> lastRateRequestAtResultsDismissalTimestampHolderProvider,
      Provider<Clock> clockProvider, Provider<AppUsageDuration> appUsageDurationProvider) {
    return new AppsCommonApplicationModule_RateRequestNeededRepositoryFactory(module, paymentManagerProvider, testResultsRepositoryProvider, lastRateRequestAtResultsDismissalTimestampHolderProvider, clockProvider, appUsageDurationProvider);
  }

  /**
   * Direct path for callers that already hold concrete instances; it applies the same null check
   * as get().
   */
  public static RateRequestNeededRepository rateRequestNeededRepository(
      AppsCommonApplicationModule module, PaymentManager paymentManager,
      TestResultRepository testResultsRepository,
      UpdatableHolder<Long> lastRateRequestAtResultsDismissalTimestampHolder, Clock clock,
      AppUsageDuration appUsageDuration) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.rateRequestNeededRepository(paymentManager, testResultsRepository, lastRateRequestAtResultsDismissalTimestampHolder, clock, appUsageDuration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
