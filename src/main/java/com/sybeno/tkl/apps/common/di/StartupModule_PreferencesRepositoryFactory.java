/*
 * Wraps libGDX Preferences in a PreferencesRepository: get() resolves the Preferences provider and
 * passes the result to StartupModule.preferencesRepository. The factory holds no Preferences
 * itself. Each get() asks the provider again and builds a repository from it through the module.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.service.api.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  private final StartupModule module;

  /**
   * Queried once per get(), never by the constructor.
   */
  private final Provider<Preferences> preferencesProvider;

  public StartupModule_PreferencesRepositoryFactory(StartupModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesRepository get() {
    return preferencesRepository(module, preferencesProvider.get());
  }

  public static StartupModule_PreferencesRepositoryFactory create(StartupModule module,
      Provider<Preferences> preferencesProvider) {
    return new StartupModule_PreferencesRepositoryFactory(module, preferencesProvider);
  }

  public static PreferencesRepository preferencesRepository(StartupModule instance,
      Preferences preferences) {
    // Null from the module fails here with this message.
    return Preconditions.checkNotNull(instance.preferencesRepository(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
