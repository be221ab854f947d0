/*
 * Supplies the Files service by giving the Application to StartupModule.files. Each get() resolves
 * the Application and calls the module again.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_FilesFactory implements Factory<Files> {
	private final StartupModule module;

	private final Provider<Application> applicationProvider;

	public StartupModule_FilesFactory(StartupModule module,
			Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Files get() {
		// The Application is resolved first; the module only runs if that succeeds.
		return files(module, applicationProvider.get());
	}

	public static StartupModule_FilesFactory create(StartupModule module,
			Provider<Application> applicationProvider) {
		return new StartupModule_FilesFactory(module, applicationProvider);
	}

	/**
	 * Throws NullPointerException when the module returns null instead of a Files instance.
	 */
	public static Files files(StartupModule instance, Application application) {
		return Preconditions.checkNotNull(instance.files(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
