/*
 * Callbacks a display invokes before a screen switch starts and after it completes.
 */
package com.sybeno.tkl.ui.screen;

public interface ScreenSwitchListener {

    public void onScreenSwitched(TklScreen oldScreen, TklScreen newScreen);

    public void beforeScreenSwitched(TklScreen oldScreen, TklScreen newScreen);

}
