/*
 * Obtains libGDX Preferences by handing the Application to StartupModule.preferences, which is
 * called anew on every get(). Whether repeated calls yield one shared store depends on the module
 * and the Application, not on this factory.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_PreferencesFactory implements Factory<Preferences> {
  private final StartupModule module;

  private final Provider<Application> applicationProvider;

  public StartupModule_PreferencesFactory(StartupModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Preferences get() {
    return preferences(module, applicationProvider.get());
  }

  public static StartupModule_PreferencesFactory create(StartupModule module,
      Provider<Application> applicationProvider) {
    return new StartupModule_PreferencesFactory(module, applicationProvider);
  }

  public static Preferences preferences(StartupModule instance, Application application) {
    // A null Preferences object from the module is turned into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.preferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
