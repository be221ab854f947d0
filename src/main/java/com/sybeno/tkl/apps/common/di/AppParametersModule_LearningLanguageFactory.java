/*
 * Provides the learning Language to the Dagger graph by delegating to
 * AppParametersModule.learningLanguage() on each get().
 */
package com.sybeno.tkl.apps.common.di;

import com.sybeno.tkl.service.api.domain.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppParametersModule_LearningLanguageFactory implements Factory<Language> {
	private final AppParametersModule module;

	public AppParametersModule_LearningLanguageFactory(AppParametersModule module) {
		this.module = module;
	}

	@Override
	public Language get() {
		return learningLanguage(module);
	}

	public static AppParametersModule_LearningLanguageFactory create(AppParametersModule module) {
		return new AppParametersModule_LearningLanguageFactory(module);
	}

	public static Language learningLanguage(AppParametersModule instance) {
		// A module that returns null causes a NullPointerException here, so consumers of this
		// binding can rely on a non-null Language.
		return Preconditions.checkNotNull(instance.learningLanguage(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
