/*
 * Builds slideshow screens from collaborators injected once at construction, so each create call
 * supplies only the category, terms and listener. The sound players, input multiplexer, article
 * finder and background provider are handed to every new screen, so all screens made by one
 * factory share those instances.
 */
package com.sybeno.tkl.ui.slideshow;

import com.badlogic.gdx.InputMultiplexer;
import com.sybeno.tkl.service.api.blurredcategorybackground.BlurredCategoryBackgroundProvider;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.language.ArticleFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.soundplayers.GameWordSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SentenceSoundPlayer;
import com.sybeno.tkl.ui.commons.soundplayers.SequentialSoundPlayer;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.List;

public class SlideshowScreenFactoryImpl implements SlideshowScreenFactory {
    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private NativeLanguageRepository nativeLanguageRepository;
    private InputMultiplexer input;
    private GameWordSoundPlayer gameWordSoundPlayer;
    private SequentialSoundPlayer sequentialSoundPlayer;
    private SentenceSoundPlayer sentenceSoundPlayer;
    private ArticleFinder articleFinder;
    private BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider;

    /**
     * Stores each dependency as given, with no null checks; a null repository fails only later, at
     * the getBundle call in create.
     */
    public SlideshowScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository,
                                      InputMultiplexer input, GameWordSoundPlayer gameWordSoundPlayer, SequentialSoundPlayer sequentialSoundPlayer,
                                      SentenceSoundPlayer sentenceSoundPlayer, ArticleFinder articleFinder,
                                      BlurredCategoryBackgroundProvider blurredCategoryBackgroundProvider) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.input = input;
        this.gameWordSoundPlayer = gameWordSoundPlayer;
        this.sequentialSoundPlayer = sequentialSoundPlayer;
        this.sentenceSoundPlayer = sentenceSoundPlayer;
        this.articleFinder = articleFinder;
        this.blurredCategoryBackgroundProvider = blurredCategoryBackgroundProvider;
    }

    @Override
    public SlideshowScreen create(Category category, List<GameTerm> gameTerms, SlideshowListener slideshowListener) {
        // The bundle is fetched at each create call rather than at construction, so a screen gets
        // whatever bundle the repository returns at that moment.
        SlideshowScreen slideshowScreen = new SlideshowScreen(tklBaseScreenConfiguration, category, slideshowListener, nativeLanguageRepository.getBundle(),
                input, gameWordSoundPlayer, sequentialSoundPlayer, sentenceSoundPlayer, articleFinder, blurredCategoryBackgroundProvider);

        // The terms go in through initialize after construction rather than through the
        // constructor, and the caller gets the screen back only after this step has run.
        slideshowScreen.initialize(gameTerms);

        return slideshowScreen;
    }
}
