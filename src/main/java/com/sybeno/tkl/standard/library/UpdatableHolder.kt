package com.sybeno.tkl.standard.library

/**
 *  A writeable holder is aimed to store data in different ways (for example preferences, database, ...).
 */
interface UpdatableHolder<THeld> : Holder<THeld> {

    /** Sets/Stores value to be used (and to be retrieve) depending on the implementation. */
    fun set(held: THeld)
}
