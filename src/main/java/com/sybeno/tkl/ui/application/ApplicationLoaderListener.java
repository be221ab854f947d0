package com.sybeno.tkl.ui.application;

/**
 * initialize runs from a task posted during loading. onLoaded is called from
 * ApplicationLoader.doneLoading.
 */
public interface ApplicationLoaderListener {

    /**
     * Called during the splash screen. Use this in order to perform any initialization work.
     */
    void initialize();

    void onLoaded();
}
