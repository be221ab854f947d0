/*
 * Holds the shared services that each balloon effect needs and passes them to a new
 * BalloonOverlayEffectImpl on every create call.
 */
package com.sybeno.tkl.ui.commons.effects;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.popups.PopupStack;
import com.sybeno.tkl.ui.sound.SoundPlayer;

public class BalloonOverlayEffectFactoryImpl implements BalloonOverlayEffectFactory {

    private ResourceProvider resourceProvider;
    private SoundPlayer soundPlayer;
    private PopupStack popupStack;

    public BalloonOverlayEffectFactoryImpl(final ResourceProvider resourceProvider,
                                           final SoundPlayer soundPlayer,
                                           final PopupStack popupStack) {
        this.resourceProvider = resourceProvider;
        this.soundPlayer = soundPlayer;
        this.popupStack = popupStack;
    }

    /**
     * The effect records the popup stack's size in its constructor, so create it when it is about
     * to be shown, or later popups will not block popping as intended.
     */
    @Override
    public BalloonOverlayEffect create() {
        return new BalloonOverlayEffectImpl(resourceProvider, soundPlayer, popupStack);
    }

}
