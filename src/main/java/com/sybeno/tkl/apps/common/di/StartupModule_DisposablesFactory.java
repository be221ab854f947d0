/*
 * Gathers the objects that must be disposed into a Collection<Disposable>.
 * StartupModule.disposables receives the asset manager, the sprite batch and the shader, and the
 * module decides which of them go into the collection and in what order. Each get() resolves all
 * three dependencies from their providers first.
 */
package com.sybeno.tkl.apps.common.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Disposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Collection;

import javax.inject.Provider;

public final class StartupModule_DisposablesFactory implements Factory<Collection<Disposable>> {
	private final StartupModule module;

	/**
	 * Three providers feed the module, each resolved once per get(), in declaration order: asset
	 * manager, sprite batch, shader.
	 */
	private final Provider<AssetManager> assetManagerProvider;

	private final Provider<SpriteBatch> spriteBatchProvider;

	private final Provider<ShaderProgram> shaderProvider;

	public StartupModule_DisposablesFactory(StartupModule module,
			Provider<AssetManager> assetManagerProvider, Provider<SpriteBatch> spriteBatchProvider,
			Provider<ShaderProgram> shaderProvider) {
		this.module = module;
		this.assetManagerProvider = assetManagerProvider;
		this.spriteBatchProvider = spriteBatchProvider;
		this.shaderProvider = shaderProvider;
	}

	@Override
	public Collection<Disposable> get() {
		// Arguments are evaluated left to right, so the asset manager is created or fetched before
		// the sprite batch and the shader. An exception from an earlier provider prevents the
		// later ones from being called.
		return disposables(module, assetManagerProvider.get(), spriteBatchProvider.get(), shaderProvider.get());
	}

	public static StartupModule_DisposablesFactory create(StartupModule module,
			Provider<AssetManager> assetManagerProvider, Provider<SpriteBatch> spriteBatchProvider,
			Provider<ShaderProgram> shaderProvider) {
		return new StartupModule_DisposablesFactory(module, assetManagerProvider, spriteBatchProvider, shaderProvider);
	}

	public static Collection<Disposable> disposables(StartupModule instance,
			AssetManager assetManager, SpriteBatch spriteBatch, ShaderProgram shader) {
		// Only the collection itself is checked for null; its elements are passed through
		// unchecked.
		return Preconditions.checkNotNull(instance.disposables(assetManager, spriteBatch, shader), "Cannot return null from a non-@Nullable @Provides method");
	}
}
