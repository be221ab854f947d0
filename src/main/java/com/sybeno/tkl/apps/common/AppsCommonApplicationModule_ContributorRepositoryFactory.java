/*
 * Obtains a ContributorRepository from AppsCommonApplicationModule.contributorRepository and
 * serves as the Dagger Factory for that type. Only the module is needed. Every get() calls the
 * module method again, and the static helper turns a null result into a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.contributor.ContributorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsCommonApplicationModule_ContributorRepositoryFactory implements Factory<ContributorRepository> {
  private final AppsCommonApplicationModule module;

  public AppsCommonApplicationModule_ContributorRepositoryFactory(
      AppsCommonApplicationModule module) {
    this.module = module;
  }

  @Override
  public ContributorRepository get() {
    return contributorRepository(module);
  }

  public static AppsCommonApplicationModule_ContributorRepositoryFactory create(
      AppsCommonApplicationModule module) {
    return new AppsCommonApplicationModule_ContributorRepositoryFactory(module);
  }

  /**
   * Callable without a Factory instance when the module is at hand. It applies the same null check
   * as get().
   */
  public static ContributorRepository contributorRepository(AppsCommonApplicationModule instance) {
    return Preconditions.checkNotNull(instance.contributorRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
