package com.sybeno.tkl.service

import com.sybeno.tkl.service.api.PreferencesRepository

/**
 * Wraps a [PreferencesRepository] that can be replaced at runtime, forwarding every call to it.
 * Until a delegatee is set, an [ImmutablePreferencesRepository] is used.
 */
class LaunchPreferencesRepository(
	var delegatee: PreferencesRepository = ImmutablePreferencesRepository()
) : PreferencesRepository {
	/**
	 * Every property reads the current delegatee. Replacing it does not carry over values written
	 * to the previous one.
	 */
	override var isMusicPlaying: Boolean
		get() = delegatee.isMusicPlaying
		set(value) { delegatee.isMusicPlaying = value }

	override var upgradeToProNagMode: String?
		get() = delegatee.upgradeToProNagMode
		set(value) { delegatee.upgradeToProNagMode = value }

	/**
	 * Reads Long.MIN_VALUE until a persisting delegatee is set.
	 */
	override var sentTimeOfLastProcessedPushMessageInMillis: Long
		get() = delegatee.sentTimeOfLastProcessedPushMessageInMillis
		set(value) { delegatee.sentTimeOfLastProcessedPushMessageInMillis = value }
}
