/*
 * Gives a display, after construction, the listeners told about its screen switches.
 */
package com.sybeno.tkl.ui.screen;

import java.util.Collection;

public interface ScreenDisplayConfigurator {

    public void setScreenSwitchListeners(Collection<ScreenSwitchListener> screenSwitchListeners);

}
