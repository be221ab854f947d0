/*
 * Abstraction for creating a quiz screen for a given game, mode, listener and category.
 */
package com.sybeno.tkl.ui.quiz;

import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.quiz.QuizGame;

public interface QuizGameScreenFactory {

    QuizGameScreen create(QuizGame quizGame, QuizMode quizMode, QuizGameScreenListener quizGameScreenListener, Category category);
}
