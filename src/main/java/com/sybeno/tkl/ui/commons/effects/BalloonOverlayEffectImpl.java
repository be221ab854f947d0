/*
 * Runs a short burst of rising balloons over a viewport and lets the user pop them by touch. init
 * stores the viewport and builds a particle pool. Each update moves the balloons, drops those that
 * have risen past the top, spawns one when the random timer runs out until fifteen have appeared,
 * and retires finished pop effects. touchDown pops the balloon under the finger only while the
 * popup stack keeps the size it had at construction.
 */
package com.sybeno.tkl.ui.commons.effects;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class BalloonOverlayEffectImpl extends InputAdapter implements BalloonOverlayEffect {

    /**
     * Body tints; selectRandomColor picks an index here that differs from the previous balloon's.
     */
    private static final Color[] colors = new Color[]{
            new Color(612550911),
            new Color(-567791617),
            new Color(-52219905),
            new Color(1917170687),
            new Color(-1176296961),
            new Color(-142655745),
    };

    private static final Color cordColor = new Color(-1330597633);

    /**
     * Cap checked against numberOfBalloonsSpawn, and also the particle pool's initial capacity and
     * maximum size.
     */
    private static final int numberOfBalloonsToSpawn = 15;
    /**
     * Spawn x wraps within this fraction of world width; with balloons 8% of the width wide, each
     * right edge stays inside the world before sway.
     */
    private static final float balloonAreaPercentage = 0.92f;
    private static final float balloonWidthPercentage = 0.08f;
    private static final float balloonHeightPercentage = 0.25f;
    private static final float spawnCooldownMinimum = 0.1f;
    /**
     * After a spawn, the next one waits spawnCooldownMinimum plus a random extra up to this, so
     * between 0.1 and 0.3 seconds.
     */
    private static final float spawnCooldown = 0.2f;
    private static final Vector2 tmpV = new Vector2();

    private int previousBalloonColor;
    private float lastSpawnX;
    private int numberOfBalloonsSpawn;
    private ParticleEffectPool particleEffectPool;
    Viewport viewport;


    Array<Balloon> balloons = new Array<>();
    /**
     * Starts at zero, so the first update spawns a balloon at once.
     */
    float spawnTimer = 0f;

    private Array<ParticleEffectPool.PooledEffect> effects = new Array<>();
    private ResourceProvider resourceProvider;
    private SoundPlayer soundPlayer;
    private PopupStack popupStack;
    private int numberOfPopupsWhenShown;

    public BalloonOverlayEffectImpl(final ResourceProvider resourceProvider,
                                    final SoundPlayer soundPlayer,
                                    final PopupStack popupStack) {
        this.resourceProvider = resourceProvider;
        this.soundPlayer = soundPlayer;
        this.popupStack = popupStack;
        // Snapshot of the popup stack size; touchDown compares against it to spot popups opened
        // after this effect.
        this.numberOfPopupsWhenShown = popupStack.getSize();
    }

    @Override
    public void init(Viewport viewport) {
        this.viewport = viewport;
        balloons.clear();
        ParticleEffect particleEffect = resourceProvider.getParticleEffect("balloonpop-particle-effect.p");
        this.particleEffectPool = new ParticleEffectPool(particleEffect, numberOfBalloonsToSpawn, numberOfBalloonsToSpawn);
    }

    @Override
    public void update(float delta) {
        // Update all balloons
        for (int i = balloons.size - 1; i >= 0; --i) {
            Balloon balloon = balloons.get(i);

            balloon.update(delta);

            // getBottom is the cord's y, the lowest part, so a balloon is removed only once it is
            // wholly above the world; walking backwards keeps indices valid while removing.
            if (balloon.getBottom() > viewport.getWorldHeight())
                removeBalloon(balloon);
        }

        if(shouldSpawnBalloon(delta)){
            numberOfBalloonsSpawn++;
            spawnTimer = spawnCooldownMinimum + MathUtils.random(spawnCooldown);
            spawnBalloon();
        }

        // Walked backwards so that removing a finished effect does not skip the next one.
        for (int i = effects.size - 1; i >= 0; --i) {
            ParticleEffectPool.PooledEffect effect = effects.get(i);
            if (effect.isComplete()) {
                this.particleEffectPool.free(effect);
                effects.removeIndex(i);
            }
            effect.update(delta);
        }
    }

    private boolean shouldSpawnBalloon(float delta) {
        spawnTimer -= delta;
        return spawnTimer <= 0 && numberOfBalloonsSpawn < numberOfBalloonsToSpawn;
    }

    @Override
    public void draw(Batch batch) {
        for (Balloon balloon : balloons) {
            balloon.draw(batch);
        }

        for (ParticleEffectPool.PooledEffect effect : effects) {
            effect.draw(batch);
        }
    }

    protected Balloon createBalloon() {
        Sprite body = resourceProvider.createSprite("tkl-ui/balloon.png");
        body.setColor(colors[selectRandomColor()]);
        Sprite cord = resourceProvider.createSprite("tkl-ui/cord.png");
        cord.setColor(cordColor);
        return new Balloon(body, cord);
    }

    private int selectRandomColor() {
        int n;
        do {
            // MathUtils.random(int) includes its upper bound, so any index can come up; the loop
            // redraws until the index differs from the previous one.
            n = MathUtils.random(colors.length - 1);
        } while (n == previousBalloonColor);
        previousBalloonColor = n;
        return n;
    }

    protected void spawnBalloon() {
        float spawnRange = viewport.getWorldWidth() * balloonAreaPercentage;
        // Steps right by one balloon width plus a random amount up to half the range, then wraps
        // modulo the range. E.g. with a world width of 1000: range 920, step 80; from 860 with a
        // random 200, the next x is 1140 % 920 = 220.
        lastSpawnX = (lastSpawnX + viewport.getWorldWidth() * balloonWidthPercentage + MathUtils.random(spawnRange * 0.5f)) % spawnRange;
        Balloon balloon = createBalloon();
        balloon.setWidth(viewport.getWorldWidth() * balloonWidthPercentage);
        // The top sits at y 0 with body and cord hanging below it, so each balloon starts below
        // the world's bottom edge and rises into view.
        balloon.setTopLeft(lastSpawnX, 0);
        balloon.setVelocity(0, viewport.getWorldHeight() * balloonHeightPercentage);
        balloons.add(balloon);
    }

    protected void removeBalloon(Balloon balloon) {
        balloons.removeValue(balloon, true);
    }

    private Balloon getBalloonAt(float x, float y) {
        for (Balloon balloon : balloons) {
            if (balloon.hitTest(x, y, tmpV))
                return balloon;
        }
        return null;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        boolean shouldPopBalloon = popupStack.getSize() == numberOfPopupsWhenShown;
        if (shouldPopBalloon) {
            // If a popup is shown, the user shouldn't be able to pop balloons
            // So only pop balloons under user's finger if no popup is shown
            // on top of this BalloonOverlayEffect.
            viewport.unproject(tmpV.set(screenX, screenY));
            Balloon balloon = getBalloonAt(tmpV.x, tmpV.y);
            if (balloon != null) {
                popBalloon(balloon);
                // Consumes the touch only when a balloon was popped, so misses still reach other
                // processors.
                return true;
            }
        }
        return false;
    }

    protected void popBalloon(Balloon balloon) {
        // add particle effect
        ParticleEffectPool.PooledEffect particleEffect = particleEffectPool.obtain();
        particleEffect.setPosition(balloon.getCenterX(), balloon.getCenterY());

        Color c = balloon.body.getColor();
        ParticleEmitter emitter = particleEffect.getEmitters().first();
        // The tint's color array holds an RGB triple for each gradient stop; overwriting the first
        // three values sets the first stop of the first emitter to the balloon's body color.
        float[] colors = emitter.getTint().getColors();
        colors[0] = c.r;
        colors[1] = c.g;
        colors[2] = c.b;

        effects.add(particleEffect);

        removeBalloon(balloon);

        playPlopSound();
    }

    void playPlopSound() {
        soundPlayer.playSound("tkl-ui/common/plop.mp3");
    }

    /**
     * Position is the top-left of the body; body and cord are laid out below it, shifted sideways
     * by the sway offset.
     */
    static class Balloon {
        Sprite body, cord;
        private Vector2 position = new Vector2();
        private Vector2 velocity = new Vector2();
        float rotation;
        float offsetX;

        public Balloon(Sprite body, Sprite cord) {
            this.body = body;
            this.cord = cord;

        }

        public void draw(Batch batch) {
            body.draw(batch);
            cord.draw(batch);
        }

        public void update(float delta) {
            setTopLeft(position.x + velocity.x * delta, position.y + velocity.y * delta);
            // The phase advances 90 degrees per second, so one sway cycle takes 4 seconds; the
            // cord tilts up to 5 degrees and the body shifts up to 20% of its width, with opposite
            // sign.
            rotation = (rotation + delta * 90) % 360;
            cord.setRotation(MathUtils.sinDeg(rotation) * 5);
            offsetX = 0.2f * body.getWidth() * MathUtils.sinDeg(-rotation);
        }

        public void setVelocity(float x, float y) {
            velocity.set(x, y);
        }

        private void refreshPosition() {
            body.setPosition(position.x + offsetX, position.y - body.getHeight());
            // Centers the cord horizontally under the body and puts its top at the body's bottom.
            cord.setPosition(position.x + offsetX + (body.getWidth() - cord.getWidth()) * 0.5f, position.y - body.getHeight() - cord.getHeight());
        }

        public void setTopLeft(float x, float y) {
            position.set(x, y);
            refreshPosition();
        }


        public void setWidth(float newWidth) {
            // Scales both sprites by one factor so their proportions hold; e.g. a 200-wide body
            // set to 80 gives a scale of 0.4 for both.
            float scale = newWidth / body.getWidth();

            body.setSize(body.getWidth() * scale, body.getHeight() * scale);
            // Origins sit where body and cord meet, at the bottom-center of the body and the
            // top-center of the cord, so the cord's rotation pivots at that joint.
            body.setOrigin(body.getWidth() * 0.5f, 0);

            cord.setSize(cord.getWidth() * scale, cord.getHeight() * scale);
            cord.setOrigin(cord.getWidth() * 0.5f, cord.getHeight());
        }

        public float getBottom() {
            return cord.getY();
        }

        public float getCenterX() {
            return body.getX() + body.getWidth() * 0.5f;
        }

        public float getCenterY() {
            return body.getY() + body.getHeight() * 0.5f;
        }

        public boolean hitTest(float worldX, float worldY, Vector2 outputOffset) {
            float ofsX = worldX - body.getX();
            float ofsY = worldY - body.getY();
            // Only the body's unrotated rectangle counts, not the cord; the offset is measured
            // from the body's bottom-left corner.
            if (ofsX < 0 || ofsX > body.getWidth() || ofsY < 0 || ofsY > body.getHeight())
                return false;
            outputOffset.set(ofsX, ofsY);
            return true;
        }
    }
}
