/*
 * Draws contributor lines as labels. Plain text uses the dark default style. Email and website
 * addresses use a link style and open a URI through Gdx.net when clicked.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.ui.assets.ResourceProvider;

public class ClickableUrlsContributorLineActorFactory implements ContributorLineActorFactory {

	private ResourceProvider resourceProvider;

	public ClickableUrlsContributorLineActorFactory(final ResourceProvider resourceProvider) {
		this.resourceProvider = resourceProvider;
	}

	@Override
	public Actor createText(final String text) {
		return new Label(text, resourceProvider.getLabelStyle("tkl-ui/default-dark"));
	}

	@Override
	public Actor createEmailAddress(final String emailAddress) {
		// The label shows the bare address, while the URI gets the mailto: scheme so the platform
		// can hand it to a mail client.
		return createLink(emailAddress, "mailto:" + emailAddress);
	}

	@Override
	public Actor createWebsiteAddress(final String websiteAddress) {
		// The displayed text is passed unchanged as the URI.
		return createLink(websiteAddress, websiteAddress);
	}

	private Actor createLink(final String appearedText, final String uri) {
		final Label link = new Label(appearedText, resourceProvider.getLabelStyle("tkl-ui/link"));
		link.addListener(new ClickListener() {
			@Override
			public void clicked(final InputEvent event, final float x, final float y) {
				Gdx.net.openURI(uri);
			}
		});
		return link;
	}

}
