/*
 * Parental gate that performs no check: runAsParent runs the callback at once, and the resource
 * hooks do nothing.
 */
package com.sybeno.tkl.ui.parentalgate;

public class DisabledParentalGate implements ParentalGate {
    @Override
    public void runAsParent(Runnable runWhenPassed, Reason reason) {
        runWhenPassed.run();
    }

    @Override
    public void loadResources() {
    }

    @Override
    public void unloadResources() {
    }
}
