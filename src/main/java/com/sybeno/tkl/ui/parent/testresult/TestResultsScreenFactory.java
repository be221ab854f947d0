/*
 * Creates test results screens wired to the given listener.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface TestResultsScreenFactory {
    TestResultsScreen create(TestResultsScreenListener testResultsScreenListener);
}
