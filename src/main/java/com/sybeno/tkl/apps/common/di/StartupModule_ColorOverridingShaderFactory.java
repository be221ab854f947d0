/*
 * Provides the colour-overriding ShaderProgram, built by StartupModule from the Files service.
 * Each get() resolves Files, then asks the module for the shader.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartupModule_ColorOverridingShaderFactory implements Factory<ShaderProgram> {
	private final StartupModule module;

	private final Provider<Files> filesProvider;

	public StartupModule_ColorOverridingShaderFactory(StartupModule module,
			Provider<Files> filesProvider) {
		this.module = module;
		this.filesProvider = filesProvider;
	}

	@Override
	public ShaderProgram get() {
		// Files is resolved before the module is invoked. Without caching above this factory, each
		// get() asks the module for a shader again.
		return colorOverridingShader(module, filesProvider.get());
	}

	public static StartupModule_ColorOverridingShaderFactory create(StartupModule module,
			Provider<Files> filesProvider) {
		return new StartupModule_ColorOverridingShaderFactory(module, filesProvider);
	}

	/**
	 * Throws NullPointerException with the message below when the module returns null instead of a
	 * shader.
	 */
	public static ShaderProgram colorOverridingShader(StartupModule instance, Files files) {
		return Preconditions.checkNotNull(instance.colorOverridingShader(files), "Cannot return null from a non-@Nullable @Provides method");
	}
}
