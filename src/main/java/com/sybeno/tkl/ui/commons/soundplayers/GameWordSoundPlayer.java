/*
 * Contract for queueing or immediately playing a word's sound, optionally preceded by its article.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.service.api.domain.GameWord;

public interface GameWordSoundPlayer {

    void addSound(GameWord gameWord, boolean withArticle);

    void playSound(GameWord gameWord, boolean withArticle);

}
