/*
 * Supplies the StatisticsRepository built by the module from the learning language and a
 * CategoryFinder. get() resolves both providers and forwards them to the static
 * statisticsRepository helper, which calls the module and rejects a null result; create wraps the
 * constructor.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.statistics.StatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_StatisticsRepositoryFactory implements Factory<StatisticsRepository> {
  private final AppsCommonApplicationModule module;

  /**
   * The learning language is read from this provider on each get(), so a repository built after
   * the language changes receives the new value while earlier ones keep whatever they were given.
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  public AppsCommonApplicationModule_StatisticsRepositoryFactory(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
    this.categoryFinderProvider = categoryFinderProvider;
  }

  @Override
  public StatisticsRepository get() {
    // The language is resolved before the category finder; if the language provider throws, the
    // category finder is never queried.
    return statisticsRepository(module, learningLanguageProvider.get(), categoryFinderProvider.get());
  }

  public static AppsCommonApplicationModule_StatisticsRepositoryFactory create(
      AppsCommonApplicationModule module, Provider<Language> learningLanguageProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    return new AppsCommonApplicationModule_StatisticsRepositoryFactory(module, learningLanguageProvider, categoryFinderProvider);
  }

  public static StatisticsRepository statisticsRepository(AppsCommonApplicationModule module,
      Language learningLanguage, CategoryFinder categoryFinder) {
    // Only null is rejected; the module decides whether the language and finder are stored or used
    // immediately, and a null return raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.statisticsRepository(learningLanguage, categoryFinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
