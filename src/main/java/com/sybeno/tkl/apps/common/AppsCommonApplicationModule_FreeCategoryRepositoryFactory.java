/*
 * Builds a FreeCategoryRepository for the dependency graph from an advertising provider and a
 * category finder, both drawn from their Providers only when get runs. get hands them, with the
 * module, to the static helper, which calls the module method and refuses a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.advertising.AdvertisingProvider;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_FreeCategoryRepositoryFactory implements Factory<FreeCategoryRepository> {
  private final AppsCommonApplicationModule module;

  private final Provider<AdvertisingProvider> advertisingProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  public AppsCommonApplicationModule_FreeCategoryRepositoryFactory(
      AppsCommonApplicationModule module, Provider<AdvertisingProvider> advertisingProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    this.module = module;
    this.advertisingProvider = advertisingProvider;
    this.categoryFinderProvider = categoryFinderProvider;
  }

  @Override
  public FreeCategoryRepository get() {
    // The advertising provider is resolved before the category finder because Java evaluates
    // arguments left to right. The module method runs again on every call.
    return freeCategoryRepository(module, advertisingProvider.get(), categoryFinderProvider.get());
  }

  public static AppsCommonApplicationModule_FreeCategoryRepositoryFactory create(
      AppsCommonApplicationModule module, Provider<AdvertisingProvider> advertisingProvider,
      Provider<CategoryFinder> categoryFinderProvider) {
    return new AppsCommonApplicationModule_FreeCategoryRepositoryFactory(module, advertisingProvider, categoryFinderProvider);
  }

  public static FreeCategoryRepository freeCategoryRepository(
      AppsCommonApplicationModule instance, AdvertisingProvider advertisingProvider,
      CategoryFinder categoryFinder) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.freeCategoryRepository(advertisingProvider, categoryFinder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
