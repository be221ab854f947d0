/*
 * Describes which skills a quiz tests and the result category it reports under.
 */
package com.sybeno.tkl.ui.quiz;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

public interface QuizMode {

    boolean isReadingTested();
    boolean isListeningTested();
    GameWithResult getGameWithResult();
}
