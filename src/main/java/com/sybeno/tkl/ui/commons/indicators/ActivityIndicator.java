package com.sybeno.tkl.ui.commons.indicators;

/**
 * An ActivityIndicator is a visual indicator to inform the user that some kind of background processing is going on.
 */
public interface ActivityIndicator {
    /**
     * Both calls take no arguments, so the indicator itself holds any state about whether it is
     * showing.
     */
    void show();

    void hide();
}
