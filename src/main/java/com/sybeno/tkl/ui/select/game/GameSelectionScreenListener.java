/*
 * Callbacks from a game selection screen: play a game type in a category, continue a category's
 * purchase, or close.
 */
package com.sybeno.tkl.ui.select.game;

import com.sybeno.tkl.service.api.GameType;
import com.sybeno.tkl.service.api.domain.Category;

public interface GameSelectionScreenListener {
	void onPlayGame(GameType gameType, Category category);
	void continuePurchase(Category category);
	void onClose();
}
