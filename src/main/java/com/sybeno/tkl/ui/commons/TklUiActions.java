/*
 * Factory for scene2d actions: endless color pulses for buttons, fades for showing and hiding,
 * fades that end by removing the actor, and a scale bubble-in. Each call builds a new action.
 */
package com.sybeno.tkl.ui.commons;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class TklUiActions {
    public static Action primaryButton(ResourceProvider resourceProvider) {
        // Alternates between the normal and extra-glow colors, half a second each, and never
        // finishes.
        return forever(sequence(color(resourceProvider.getColor("tkl-ui/button-normal"),0.5f),
                color(resourceProvider.getColor("tkl-ui/button-glow-extra"),0.5f)) );
    }

    public static Action normalButton(ResourceProvider resourceProvider) {
        return forever(sequence(color(resourceProvider.getColor("tkl-ui/button-normal"),0.5f),
                color(resourceProvider.getColor("tkl-ui/button-glow"),0.5f)) );
    }

    /**
     * fadeOut runs from the actor's current alpha down to zero over one second.
     */
    public static Action hideCard() {
        return fadeOut(1);
    }

    public static Action hideAndRemove() {
        return sequence(hideCard(), removeActor());
    }

    public static Action showCard() {
        return fadeIn(0.2f);
    }

    public static Action fadeAndBubble(final float initialDelay, final float fadeInTime) {
        Interpolation.SwingOut swingOut = new Interpolation.SwingOut(3.5f);
        // Snaps to half scale, waits initialDelay, then grows to full scale over fadeInTime with a
        // swing-out overshoot of 3.5.
        return sequence(
                scaleTo(0.5f,0.5f),
                delay(initialDelay),
                scaleTo(1f, 1f, fadeInTime, swingOut));
    }

    public static Action fadeInFromTransparent() {
        return fadeInFromTransparent(0.25f);
    }

    public static Action fadeInFromTransparent(float fadeDuration) {
        // Setting alpha 0 first makes the fade start from transparent even if the actor was
        // already visible.
        return sequence(
                alpha(0.0f),
                alpha(1.0f, fadeDuration));
    }

    public static Action fadeOutAndRemove() {
        // sequence waits for each step, so removal happens only after the 0.25 second fade ends.
        return sequence(
                alpha(1.0f),
                alpha(0.0f, 0.25f),
                removeActor());
    }
}
