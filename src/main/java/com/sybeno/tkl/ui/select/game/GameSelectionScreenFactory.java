/*
 * Creates a game selection screen for one category and listener.
 */
package com.sybeno.tkl.ui.select.game;

import com.sybeno.tkl.service.api.domain.Category;

public interface GameSelectionScreenFactory {
	GameSelectionScreen create(Category category, GameSelectionScreenListener listener);
}
