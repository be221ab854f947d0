/*
 * Creates MemoryButtons that all share the one injected ResourceProvider. Columns and rows pass
 * through unchecked, so each call may ask for its own grid size.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class MemoryButtonFactoryImpl implements MemoryButtonFactory {
	private final ResourceProvider resourceProvider;

	public MemoryButtonFactoryImpl(ResourceProvider resourceProvider) {
		this.resourceProvider = resourceProvider;
	}

	@Override
	public MemoryButton create(int columns, int rows) {
		return new MemoryButton(resourceProvider, columns, rows);
	}
}
