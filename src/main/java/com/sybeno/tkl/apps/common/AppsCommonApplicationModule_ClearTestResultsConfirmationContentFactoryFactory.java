/*
 * Builds a ClearTestResultsConfirmationContentFactory by passing a ResourceProvider, a
 * LabelFactory and a ButtonFactory to
 * AppsCommonApplicationModule.clearTestResultsConfirmationContentFactory, and serves as the Dagger
 * Factory for that type. get() resolves the three providers in that order, then calls the static
 * helper, which invokes the module and rejects a null result. Nothing is cached, so each get()
 * repeats the resolution and the module call.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.testresult.ClearTestResultsConfirmationContentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory implements Factory<ClearTestResultsConfirmationContentFactory> {
  private final AppsCommonApplicationModule module;

  /**
   * Its name lacks the Provider suffix, but it is a javax.inject.Provider like the others and is
   * resolved in get().
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  private final Provider<ButtonFactory> buttonFactoryProvider;

  /**
   * Only stores the module and providers. No dependency is built until get() is called.
   */
  public AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<LabelFactory> labelFactoryProvider, Provider<ButtonFactory> buttonFactoryProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
    this.labelFactoryProvider = labelFactoryProvider;
    this.buttonFactoryProvider = buttonFactoryProvider;
  }

  @Override
  public ClearTestResultsConfirmationContentFactory get() {
    return clearTestResultsConfirmationContentFactory(module, resourceProvider.get(), labelFactoryProvider.get(), buttonFactoryProvider.get());
  }

  public static AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider,
      Provider<LabelFactory> labelFactoryProvider, Provider<ButtonFactory> buttonFactoryProvider) {
    return new AppsCommonApplicationModule_ClearTestResultsConfirmationContentFactoryFactory(module, resourceProvider, labelFactoryProvider, buttonFactoryProvider);
  }

  public static ClearTestResultsConfirmationContentFactory clearTestResultsConfirmationContentFactory(
      AppsCommonApplicationModule instance, ResourceProvider resourceProvider,
      LabelFactory labelFactory, ButtonFactory buttonFactory) {
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.clearTestResultsConfirmationContentFactory(resourceProvider, labelFactory, buttonFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
