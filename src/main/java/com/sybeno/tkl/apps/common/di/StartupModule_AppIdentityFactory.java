/*
 * Builds the app identity string from the running Application, the native-language repository and
 * the learning Language. Each get() pulls one value from each of the three providers and passes
 * them to StartupModule.appIdentity. A null result from the module is rejected with a
 * NullPointerException, so the binding always yields a non-null string.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Application;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_AppIdentityFactory implements Factory<String> {
	private final StartupModule module;

	private final Provider<Application> applicationProvider;

	private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

	private final Provider<Language> learningLanguageProvider;

	public StartupModule_AppIdentityFactory(StartupModule module, Provider<Application> applicationProvider,
			Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
			Provider<Language> learningLanguageProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
		this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
		this.learningLanguageProvider = learningLanguageProvider;
	}

	@Override
	public String get() {
		// Java evaluates the arguments left to right, so the application, the repository and the
		// language are resolved in that order. If any of these providers throws, the module method
		// is never called.
		return appIdentity(module, applicationProvider.get(), nativeLanguageRepositoryProvider.get(), learningLanguageProvider.get());
	}

	public static StartupModule_AppIdentityFactory create(StartupModule module,
			Provider<Application> applicationProvider,
			Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider,
			Provider<Language> learningLanguageProvider) {
		return new StartupModule_AppIdentityFactory(module, applicationProvider, nativeLanguageRepositoryProvider, learningLanguageProvider);
	}

	/**
	 * The static entry point takes already-resolved values, so it can be called with concrete
	 * objects, skipping the providers entirely.
	 */
	public static String appIdentity(StartupModule instance, Application application,
			NativeLanguageRepository nativeLanguageRepository, Language learningLanguage) {
		return Preconditions.checkNotNull(instance.appIdentity(application, nativeLanguageRepository, learningLanguage), "Cannot return null from a non-@Nullable @Provides method");
	}
}
