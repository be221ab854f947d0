/*
 * A list entry that shows fixed text and stands for no particular game, so toGame returns null.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

class AllGamesListItem implements GamesListItem {

	private String text;
	
	AllGamesListItem(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	@Override
	public GameWithResult toGame() {
		return null;
	}

}
