/*
 * Base for holders backed by libGDX Preferences: get reads from storage on each call, and set
 * writes through the subclass hook and then flushes at once, using defaultValue in place of a null
 * value.
 */
package com.sybeno.tkl.standard.library

import com.badlogic.gdx.Preferences

/**
 *  Store/Retrieve data to/from the [Preferences] object.
 */
abstract class PreferencesUpdatableHolder<THeld>(
    protected val preferences: Preferences,
    protected val defaultValue: THeld
) : UpdatableHolder<THeld> {

    override fun get(): THeld = retrieveFromPreference()

    override fun set(held: THeld) = storeInPreference(held)

    private fun storeInPreference(value: THeld) {
        updateInPreference(valueOrDefault(value))
        preferences.flush()
    }

    private fun valueOrDefault(value: THeld): THeld = value ?: defaultValue

    protected abstract fun retrieveFromPreference(): THeld
    protected abstract fun updateInPreference(value: THeld)
}
