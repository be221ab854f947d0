/*
 * Stores three app settings in libGDX Preferences and flushes after every write, so each change is
 * saved at once. The music flag defaults to false and the nag mode defaults to null. The
 * push-message timestamp is kept as a string. Reading it while it is absent or empty writes
 * Long.MIN_VALUE and returns that value, so this getter can also change storage.
 */
package com.sybeno.tkl.service

import com.badlogic.gdx.Preferences
import com.sybeno.tkl.service.api.PreferencesRepository

class GdxPreferencesRepository(private val preferences: Preferences) : PreferencesRepository {

	companion object {
		private val IS_MUSIC_PLAYING = "is_music_playing"
		private val UPGRADE_TO_PRO_NAG_MODE = "tkl_gameplay_delay_ad_mode"
	}

	override var isMusicPlaying: Boolean
		get() {
			return preferences.getBoolean(IS_MUSIC_PLAYING, false)
		}
		set(value) {
			saveBoolean(IS_MUSIC_PLAYING, value)
		}

	override var upgradeToProNagMode: String?
		get() {
			return preferences.getString(UPGRADE_TO_PRO_NAG_MODE, null)
		}
		set(value) {
			saveString(UPGRADE_TO_PRO_NAG_MODE, value)
		}

	override var sentTimeOfLastProcessedPushMessageInMillis: Long
		get() {
			val millisAsString = preferences.getString("sent_time_of_last_processed_push_message_in_millis")
			return if (millisAsString.isNullOrEmpty()) {
				saveString(
					"sent_time_of_last_processed_push_message_in_millis", Long.MIN_VALUE.toString()
				)
				Long.MIN_VALUE
			} else {
				// If a non-numeric string is stored, toLong throws NumberFormatException.
				millisAsString.toLong()
			}
		}
		set(value) {
			saveString(
				"sent_time_of_last_processed_push_message_in_millis",
				value.toString()
			)
		}

	private fun saveString(key: String, value: String?) {
		preferences.putString(key, value)
		preferences.flush()
	}

	private fun saveBoolean(key: String, value: Boolean) {
		preferences.putBoolean(key, value)
		preferences.flush()
	}
}
