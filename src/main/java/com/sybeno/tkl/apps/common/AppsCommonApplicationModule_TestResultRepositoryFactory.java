/*
 * Produces the TestResultRepository by giving the module the libGDX Files handle, a Clock and a
 * provider of the maximum age to show. Files and Clock are fetched once per get(), while the Long
 * age stays behind its provider for the module to read when it chooses.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TestResultRepositoryFactory implements Factory<TestResultRepository> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  private final Provider<Clock> clockProvider;

  /**
   * Kept as a Provider all the way through; get() never unwraps it, so the module decides when and
   * how often the age value is read.
   */
  private final Provider<Long> maxAgeToShowProvider;

  public AppsCommonApplicationModule_TestResultRepositoryFactory(AppsCommonApplicationModule module,
      Provider<Files> filesProvider, Provider<Clock> clockProvider,
      Provider<Long> maxAgeToShowProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
    this.clockProvider = clockProvider;
    this.maxAgeToShowProvider = maxAgeToShowProvider;
  }

  @Override
  public TestResultRepository get() {
    // Files is fetched before Clock because Java evaluates arguments left to right; nothing is
    // cached, so every call asks the module again.
    return testResultRepository(module, filesProvider.get(), clockProvider.get(), maxAgeToShowProvider);
  }

  public static AppsCommonApplicationModule_TestResultRepositoryFactory create(
      AppsCommonApplicationModule module, Provider<Files> filesProvider,
      Provider<Clock> clockProvider, Provider<Long> maxAgeToShowProvider) {
    return new AppsCommonApplicationModule_TestResultRepositoryFactory(module, filesProvider, clockProvider, maxAgeToShowProvider);
  }

  public static TestResultRepository testResultRepository(AppsCommonApplicationModule instance,
      Files files, Clock clock, Provider<Long> maxAgeToShowProvider) {
    // A null repository from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.testResultRepository(files, clock, maxAgeToShowProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
