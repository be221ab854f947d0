package com.sybeno.tkl.ui;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

/**
 * Notifies an exit action listener whenever an "exit action" is performed - mainly this is calling
 * the keycode Keys.ESCAPE or Keys.BACK - they can be used to close a popup or stop the game.
 */
public class ExitActionNotifier extends InputAdapter {

    private ExitActionListener listener;

    public ExitActionNotifier(ExitActionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Reacts on key release, not press. Returning true marks the key as handled, so later
        // input processors do not get it.
        if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
            listener.onExitAction();
            return true;
        }
        return false;
    }
}
