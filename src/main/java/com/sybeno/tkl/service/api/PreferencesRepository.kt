/*
 * Contract for three settings: the music flag, nag mode and last push timestamp.
 */
package com.sybeno.tkl.service.api

interface PreferencesRepository {

	var isMusicPlaying: Boolean

	var upgradeToProNagMode: String?

	var sentTimeOfLastProcessedPushMessageInMillis: Long
}
