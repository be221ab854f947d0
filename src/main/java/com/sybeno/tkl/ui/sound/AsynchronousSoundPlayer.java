/*
 * Plays sounds through an asset manager, skipping any sound the manager has not finished loading
 * instead of waiting for it.
 */
package com.sybeno.tkl.ui.sound;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;

import java.util.HashSet;

public class AsynchronousSoundPlayer implements SoundPlayer {

    private HashSet<String> alreadyLoadedSounds = new HashSet<String>();
    private AssetManager assetManager;

    public AsynchronousSoundPlayer(AssetManager assetManager) {
        this.assetManager = assetManager;
    }

    @Override
    public void playSound(String soundPath) {
        // Full volume, 1 being the top of libGDX's 0-to-1 range.
        playSound(soundPath, 1);
    }

    @Override
    public void playSound(String soundPath, float loudnessPercentage) {
        if (assetManager.isLoaded(soundPath))
            playLoadedSound(soundPath, loudnessPercentage);
    }

    private void playLoadedSound(String soundPath, float loudnessPercentage) {
        Sound sound = assetManager.get(soundPath, Sound.class);
        // play returns an instance id, so the volume changes only for this playback.
        sound.setVolume(sound.play(), loudnessPercentage);
    }

}
