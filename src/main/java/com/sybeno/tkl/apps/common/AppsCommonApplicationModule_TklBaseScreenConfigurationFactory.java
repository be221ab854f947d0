/*
 * Supplies a TklBaseScreenConfiguration to a Dagger graph by handing ten dependencies, each
 * fetched from its own provider, to AppsCommonApplicationModule.tklBaseScreenConfiguration. The
 * constructor and create only store the module and the providers, so no dependency is requested
 * until get runs. Each get call asks every provider again and calls the module method again.
 * Whether callers end up sharing one configuration therefore depends on the providers and the
 * module, not on this class. A null result from the module becomes a NullPointerException and is
 * never passed on.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.standard.library.Holder;
import com.sybeno.tkl.ui.applink.BackLinkInfo;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_TklBaseScreenConfigurationFactory implements Factory<TklBaseScreenConfiguration> {
  /**
   * Module whose tklBaseScreenConfiguration method builds the result; the same instance serves
   * every get call.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<Viewport> contentViewportProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SpriteBatch> spriteBatchProvider;

  private final Provider<PopupStack> popupStackProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<InputMultiplexer> inputProvider;

  private final Provider<LabelFactory> labelFactoryProvider;

  /**
   * Yields the Holder wrapper itself rather than a BackLinkInfo, and get forwards that holder
   * unopened.
   */
  private final Provider<Holder<BackLinkInfo>> backLinkInfoProvider;

  private final Provider<ParentalGate> parentalGateProvider;

  public AppsCommonApplicationModule_TklBaseScreenConfigurationFactory(AppsCommonApplicationModule module,
      Provider<Viewport> contentViewportProvider, Provider<TrackingService> trackingServiceProvide,
      Provider<SpriteBatch> spriteBatchProvide, Provider<PopupStack> popupStackProvide,
      Provider<ResourceManager> resourceManagerProvide, Provider<ResourceProvider> resourceProvider,
      Provider<InputMultiplexer> inputProvide, Provider<LabelFactory> labelFactoryProvide,
      Provider<Holder<BackLinkInfo>> backLinkInfoProvide,
      Provider<ParentalGate> parentalGateProvide) {
    // Only stores references: no provider is called or null-checked here, so a null provider shows
    // up as a NullPointerException on the first get.
    this.module = module;
    this.contentViewportProvider = contentViewportProvider;
    this.trackingServiceProvider = trackingServiceProvide;
    this.spriteBatchProvider = spriteBatchProvide;
    this.popupStackProvider = popupStackProvide;
    this.resourceManagerProvider = resourceManagerProvide;
    this.resourceProvider = resourceProvider;
    this.inputProvider = inputProvide;
    this.labelFactoryProvider = labelFactoryProvide;
    this.backLinkInfoProvider = backLinkInfoProvide;
    this.parentalGateProvider = parentalGateProvide;
  }

  @Override
  public TklBaseScreenConfiguration get() {
    // Java evaluates these arguments left to right, so the providers are called in field order and
    // the module method runs only after all ten have returned. If one provider throws, the
    // providers after it are never asked and no configuration is built.
    return tklBaseScreenConfiguration(module, contentViewportProvider.get(), trackingServiceProvider.get(), spriteBatchProvider.get(), popupStackProvider.get(), resourceManagerProvider.get(), resourceProvider.get(), inputProvider.get(), labelFactoryProvider.get(), backLinkInfoProvider.get(), parentalGateProvider.get());
  }

  /**
   * Static entry point that behaves exactly like the constructor, taking the same arguments in the
   * same order.
   */
  public static AppsCommonApplicationModule_TklBaseScreenConfigurationFactory create(AppsCommonApplicationModule module, Provider<Viewport> contentViewportProvider, Provider<TrackingService> trackingServiceProvide, Provider<SpriteBatch> spriteBatchProvide, Provider<PopupStack> popupStackProvide, Provider<ResourceManager> resourceManagerProvide, Provider<ResourceProvider> resourceProvider, Provider<InputMultiplexer> inputProvide, Provider<LabelFactory> labelFactoryProvide, Provider<Holder<BackLinkInfo>> backLinkInfoProvide, Provider<ParentalGate> parentalGateProvide) {
    return new AppsCommonApplicationModule_TklBaseScreenConfigurationFactory(module, contentViewportProvider, trackingServiceProvide, spriteBatchProvide, popupStackProvide, resourceManagerProvide, resourceProvider, inputProvide, labelFactoryProvide, backLinkInfoProvide, parentalGateProvide);
  }

  /**
   * Can be called directly with ready-made values, bypassing the providers; every argument is
   * forwarded unchanged and in the same order to the module instance.
   */
  public static TklBaseScreenConfiguration tklBaseScreenConfiguration(AppsCommonApplicationModule instance, Viewport contentViewport, TrackingService trackingService, SpriteBatch spriteBatch, PopupStack popupStack, ResourceManager resourceManager, ResourceProvider resourceProvider, InputMultiplexer input, LabelFactory labelFactory, Holder<BackLinkInfo> backLinkInfo, ParentalGate parentalGate) {
    // checkNotNull returns the module's result unchanged when it is non-null and otherwise throws
    // NullPointerException with this message, so neither get nor this method returns null.
    return Preconditions.checkNotNull(instance.tklBaseScreenConfiguration(contentViewport, trackingService, spriteBatch, popupStack, resourceManager, resourceProvider, input, labelFactory, backLinkInfo, parentalGate), "Cannot return null from a non-@Nullable @Provides method");
  }
}
