/*
 * Starts a track and raises its volume in six 25 ms steps up to the given level; 0.6 gives 0.1,
 * 0.2 and so on to 0.6.
 */
package com.sybeno.tkl.ui.music;

import com.badlogic.gdx.audio.Music;

class MusicStarter implements Runnable {
	private Music music;
	private float musicVolume;

	MusicStarter(Music music, float musicVolume) {
		this.music = music;
		this.musicVolume = musicVolume;
	}

	@Override
	public void run() {
		// Playback starts at the volume the track already has, zero after a MusicPauser run, and
		// an interruption leaves it at the last level set.
		music.play();
		for (int i=1; i<=6; i++) {
			try {
				music.setVolume(musicVolume * i / 6);
				Thread.sleep(25);
			} catch (InterruptedException e) {
				break;
			}
		}
	}
}
