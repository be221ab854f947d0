/*
 * Produces the URL string returned by StartupModule.facebookUrl, which is derived from the
 * native-language repository. Each get() resolves the repository and asks the module again.
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_FacebookUrlFactory implements Factory<String> {
	private final StartupModule module;

	/**
	 * Fetched per get() rather than at construction, so the module always sees the repository
	 * instance the graph currently provides.
	 */
	private final Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider;

	public StartupModule_FacebookUrlFactory(StartupModule module,
			Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
		this.module = module;
		this.nativeLanguageRepositoryProvider = nativeLanguageRepositoryProvider;
	}

	@Override
	public String get() {
		// Nothing is cached here: repeated calls rerun the module with a freshly resolved
		// repository.
		return facebookUrl(module, nativeLanguageRepositoryProvider.get());
	}

	public static StartupModule_FacebookUrlFactory create(StartupModule module,
			Provider<NativeLanguageRepository> nativeLanguageRepositoryProvider) {
		return new StartupModule_FacebookUrlFactory(module, nativeLanguageRepositoryProvider);
	}

	public static String facebookUrl(StartupModule instance,
			NativeLanguageRepository nativeLanguageRepository) {
		// Rejects a null URL with NullPointerException, so consumers never receive null from this
		// binding.
		return Preconditions.checkNotNull(instance.facebookUrl(nativeLanguageRepository), "Cannot return null from a non-@Nullable @Provides method");
	}
}
