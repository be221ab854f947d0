/*
 * Builds a new finish popup for each finished game, passing in the shared services and input
 * multiplexer it holds from construction. The text bundle is fetched from the native language
 * repository on every call rather than stored. Each window is initialized before being returned,
 * so callers receive a fully built popup that only needs to be shown, for example by pushing it
 * onto a popup stack.
 */
package com.sybeno.tkl.ui.finish;

import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.effects.BalloonOverlayEffectFactory;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;

public class GameFinishedPopupWindowFactoryImpl implements GameFinishedPopupWindowFactory {

    private ResourceProvider resourceProvider;
    private SentenceSoundPlayer soundPlayer;
    private TrackingService trackingService;
    private NativeLanguageRepository nativeLanguageRepository;
    private InputMultiplexer input;
    private BalloonOverlayEffectFactory balloonOverlayEffectFactory;

    public GameFinishedPopupWindowFactoryImpl(ResourceProvider resourceProvider, SentenceSoundPlayer soundPlayer, TrackingService trackingService, NativeLanguageRepository nativeLanguageRepository, InputMultiplexer input, BalloonOverlayEffectFactory balloonOverlayEffectFactory) {
        this.resourceProvider = resourceProvider;
        this.soundPlayer = soundPlayer;
        this.trackingService = trackingService;
        this.nativeLanguageRepository =nativeLanguageRepository;
        this.input = input;
        this.balloonOverlayEffectFactory = balloonOverlayEffectFactory;
    }

    @Override
	public GameFinishedPopupWindow create(Score score, Category category, boolean showTestResults, GameFinishedFlowEventListener flowEventListener) {
        final GameFinishedPopupWindow gameFinishedPopupWindow = new GameFinishedPopupWindow(resourceProvider, soundPlayer, trackingService, nativeLanguageRepository.getBundle(), input, balloonOverlayEffectFactory);
        // Initializing here means the returned window already holds its score, category and
        // listener, which its show method reads.
        gameFinishedPopupWindow.initialize(score, category, showTestResults, flowEventListener);
        return gameFinishedPopupWindow;
    }

}
