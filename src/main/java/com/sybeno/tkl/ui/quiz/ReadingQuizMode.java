/*
 * Quiz mode that tests reading without listening, and records its results under the reading term
 * quiz.
 */
package com.sybeno.tkl.ui.quiz;

import com.sybeno.tkl.service.api.testresult.GameWithResult;

public class ReadingQuizMode implements QuizMode {

    @Override
    public boolean isReadingTested() {
        return true;
    }

    @Override
    public boolean isListeningTested() {
        return false;
    }

    @Override
    public GameWithResult getGameWithResult() {
        return GameWithResult.TERM_QUIZ_READING;
    }
}
