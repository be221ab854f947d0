/*
 * Constructs the MutableNativeLanguageRepositoryImpl from a learning Language, libGDX Preferences
 * and the libGDX Files interface. On each get() the three providers are queried in that order, and
 * their results go to StartupModule.mutableNativeLanguageRepositoryImpl, whose result must be
 * non-null. Both create() and the constructor only store the providers without calling them, so no
 * dependency is resolved until a repository is requested.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Preferences;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.language.MutableNativeLanguageRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_MutableNativeLanguageRepositoryImplFactory implements Factory<MutableNativeLanguageRepositoryImpl> {
  private final StartupModule module;

  /**
   * Passed to the module as its learningLanguage argument, this is the first dependency resolved
   * in get().
   */
  private final Provider<Language> learningLanguageProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Files> filesProvider;

  public StartupModule_MutableNativeLanguageRepositoryImplFactory(StartupModule module,
      Provider<Language> learningLanguageProvider, Provider<Preferences> preferencesProvider,
      Provider<Files> filesProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
    this.preferencesProvider = preferencesProvider;
    this.filesProvider = filesProvider;
  }

  @Override
  public MutableNativeLanguageRepositoryImpl get() {
    return mutableNativeLanguageRepositoryImpl(module, learningLanguageProvider.get(), preferencesProvider.get(), filesProvider.get());
  }

  public static StartupModule_MutableNativeLanguageRepositoryImplFactory create(
      StartupModule module, Provider<Language> learningLanguageProvider,
      Provider<Preferences> preferencesProvider, Provider<Files> filesProvider) {
    return new StartupModule_MutableNativeLanguageRepositoryImplFactory(module, learningLanguageProvider, preferencesProvider, filesProvider);
  }

  public static MutableNativeLanguageRepositoryImpl mutableNativeLanguageRepositoryImpl(
      StartupModule instance, Language learningLanguage, Preferences preferences, Files files) {
    // A null repository from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.mutableNativeLanguageRepositoryImpl(learningLanguage, preferences, files), "Cannot return null from a non-@Nullable @Provides method");
  }
}
