/*
 * Obtains the asset manager from StartupModule given the Application. Each get() resolves the
 * Application, calls the module, and rejects a null result.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.assets.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AssetManagerFactory implements Factory<AssetManager> {
	private final StartupModule module;

	private final Provider<Application> applicationProvider;

	public StartupModule_AssetManagerFactory(StartupModule module,
			Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AssetManager get() {
		// No caching happens here: every get() calls the module again. Any single-instance
		// behaviour has to come from the module itself or from how this factory is wrapped.
		return assetManager(module, applicationProvider.get());
	}

	public static StartupModule_AssetManagerFactory create(StartupModule module,
			Provider<Application> applicationProvider) {
		return new StartupModule_AssetManagerFactory(module, applicationProvider);
	}

	/**
	 * A null AssetManager from the module is turned into a NullPointerException carrying the
	 * message below.
	 */
	public static AssetManager assetManager(StartupModule instance, Application application) {
		return Preconditions.checkNotNull(instance.assetManager(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
