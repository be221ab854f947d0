/*
 * Supplies a TestResultsScreenFactory to a Dagger graph by handing the work to
 * AppsCommonApplicationModule.noAdultsMenuTestResultsScreenFactory. The component builds this
 * factory once through create or the constructor, and it keeps the module plus eighteen providers.
 * Each get call resolves seventeen of those providers and passes the results to the static helper.
 * The isFreeEdition provider is passed to the helper unresolved. The helper calls the module
 * method and rejects a null result, so get never returns null.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TermTestResultFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenHelpContentFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's Factory is a Provider, so the graph calls get whenever it needs a
 * TestResultsScreenFactory. Each call runs the module method again and does not reuse an earlier
 * result. Any sharing of one instance must come from whatever wraps this factory.
 */
public final class AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory implements Factory<TestResultsScreenFactory> {
  /**
   * Module whose method builds the screen factory. It is handed to the static helper as a
   * parameter instead of being called inline, so code that holds only a module, and no factory,
   * can use that helper too.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<I18NBundle> applicationBundleProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<TestResultRepository> testResultRepositoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<TermTestResultFactory> termTestResultFactoryProvider;

  private final Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider;

  private final Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider;

  private final Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider;

  /**
   * Kept and forwarded as a Provider, not as a resolved Boolean. get passes this object itself, so
   * the module method receives the provider and decides when, or whether, to read the flag.
   */
  private final Provider<Boolean> isFreeEditionProvider;

  /**
   * The only String dependency in this binding, so no other argument of the same type can be
   * swapped with it by position.
   */
  private final Provider<String> appStoreNameProvider;

  /**
   * Resolved on each get call. The module receives whatever holder object the provider returns at
   * that moment.
   */
  private final Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider;

  private final Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider;

