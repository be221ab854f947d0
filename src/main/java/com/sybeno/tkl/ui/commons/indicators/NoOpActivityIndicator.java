/*
 * Activity indicator whose show and hide calls do nothing.
 */
package com.sybeno.tkl.ui.commons.indicators;

public class NoOpActivityIndicator implements ActivityIndicator {
    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }
}
