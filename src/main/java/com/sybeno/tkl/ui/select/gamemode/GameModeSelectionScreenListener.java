/*
 * Callbacks from the mode selection screen: a chosen mode, or a close request.
 */
package com.sybeno.tkl.ui.select.gamemode;

import com.sybeno.tkl.service.api.GameModeType;

public interface GameModeSelectionScreenListener {
	void onPlayGame(GameModeType gameMode);
	void onClose();
}
