/*
 * Creates slideshow preview buttons, each with an empty image until one is set.
 */
package com.sybeno.tkl.ui.select.game.components;

public interface SlideshowButtonFactory {
	SlideshowButton create();
}
