/*
 * Supplies a VersionRepository by passing the libGDX Files instance from its provider to
 * AppsCommonApplicationModule.versionRepository once per get call, and rejects a null result with
 * NullPointerException.
 */
package com.sybeno.tkl.apps.common;

import com.badlogic.gdx.Files;
import com.sybeno.tkl.service.api.version.VersionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_VersionRepositoryFactory implements Factory<VersionRepository> {
  private final AppsCommonApplicationModule module;

  private final Provider<Files> filesProvider;

  public AppsCommonApplicationModule_VersionRepositoryFactory(AppsCommonApplicationModule module,
      Provider<Files> filesProvide) {
    this.module = module;
    this.filesProvider = filesProvide;
  }

  @Override
  public VersionRepository get() {
    // Files is requested anew on each call and nothing is cached here, so repeated get calls
    // invoke the module each time.
    return versionRepository(module, filesProvider.get());
  }

  public static AppsCommonApplicationModule_VersionRepositoryFactory create(
      AppsCommonApplicationModule module, Provider<Files> filesProvide) {
    return new AppsCommonApplicationModule_VersionRepositoryFactory(module, filesProvide);
  }

  public static VersionRepository versionRepository(AppsCommonApplicationModule instance,
      Files files) {
    // Returns the module's result if it is non-null, and otherwise throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.versionRepository(files), "Cannot return null from a non-@Nullable @Provides method");
  }
}
