/*
 * Exposes the splash screen built by the initialization graph.
 */
package com.sybeno.tkl.ui.di.init;

import com.sybeno.tkl.ui.splash.SplashScreen;

public interface InitializationObjectGraph {

    SplashScreen getSplashScreen();

}
