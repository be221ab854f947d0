/*
 * Pairs a game with the display text that is used both for toString and, through getText, for
 * sorting games by text.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

class GameListItem implements GamesListItem {

	private GameWithResult game;
	private String text;
	
	GameListItem(GameWithResult game, String text) {
		this.game = game;
		this.text = text;
	}

	@Override
	public GameWithResult toGame() {
		return this.game;
	}

	String getText() {
		return this.text;
	}

	@Override
	public String toString() {
		return this.text;
	}

}
