/*
 * Contract for playing, pausing and toggling one background track, with the toggled state saved.
 */
package com.sybeno.tkl.ui.music;

import com.badlogic.gdx.audio.Music;

public interface BackgroundMusicPlayer {

	boolean hasMusic();
	void toggleMusicAndSaveState();
	void setMusic(Music music);
	boolean isMusicPlaying();
	void play();
	void pause();
}
