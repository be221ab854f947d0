/*
 * Builds a help panel for a term image, closed through the given listener.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public interface TestResultsScreenHelpContentFactory {

    Table create(String helpTermImageResourceName, ClickListener clickListener);

}
