/*
 * Declares a listener with a single callback for stopping a game screen.
 */
package com.sybeno.tkl.ui.game;

public interface GameScreenListener {

    void onStop();

}
