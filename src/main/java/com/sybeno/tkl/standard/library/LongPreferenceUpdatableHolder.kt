/*
 * Long counterpart of the Boolean holder: reads one key, falls back to defaultValue when it is
 * absent, and set writes then flushes.
 */
package com.sybeno.tkl.standard.library

import com.badlogic.gdx.Preferences

class LongPreferenceUpdatableHolder(
    preferences: Preferences,
    private val key: String,
    defaultValue: Long
) : PreferencesUpdatableHolder<Long>(preferences, defaultValue) {

    override fun updateInPreference(value: Long) {
        preferences.putLong(key, value)
    }

    override fun retrieveFromPreference(): Long = preferences.getLong(key, defaultValue)
}
