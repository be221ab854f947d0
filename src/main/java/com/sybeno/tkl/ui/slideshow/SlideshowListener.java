/*
 * Adds to the game screen callbacks a notice for each displayed term and one when the slideshow
 * ends.
 */
package com.sybeno.tkl.ui.slideshow;

import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.ui.game.GameScreenListener;

public interface SlideshowListener extends GameScreenListener {

	void onTermDisplayed(GameTerm gameTerm);

	void onEndReached();

}
