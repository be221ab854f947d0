/*
 * Orders terms so that those the given score recorded as taking longest come first, looking up
 * each term's duration by its term code.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1;

import java.util.Comparator;

public class TermByDescendingDurationComparator implements Comparator<GameTerm> {

	private CorrectAndIncorrectTermsGameResultV1 score;

	public TermByDescendingDurationComparator(CorrectAndIncorrectTermsGameResultV1 score) {
		this.score = score;
	}

	@Override
	public int compare(GameTerm one, GameTerm two) {
		final long durationInMillis1 = score.getTermDurationInMillis(one.getTermCode());
		final long durationInMillis2 = score.getTermDurationInMillis(two.getTermCode());

		// The arguments are swapped to sort in descending order: durations 5000 and 2000 give
		// compare(2000, 5000) = -1, so the 5000 ms term sorts first.
		return compare(durationInMillis2, durationInMillis1);
	}

	/**
	 * Comparing without subtraction means large long values cannot overflow the int result.
	 */
	private static int compare(final long one, final long two) {
		return one < two ? -1 : one == two ? 0 : 1;
	}

}
