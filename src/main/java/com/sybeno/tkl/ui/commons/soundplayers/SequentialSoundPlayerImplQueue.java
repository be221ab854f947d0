/*
 * Keeps the waiting sounds in first-in, first-out order together with a playing flag, and every
 * method synchronizes on the queue. The flag is the only thing that stops a second sound from
 * starting while one is playing.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import java.util.ArrayList;

class SequentialSoundPlayerImplQueue {
    private ArrayList<SoundWithDuration> soundResources = new ArrayList<SoundWithDuration>();
    private boolean isPlaying;

    synchronized void add(SoundWithDuration sound) {
        soundResources.add(sound);
    }

    synchronized SoundWithDuration startPlayingIfNotPlayingNow() {
        if (!isPlaying && !soundResources.isEmpty()) {
            isPlaying = true;
            // Takes the oldest sound and sets the flag, so nothing else starts until
            // handlePlayingHasFinished is called.
            return soundResources.remove(0);
        } else {
            return null;
        }
    }

    synchronized void handlePlayingHasFinished() {
        isPlaying = false;
    }

    synchronized void clear() {
        // Leaves isPlaying unchanged, so a sound added after a clear still waits for the current
        // slot to end.
        soundResources.clear();
    }

}
