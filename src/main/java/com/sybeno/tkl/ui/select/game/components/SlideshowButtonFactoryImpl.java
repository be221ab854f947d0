/*
 * Creates SlideshowButtons that all share the one injected ResourceProvider; each is framed but
 * empty until setCategoryImage is called.
 */
package com.sybeno.tkl.ui.select.game.components;

import com.sybeno.tkl.ui.assets.ResourceProvider;

public class SlideshowButtonFactoryImpl implements SlideshowButtonFactory {
	private final ResourceProvider resourceProvider;

	public SlideshowButtonFactoryImpl(ResourceProvider resourceProvider) {
		this.resourceProvider = resourceProvider;
	}

	@Override
	public SlideshowButton create() {
		return new SlideshowButton(resourceProvider);
	}
}
