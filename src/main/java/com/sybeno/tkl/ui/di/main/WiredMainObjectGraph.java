/*
 * Wraps another graph and forwards its application lookup; wire() returns this wrapper itself, so
 * wiring an already wired graph does nothing further.
 */
package com.sybeno.tkl.ui.di.main;

import com.sybeno.tkl.ui.application.TeachKidsLanguageApplication;

public class WiredMainObjectGraph implements MainObjectGraph {

    private MainObjectGraph delegatee;

    public WiredMainObjectGraph(MainObjectGraph delegatee) {
        this.delegatee = delegatee;
    }

    @Override
    public TeachKidsLanguageApplication getTeachKidsLanguageApplication() {
        return delegatee.getTeachKidsLanguageApplication();
    }

    @Override
    public WiredMainObjectGraph wire() {
        return this;
    }
}
