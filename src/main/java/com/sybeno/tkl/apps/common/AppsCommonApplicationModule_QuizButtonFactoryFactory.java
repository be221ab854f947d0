/*
 * Supplies a QuizButtonFactory by taking a ResourceProvider from its provider and passing it to
 * AppsCommonApplicationModule.quizButtonFactory. get() resolves the ResourceProvider on each call
 * and forwards it to the static quizButtonFactory, which calls the module and rejects a null
 * result. Callers that already hold a ResourceProvider can call the static method directly and
 * skip the Provider layer.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.select.game.components.QuizButtonFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_QuizButtonFactoryFactory implements Factory<QuizButtonFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceProvider> resourceProvider;

  public AppsCommonApplicationModule_QuizButtonFactoryFactory(AppsCommonApplicationModule module,
      Provider<ResourceProvider> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public QuizButtonFactory get() {
    // Each get() asks the provider again and calls the module again; nothing is cached here.
    return quizButtonFactory(module, resourceProvider.get());
  }

  public static AppsCommonApplicationModule_QuizButtonFactoryFactory create(
      AppsCommonApplicationModule module, Provider<ResourceProvider> resourceProvider) {
    return new AppsCommonApplicationModule_QuizButtonFactoryFactory(module, resourceProvider);
  }

  public static QuizButtonFactory quizButtonFactory(AppsCommonApplicationModule module,
      ResourceProvider resourceProvider) {
    return Preconditions.checkNotNull(module.quizButtonFactory(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
