/*
 * Turns a game word into sounds for the sequential player: the definite article first, when asked
 * for and found, then the word itself. addSound appends to whatever is already queued, while
 * playSound first clears the waiting sounds.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.service.api.domain.GameWord;
import com.sybeno.tkl.service.api.language.Article;
import com.sybeno.tkl.service.api.language.ArticleFinder;

public class GameWordSoundPlayerImpl implements GameWordSoundPlayer {

    private SequentialSoundPlayer sequentialSoundPlayer;
    private ArticleFinder articleFinder;

    public GameWordSoundPlayerImpl(SequentialSoundPlayer sequentialSoundPlayer, ArticleFinder articleFinder) {
        this.sequentialSoundPlayer = sequentialSoundPlayer;
        this.articleFinder = articleFinder;
    }

    @Override
    public void addSound(GameWord gameWord, boolean withArticle) {
        if (withArticle) {
            Article article = articleFinder.definiteArticle(gameWord);
            if (article != null) {
                // The extra 0.15 seconds extend the article's slot, leaving a short pause before
                // the word.
                sequentialSoundPlayer.addSound(article.getSpokenTextResourceName(), 0.15f);
            }
        }
        sequentialSoundPlayer.addSound(gameWord.getSpokenTextResourceName());
    }

    @Override
    public void playSound(GameWord gameWord, boolean withArticle) {
        // Clearing empties only the waiting list; a sound already playing keeps its slot, so the
        // new sounds start after it.
        sequentialSoundPlayer.clear();
        addSound(gameWord, withArticle);
    }

}
