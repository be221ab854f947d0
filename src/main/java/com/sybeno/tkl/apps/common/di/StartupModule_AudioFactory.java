/*
 * Supplies the Audio service taken from the Application through StartupModule. Each get() resolves
 * the Application and asks the module again.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AudioFactory implements Factory<Audio> {
	private final StartupModule module;

	private final Provider<Application> applicationProvider;

	public StartupModule_AudioFactory(StartupModule module,
			Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Audio get() {
		// The Application is resolved before the module call, so a failing application provider
		// stops the call early.
		return audio(module, applicationProvider.get());
	}

	public static StartupModule_AudioFactory create(StartupModule module,
			Provider<Application> applicationProvider) {
		return new StartupModule_AudioFactory(module, applicationProvider);
	}

	/**
	 * A null Audio is rejected with a NullPointerException instead of being injected.
	 */
	public static Audio audio(StartupModule instance, Application application) {
		return Preconditions.checkNotNull(instance.audio(application), "Cannot return null from a non-@Nullable @Provides method");
	}
}
