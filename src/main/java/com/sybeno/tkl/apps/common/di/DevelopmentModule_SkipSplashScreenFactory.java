/*
 * Exposes DevelopmentModule's skip-splash-screen flag to the Dagger graph, querying the module on
 * each get().
 */
package com.sybeno.tkl.apps.common.di;

import dagger.internal.Factory;

public final class DevelopmentModule_SkipSplashScreenFactory implements Factory<Boolean> {
	private final DevelopmentModule module;

	public DevelopmentModule_SkipSplashScreenFactory(DevelopmentModule module) {
		this.module = module;
	}

	@Override
	public Boolean get() {
		return skipSplashScreen(module);
	}

	public static DevelopmentModule_SkipSplashScreenFactory create(DevelopmentModule module) {
		return new DevelopmentModule_SkipSplashScreenFactory(module);
	}

	/**
	 * A primitive boolean needs no null check; get() boxes it into a Boolean.
	 */
	public static boolean skipSplashScreen(DevelopmentModule instance) {
		return instance.skipSplashScreen();
	}
}
