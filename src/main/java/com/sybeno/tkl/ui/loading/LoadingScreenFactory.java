/*
 * Creates a loading screen for a transition from one screen to another.
 */
package com.sybeno.tkl.ui.loading;

import com.sybeno.tkl.ui.screen.TklScreen;

public interface LoadingScreenFactory {

    LoadingScreen create(LoadingScreen.LoadingCompleteListener listener, TklScreen oldScreen, TklScreen newScreen);
}
