/*
 * Looks up loaded assets in a libGDX AssetManager, turning names that belong to a skin or a
 * texture atlas into a collection file plus a key inside it. Style and color getters go only
 * through the skin map, by way of the generic get. Image methods try the skin map, then the atlas
 * map, and finally fall back to a standalone Texture that uses the name as its path. Every branch
 * calls AssetManager.get, which throws if the asset has not finished loading, so loading through
 * ResourceManager must complete first.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.sybeno.tkl.ui.category.components.RepeatingNinepatchDrawable;
import com.sybeno.tkl.ui.commons.IconTextButton;

public class ResourceProviderImpl implements ResourceProvider {

    private AssetManager assetManager;
    private ResourceToCollectionMap skinsMap;
    private ResourceToCollectionMap textureAtlasMap;

    public ResourceProviderImpl(AssetManager assetManager, ResourceToCollectionMap skinsMap,
            ResourceToCollectionMap textureAtlasMap) {
        this.assetManager = assetManager;
        this.skinsMap = skinsMap;
        this.textureAtlasMap = textureAtlasMap;
    }

    /**
     * Resolves a skin-only resource of any type. A name outside the skin map fails here with its
     * type in the message; a name in the map but absent from the skin fails inside Skin.get
     * instead.
     */
    public <T> T get(String name, Class<T> type) {
        ResourceInCollectionKey key = skinsMap.getKeyFor(name);

        if (key == null) {
            throw new GdxRuntimeException("No " + type.getName() + " registered with name: " + name);
        }

        return getSkin(key.getCollectionPath()).get(key.getResourceKey(), type);
    }

    @Override
    public Button.ButtonStyle getButtonStyle(String name) {
        return get(name, Button.ButtonStyle.class);
    }

    @Override
    public ImageButton.ImageButtonStyle getImageButtonStyle(String name) {
        return get(name, ImageButton.ImageButtonStyle.class);
    }

    @Override
    public IconTextButton.IconTextButtonStyle getIconTextButtonStyle(String name) {
        return get(name, IconTextButton.IconTextButtonStyle.class);
    }

    @Override
    public Color getColor(String name) {
        return get(name, Color.class);
    }

    @Override
    public Drawable getDrawable(String name) {
        ResourceInCollectionKey key = skinsMap.getKeyFor(name);
        // A skin name yields the skin's own drawable; any other name becomes a new SpriteDrawable
        // around a fresh sprite from the atlas map or a standalone texture.
        return key != null ?
                getSkin(key.getCollectionPath()).getDrawable(key.getResourceKey()) :
                new SpriteDrawable(createSprite(name));
    }

    @Override
    public RepeatingNinepatchDrawable getRepeatingNinepatchDrawable(String name) {
        // Unlike the other getters, this returns null for a name outside the skin map instead of
        // throwing. For skin names, the region comes from the skin branch of getTextureRegion.
        return skinsMap.getKeyFor(name) != null ?
                new RepeatingNinepatchDrawable(getTextureRegion(name)) :
                null;
    }

    @Override
    public Label.LabelStyle getLabelStyle(String name) {
        return get(name, Label.LabelStyle.class);
    }

    @Override
    public Music getMusic(String name) {
        // Music, sound and particle effects are never resolved through a collection, so the name
        // is used directly as the asset path.
        return assetManager.get(name, Music.class);
    }

    @Override
    public ScrollPane.ScrollPaneStyle getScrollPaneStyle(String name) {
        return get(name, ScrollPane.ScrollPaneStyle.class);
    }

    private Skin getSkin(String name) {
        return assetManager.get(name, Skin.class);
    }

    private TextureAtlas getTextureAtlas(String name) {
        return assetManager.get(name, TextureAtlas.class);
    }

    @Override
    public Sound getSound(String name) {
        return assetManager.get(name, Sound.class);
    }

    @Override
    public ImageTextButton.ImageTextButtonStyle getImageTextButtonStyle(String name) {
        return get(name, ImageTextButton.ImageTextButtonStyle.class);
    }

    @Override
    public Texture getTexture(String name) {
        Texture texture = assetManager.get(name, Texture.class);
        // Forces linear min and mag filtering on a standalone texture when it is fetched, and the
        // check skips resetting filters that are already linear. The change applies to the shared
        // Texture, so every user of that asset sees it.
        if (doesNotHaveCorrectFilters(texture)) {
            Texture.TextureFilter textureFilter = Texture.TextureFilter.Linear;
            texture.setFilter(textureFilter, textureFilter);
        }
        return texture;
    }

    private boolean doesNotHaveCorrectFilters(Texture texture) {
        return texture.getMinFilter() != Texture.TextureFilter.Linear || texture.getMagFilter() != Texture.TextureFilter.Linear;
    }

    @Override
    public TextureRegion getTextureRegion(String resourceName) {
        TextureRegion textureRegion;
        ResourceInCollectionKey skinKey = skinsMap.getKeyFor(resourceName);
        if (skinKey != null) {
            // Checks the skin before the atlas, the same order ResourceManagerImpl.loadImage uses,
            // so the collection queried here is the one that was queued.
            textureRegion = getSkin(skinKey.getCollectionPath()).getRegion(skinKey.getResourceKey());
        } else {
            ResourceInCollectionKey textureAtlasKey = textureAtlasMap.getKeyFor(resourceName);
            if (textureAtlasKey != null) {
                // TextureAtlas.findRegion returns null for a missing key, so this method can
                // return null.
                textureRegion = getTextureAtlas(textureAtlasKey.getCollectionPath()).findRegion(textureAtlasKey.getResourceKey());
            } else {
                // Wraps the whole standalone texture, which getTexture has already switched to
                // linear filtering.
                textureRegion = new TextureRegion(getTexture(resourceName));
            }
        }
        return textureRegion;
    }

    @Override
    public Sprite createSprite(String resourceName) {
        Sprite sprite;
        ResourceInCollectionKey skinKey = skinsMap.getKeyFor(resourceName);
        if (skinKey != null) {
            // The sprite comes from the skin's backing atlas, and each call builds a new Sprite;
            // the atlas returns null when no region has that key.
            sprite = getSkin(skinKey.getCollectionPath()).getAtlas().createSprite(skinKey.getResourceKey());
        } else {
            ResourceInCollectionKey textureAtlasKey = textureAtlasMap.getKeyFor(resourceName);
            if (textureAtlasKey != null) {
                sprite = getTextureAtlas(textureAtlasKey.getCollectionPath()).createSprite(textureAtlasKey.getResourceKey());
            } else {
                sprite = new Sprite(getTexture(resourceName));
            }
        }
        return sprite;
    }

    @Override
    public Array<Sprite> createSprites(String resourceNamePrefix) {
        Array<Sprite> sprites;
        ResourceInCollectionKey skinKey = skinsMap.getKeyFor(resourceNamePrefix);
        if (skinKey != null) {
            // The atlas gathers every region with this name, ordered by index; an unknown name
            // gives an empty array rather than an exception.
            sprites = getSkin(skinKey.getCollectionPath()).getAtlas().createSprites(skinKey.getResourceKey());
        } else {
            ResourceInCollectionKey textureAtlasKey = textureAtlasMap.getKeyFor(resourceNamePrefix);
            if (textureAtlasKey != null) {
                sprites = getTextureAtlas(textureAtlasKey.getCollectionPath()).createSprites(textureAtlasKey.getResourceKey());
            } else {
                // A name found in neither map fails at once, because a single standalone texture
                // offers no set of indexed regions.
                throw new GdxRuntimeException("Unknown resource: " + resourceNamePrefix);
            }
        }
        return sprites;
    }

    @Override
    public SelectBox.SelectBoxStyle getSelectBoxStyle(String name) {
        return get(name, SelectBox.SelectBoxStyle.class);
    }

    @Override
    public ParticleEffect getParticleEffect(String name) {
        return assetManager.get(name, ParticleEffect.class);
    }
}
