/*
 * Creates memory preview buttons with a grid of the given columns and rows.
 */
package com.sybeno.tkl.ui.select.game.components;

public interface MemoryButtonFactory {
	MemoryButton create(int columns, int rows);
}
