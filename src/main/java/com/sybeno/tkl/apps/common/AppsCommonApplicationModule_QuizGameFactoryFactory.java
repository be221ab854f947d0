/*
 * Builds a QuizGameFactory by giving the module's quizGameFactory method a Clock taken from its
 * provider. get() resolves the Clock on each call and hands it to the static quizGameFactory,
 * which is the only place the module is called.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.quiz.QuizGameFactory;
import com.sybeno.tkl.standard.library.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_QuizGameFactoryFactory implements Factory<QuizGameFactory> {
  private final AppsCommonApplicationModule module;

  private final Provider<Clock> clockProvider;

  public AppsCommonApplicationModule_QuizGameFactoryFactory(AppsCommonApplicationModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public QuizGameFactory get() {
    return quizGameFactory(module, clockProvider.get());
  }

  public static AppsCommonApplicationModule_QuizGameFactoryFactory create(
      AppsCommonApplicationModule module, Provider<Clock> clockProvider) {
    return new AppsCommonApplicationModule_QuizGameFactoryFactory(module, clockProvider);
  }

  public static QuizGameFactory quizGameFactory(AppsCommonApplicationModule module, Clock clock) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.quizGameFactory(clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
