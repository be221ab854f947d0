/*
 * Derives the base Uri from the learning Language by calling AndroidConnectedMainModule.baseUri().
 * get() resolves the Language provider first and then runs the module method, so the Uri is
 * requested again from whatever language the provider returns at that moment.
 */
package com.sybeno.tkl.androidflavor.connected.di.main;

import android.net.Uri;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidConnectedMainModule_BaseUriFactory implements Factory<Uri> {
  private final AndroidConnectedMainModule module;

  private final Provider<Language> learningLanguageProvider;

  public AndroidConnectedMainModule_BaseUriFactory(AndroidConnectedMainModule module,
      Provider<Language> learningLanguageProvider) {
    this.module = module;
    this.learningLanguageProvider = learningLanguageProvider;
  }

  @Override
  public Uri get() {
    // The language is fetched on every call, so the result follows whatever the provider currently
    // yields.
    return baseUri(module, learningLanguageProvider.get());
  }

  public static AndroidConnectedMainModule_BaseUriFactory create(AndroidConnectedMainModule module,
      Provider<Language> learningLanguageProvider) {
    return new AndroidConnectedMainModule_BaseUriFactory(module, learningLanguageProvider);
  }

  public static Uri baseUri(AndroidConnectedMainModule instance, Language learningLanguage) {
    // A null from baseUri() raises NullPointerException.
    return Preconditions.checkNotNull(instance.baseUri(learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
