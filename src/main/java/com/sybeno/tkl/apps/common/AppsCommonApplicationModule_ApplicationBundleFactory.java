/*
 * Provides the libGDX I18NBundle by passing the Files handle from its provider to
 * module.applicationBundle. Each get() calls the module again, so whether a fresh bundle is loaded
 * each time depends on the module.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.utils.I18NBundle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsCommonApplicationModule_ApplicationBundleFactory implements Factory<I18NBundle> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_ApplicationBundleFactory(AppsCommonApplicationModule module,
      Provider<Files> filesProvider) {
    this.module = module;
    this.filesProvider = filesProvider;
  }

  @Override
  public I18NBundle get() {
    // The Files handle is resolved at the moment of each get() call and is not stored.
    return applicationBundle(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_ApplicationBundleFactory create(
      AppsCommonApplicationModule module, Provider<Files> filesProvider) {
    return new AppsCommonApplicationModule_ApplicationBundleFactory(module, filesProvider);
  }

  public static I18NBundle applicationBundle(AppsCommonApplicationModule module, Files files) {
    // If the module returns no bundle, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.applicationBundle(files), "Cannot return null from a non-@Nullable @Provides method");
  }
}
