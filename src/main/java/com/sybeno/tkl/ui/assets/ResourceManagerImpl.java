/*
 * Implements loading on a libGDX AssetManager. The load methods only enqueue work; each call to
 * loadAResourceIfUnloadedExist runs one AssetManager.update step, so callers repeat it until it
 * reports FINISHED. Image paths are checked against the skin map first and then the texture atlas
 * map, so an image inside a collection loads or unloads the whole collection file rather than a
 * standalone texture. ResourceProviderImpl later reads images back through the same two-map order.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.sybeno.tkl.ui.Progress;

public class ResourceManagerImpl implements ResourceManager {

    private Application application;
    public AssetManager assetManager;

    private ResourceToCollectionMap skinMap;
    private ResourceToCollectionMap textureAtlasMap;

    public ResourceManagerImpl(Application application, AssetManager assetManager, ResourceToCollectionMap skinMap,
            ResourceToCollectionMap textureAtlasMap) {
        this.application = application;
        this.assetManager = assetManager;
        this.skinMap = skinMap;
        this.textureAtlasMap = textureAtlasMap;
    }

    @Override
    public void logStatistics() {
        assetManager.getLogger().debug(assetManager.getDiagnostics());
        assetManager.getLogger().debug("Native heap: " + application.getNativeHeap() + " byte");
    }

    @Override
    public void loadMusic(String resourcePath) {
        assetManager.load(resourcePath, Music.class);
    }

    @Override
    public void loadSkin(String resourcePath) {
        assetManager.load(resourcePath, Skin.class);
    }

    @Override
    public void loadAtlas(String resourcePath) {
        assetManager.load(resourcePath, TextureAtlas.class);
    }

    @Override
    public void loadSound(String resourcePath) {
        assetManager.load(resourcePath, Sound.class);
    }

    @Override
    public void loadParticleEffect(String resourcePath) {
        ParticleEffectLoader.ParticleEffectParameter particleEffectParameter = new ParticleEffectLoader.ParticleEffectParameter();
        // Images for every particle effect are taken from this one fixed atlas file.
        particleEffectParameter.atlasFile = "tkl-ui.atlas";
        assetManager.load(resourcePath, ParticleEffect.class, particleEffectParameter);
    }

    @Override
    public void loadImage(String resourcePath) {
        // The skin wins if a name matches both maps. For example, with a skin prefix "tkl-ui/" and
        // extension "json", "tkl-ui/about.png" queues "tkl-ui.json" as a Skin, and no separate
        // texture is queued.
        ResourceInCollectionKey skinKey = skinMap.getKeyFor(resourcePath);
        if (skinKey != null) {
            assetManager.load(skinKey.getCollectionPath(), Skin.class);
        } else {
            ResourceInCollectionKey textureAtlasKey = textureAtlasMap.getKeyFor(resourcePath);
            if (textureAtlasKey != null) {
                assetManager.load(textureAtlasKey.getCollectionPath(), TextureAtlas.class);
            } else {
                assetManager.load(resourcePath, Texture.class);
            }
        }
    }

    @Override
    public Progress loadAResourceIfUnloadedExist() {
        // AssetManager.update returns true only once the queue is empty and every queued asset has
        // finished loading.
        return assetManager.update() ? Progress.FINISHED : Progress.WORK_TO_BE_DONE;
    }

    @Override
    public void unload(String resourcePath) {
        // Unloading resolves names the same way loadImage does, so unloading one image from a
        // collection releases a reference to the whole collection file, not just that image.
        ResourceInCollectionKey skinKey = skinMap.getKeyFor(resourcePath);
        if (skinKey != null) {
            assetManager.unload(skinKey.getCollectionPath());
        } else {
            ResourceInCollectionKey textureAtlasKey = textureAtlasMap.getKeyFor(resourcePath);
            if (textureAtlasKey != null) {
                assetManager.unload(textureAtlasKey.getCollectionPath());
            } else {
                assetManager.unload(resourcePath);
            }
        }
    }
}
