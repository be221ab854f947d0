/*
 * Plays a sound asset by path, optionally at a given volume.
 */
package com.sybeno.tkl.ui.sound;

public interface SoundPlayer {

    void playSound(String path);

    void playSound(String soundPath, float loudnessPercentage);

}
