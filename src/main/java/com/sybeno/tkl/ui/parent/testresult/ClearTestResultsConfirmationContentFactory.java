/*
 * Contract for creating the clear-results confirmation table for a given listener.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public interface ClearTestResultsConfirmationContentFactory {

	Table create(ClearTestResultsConfirmationListener listener);

}
