/*
 * Builds a WithLoadingScreenScreenDisplayImpl, the type that the ScreenDisplay and
 * ScreenDisplayConfigurator factories take as input. It resolves the libGDX Application and
 * Graphics, a ResourceManager, an InputMultiplexer and a LoadingScreenFactory, then passes them to
 * StartupModule.screenDisplayImpl. get() resolves all five providers on every call. The static
 * screenDisplayImpl makes the module call and then checks the result for null. This class holds no
 * instance, so whether one display is shared depends on how the factory is wrapped.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.loading.LoadingScreenFactory;
import com.sybeno.tkl.ui.screen.WithLoadingScreenScreenDisplayImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ScreenDisplayImplFactory implements Factory<WithLoadingScreenScreenDisplayImpl> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Graphics> graphicsProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  /**
   * This multiplexer is passed as the display's input argument. The root input processor factory
   * also takes an InputMultiplexer, which it names the screen multiplexer.
   */
  private final Provider<InputMultiplexer> inputProvider;

  private final Provider<LoadingScreenFactory> loadingScreenFactoryProvider;

  public StartupModule_ScreenDisplayImplFactory(
      StartupModule module,
      Provider<Application> applicationProvider,
      Provider<Graphics> graphicsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<LoadingScreenFactory> loadingScreenFactoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.graphicsProvider = graphicsProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.inputProvider = inputProvider;
    this.loadingScreenFactoryProvider = loadingScreenFactoryProvider;
  }

  @Override
  public WithLoadingScreenScreenDisplayImpl get() {
    // The providers are resolved left to right: application, graphics, resource manager, input,
    // then loading screen factory. Each get() repeats all five lookups.
    return screenDisplayImpl(module, applicationProvider.get(), graphicsProvider.get(), resourceManagerProvider.get(), inputProvider.get(), loadingScreenFactoryProvider.get());
  }

  public static StartupModule_ScreenDisplayImplFactory create(
      StartupModule module,
      Provider<Application> applicationProvider,
      Provider<Graphics> graphicsProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<InputMultiplexer> inputProvider,
      Provider<LoadingScreenFactory> loadingScreenFactoryProvider) {
    return new StartupModule_ScreenDisplayImplFactory(module, applicationProvider, graphicsProvider, resourceManagerProvider, inputProvider, loadingScreenFactoryProvider);
  }

  public static WithLoadingScreenScreenDisplayImpl screenDisplayImpl(
      StartupModule instance, Application application, Graphics graphics, ResourceManager resourceManager, InputMultiplexer input, LoadingScreenFactory loadingScreenFactory) {
    // Unlike the ScreenDisplay and configurator factories, this returns the module's own result,
    // so a null from screenDisplayImpl raises a NullPointerException.
    return Preconditions.checkNotNull(instance.screenDisplayImpl(application, graphics, resourceManager, input, loadingScreenFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
