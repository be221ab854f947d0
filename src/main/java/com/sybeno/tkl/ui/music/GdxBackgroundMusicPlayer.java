/*
 * Plays and pauses one libGDX Music track with short volume fades, each run on its own new thread
 * by MusicStarter or MusicPauser. The playing flag changes at once, before the fade thread runs,
 * so isMusicPlaying reports the requested state rather than the audio's. A toggle flips that flag
 * and writes it to the preferences repository.
 */
package com.sybeno.tkl.ui.music;

import com.badlogic.gdx.audio.Music;
import com.sybeno.tkl.service.api.PreferencesRepository;

public class GdxBackgroundMusicPlayer implements BackgroundMusicPlayer {

	private Music music;
	private float musicVolume;

	private boolean isPlaying;
	private PreferencesRepository preferencesRepository;

	public GdxBackgroundMusicPlayer(PreferencesRepository preferencesRepository) {
		this.preferencesRepository = preferencesRepository;
	}

	@Override
	public boolean hasMusic() {
		return music != null;
	}

	@Override
	public void setMusic(Music music) {
		this.music = music;
		// Music must be non-null here; the volume read now is the level that later fades in play
		// and pause are scaled from.
		musicVolume = music.getVolume();
	}

	@Override
	public boolean isMusicPlaying() {
		return isPlaying;
	}

	public void play() {
		isPlaying = true;
		new Thread(new MusicStarter(music, musicVolume)).start();
	}

	public void pause() {
		isPlaying = false;
		new Thread(new MusicPauser(music, musicVolume)).start();
	}

	@Override
	public void toggleMusicAndSaveState() {
		if (isMusicPlaying()) {
			pause();
		} else {
			play();
		}
		// Saved after the flip, so toggling a playing track stores false.
		preferencesRepository.setMusicPlaying(isMusicPlaying());
	}
}
