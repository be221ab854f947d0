/*
 * Creates about screens, with collaborators injected once and per-screen values looked up on each
 * create call. The bundle comes from the native language repository and the application name from
 * its provider every time, so each new screen reflects their current values. Each returned
 * AboutContent is already initialized with the given listener.
 */
package com.sybeno.tkl.ui.parent.various;

import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.contributor.ContributorRepository;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.version.VersionRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;

import javax.inject.Provider;

public class AboutContentFactoryImpl implements AboutContentFactory {
	private NativeLanguageRepository nativeLanguageRepository;
	private ResourceProvider resourceProvider;
	private LanguageLocalizer languageLocalizer;
	private AboutButtonsProvider aboutButtonsProvider;
	private ButtonFactory buttonFactory;
	private VersionRepository versionRepository;
	private Provider<String> applicationName;
	private ContributorRepository contributorRepository;
	private ContributorLineActorFactory contributorLineActorFactory;

	public AboutContentFactoryImpl(final NativeLanguageRepository nativeLanguageRepository, final ResourceProvider resourceProvider,
								   final LanguageLocalizer languageLocalizer, final AboutButtonsProvider aboutButtonsProvider,
								   final ButtonFactory buttonFactory, final VersionRepository versionRepository,
								   final Provider<String> applicationName,
								   final ContributorRepository contributorRepository,
								   final ContributorLineActorFactory contributorLineActorFactory) {
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.resourceProvider = resourceProvider;
		this.languageLocalizer = languageLocalizer;
		this.aboutButtonsProvider = aboutButtonsProvider;
		this.buttonFactory = buttonFactory;
		this.versionRepository = versionRepository;
		this.applicationName = applicationName;
		this.contributorRepository = contributorRepository;
		this.contributorLineActorFactory = contributorLineActorFactory;
	}

	@Override
	public AboutContent create(final AboutContent.Listener listener) {
		// getBundle and applicationName.get are evaluated here on every call, not cached in
		// fields.
		final AboutContent aboutContent = new AboutContent(nativeLanguageRepository.getBundle(),
				resourceProvider,
				languageLocalizer, aboutButtonsProvider,
				buttonFactory, versionRepository,
				applicationName.get(),
				contributorRepository, contributorLineActorFactory);
		// Must run before returning because it stores the listener and builds every row. Without
		// it the content would be an empty table.
		aboutContent.initialize(listener);
		return aboutContent;
	}
}
