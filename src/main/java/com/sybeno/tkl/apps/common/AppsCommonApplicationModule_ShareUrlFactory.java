/*
 * Supplies the share URL string: get() reads the application properties bundle and the learning
 * language from their providers, hands both to the module's shareUrl method and turns a null
 * result into an error. The static create and shareUrl methods let callers build the factory, or
 * compute the value directly, without going through an instance.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_ShareUrlFactory implements Factory<String> {
  private final AppsCommonApplicationModule module;

  private final Provider<I18NBundle> applicationPropertiesProvider;

  private final Provider<Language> learningLanguageProvider;

  public AppsCommonApplicationModule_ShareUrlFactory(
      AppsCommonApplicationModule module,
      Provider<I18NBundle> applicationPropertiesProvider,
      Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.applicationPropertiesProvider = applicationPropertiesProvider;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public String get() {
    // Both providers are queried again on every call and nothing is cached here, so each get()
    // re-runs the module method with whatever values the providers return at that moment.
    return shareUrl(module, applicationPropertiesProvider.get(), learningLanguageProvider.get());
  }

  public static AppsCommonApplicationModule_ShareUrlFactory create(
      AppsCommonApplicationModule module,
      Provider<I18NBundle> applicationPropertiesProvider,
      Provider<Language> learningLanguageProvider) {
    return new AppsCommonApplicationModule_ShareUrlFactory(module, applicationPropertiesProvider, learningLanguageProvider);
  }

  public static String shareUrl(AppsCommonApplicationModule module,
      I18NBundle applicationProperties, Language learningLanguage) {
    // An empty string passes this check; only a null return fails, as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(module.shareUrl(applicationProperties, learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
