/*
 * Carries the ApplicationLoaderListener chosen at startup into the initialization graph, returning
 * the constructor's listener unchanged whenever asked.
 */
package com.sybeno.tkl.ui.di.init;

import com.sybeno.tkl.ui.application.ApplicationLoaderListener;

public class InitializationParameters {

    /**
     * May hold null; nothing checks it here.
     */
    private ApplicationLoaderListener applicationLoaderListener;

    public InitializationParameters(final ApplicationLoaderListener applicationLoaderListener) {
        this.applicationLoaderListener = applicationLoaderListener;
    }

    public ApplicationLoaderListener provideApplicationLoaderListener() {
        return applicationLoaderListener;
    }
}
