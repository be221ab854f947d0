/*
 * Contract for spoken sentences chosen by key, played one at a time, with an optional completion
 * callback and cancellation.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

public interface SentenceSoundPlayer {

    void playWelcomeSound();

    void playSentenceOnce(String key);

    void playSentenceOnce(String key, Runnable then);

    void cancelPlayingSound();

}
