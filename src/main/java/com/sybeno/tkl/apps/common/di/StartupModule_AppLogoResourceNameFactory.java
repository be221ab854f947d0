/*
 * Derives the app logo resource name from the learning Language. On each get() it resolves the
 * language provider, then calls StartupModule.appLogoResourceName with it.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AppLogoResourceNameFactory implements Factory<String> {
	private final StartupModule module;

	private final Provider<Language> learningLanguageProvider;

	public StartupModule_AppLogoResourceNameFactory(StartupModule module,
			Provider<Language> learningLanguageProvider) {
		this.module = module;
		this.learningLanguageProvider = learningLanguageProvider;
	}

	@Override
	public String get() {
		// The language is fetched anew on every call rather than kept from construction time.
		return appLogoResourceName(module, learningLanguageProvider.get());
	}

	public static StartupModule_AppLogoResourceNameFactory create(StartupModule module,
			Provider<Language> learningLanguageProvider) {
		return new StartupModule_AppLogoResourceNameFactory(module, learningLanguageProvider);
	}

	/**
	 * Throws NullPointerException if the module returns null, so injected logo names are never
	 * null.
	 */
	public static String appLogoResourceName(StartupModule instance, Language learningLanguage) {
		return Preconditions.checkNotNull(instance.appLogoResourceName(learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
	}
}
