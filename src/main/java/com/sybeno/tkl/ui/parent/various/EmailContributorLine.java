/*
 * A contributor line holding an email address, drawn through the factory's email method, which
 * decides how the address looks and reacts to clicks.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class EmailContributorLine implements ContributorLine {

	private String emailAddress;

	public EmailContributorLine(final String emailAddress) {
		this.emailAddress = emailAddress;
	}

	@Override
	public Actor createActor(final ContributorLineActorFactory contributorLineActorFactory) {
		return contributorLineActorFactory.createEmailAddress(emailAddress);
	}
}
