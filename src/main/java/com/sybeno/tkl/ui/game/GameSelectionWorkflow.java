/*
 * Declares the entry point that starts game selection for a category, plus the listener it
 * notifies on closing.
 */
package com.sybeno.tkl.ui.game;

import com.sybeno.tkl.service.api.domain.Category;

public interface GameSelectionWorkflow {

    interface GameCategoryEventListener {

        void onCloseScreen();
    }

    void start(Category category, GameCategoryEventListener gameCategoryEventListener);
}
