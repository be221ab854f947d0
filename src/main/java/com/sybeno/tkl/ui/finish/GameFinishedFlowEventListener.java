/*
 * Callbacks from the game-finished popup for closing and each button choice.
 */
package com.sybeno.tkl.ui.finish;

public interface GameFinishedFlowEventListener {
	void onClosedScreen();
	void onPlayAgainRequested();
	void onOtherCategoryRequested();

	void onNextGameRequested();

	void onTestResultsRequested();
}
