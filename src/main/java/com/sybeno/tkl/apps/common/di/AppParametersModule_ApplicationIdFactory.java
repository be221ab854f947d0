/*
 * Supplies the application id string to the Dagger graph by calling
 * AppParametersModule.applicationId() on each get(). A null result is turned into a
 * NullPointerException instead of being injected.
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppParametersModule_ApplicationIdFactory implements Factory<String> {
	private final AppParametersModule module;

	public AppParametersModule_ApplicationIdFactory(AppParametersModule module) {
		this.module = module;
	}

	@Override
	public String get() {
		return applicationId(module);
	}

	public static AppParametersModule_ApplicationIdFactory create(AppParametersModule module) {
		return new AppParametersModule_ApplicationIdFactory(module);
	}

	public static String applicationId(AppParametersModule instance) {
		// The static form lets callers pass a module directly without going through a factory
		// instance; checkNotNull throws with this message when the module returns null.
		return Preconditions.checkNotNull(instance.applicationId(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
