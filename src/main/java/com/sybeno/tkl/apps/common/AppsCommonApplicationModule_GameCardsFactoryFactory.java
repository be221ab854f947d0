/*
 * Produces a GameTermsFactory through the module's gameCardsFactory method. It feeds that method
 * the statistics repository resolved from its Provider when get runs, and it rejects a null
 * result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.GameTermsFactory;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_GameCardsFactoryFactory implements Factory<GameTermsFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<StatisticsRepository> statisticsRepositoryProvider;

  public AppsCommonApplicationModule_GameCardsFactoryFactory(AppsCommonApplicationModule module,
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    this.module = module;
    this.statisticsRepositoryProvider = statisticsRepositoryProvider;
  }

  @Override
  public GameTermsFactory get() {
    return gameCardsFactory(module, statisticsRepositoryProvider.get());
  }

  public static AppsCommonApplicationModule_GameCardsFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<StatisticsRepository> statisticsRepositoryProvider) {
    // create only wraps the constructor and checks neither argument, so a null module or provider
    // fails later, inside get.
    return new AppsCommonApplicationModule_GameCardsFactoryFactory(module, statisticsRepositoryProvider);
  }

  public static GameTermsFactory gameCardsFactory(AppsCommonApplicationModule instance,
      StatisticsRepository statisticsRepository) {
    // Takes a plain repository instead of a Provider, so it can build the factory from an instance
    // that is already resolved. A null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.gameCardsFactory(statisticsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
