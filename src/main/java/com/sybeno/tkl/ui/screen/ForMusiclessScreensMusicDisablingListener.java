package com.sybeno.tkl.ui.screen;

import com.sybeno.tkl.service.api.PreferencesRepository;
import com.sybeno.tkl.ui.music.BackgroundMusicPlayer;

/**
 * Disables the background music while screens that are marked as musicless are displayed. Does nothing if the user doesn't want any music to play. In all other cases, if the user wants music to play, starts the music if disabled, and stops it while musicless screens are displayed.
 */
public class ForMusiclessScreensMusicDisablingListener implements ScreenSwitchListener {

    private PreferencesRepository preferencesRepository;
    private BackgroundMusicPlayer backgroundMusicPlayer;

    public ForMusiclessScreensMusicDisablingListener(PreferencesRepository preferencesRepository, BackgroundMusicPlayer backgroundMusicPlayer) {
        this.preferencesRepository = preferencesRepository;
        this.backgroundMusicPlayer = backgroundMusicPlayer;
    }

    @Override
    public void onScreenSwitched(TklScreen oldScreen, TklScreen newScreen) {
        // A null new screen is ignored, as is any switch while the user has turned music off.
        if(newScreen != null && doesUserWantMusicToPlay()) {
            disableMusicIfPlayingAndNewScreenIsMusicless(newScreen);
        }
    }

    /**
     * Starting music here, before the loading screen is shown, lets it play during loading;
     * pausing waits for onScreenSwitched, once the musicless screen is actually shown.
     */
    @Override
    public void beforeScreenSwitched(TklScreen oldScreen, TklScreen newScreen) {
        if(newScreen != null && doesUserWantMusicToPlay()) {
            enableMusicIfNotPlayingAndNewScreenIsNotMusicless(newScreen);
        }
    }

    /**
     * Reads the stored user preference, not the player's current state, although both methods are
     * named isMusicPlaying.
     */
    private boolean doesUserWantMusicToPlay() {
        return preferencesRepository.isMusicPlaying();
    }

    private void enableMusicIfNotPlayingAndNewScreenIsNotMusicless(TklScreen newScreen) {
        if(!backgroundMusicPlayer.isMusicPlaying() && !newScreen.isMusicless())
            backgroundMusicPlayer.play();
    }

    private void disableMusicIfPlayingAndNewScreenIsMusicless(TklScreen newScreen) {
        if(backgroundMusicPlayer.isMusicPlaying() && newScreen.isMusicless())
            backgroundMusicPlayer.pause();
    }

}
