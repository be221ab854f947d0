/*
 * Cycles through seven praise sounds in a fixed order, playing one per playNext call and wrapping
 * back to the first after the last. Paths are rebuilt from the current native language code on
 * every call. loadResources and unloadResources therefore need the same code, or unloading targets
 * paths that were never loaded. Sounds go through the shared sequential player, whose waiting
 * queue is cleared first.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceManager;

public class EncouragementSoundPlayerImpl implements EncouragementSoundPlayer {

    /**
     * The order of this array is the order in which the sounds are played.
     */
    private static final String[] SOUND_BASE_NAMES = {
            "perfect",
            "fantastic",
            "wonderful",
            "amazing",
            "awesome",
            "well_done",
            "super"};
    private ResourceManager resourceManager;
    private NativeLanguageRepository nativeLanguageRepository;
    private SequentialSoundPlayer soundPlayer;

    /**
     * Index that the next playNext will play; moveToNextSound keeps it within 0 to 6.
     */
    private int indexOfNextSound = 0;

    public EncouragementSoundPlayerImpl(ResourceManager resourceManager, NativeLanguageRepository nativeLanguageRepository, SequentialSoundPlayer soundPlayer) {
        this.resourceManager = resourceManager;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.soundPlayer = soundPlayer;
    }

    private String[] getSoundResourcePath() {
        String[] soundResourcePath = new String[SOUND_BASE_NAMES.length];
        for (int i = 0; i < SOUND_BASE_NAMES.length; i++) {
            soundResourcePath[i] = toResourcePath(SOUND_BASE_NAMES[i]);
        }
        return soundResourcePath;
    }

    private String toResourcePath(String soundBaseName) {
        final String nativeLanguageCode = nativeLanguageRepository.getCode();
        // Example: code "de" and base name "super" give tkl-ui/de/encouragement/super_de.mp3.
        return "tkl-ui/" + nativeLanguageCode + "/encouragement/" + soundBaseName + "_" + nativeLanguageCode + ".mp3";
    }

    @Override
    public void loadResources() {
        for (String path : getSoundResourcePath()) {
            resourceManager.loadSound(path);
        }
    }

    @Override
    public void playNext() {
        // Clearing removes waiting sounds so the praise is not queued behind them.
        soundPlayer.clear();
        final String resourcePathOfSoundToPlayNow = getResourcePathOfSoundToPlayNow();
        soundPlayer.addSound(resourcePathOfSoundToPlayNow);
    }

    private String getResourcePathOfSoundToPlayNow() {
        int indexToPlayNow = getIndexOfSoundToPlayNow();
        return getSoundResourcePath()[indexToPlayNow];
    }

    private int getIndexOfSoundToPlayNow() {
        // Reads the index and then advances it: the first call returns 0, the seventh returns 6
        // and the eighth returns 0 again.
        int indexToPlayNow = indexOfNextSound;
        moveToNextSound(indexToPlayNow);
        return indexToPlayNow;
    }

    private void moveToNextSound(int indexToPlayNow) {
        // This local variable shadows the field, which is only written at the end.
        int indexOfNextSound = indexToPlayNow + 1;
        if (indexOfNextSound == SOUND_BASE_NAMES.length) {
            indexOfNextSound = 0;
        }
        this.indexOfNextSound = indexOfNextSound;
    }

    @Override
    public void unloadResources() {
        for (String path : getSoundResourcePath()) {
            resourceManager.unload(path);
        }
    }
}
