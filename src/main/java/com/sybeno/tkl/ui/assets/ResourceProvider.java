/*
 * Read-side counterpart to ResourceManager: it returns resources by the same names under which
 * they were queued. These can be styles and values stored in a skin, standalone sounds, music and
 * particle effects, or images that may live in a skin, a texture atlas or their own file. Image
 * getters hide which of these three sources holds the image.
 */
package com.sybeno.tkl.ui.assets;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ImageTextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.sybeno.tkl.ui.category.components.RepeatingNinepatchDrawable;
import com.sybeno.tkl.ui.commons.IconTextButton;

public interface ResourceProvider {

    Button.ButtonStyle getButtonStyle(String name);
    ImageButton.ImageButtonStyle getImageButtonStyle(String name);

    Color getColor(String name);

    Label.LabelStyle getLabelStyle(String name);

    Drawable getDrawable(String name);

    RepeatingNinepatchDrawable getRepeatingNinepatchDrawable(String name);

    Music getMusic(String name);

    ScrollPane.ScrollPaneStyle getScrollPaneStyle(String name);

    IconTextButton.IconTextButtonStyle getIconTextButtonStyle(String name);

    Sound getSound(String name);

    ImageTextButton.ImageTextButtonStyle getImageTextButtonStyle(String name);

    Texture getTexture(String name);

    TextureRegion getTextureRegion(String name);

    /**
     * Intended to give the caller its own Sprite, which can be moved or tinted without affecting
     * other users of the same image.
     */
    Sprite createSprite(String name);

    /**
     * Takes a region name shared by several indexed regions, such as animation frames, and returns
     * one sprite for each of them.
     */
    Array<Sprite> createSprites(String name);

    SelectBox.SelectBoxStyle getSelectBoxStyle(String name);

    ParticleEffect getParticleEffect(String name);
}
