/*
 * Builds memory game screens by joining the shared services it holds with the parameters of each
 * game. The services are set once in the constructor and passed unchanged into every screen. The
 * text bundle is read from the native language repository on each create call, not at
 * construction.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.standard.library.time.Clock;
import com.sybeno.tkl.ui.commons.cards.WordImageActorFactory;
import com.sybeno.tkl.ui.commons.popups.MatchPopupFactory;
import com.sybeno.tkl.ui.commons.soundplayers.EncouragementSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class MemoryGameScreenFactoryImpl implements MemoryGameScreenFactory {

    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private GameWordSoundPlayer soundPlayer;
    private NativeLanguageRepository nativeLanguageRepository;
    private MatchPopupFactory matchPopupFactory;
    private WordImageActorFactory wordImageActorFactory;
    private ArticleFinder articleFinder;
    private BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;
    private EncouragementSoundPlayer encouragementSoundPlayer;
    private Clock clock;

    /**
     * Holds references only; nothing is created or loaded until create is called.
     */
    public MemoryGameScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, GameWordSoundPlayer soundPlayer,
                                       NativeLanguageRepository nativeLanguageRepository,
                                       MatchPopupFactory matchPopupFactory, WordImageActorFactory wordImageActorFactory,
                                       ArticleFinder articleFinder, BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider,
                                       EncouragementSoundPlayer encouragementSoundPlayer, Clock clock) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.soundPlayer = soundPlayer;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.matchPopupFactory = matchPopupFactory;
        this.wordImageActorFactory = wordImageActorFactory;
        this.articleFinder = articleFinder;
        this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
        this.encouragementSoundPlayer = encouragementSoundPlayer;
        this.clock = clock;
    }

    @Override
    public MemoryGameScreen create(MemoryGameScreenParameters parameters) {
        // getBundle is called here, so each screen gets the bundle the repository returns at the
        // moment the screen is built. The bundle fills the i18n slot between the sound player and
        // the match popup factory.
        return new MemoryGameScreen(tklBaseScreenConfiguration, parameters, soundPlayer,
                nativeLanguageRepository.getBundle(), matchPopupFactory, wordImageActorFactory,
                articleFinder, blurredCategoryBackgroundProvider, encouragementSoundPlayer,
                clock);
    }
}
