/*
 * Builds a MatchPopup already initialized for one screen and listener.
 */
package com.sybeno.tkl.ui.commons.popups;

import com.sybeno.tkl.service.api.tracking.ScreenViewReference;

public interface MatchPopupFactory {
    MatchPopup create(ScreenViewReference screenViewReference, MatchPopup.Listener listener);
}
