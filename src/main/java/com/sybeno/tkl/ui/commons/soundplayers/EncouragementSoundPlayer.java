/*
 * Contract for loading, cycling through and unloading encouragement sounds.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

public interface EncouragementSoundPlayer {
    void loadResources();

    void playNext();

    void unloadResources();
}
