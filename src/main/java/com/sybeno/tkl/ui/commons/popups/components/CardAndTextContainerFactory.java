/*
 * Creates card-and-text containers that are already initialized for a screen view.
 */
package com.sybeno.tkl.ui.commons.popups.components;

import com.sybeno.tkl.service.api.tracking.ScreenViewReference;

public interface CardAndTextContainerFactory {

    CardAndTextContainer create(ScreenViewReference screenViewReference);

}
