/*
 * Loading callbacks: setup on show, a step per frame, then completion.
 */
package com.sybeno.tkl.ui.splash;

import com.sybeno.tkl.ui.Progress;

public interface SplashScreenListener {
    void initialize();

    Progress performLoadingStep();

    void doneLoading();
}
