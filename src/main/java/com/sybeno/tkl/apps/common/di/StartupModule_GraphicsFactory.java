/*
 * Supplies the Graphics service by passing the Application to StartupModule.graphics. Each get()
 * resolves the Application and calls the module again.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_GraphicsFactory implements Factory<Graphics> {
	private final StartupModule module;

	private final Provider<Application> applicationProvider;

	public StartupModule_GraphicsFactory(StartupModule module,
			Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Graphics get() {
		// The Application is fetched before the module call, so a failure in that provider stops
		// the module from running.
		return graphics(module, applicationProvider.get());
	}

	public static StartupModule_GraphicsFactory create(StartupModule module,
			Provider<Application> applicationProvider) {
		return new StartupModule_GraphicsFactory(module, applicationProvider);
	}

	/**
	 * A null Graphics from the module is rejected with a NullPointerException.
	 */
	public static Graphics graphics(StartupModule instance, Application application) {
		return Preconditions.checkNotNull(instance.graphics(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
