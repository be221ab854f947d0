/*
 * Turns one contributor into ordered display lines: the name, then each role's localized text,
 * then the email and website when present.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.contributor.Contributor;
import com.sybeno.tkl.service.api.contributor.ContributorRole;

import java.util.ArrayList;
import java.util.List;

public class ContributorToLinesConverter {

	private I18NBundle bundle;

	public ContributorToLinesConverter(final I18NBundle bundle) {
		this.bundle = bundle;
	}

	public List<ContributorLine> convertToLines(final Contributor contributor){
		List<ContributorLine> lines = new ArrayList<ContributorLine>();
		lines.add(new StaticContributorLine(contributor.getName()));
		for (final ContributorRole role : contributor.getRoles()) {
			lines.add(new StaticContributorLine(role.toDisplayText(bundle)));
		}
		// A null address adds no line. A contributor with two roles and only an email yields four
		// lines. The name is first in every result.
		if (contributor.getEmailAddress() != null) {
			lines.add(new EmailContributorLine(contributor.getEmailAddress()));
		}
		if (contributor.getWebsiteAddress() != null) {
			lines.add(new WebsiteContributorLine(contributor.getWebsiteAddress()));
		}
		return lines;
	}


}
