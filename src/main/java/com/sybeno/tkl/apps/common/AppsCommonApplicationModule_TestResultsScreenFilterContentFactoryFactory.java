/*
 * Creates the TestResultsScreenFilterContentFactory by calling
 * AppsCommonApplicationModule.testResultsScreenFilterContentFactory. It passes resources, label
 * and button factories, the native language repository, the category finder, the app store name
 * and the free-edition flag. get() resolves six of these up front and forwards the free-edition
 * flag as a Provider, the same way the screen factory receives that flag.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.TestResultsScreenFilterContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory implements Factory<TestResultsScreenFilterContentFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<CategoryFinder> categoryFinderProvider;

  /**
   * Resolved to a String once per get(); this factory does not check it, so the module receives
   * whatever the provider yields, including null.
   */
  private final Provider<String> appStoreNameProvider;

  /**
   * Never resolved here; the module gets the Provider so it can read the flag on demand rather
   * than receive a snapshot.
   */
  private final Provider<Boolean> isFreeEditionProvider;

  /**
   * Only stores the providers; each of the seven has a distinct type, so the compiler rejects a
   * call that passes them in the wrong order.
   */
  public AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider, Provider<String> appStoreNameProvider,
      Provider<Boolean> isFreeEditionProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.categoryFinderProvider = categoryFinderProvider;
    this.appStoreNameProvider = appStoreNameProvider;
    this.isFreeEditionProvider = isFreeEditionProvider;
  }

  @Override
  public TestResultsScreenFilterContentFactory get() {
    // Dependencies are fetched left to right on each call and nothing is cached, so each get()
    // produces a fresh module invocation.
    return testResultsScreenFilterContentFactory(module, resourceProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get(), nativeLanguageRepositoryProvider.get(), categoryFinderProvider.get(), appStoreNameProvider.get(), isFreeEditionProvider);
  }

  public static AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<LabelFactory> labelFactoryProvider,
      Provider<ButtonFactory> buttonFactoryProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<CategoryFinder> categoryFinderProvider, Provider<String> appStoreNameProvider,
      Provider<Boolean> isFreeEditionProvider) {
    return new AppsCommonApplicationModule_TestResultsScreenFilterContentFactoryFactory(module, resourceProvider, labelFactoryProvider, buttonFactoryProvider, nativeLanguageRepositoryProvider, categoryFinderProvider, appStoreNameProvider, isFreeEditionProvider);
  }

  /**
   * Static entry for code that already holds resolved values; only isFreeEditionProvider is still
   * taken as a Provider.
   */
  public static TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory(
      AppsCommonApplicationModule instance, ResourceProvider resourceProvider,
      LabelFactory labelFactory, ButtonFactory buttonFactory,
      NativeLanguageRepository nativeLanguageRepository, CategoryFinder categoryFinder,
      String appStoreName, Provider<Boolean> isFreeEditionProvider) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(instance.testResultsScreenFilterContentFactory(resourceProvider, labelFactory, buttonFactory, nativeLanguageRepository, categoryFinder, appStoreName, isFreeEditionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
