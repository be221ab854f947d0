/*
 * A SpriteDrawable that plays looping sprite frames: update adds delta to an accumulated time and
 * swaps in the matching frame, and draw renders it at a stored position and size. The size starts
 * as the first frame's size.
 */
package com.sybeno.tkl.ui.commons;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Array;

public class TklAnimation extends SpriteDrawable {

    private final Animation animation;
    private float x;
    private float y;
    private float width;
    private float height;
    private float stateTime;

    public TklAnimation(float duration, Array<? extends Sprite> keyFrames) {
        // keyFrames must hold at least one sprite, because the first frame supplies the size.
        animation = new Animation<>(duration, keyFrames);
        width = keyFrames.get(0).getWidth();
        height = keyFrames.get(0).getHeight();
        update(0);
    }

    public void update(float delta) {
        stateTime = getStateTime() + delta;
        // Looping with frame duration 0.1 and 4 frames, a time of 0.45 gives frame number 4, which
        // wraps to index 0.
        setSprite((Sprite) animation.getKeyFrame(getStateTime(), true));
    }

    public void draw(Batch batch) {
        draw(batch, x, y, width, height);
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getStateTime() {
        return stateTime;
    }
}
