/*
 * Creates the actor for each kind of contributor line: plain text, email address or website
 * address.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;

public interface ContributorLineActorFactory {

	Actor createText(final String text);

	Actor createEmailAddress(final String emailAddress);

	Actor createWebsiteAddress(final String websiteAddress);
}
