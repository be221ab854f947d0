/*
 * Builds the TermTestResultFactory through AppsCommonApplicationModule.termTestResultFactory.
 * get() resolves the ResourceProvider immediately but forwards the bar-width provider itself, so
 * the module receives a source it can query later rather than one fixed number.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TermTestResultFactoryFactory implements Factory<TermTestResultFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Passed on without calling get(), so the bar width is read whenever the module's code asks the
   * provider, not when this factory runs.
   */
  private final Provider<Integer> termTestResultBarWidthInSecondsProvider;

  public AppsCommonApplicationModule_TermTestResultFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.termTestResultBarWidthInSecondsProvider = termTestResultBarWidthInSecondsProvider;
  }

  @Override
  public TermTestResultFactory get() {
    // Only the ResourceProvider is resolved here, once per call; this factory stores nothing, so
    // each get() results in a new module call.
    return termTestResultFactory(module, resourceProvider.get(), termTestResultBarWidthInSecondsProvider);
  }

  public static AppsCommonApplicationModule_TermTestResultFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    return new AppsCommonApplicationModule_TermTestResultFactoryFactory(module, resourceProvider, termTestResultBarWidthInSecondsProvider);
  }

  public static TermTestResultFactory termTestResultFactory(AppsCommonApplicationModule instance,
      ResourceProvider resourceProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(instance.termTestResultFactory(resourceProvider, termTestResultBarWidthInSecondsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
