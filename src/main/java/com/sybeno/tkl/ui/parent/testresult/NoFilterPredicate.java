/*
 * A stateless predicate that accepts every game result; one shared instance is exposed through
 * getInstance.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.utils.Predicate;
import com.sybeno.tkl.service.api.testresult.GameResult;

class NoFilterPredicate implements Predicate<GameResult> {

	private static final NoFilterPredicate INSTANCE = new NoFilterPredicate();

	public static NoFilterPredicate getInstance() {
		return INSTANCE;
	}

	@Override
	public boolean evaluate(GameResult result) {
		return true;
	}

}
