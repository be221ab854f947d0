/*
 * Builds a filter panel that reports to the given listener.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface TestResultsScreenFilterContentFactory {

    TestResultsScreenFilterContent create(TestResultsScreenFilterListener testResultsScreenFilterListener);

}