  private final Provider<RateComponent> rateComponentProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  /**
   * Only stores the module and providers and calls none of them, so no dependency is built until
   * get runs. The arguments are positional and must stay in the same order that create and get
   * use.
   */
  public AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider,
      Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider,
      Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider,
      Provider<Boolean> isFreeEditionProvider,
      Provider<String> appStoreNameProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<ParentalGate> parentalGateProvider) {
    this.module = module;
    this.tklBaseScreenConfigurationProvider = tklBaseScreenConfigurationProvider;
    this.resourceProvider = resourceProvider;
    this.applicationBundleProvider = applicationBundleProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.testResultRepositoryProvider = testResultRepositoryProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.termTestResultFactoryProvider = termTestResultFactoryProvider;
    this.testResultsScreenFilterContentFactoryProvider = testResultsScreenFilterContentFactoryProvider;
    this.testResultsScreenHelpContentFactoryProvider = testResultsScreenHelpContentFactoryProvider;
    this.clearTestResultsConfirmationContentFactoryProvider = clearTestResultsConfirmationContentFactoryProvider;
    this.isFreeEditionProvider = isFreeEditionProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.screenCloserHolderProvider = screenCloserHolderProvider;
    this.rateRequestNeededRepositoryProvider = rateRequestNeededRepositoryProvider;
    this.rateComponentProvider = rateComponentProvider;
    this.parentalGateProvider = parentalGateProvider;
  }

  /**
   * Builds a fresh result on every call by resolving the dependencies and delegating to the static
   * helper below.
   */
  @Override
  public TestResultsScreenFactory get() {
    // Providers are resolved left to right in argument order, from the screen configuration to the
    // parental gate. If any provider throws, the call stops before the module method runs. Only
    // isFreeEditionProvider is passed without calling get.
    return noAdultsMenuTestResultsScreenFactory(module, tklBaseScreenConfigurationProvider.get(), resourceProvider.get(), applicationBundleProvider.get(), nativeLanguageRepositoryProvider.get(), testResultRepositoryProvider.get(), categoryFinderProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get(), termTestResultFactoryProvider.get(), testResultsScreenFilterContentFactoryProvider.get(), testResultsScreenHelpContentFactoryProvider.get(), clearTestResultsConfirmationContentFactoryProvider.get(), isFreeEditionProvider, appStoreNameProvider.get(), screenCloserHolderProvider.get(), rateRequestNeededRepositoryProvider.get(), rateComponentProvider.get(), parentalGateProvider.get());
  }

  /**
   * Static entry point the component uses to build this factory. It forwards its arguments to the
   * constructor in the same order. Adding a dependency therefore means changing the fields, the
   * constructor, create, get and the helper together.
   */
  public static AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory create(
      AppsCommonApplicationModule module,
      Provider<TklBaseScreenConfiguration> tklBaseScreenConfigurationProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<I18NBundle> applicationBundleProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<TestResultRepository> testResultRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<TermTestResultFactory> termTestResultFactoryProvider,
      Provider<TestResultsScreenFilterContentFactory> testResultsScreenFilterContentFactoryProvider,
      Provider<TestResultsScreenHelpContentFactory> testResultsScreenHelpContentFactoryProvider,
      Provider<ClearTestResultsConfirmationContentFactory> clearTestResultsConfirmationContentFactoryProvider,
      Provider<Boolean> isFreeEditionProvider,
      Provider<String> appStoreNameProvider,
      Provider<UpdatableHolder<Runnable>> screenCloserHolderProvider,
      Provider<RateRequestNeededRepository> rateRequestNeededRepositoryProvider,
      Provider<RateComponent> rateComponentProvider,
      Provider<ParentalGate> parentalGateProvider) {
    return new AppsCommonApplicationModule_NoAdultsMenuTestResultsScreenFactoryFactory(module, tklBaseScreenConfigurationProvider, resourceProvider, applicationBundleProvider, nativeLanguageRepositoryProvider, testResultRepositoryProvider, categoryFinderProvider, labelFactoryProvider, buttonFactoryProvider, termTestResultFactoryProvider, testResultsScreenFilterContentFactoryProvider, testResultsScreenHelpContentFactoryProvider, clearTestResultsConfirmationContentFactoryProvider, isFreeEditionProvider, appStoreNameProvider, screenCloserHolderProvider, rateRequestNeededRepositoryProvider, rateComponentProvider, parentalGateProvider);
  }

  /**
   * Plain-argument form of the binding. It takes dependencies that are already resolved, except
   * the isFreeEdition provider, and passes them to the module in the same order they arrive.
   */
  public static TestResultsScreenFactory noAdultsMenuTestResultsScreenFactory(
      AppsCommonApplicationModule instance, TklBaseScreenConfiguration tklBaseScreenConfiguration,
      ResourceProvider resourceProvider, I18NBundle applicationBundle,
      NativeLanguageRepository nativeLanguageRepository,
      TestResultRepository testResultRepository, CategoryFinder categoryFinder,
      LabelFactory labelFactory, ButtonFactory buttonFactory,
      TermTestResultFactory termTestResultFactory,
      TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory,
      TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory,
      ClearTestResultsConfirmationContentFactory clearTestResultsConfirmationContentFactory,
      Provider<Boolean> isFreeEdition, String appStoreName,
      UpdatableHolder<Runnable> screenCloserHolder,
      RateRequestNeededRepository rateRequestNeededRepository, RateComponent rateComponent,
      ParentalGate parentalGate) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null, because the binding is not marked @Nullable. Otherwise the module's
    // result is returned unchanged.
    return Preconditions.checkNotNull(instance.noAdultsMenuTestResultsScreenFactory(tklBaseScreenConfiguration, resourceProvider, applicationBundle, nativeLanguageRepository, testResultRepository, categoryFinder, labelFactory, buttonFactory, termTestResultFactory, testResultsScreenFilterContentFactory, testResultsScreenHelpContentFactory, clearTestResultsConfirmationContentFactory, isFreeEdition, appStoreName, screenCloserHolder, rateRequestNeededRepository, rateComponent, parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
