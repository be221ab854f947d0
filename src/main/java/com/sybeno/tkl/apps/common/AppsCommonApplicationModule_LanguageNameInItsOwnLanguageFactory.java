/*
 * Supplies a LanguageNameInItsOwnLanguage object to Dagger by resolving the libGDX Files provider
 * on each get() and passing it to the module's languageNameInItsOwnLanguage method. The result is
 * checked for null before it is returned.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.ui.parent.settings.LanguageNameInItsOwnLanguage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory implements Factory<LanguageNameInItsOwnLanguage> {
  private final AppsCommonApplicationModule module;

  /**
   * The libGDX Files handle, resolved only when get() runs.
   */
  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public LanguageNameInItsOwnLanguage get() {
    // Asks the provider again on every call.
    return languageNameInItsOwnLanguage(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory create(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_LanguageNameInItsOwnLanguageFactory(module, filesProvider);
  }

  public static LanguageNameInItsOwnLanguage languageNameInItsOwnLanguage(
      AppsCommonApplicationModule instance, Files files) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.languageNameInItsOwnLanguage(files), "Cannot return null from a non-@Nullable @Provides method");
  }
}
