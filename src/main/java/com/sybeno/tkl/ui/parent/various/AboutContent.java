/*
 * Builds the about screen as a table with a title, a formatted text, an optional contributor list,
 * an optional row of link buttons and a version line, each in its own row. The constructor only
 * stores collaborators. initialize must run once before use, because it stores the listener that
 * onStopClicked forwards to and adds every row. Contributors come from the repository and
 * ContributorToLinesConverter turns each one into lines. Each line draws itself through the
 * injected ContributorLineActorFactory. Link buttons open their URIs through Gdx.net when clicked.
 */
package com.sybeno.tkl.ui.parent.various;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.LanguageLocalizer;
import com.sybeno.tkl.service.api.contributor.Contributor;
import com.sybeno.tkl.service.api.contributor.ContributorRepository;
import com.sybeno.tkl.service.api.version.VersionRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;

import java.util.Collection;
import java.util.List;

public class AboutContent extends ParentContent {

	private Listener listener;
	private I18NBundle bundle;
	private ResourceProvider resourceProvider;
	private LanguageLocalizer languageLocalizer;
	private AboutButtonsProvider aboutButtonsProvider;
	private ButtonFactory buttonFactory;
	private VersionRepository versionRepository;
	private String applicationName;
	private ContributorRepository contributorRepository;
	private ContributorLineActorFactory contributorLineActorFactory;

	public AboutContent(final I18NBundle bundle, final ResourceProvider resourceProvider, final LanguageLocalizer languageLocalizer,
						final AboutButtonsProvider aboutButtonsProvider, final ButtonFactory buttonFactory,
						final VersionRepository versionRepository, final String applicationName, final ContributorRepository contributorRepository,
						final ContributorLineActorFactory contributorLineActorFactory) {
		this.bundle = bundle;
		this.resourceProvider = resourceProvider;
		this.languageLocalizer = languageLocalizer;
		this.aboutButtonsProvider = aboutButtonsProvider;
		this.buttonFactory = buttonFactory;
		this.versionRepository = versionRepository;
		this.applicationName = applicationName;
		this.contributorRepository = contributorRepository;
		this.contributorLineActorFactory = contributorLineActorFactory;
	}

	public void initialize(final Listener listener) {
		this.listener = listener;
		// Overrides the fill-parent setting made in ParentContent, so this table keeps its
		// preferred size.
		setFillParent(false);
		// Value.prefWidth replaces the 1800 default width, so the title cell is only as wide as
		// its text, and the text is then centered.
		add(createTitle()).width(Value.prefWidth).center();
		row();
		add(createText());
		addContributors();
		final Collection<AboutButtonSpecification> specifications = aboutButtonsProvider.getSpecifications();
		if (!specifications.isEmpty()) {
			row();
			add(createButtons(specifications));
		}
		row();
		add(createVersion());
	}

	private Actor createTitle() {
		return new Label(bundle.get("parent.about.title"), resourceProvider.getLabelStyle("tkl-ui/header-dark"));
	}

	private Actor createText() {
		// The bundle pattern receives the application name, the learning language and its
		// capitalized form as arguments 0, 1 and 2.
		return createWrappingDefaultDarkLabel(bundle.format("parent.about.text", applicationName,
				languageLocalizer.learningLanguage(), languageLocalizer.capitalizedLearningLanguage()));
	}

	private void addContributors() {
		final List<Contributor> allContributorsThatMayBeMentioned =
				contributorRepository.getAllContributorsThatMayBeMentioned();
		// With no mentionable contributors, neither the heading nor any contributor line is added.
		if (allContributorsThatMayBeMentioned.isEmpty()) {
			return;
		}
		row();
		add(createContributorsHeading());
		for (final Contributor contributor : allContributorsThatMayBeMentioned) {
			// The converter always puts the name first, so each list has at least one line and the
			// last-index math below stays in range.
			final List<ContributorLine> contributorLines =
					new ContributorToLinesConverter(bundle).convertToLines(contributor);
			createContributorActors(contributorLines);
		}
	}

	private Actor createContributorsHeading() {
		return createWrappingDefaultDarkLabel(bundle.get("contributor.heading"));
	}

	private void createContributorActors(final List<ContributorLine> contributorLines) {
		// Every line but the last gets padBottom 0, so one contributor's lines sit together. The
		// last line keeps the default bottom pad of 60, which separates contributors. With three
		// lines, the first two are tight and the third is padded.
		for (final ContributorLine contributorLine : contributorLines.subList(0, contributorLines.size() - 1)) {
			row();
			add(contributorLine.createActor(contributorLineActorFactory)).padBottom(0);
		}
		row();
		add(contributorLines.get(contributorLines.size() - 1).createActor(contributorLineActorFactory));
	}

	private Actor createWrappingDefaultDarkLabel(final String text) {
		final Label label = new Label(text, resourceProvider.getLabelStyle("tkl-ui/default-dark"));
		label.setWrap(true);
		return label;
	}

	private Actor createVersion() {
		return new Label(bundle.get("parent.about.version_label") + " " + versionRepository.get(), resourceProvider.getLabelStyle
				("tkl-ui/default-dark-small"));
	}

	private Actor createButtons(final Collection<AboutButtonSpecification> specifications) {
		final Table table = new Table();
		// All buttons share one row, 20 apart, in the order the provider returns them.
		table.defaults().space(20);
		for (final AboutButtonSpecification specification : specifications) {
			table.add(createButton(specification));
		}
		return table;
	}

	private Actor createButton(final AboutButtonSpecification specification) {
		final Table table = new Table();
		// Wrapping each button in a table fixes its size at 700 by 125.
		table.add(createButtonContents(specification)).size(700, 125);
		return table;
	}

	private Actor createButtonContents(final AboutButtonSpecification specification) {
		return buttonFactory.createSecondaryButton(new Runnable() {
			@Override
			public void run() {
				// Reads the specification captured at build time and hands its URI to the platform
				// when the button is clicked.
				Gdx.net.openURI(specification.uri);
			}
		}, specification.textResourceKey);
	}

	@Override
	void onStopClicked() {
		listener.onStopClicked();
	}

	public interface Listener {
		void onStopClicked();
	}
}
