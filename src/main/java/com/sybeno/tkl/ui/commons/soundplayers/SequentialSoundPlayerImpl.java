/*
 * Plays queued sounds one after another without listening for the end of playback. Each sound's
 * end is assumed once its known duration, plus any extra delay, has passed on the libGDX Timer.
 * Adding a sound enqueues it and tries to start playback, and one reusable task marks the current
 * sound done and starts the next one. Every resource name must have an entry in the durations map.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.badlogic.gdx.utils.Timer;
import com.sybeno.tkl.ui.sound.SoundPlayer;

import java.util.Map;

public class SequentialSoundPlayerImpl implements SequentialSoundPlayer {

    private SoundPlayer soundPlayer;
    private Map<String, Float> soundDurationsInSeconds;
    private SequentialSoundPlayerImplQueue queue = new SequentialSoundPlayerImplQueue();
    private Timer.Task playNextSoundTask;

    public SequentialSoundPlayerImpl(SoundPlayer soundPlayer, Map<String, Float> soundDurationsInSeconds) {
        this.soundPlayer = soundPlayer;
        this.soundDurationsInSeconds = soundDurationsInSeconds;

        playNextSoundTask = new Timer.Task() {
            @Override
            public void run() {
                // Resets the playing flag before calling play, so the next queued sound, if any,
                // can start.
                queue.handlePlayingHasFinished();
                play();
            }
        };
    }

    @Override
    public void addSound(String resourceName) {
        addSound(resourceName, 0f);
    }

    @Override
    public void addSound(String soundResourceName, float delayInSeconds) {
        // Example: a 1.2-second sound added with a 0.15-second delay gets a 1.35-second slot
        // before the next sound may start.
        queue.add(new SoundWithDuration(soundResourceName, getDurationInSeconds(soundResourceName) + delayInSeconds));
        play();
    }

    private float getDurationInSeconds(String soundResourceName) {
        Float durationInSeconds = soundDurationsInSeconds.get(soundResourceName);
        if (durationInSeconds == null) {
            // Throws before anything is queued, so an unknown name leaves the queue unchanged.
            throw new IllegalStateException("No sound duration for: " + soundResourceName);
        }
        return durationInSeconds;
    }

    public void play() {
        SoundWithDuration soundResource = queue.startPlayingIfNotPlayingNow();
        if (soundResource != null) {
            play(soundResource);
        }
    }

    private void play(final SoundWithDuration sound) {
        // Both timers are scheduled together, so each sound starts 0.1 seconds into its slot, and
        // the starts of consecutive sounds are spaced by exactly the slot length.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                soundPlayer.playSound(sound.resourceName);
            }
        }, 0.1f);

        // The end of playing is assumed once the known duration of the sound has passed
        Timer.schedule(playNextSoundTask, sound.duration);
    }

    @Override
    public void clear() {
        // Only waiting sounds are removed; the playing sound and its pending end-of-slot task run
        // on.
        queue.clear();
    }

}
