/*
 * Orders game list items by their display text using String natural order, which is
 * case-sensitive.
 */
package com.sybeno.tkl.ui.parent.testresult;

import java.util.Comparator;

class GameListItemByTextComparator implements Comparator<GameListItem> {

	@Override
	public int compare(GameListItem gameListItem, GameListItem otherGameListItem) {
		return gameListItem.getText().compareTo(otherGameListItem.getText());
	}

}
