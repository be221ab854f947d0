/*
 * Keeps the music and nag-mode values only in memory; the timestamp always reads Long.MIN_VALUE
 * and ignores writes.
 */
package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.PreferencesRepository

class ImmutablePreferencesRepository : PreferencesRepository {
	override var isMusicPlaying = false
	override var upgradeToProNagMode: String? = null
	override var sentTimeOfLastProcessedPushMessageInMillis: Long
		get() = Long.MIN_VALUE
		set(value) {}
}
