/*
 * A widget that draws a texture region scaled to its current bounds while keeping the whitespace
 * an atlas packer trimmed away. On construction and on setTextureRegion it records the region's
 * original size and offset, from AtlasRegion data or else the region size with zero offset, and
 * resets the preferred size to that original size. draw maps the original size onto the widget
 * size and scales the packed region and its offset by the same factors. Minimum sizes are zero, so
 * a layout may shrink it freely.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class TextureRegionWidget extends Widget {
    private TextureRegion region;

    private int originalWidth;
    private int originalHeight;
    private float regionOffsetX;
    private float regionOffsetY;

    private int preferredWidth;
    private int preferredHeight;

    public TextureRegionWidget(TextureRegion region) {
        this.region = region;
        determineSizesAndOffsets();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

        Color color = getColor();
        // Multiplying in parentAlpha makes a fading parent fade this region as well.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

        // Example: an original 100x100 region trimmed to 60x40 at offset (10,20), drawn at
        // 200x200, gives scale 2, offset (20,40) and drawn size 120x80.
        float widthScale = getWidth() / originalWidth;
        float heightScale = getHeight() / originalHeight;
        float scaledOffsetX = regionOffsetX * widthScale;
        float scaledOffsetY = regionOffsetY * heightScale;
        float scaledWidth = region.getRegionWidth() * widthScale;
        float scaledHeight = region.getRegionHeight() * heightScale;
        batch.draw(region, getX() + scaledOffsetX, getY() + scaledOffsetY, scaledWidth, scaledHeight);
    }

    @Override
    public float getPrefWidth() {
        return preferredWidth;
    }

    /**
     * Changes only what layouts request; draw still scales from the original size to the actual
     * bounds.
     */
    public void setPrefWidth(int prefWidth) {
        this.preferredWidth = prefWidth;
    }

    @Override
    public float getPrefHeight() {
        return preferredHeight;
    }

    public void setPrefHeight(int prefHeight) {
        this.preferredHeight = prefHeight;
    }

    public void setTextureRegion(TextureRegion region) {
        this.region = region;
        determineSizesAndOffsets();
    }

    private void determineSizesAndOffsets() {
        if (region instanceof TextureAtlas.AtlasRegion) {
            determineSizesAndOffsetsFromAtlasRegion((TextureAtlas.AtlasRegion) region);
        } else {
            determineSizesAndOffsetsFromRegularRegion();
        }

        // Any custom preferred size is dropped whenever the region changes.
        preferredWidth = originalWidth;
        preferredHeight = originalHeight;
    }

    private void determineSizesAndOffsetsFromAtlasRegion(TextureAtlas.AtlasRegion atlasRegion) {
        originalWidth = atlasRegion.originalWidth;
        originalHeight = atlasRegion.originalHeight;

        //Position offset of texture's bounding box (as used in package!) before rotation
        regionOffsetX = atlasRegion.offsetX;
        regionOffsetY = atlasRegion.offsetY;
    }

    private void determineSizesAndOffsetsFromRegularRegion() {
        //We don't need to know anything here since we only use the regions size, not
        //the size is was originally before packaging
        originalWidth = region.getRegionWidth();
        originalHeight = region.getRegionHeight();
        //Offset is 0 since we assume that the region has not been individually packaged
        regionOffsetX = 0;
        regionOffsetY = 0;
    }

    @Override
    public float getMinHeight() {
        return 0;
    }

    @Override
    public float getMinWidth() {
        return 0;
    }
}
