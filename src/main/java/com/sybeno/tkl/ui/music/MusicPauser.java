/*
 * Fades a track out in six 25 ms steps and then pauses it; with a volume of 0.6 it sets 0.5, 0.4,
 * 0.3, 0.2, 0.1 and 0.
 */
package com.sybeno.tkl.ui.music;

import com.badlogic.gdx.audio.Music;

class MusicPauser implements Runnable {
	private Music music;
	private float musicVolume;

	MusicPauser(Music music, float musicVolume) {
		this.music = music;
		this.musicVolume = musicVolume;
	}

	@Override
	public void run() {
		try {
			for (int i=5; i>=0; i--) {
				music.setVolume(musicVolume * i / 6);
				Thread.sleep(25);
			}
		} catch (InterruptedException e) {
			// stop fading out and pause right away
		} finally {
			// Kept in finally, so the pause also runs if setVolume throws.
			music.pause();
		}
	}
}
