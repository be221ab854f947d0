/*
 * Builds a game mode selection screen for one category and game type, wired to a listener.
 */
package com.sybeno.tkl.ui.select.gamemode;

import com.sybeno.tkl.service.api.GameType;
import com.sybeno.tkl.service.api.domain.Category;

public interface GameModeSelectionScreenFactory {
	GameModeSelectionScreen create(Category category, GameType gameType, GameModeSelectionScreenListener listener);
}
