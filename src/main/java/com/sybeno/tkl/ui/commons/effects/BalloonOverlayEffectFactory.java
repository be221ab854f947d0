/*
 * Supplies a new balloon overlay effect on each call.
 */
package com.sybeno.tkl.ui.commons.effects;

public interface BalloonOverlayEffectFactory {

    BalloonOverlayEffect create();

}
