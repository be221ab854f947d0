/*
 * Creates a puzzle preview button for the named image resource.
 */
package com.sybeno.tkl.ui.select.game.components;

public interface PuzzleButtonFactory {
	PuzzleButton create(String imageResourceName);
}
