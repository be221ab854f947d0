/*
 * Callbacks the confirmation content calls for cancel or back, and for ok.
 */
package com.sybeno.tkl.ui.parent.testresult;

public interface ClearTestResultsConfirmationListener {

	void onCancel();

	void onOK();

}
