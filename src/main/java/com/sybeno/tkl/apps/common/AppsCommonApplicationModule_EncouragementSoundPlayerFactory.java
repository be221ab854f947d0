/*
 * Supplies an EncouragementSoundPlayer to the dependency graph by asking the module to build one
 * from a resource manager, the native language repository and a sequential sound player. The three
 * Providers are only stored until get is called. get then resolves each one and passes the
 * results, with the module, to the static helper, which calls the module method and rejects a null
 * result.
 */
package com.sybeno.tkl.apps.common;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceManager;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppsCommonApplicationModule_EncouragementSoundPlayerFactory implements Factory<EncouragementSoundPlayer> {
  private final AppsCommonApplicationModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

  private final Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider;

  public AppsCommonApplicationModule_EncouragementSoundPlayerFactory(
      AppsCommonApplicationModule module, Provider<ResourceManager> resourceManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider) {
    // Only stores the references; no argument is checked, so a null module or provider fails
    // later, inside get.
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
    this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
    this.sequentialSoundPlayerProvider = sequentialSoundPlayerProvider;
  }

  @Override
  public EncouragementSoundPlayer get() {
    // Resolves the Providers in argument order, resource manager first, on every call. Nothing is
    // cached here, so each call runs the module method again, and any reuse of the player is up to
    // the module and the Providers.
    return encouragementSoundPlayer(module, resourceManagerProvider.get(), nativeLanguageRepositoryProvider.get(), sequentialSoundPlayerProvider.get());
  }

  public static AppsCommonApplicationModule_EncouragementSoundPlayerFactory create(
      AppsCommonApplicationModule module, Provider<ResourceManager> resourceManagerProvider,
      Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
      Provider<SequentialSoundPlayer> sequentialSoundPlayerProvider) {
    return new AppsCommonApplicationModule_EncouragementSoundPlayerFactory(module, resourceManagerProvider, nativeLanguageRepositoryProvider, sequentialSoundPlayerProvider);
  }

  public static EncouragementSoundPlayer encouragementSoundPlayer(
      AppsCommonApplicationModule instance, ResourceManager resourceManager,
      NativeLanguageRepository nativeLanguageRepository,
      SequentialSoundPlayer sequentialSoundPlayer) {
    // Throws a NullPointerException with this message if the module returns null, so callers of
    // get never receive null.
    return Preconditions.checkNotNull(instance.encouragementSoundPlayer(resourceManager, nativeLanguageRepository, sequentialSoundPlayer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
