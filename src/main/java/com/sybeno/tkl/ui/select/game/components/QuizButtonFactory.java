/*
 * Creates quiz preview buttons with a grid of the given columns and rows.
 */
package com.sybeno.tkl.ui.select.game.components;

public interface QuizButtonFactory {
	QuizButton create(int columns, int rows);
}
