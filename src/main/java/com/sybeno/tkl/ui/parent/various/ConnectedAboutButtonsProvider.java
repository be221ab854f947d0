/*
 * Offers two link buttons, privacy policy then website, always in that order. Their URLs are read
 * from the providers on every getSpecifications call, not at construction. The list is never
 * empty, so an about screen using this provider always shows its button row.
 */
package com.sybeno.tkl.ui.parent.various;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Provider;

public class ConnectedAboutButtonsProvider implements AboutButtonsProvider {

	private Provider<String> privacyUrl;
	private Provider<String> websiteUrl;

	public ConnectedAboutButtonsProvider(final Provider<String> privacyUrl, final Provider<String> websiteUrl) {
		this.privacyUrl = privacyUrl;
		this.websiteUrl = websiteUrl;
	}

	@Override
	public Collection<AboutButtonSpecification> getSpecifications() {
		return Arrays.asList(createPrivacySpecification(), createWebsiteSpecification());
	}

	private AboutButtonSpecification createPrivacySpecification() {
		return new AboutButtonSpecification("privacy.policy", privacyUrl.get());
	}

	private AboutButtonSpecification createWebsiteSpecification() {
		return new AboutButtonSpecification("website", websiteUrl.get());
	}
}
