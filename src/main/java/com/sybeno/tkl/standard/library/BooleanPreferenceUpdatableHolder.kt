/*
 * Stores one Boolean under a fixed key; get reads it back, returning defaultValue when the key is
 * absent, and set writes then flushes.
 */
package com.sybeno.tkl.standard.library

import com.badlogic.gdx.Preferences

class BooleanPreferenceUpdatableHolder(
    preferences: Preferences,
    private val key: String,
    defaultValue: Boolean
) : PreferencesUpdatableHolder<Boolean>(preferences, defaultValue) {

    override fun updateInPreference(value: Boolean) {
        preferences.putBoolean(key, value)
    }

    override fun retrieveFromPreference(): Boolean = preferences.getBoolean(key, defaultValue)
}
