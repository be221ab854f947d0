/*
 * Exposes the module's default parental-gate flag to the Dagger graph, asking AppParametersModule
 * for it again on every get().
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

public final class AppParametersModule_DefaultParentalGateProtectionEnabledFactory implements Factory<Boolean> {
	private final AppParametersModule module;

	public AppParametersModule_DefaultParentalGateProtectionEnabledFactory(AppParametersModule module) {
		this.module = module;
	}

	@Override
	public Boolean get() {
		return defaultParentalGateProtectionEnabled(module);
	}

	public static AppParametersModule_DefaultParentalGateProtectionEnabledFactory create(AppParametersModule module) {
		return new AppParametersModule_DefaultParentalGateProtectionEnabledFactory(module);
	}

	/**
	 * The module returns a primitive boolean, so no null check is needed here; get() boxes the
	 * value into a Boolean to satisfy Factory<Boolean>.
	 */
	public static boolean defaultParentalGateProtectionEnabled(AppParametersModule instance) {
		return instance.defaultParentalGateProtectionEnabled();
	}
}
