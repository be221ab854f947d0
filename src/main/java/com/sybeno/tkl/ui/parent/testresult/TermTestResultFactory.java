/*
 * Builds term result widgets in two sizes from the same icon, label, correctness and answer time
 * inputs.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface TermTestResultFactory {

	TermTestResult createSmall(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis);

	TermTestResult createLarge(String iconResourceName, String labelText, boolean isCorrect, long timeTakenInMillis);

}
