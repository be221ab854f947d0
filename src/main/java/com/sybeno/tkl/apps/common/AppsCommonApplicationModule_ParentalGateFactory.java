/*
 * Supplies the ParentalGate to a Dagger graph by handing the work to
 * AppsCommonApplicationModule.parentalGate. get resolves the popup stack, the protection-enabled
 * flag, the popup factory and the resource manager, in that order. The static helper then asks the
 * module for the gate and rejects a null result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.parentalgate.ParentalGatePopupFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ParentalGateFactory implements Factory<ParentalGate> {
  private final AppsCommonApplicationModule module;

  private final Provider<PopupStack> popupStackProvider;

  /**
   * A boxed flag that is unboxed to a primitive boolean when get passes it to the helper. A null
   * Boolean from this provider would therefore throw a NullPointerException before the module is
   * reached.
   */
  private final Provider<Boolean> isParentalGateProtectionEnabledProvider;

  private final Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * Only stores the module and providers. Nothing is resolved until get.
   */
  public AppsCommonApplicationModule_ParentalGateFactory(AppsCommonApplicationModule module,
      Provider<PopupStack> popupStackProvider,
      Provider<Boolean> isParentalGateProtectionEnabledProvider,
      Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.popupStackProvider = popupStackProvider;
    this.isParentalGateProtectionEnabledProvider = isParentalGateProtectionEnabledProvider;
    this.parentalGatePopupFactoryProvider = parentalGatePopupFactoryProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ParentalGate get() {
    // The four providers are resolved in argument order, and each call produces a new gate from
    // the module. Any caching must come from a wrapper around this factory.
    return parentalGate(module, popupStackProvider.get(), isParentalGateProtectionEnabledProvider.get(), parentalGatePopupFactoryProvider.get(), resourceManagerProvider.get());
  }

  public static AppsCommonApplicationModule_ParentalGateFactory create(
      AppsCommonApplicationModule module, Provider<PopupStack> popupStackProvider,
      Provider<Boolean> isParentalGateProtectionEnabledProvider,
      Provider<ParentalGatePopupFactory> parentalGatePopupFactoryProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new AppsCommonApplicationModule_ParentalGateFactory(module, popupStackProvider, isParentalGateProtectionEnabledProvider, parentalGatePopupFactoryProvider, resourceManagerProvider);
  }

  /**
   * Takes the flag as a primitive boolean. The module therefore gets a fixed value for the gate it
   * builds, not a provider it could read again later.
   */
  public static ParentalGate parentalGate(AppsCommonApplicationModule instance,
      PopupStack popupStack, boolean isParentalGateProtectionEnabled,
      ParentalGatePopupFactory parentalGatePopupFactory, ResourceManager resourceManager) {
    // Throws a NullPointerException with this message when the module returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.parentalGate(popupStack, isParentalGateProtectionEnabled, parentalGatePopupFactory, resourceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
