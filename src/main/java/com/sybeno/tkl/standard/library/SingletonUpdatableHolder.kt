package com.sybeno.tkl.standard.library

/**
 *  A basic holder of a value that keep that value in the memory only.
 *  It does not keep state if the object of the class is destroyed.
 */
class SingletonUpdatableHolder<THeld>(private var held: THeld) : UpdatableHolder<THeld> {

    override fun get(): THeld = held

    override fun set(held: THeld) {
        // Kept in memory only, so the value is lost with this instance.
        this.held = held
    }
}
