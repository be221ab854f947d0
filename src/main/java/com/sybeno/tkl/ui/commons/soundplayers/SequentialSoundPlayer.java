package com.sybeno.tkl.ui.commons.soundplayers;

/**
 * A sound player that plays a list of sounds sequentially. As long as it is playing a sound all following sounds are added to a queue.
 */
public interface SequentialSoundPlayer {

    /**
     * Queues a sound and starts it if nothing is playing.
     */
    void addSound(String soundResourceName);

    /**
     * The delay is added after the sound, before the next one starts.
     */
    void addSound(String soundResourceName, float delayInSeconds);

    void clear();

}
