/*
 * Streams one spoken sentence at a time as a libGDX Music loaded from an internal file, with the
 * path built from the key and the current native language code. Starting a new sentence disposes
 * any sentence still held, so at most one Music is alive at a time. The completion listener
 * disposes the Music and then runs the callback. cancelPlayingSound disposes the Music without
 * running the callback, because only the completion listener invokes it.
 */
package com.sybeno.tkl.ui.commons.soundplayers;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.audio.Music;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;

public class SentenceSoundPlayerImpl implements SentenceSoundPlayer {

    private Audio audio;
    private NativeLanguageRepository nativeLanguageRepository;
    private Files files;
    /**
     * Null when nothing is held, that is, before the first play and after completion or
     * cancellation.
     */
    private Music musicCurrentlyPlaying = null;

    public SentenceSoundPlayerImpl(Audio audio, NativeLanguageRepository nativeLanguageRepository, Files files) {
        this.audio = audio;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.files = files;
    }

    @Override
    public void playWelcomeSound() {
        playSentenceOnce("welcome_choose_cloud");
    }

    @Override
    public void playSentenceOnce(String key) {
        playSentenceOnce(key, null);
    }

    @Override
    public void playSentenceOnce(String key, final Runnable then) {
        // Disposing first stops the earlier sentence and frees it, and the earlier sentence's
        // callback is never run.
        disposePlayMusicIfNeeded();

        musicCurrentlyPlaying = audio.newMusic(files.internal(sentenceResourceName(key)));
        musicCurrentlyPlaying.setVolume(1f);
        musicCurrentlyPlaying.setOnCompletionListener(new MusicDisposeOnCompletionListener(then));
        musicCurrentlyPlaying.play();
    }

    private void disposePlayMusicIfNeeded() {
        if (musicCurrentlyPlaying != null) {
            musicCurrentlyPlaying.dispose();
            musicCurrentlyPlaying = null;
        }
    }

    private String sentenceResourceName(String key) {
        final String nativeLanguageCode = nativeLanguageRepository.getCode();
        // Example: key "welcome_choose_cloud" with code "en" gives
        // tkl-ui/en/welcome_choose_cloud_en.mp3.
        return "tkl-ui/" + nativeLanguageCode + "/" + key + "_" + nativeLanguageCode + ".mp3";
    }

    @Override
    public void cancelPlayingSound() {
        disposePlayMusicIfNeeded();
    }

    private final class MusicDisposeOnCompletionListener implements Music.OnCompletionListener {
        private final Runnable then;

        public MusicDisposeOnCompletionListener(Runnable then) {
            this.then = then;
        }

        @Override
        public void onCompletion(Music music) {
            // Clearing the field before running the callback matters: a callback that starts
            // another sentence keeps its new Music instead of having it disposed.
            disposePlayMusicIfNeeded();
            if (then != null) {
                then.run();
            }
        }
    }
}
