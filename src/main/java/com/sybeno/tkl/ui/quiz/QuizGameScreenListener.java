/*
 * Callbacks from a quiz screen, adding the final star count to the general game screen events.
 */
package com.sybeno.tkl.ui.quiz;

import com.sybeno.tkl.ui.game.GameScreenListener;

public interface QuizGameScreenListener extends GameScreenListener {

    void onFinished(int stars);
}
