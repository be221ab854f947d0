/*
 * Supplies a WiredMainObjectGraph by taking a MainObjectGraph plus seven collaborators from
 * providers and handing them to AppsCommonApplicationModule.wire. The collaborators are a screen
 * display configurator, a list of screen switch listeners, a loading screen factory, a sequential
 * sound player, a viewport, an adult menu item provider and its listener. The constructor and
 * create only store references. Every get call fetches each value again and calls wire again, so
 * how often wiring happens depends on how many times get is called. A null return from wire is
 * rejected with a NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.di.main.MainObjectGraph;
import com.sybeno.tkl.ui.di.main.WiredMainObjectGraph;
import com.sybeno.tkl.ui.loading.LoadingScreenFactoryImpl;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProvider;
import com.sybeno.tkl.ui.parent.menu.AdultMenuItemProviderListener;
import com.sybeno.tkl.ui.screen.ScreenDisplayConfigurator;
import com.sybeno.tkl.ui.screen.ScreenSwitchListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_WireFactory implements Factory<WiredMainObjectGraph> {
  /**
   * Module instance whose wire method combines the graph with the other dependencies; it is reused
   * for every get.
   */
  private final AppsCommonApplicationModule module;

  private final Provider<MainObjectGraph> graphProvider;

  private final Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvider;

  /**
   * Yields the whole listener list, which is passed to wire as the same List object with no
   * copying or filtering in this class.
   */
  private final Provider<List<ScreenSwitchListener>> screenSwitchListenersProvider;

  /**
   * Typed to the concrete LoadingScreenFactoryImpl, so the module receives that class rather than
   * an interface.
   */
  private final Provider<LoadingScreenFactoryImpl> loadingScreenFactoryProvider;

  private final Provider<SequentialSoundPlayer> soundPlayerProvider;

  private final Provider<Viewport> viewportProvider;

  /**
   * Holds the provider of AdultMenuItemProvider, even though its name lacks the Provider suffix
   * used by the other fields.
   */
  private final Provider<AdultMenuItemProvider> adultsMenuItemProvider;

  private final Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvider;

  public AppsCommonApplicationModule_WireFactory(AppsCommonApplicationModule module,
      Provider<MainObjectGraph> graphProvide,
      Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvide,
      Provider<List<ScreenSwitchListener>> screenSwitchListenersProvide,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryProvide,
      Provider<SequentialSoundPlayer> soundPlayerProvide, Provider<Viewport> viewportProvide,
      Provider<AdultMenuItemProvider> adultsMenuItemProvider,
      Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvide) {
    // Only stores the references; providers are not touched until get.
    this.module = module;
    this.graphProvider = graphProvide;
    this.screenDisplayConfiguratorProvider = screenDisplayConfiguratorProvide;
    this.screenSwitchListenersProvider = screenSwitchListenersProvide;
    this.loadingScreenFactoryProvider = loadingScreenFactoryProvide;
    this.soundPlayerProvider = soundPlayerProvide;
    this.viewportProvider = viewportProvide;
    this.adultsMenuItemProvider = adultsMenuItemProvider;
    this.adultMenuItemProviderListenerProvider = adultMenuItemProviderListenerProvide;
  }

  @Override
  public WiredMainObjectGraph get() {
    // Providers are called left to right in field order, starting with graphProvider, and wire
    // runs only after all eight succeed. An exception from any provider skips the remaining
    // providers and the wiring.
    return wire(module, graphProvider.get(), screenDisplayConfiguratorProvider.get(), screenSwitchListenersProvider.get(), loadingScreenFactoryProvider.get(), soundPlayerProvider.get(), viewportProvider.get(), adultsMenuItemProvider.get(), adultMenuItemProviderListenerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static AppsCommonApplicationModule_WireFactory create(AppsCommonApplicationModule module,
      Provider<MainObjectGraph> graphProvide,
      Provider<ScreenDisplayConfigurator> screenDisplayConfiguratorProvide,
      Provider<List<ScreenSwitchListener>> screenSwitchListenersProvide,
      Provider<LoadingScreenFactoryImpl> loadingScreenFactoryProvide,
      Provider<SequentialSoundPlayer> soundPlayerProvide, Provider<Viewport> viewportProvide,
      Provider<AdultMenuItemProvider> adultsMenuItemProvider,
      Provider<AdultMenuItemProviderListener> adultMenuItemProviderListenerProvide) {
    return new AppsCommonApplicationModule_WireFactory(module, graphProvide, screenDisplayConfiguratorProvide, screenSwitchListenersProvide, loadingScreenFactoryProvide, soundPlayerProvide, viewportProvide, adultsMenuItemProvider, adultMenuItemProviderListenerProvide);
  }

  /**
   * Direct entry that takes already-built values; it forwards them unchanged, in this order, to
   * the module's wire method.
   */
  public static WiredMainObjectGraph wire(AppsCommonApplicationModule instance,
      MainObjectGraph graph, ScreenDisplayConfigurator screenDisplayConfigurator,
      List<ScreenSwitchListener> screenSwitchListeners,
      LoadingScreenFactoryImpl loadingScreenFactory, SequentialSoundPlayer soundPlayer,
      Viewport viewport, AdultMenuItemProvider adultsMenuItemProvider,
      AdultMenuItemProviderListener adultMenuItemProviderListener) {
    // Returns the wired graph if it is non-null, and otherwise throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.wire(graph, screenDisplayConfigurator, screenSwitchListeners, loadingScreenFactory, soundPlayer, viewport, adultsMenuItemProvider, adultMenuItemProviderListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
