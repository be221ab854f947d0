/*
 * Callbacks from the test results screen for closing it and upgrading.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface TestResultsScreenListener {

    void onCloseClicked();

    void onBuyNowClicked();

}
