/*
 * Declares how game-finish navigation events can be routed through an advertisement before they
 * proceed.
 */
package com.sybeno.tkl.ui.finish.ad;

import com.sybeno.tkl.ui.finish.GameFinishedFlowEventListener;

public interface GameFinishAdvertisementController {
    void onGameFinished();

    GameFinishedFlowEventListener wrapEventsInAdvertisementIfNeeded(GameFinishedFlowEventListener gameFinishedFlowEventListener);
}
