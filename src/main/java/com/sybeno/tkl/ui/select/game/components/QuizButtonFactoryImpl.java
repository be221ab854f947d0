/*
 * Creates QuizButtons that all share the one injected ResourceProvider. Columns and rows pass
 * through unchecked, so each call may ask for its own grid size.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class QuizButtonFactoryImpl implements QuizButtonFactory {
	private final ResourceProvider resourceProvider;

	public QuizButtonFactoryImpl(ResourceProvider resourceProvider) {
		this.resourceProvider = resourceProvider;
	}

	@Override
	public QuizButton create(int columns, int rows) {
		return new QuizButton(resourceProvider, columns, rows);
	}
}
