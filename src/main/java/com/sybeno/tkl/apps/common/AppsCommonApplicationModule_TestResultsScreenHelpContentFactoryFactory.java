/*
 * Produces the TestResultsScreenHelpContentFactory from a ResourceProvider, the
 * TermTestResultFactory, a LabelFactory and the bar width. get() resolves the first three and
 * forwards the bar-width provider untouched, the same way the TermTestResultFactory itself
 * receives it. As a result, both read the width through a Provider rather than as a fixed int.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory implements Factory<TestResultsScreenHelpContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Resolved on each get(); this factory keeps no result, so whether the help content shares the
   * TermTestResultFactory used elsewhere depends on how that provider is scoped.
   */
  private final Provider<TermTestResultFactory> termTestResultFactoryProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * Handed to the module as a Provider, so the width is read whenever the module's code asks for
   * it.
   */
  private final Provider<Integer> termTestResultBarWidthInSecondsProvider;

  public AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.termTestResultFactoryProvider = termTestResultFactoryProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.termTestResultBarWidthInSecondsProvider = termTestResultBarWidthInSecondsProvider;
  }

  @Override
  public TestResultsScreenHelpContentFactory get() {
    // The three resolved arguments are fetched left to right on every call, and the module method
    // runs again each time.
    return testResultsScreenHelpContentFactory(module, resourceProvider.get(), termTestResultFactoryProvider.get(), labelFactoryProvider.get(), termTestResultBarWidthInSecondsProvider);
  }

  public static AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    return new AppsCommonApplicationModule_TestResultsScreenHelpContentFactoryFactory(module, resourceProvider, termTestResultFactoryProvider, labelFactoryProvider, termTestResultBarWidthInSecondsProvider);
  }

  /**
   * Static variant for callers that already hold the resolved values; the width argument remains a
   * Provider.
   */
  public static TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory(
      AppsCommonApplicationModule instance, ResourceProvider resourceProvider,
      TermTestResultFactory termTestResultFactory, LabelFactory labelFactory,
      Provider<Integer> termTestResultBarWidthInSecondsProvider) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.testResultsScreenHelpContentFactory(resourceProvider, termTestResultFactory, labelFactory, termTestResultBarWidthInSecondsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
