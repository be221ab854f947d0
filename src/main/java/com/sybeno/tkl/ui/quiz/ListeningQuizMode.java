/*
 * Quiz mode that tests listening but not reading, and records its results under the listening term
 * quiz.
 */
package com.sybeno.tkl.ui.quiz;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

public class ListeningQuizMode implements QuizMode {

    @Override
    public boolean isReadingTested() {
        return false;
    }

    @Override
    public boolean isListeningTested() {
        return true;
    }

    @Override
    public GameWithResult getGameWithResult() {
        return GameWithResult.TERM_QUIZ_LISTENING;
    }
}
