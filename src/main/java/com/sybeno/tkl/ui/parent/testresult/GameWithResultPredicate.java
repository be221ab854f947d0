/*
 * Accepts a game result only when its isGame check matches the game supplied at construction;
 * GameResult performs the actual comparison.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.utils.Predicate;
import com.sybeno.tkl.service.api.testresult.GameResult;
import com.sybeno.tkl.service.api.testresult.GameWithResult;

public class GameWithResultPredicate implements Predicate<GameResult>{

	private GameWithResult game;

	public GameWithResultPredicate(GameWithResult game) {
		this.game = game;
	}

	@Override
	public boolean evaluate(GameResult result) {
		return result.isGame(game);
	}

}
