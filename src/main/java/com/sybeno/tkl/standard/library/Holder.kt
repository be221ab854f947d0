package com.sybeno.tkl.standard.library

/**
 *  Interface to store and retrieve a value by different type of implementations.
 */
interface Holder<THeld> {
    /**
     * Nullable, so an implementation may report that no value is held.
     */
    fun get(): THeld?
}
