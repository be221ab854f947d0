/*
 * Callback invoked when the user performs an exit action, such as releasing ESCAPE or BACK.
 */
package com.sybeno.tkl.ui;

public interface ExitActionListener {

    void onExitAction();

}
