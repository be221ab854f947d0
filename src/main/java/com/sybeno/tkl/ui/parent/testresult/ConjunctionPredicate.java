/*
 * Combines game-result predicates with a logical AND, evaluating them in order and stopping at the
 * first one that rejects the result.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.utils.Predicate;
import com.sybeno.tkl.service.api.testresult.GameResult;

class ConjunctionPredicate implements Predicate<GameResult> {

	private static final Predicate<GameResult>[] EMPTY_ELEMENTS = new Predicate[0];

	private Predicate<GameResult>[] elements;

	ConjunctionPredicate(Predicate<GameResult>... elements) {
		// A null array is replaced by a shared empty array, so evaluate then checks nothing and
		// returns true.
		this.elements = elements != null ? elements : EMPTY_ELEMENTS;
	}

	@Override
	public boolean evaluate(GameResult result) {
		boolean predicateResult = true;
		for (int i = 0; predicateResult && i < elements.length; i++) {
			Predicate<GameResult> element = elements[i];
			predicateResult = element.evaluate(result);
		}
		return predicateResult;
	}

}
