/*
 * Starts a multi-round memory game for a category and reports its score or a stop through
 * Listener.
 */
package com.sybeno.tkl.ui.memory;

import com.sybeno.tkl.service.api.domain.Category;

public interface MemoryGameFlow {

    void startGame(Category category, final Listener listener);

    interface Listener {

        void onGameCompleted(int score);

        void onStop();
    }
}
