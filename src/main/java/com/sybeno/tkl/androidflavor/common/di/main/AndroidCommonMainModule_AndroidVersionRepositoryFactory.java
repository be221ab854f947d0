/*
 * Produces a VersionRepository for Dagger by passing two inputs, the launcher activity and another
 * VersionRepository from its own provider, to the module method. Each get() resolves both
 * providers again and keeps nothing between calls; a null result from the module throws
 * NullPointerException.
 */
package com.sybeno.tkl.androidflavor.common.di.main;

import com.sybeno.tkl.androidflavor.common.AbstractAndroidLauncherActivity;
import com.sybeno.tkl.service.api.version.VersionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidCommonMainModule_AndroidVersionRepositoryFactory implements Factory<VersionRepository> {
  private final AndroidCommonMainModule module;
  private final Provider<AbstractAndroidLauncherActivity> androidLauncherActivityProvider;
  /**
   * Supplies the VersionRepository that the module receives as its second argument, next to the
   * activity.
   */
  private final Provider<VersionRepository> versionRepositoryProvider;

  public AndroidCommonMainModule_AndroidVersionRepositoryFactory(AndroidCommonMainModule module, Provider<AbstractAndroidLauncherActivity> androidLauncherActivityProvider, Provider<VersionRepository> versionRepositoryProvider) {  
    this.module = module;
    this.androidLauncherActivityProvider = androidLauncherActivityProvider;
    this.versionRepositoryProvider = versionRepositoryProvider;
  }

  @Override
  public VersionRepository get() {  
    // Arguments are evaluated left to right: the activity provider runs before the repository
    // provider, then the module call; an exception from either provider stops the module call.
    return androidVersionRepository(module, androidLauncherActivityProvider.get(), versionRepositoryProvider.get());
  }

  public static AndroidCommonMainModule_AndroidVersionRepositoryFactory create(AndroidCommonMainModule module, Provider<AbstractAndroidLauncherActivity> androidLauncherActivityProvider, Provider<VersionRepository> versionRepositoryProvider) {  
    return new AndroidCommonMainModule_AndroidVersionRepositoryFactory(module, androidLauncherActivityProvider, versionRepositoryProvider);
  }

  public static VersionRepository androidVersionRepository(AndroidCommonMainModule module, AbstractAndroidLauncherActivity androidLauncherActivity, VersionRepository versionRepository) {  
    return Preconditions.checkNotNull(
        module.androidVersionRepository(androidLauncherActivity, versionRepository), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
