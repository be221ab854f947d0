/*
 * Shows a parent the stored game results within the repository's configured max age, newest first,
 * with optional category and game filters, a help panel and a clear-all confirmation. load()
 * queries the results through the current filters and queues every image they need.
 * onInitializeAdultScreen then stacks the scrollable results and the three overlay panels in one
 * Stack and switches between them by visibility. Filter changes and clearing rebuild only the
 * scroll pane's widget through reloadTestResults. Opening an overlay swaps the shared screen
 * closer so the close action hides the overlay, and returning puts the earlier closer back.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.Predicate;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.domain.GameTerm;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.CorrectAndIncorrectTermsGameResultV1;
import com.sybeno.tkl.service.api.testresult.GameResult;
import com.sybeno.tkl.service.api.testresult.GameWithResult;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.assets.SmallTermImageResourceName;
import com.sybeno.tkl.ui.commons.BatchColorRestoringScrollPane;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.CategoryCloud;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.appstorerate.AppStoreRateScreenMode;
import com.sybeno.tkl.ui.parent.appstorerate.RateRequestAdder;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TestResultsScreen extends AbstractAdultScreen {

    /**
     * Both filters start as the no-op predicate and are combined on every query. Each must be
     * changed together with categoryForWhichToShowResults or gameForWhichToShowResults, because
     * the clear-filter labels and the empty-result text read those fields rather than the
     * predicates.
     */
    private Predicate<GameResult> categoryFilter = NoFilterPredicate.getInstance();
    private Predicate<GameResult> gameWithResultFilter = NoFilterPredicate.getInstance();
    private NativeLanguageRepository nativeLanguageRepository;
    private TestResultsScreenListener listener;
    private TestResultRepository testResultRepository;
    private CategoryFinder categoryFinder;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private ScrollPane scrollableTestResultsContent;
    private Table clearConfirmationContent;
    private TermTestResultFactory termTestResultFactory;
    private TestResultsScreenFilterContent filterContent;
    private Table helpContent;
    private TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory;
    private TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory;
    private ClearTestResultsConfirmationContentFactory clearTestResultsConfirmationContentFactory;
    /**
     * Replaced on each query and null until load() runs, so all content building depends on load()
     * having run first.
     */
    private List<GameResult> testResultsToShow;
    private Category categoryForWhichToShowResults;
    private GameWithResult gameForWhichToShowResults;
    private boolean isFreeEdition;
    private String appStoreName;
    private UpdatableHolder<Runnable> screenCloserHolder;
    /**
     * Holds the closer that was active before an overlay opened, so returnFromSubScreen can
     * restore it.
     */
    private Runnable previousScreenCloser;
    private RateRequestNeededRepository rateRequestNeededRepository;
    private RateRequestAdder rateRequestAdder;
    private String helpTermImageResourceName;

    public TestResultsScreen(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, TestResultsScreenListener listener, TestResultRepository testResultRepository, CategoryFinder categoryFinder, LabelFactory labelFactory, ButtonFactory buttonFactory, TermTestResultFactory termTestResultFactory, TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory, TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory, ClearTestResultsConfirmationContentFactory clearTestResultsConfirmationContentFactory, boolean isFreeEdition, String appStoreName, UpdatableHolder<Runnable> screenCloserHolder, RateRequestNeededRepository rateRequestNeededRepository, RateComponent rateComponent, ParentalGate parentalGate) {
        super(tklBaseScreenConfiguration, nativeLanguageRepository.getBundle(), mustShowAdultsMenu, adultsMenuFactory);
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.listener = listener;
        this.testResultRepository = testResultRepository;
        this.categoryFinder = categoryFinder;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.termTestResultFactory = termTestResultFactory;
        this.testResultsScreenFilterContentFactory = testResultsScreenFilterContentFactory;
        this.testResultsScreenHelpContentFactory = testResultsScreenHelpContentFactory;
        this.clearTestResultsConfirmationContentFactory = clearTestResultsConfirmationContentFactory;
        this.isFreeEdition = isFreeEdition;
        this.appStoreName = appStoreName;
        this.screenCloserHolder = screenCloserHolder;
        this.rateRequestNeededRepository = rateRequestNeededRepository;

        // Built once per screen, so every rebuild of the results content reuses the same adder
        // with the rate-test-results mode and this screen's tracking reference.
        rateRequestAdder = new RateRequestAdder(AppStoreRateScreenMode.ASK_FOR_RATING_TEST_RESULTS, buttonFactory, labelFactory, rateComponent, appStoreName, trackingService(), trackingScreenReference(), parentalGate);

        // Construction fails at once if the "farm" category is missing, because the help panel's
        // image is taken from its "cow" term.
        Category farmCategory = categoryFinder.findByName("farm");
        if (farmCategory == null) {
            throw new IllegalStateException("Help term category: farm, does not exit");
        }
        helpTermImageResourceName = farmCategory.getTermByCode("cow").getImageResourceName();
    }

    @Override
    public void load() {
        super.load();

        loadTestResultsToShow();

        for (GameResult gameResult : testResultsToShow) {
            loadResourcesOf(gameResult);
        }

        for (String imageName : TermTestResult.IMAGE_NAMES_TO_LOAD) {
            loadImage(imageName);
        }

        loadImage(helpTermImageResourceName);
    }

    private void loadTestResultsToShow() {
        // Both predicates are handed to the repository as one, so a result must pass the category
        // filter and the game filter to be shown.
        Predicate<GameResult> finalFilter = new ConjunctionPredicate(categoryFilter, gameWithResultFilter);
        testResultsToShow = testResultRepository.getWithinConfiguredMaxAgeSortedDescendinglyByDate(finalFilter);
    }

    private void loadResourcesOf(GameResult gameResult) {
        // Only results of this type carry term codes; other result types queue no images and are
        // also left out when the list is rendered.
        if (gameResult instanceof CorrectAndIncorrectTermsGameResultV1) {
            loadResourcesOf((CorrectAndIncorrectTermsGameResultV1) gameResult);
        }
    }

    private void loadResourcesOf(CorrectAndIncorrectTermsGameResultV1 gameResult) {
        // A stored category code that no longer resolves yields null; such a result gets no images
        // here and is likewise skipped by createScoreBlock.
        Category category = categoryFinder.findByName(gameResult.getCategoryCode());
        if (category != null) {
            loadSmallTermImages(category, gameResult.getCorrectTermCodes());
            loadSmallTermImages(category, gameResult.getIncorrectTermCodes());
        }
    }

    private void loadSmallTermImages(Category category, Set<String> termCodes) {
        // Correct and incorrect terms are queued separately, so every term the result mentions has
        // its small image loaded before rendering.
        for (String termCode : termCodes) {
            loadImage(SmallTermImageResourceName.get(category, category.getTermByCode(termCode)));
        }
    }

    @Override
    protected void onInitializeAdultScreen() {
        // The overlays must exist before the Stack below is built, and the buttons created through
        // createTestResultsContent open them by reference when clicked.
        createFilterContent();
        createHelpContent();
        createClearConfirmationContent();

        scrollableTestResultsContent = new BatchColorRestoringScrollPane(createTestResultsContent(), getResourceProvider().getScrollPaneStyle("tkl-ui/default"));
        // Horizontal scrolling is disabled and vertical scrolling kept, so the 1800-wide content
        // only scrolls up and down.
        scrollableTestResultsContent.setScrollingDisabled(true, false);
        scrollableTestResultsContent.setCancelTouchFocus(false);
        scrollableTestResultsContent.setFadeScrollBars(false);

        Table centeredTable = new Table();
        centeredTable.setFillParent(true);
        centeredTable.padTop(30);
        centeredTable.padBottom(30);
        // All four panels share one cell; the Stack draws later children over earlier ones, and
        // the click handlers keep only one of them visible at a time.
        centeredTable.add(new Stack(scrollableTestResultsContent, filterContent, helpContent, clearConfirmationContent)).width(1800).fillX().expandY().align(Align.top).align(Align.center);

        stage().addActor(centeredTable);
    }

    private void createFilterContent() {
        // The listener's callbacks run on user actions, after scrollableTestResultsContent exists,
        // so they may rebuild and hide freely.
        filterContent = testResultsScreenFilterContentFactory.create(new TestResultsScreenFilterListener() {
            @Override
            public void onClose() {
                hideFilter();
            }

            @Override
            public void onChange(Category category, GameWithResult gameWithResult) {
                categoryForWhichToShowResults = category;
                categoryFilter = category == null ? NoFilterPredicate.getInstance() : new CategoryPredicate(category);

                gameForWhichToShowResults = gameWithResult;
                gameWithResultFilter = gameWithResult == null ? NoFilterPredicate.getInstance() : new GameWithResultPredicate(gameWithResult);

                reloadTestResults();
                hideFilter();
            }

            @Override
            public void onBuyNowClicked() {
                hideFilter();
                listener.onBuyNowClicked();
            }
        });
    }

    private void hideFilter() {
        returnFromSubScreen(filterContent);
    }

    /**
     * Expects switchToScreenCloser to have run when the overlay opened; it restores that saved
     * closer, hides the overlay and shows the results again.
     */
    private void returnFromSubScreen(Actor actor) {
        screenCloserHolder.set(previousScreenCloser);
        actor.setVisible(false);
        scrollableTestResultsContent.setVisible(true);
    }

    private void createHelpContent() {
        // Any click on the help panel closes it.
        helpContent = testResultsScreenHelpContentFactory.create(helpTermImageResourceName, new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                hideHelpContent();
            }
        });
    }

    private void hideHelpContent() {
        returnFromSubScreen(helpContent);
    }

    private void createClearConfirmationContent() {
        clearConfirmationContent = clearTestResultsConfirmationContentFactory.create(new ClearTestResultsConfirmationListener() {
            @Override
            public void onOK() {
                // After clearAll the rebuilt title asks the repository again whether results
                // exist, which decides whether the filter and clear buttons still appear.
                testResultRepository.clearAll();
                reloadTestResults();
                hideClearConfirmation();
            }

            @Override
            public void onCancel() {
                hideClearConfirmation();
            }
        });
    }

    private void hideClearConfirmation() {
        returnFromSubScreen(clearConfirmationContent);
    }

    private void reloadTestResults() {
        loadTestResultsToShow();

        // Only the scroll pane's widget is replaced; the Stack and overlays stay as they are.
        scrollableTestResultsContent.setWidget(createTestResultsContent());
    }

    private Actor createTestResultsContent() {
        // Rows are built top to bottom: title, active-filter labels, free-edition notice, rate
        // request, then either the results or the empty-result text. Each helper ends its own part
        // with row() so the next part starts on a new row.
        Table testResultsContent = new Table();
        testResultsContent.add(createTitleTable()).expandX().fillX();

        testResultsContent.row();
        if (isAtLeastOneFilterActive()) {
            testResultsContent.add(createClearFiltersTable()).align(Align.left);

            testResultsContent.row();
        }

        addMessageAboutLimitedViewingIfNeeded(testResultsContent);
        addRateRequestIfNeeded(testResultsContent);
        if (testResultsToShow.isEmpty()) {
            createNoTestResultsText(testResultsContent);
        } else {
            createTestResultsTable(testResultsContent);
        }
        return testResultsContent;
    }

    private Actor createClearFiltersTable() {
        Table clearFilterTable = new Table();

        // Copied into final locals so the anonymous Runnables can capture them; each Runnable
        // clears only its own criterion and leaves the other filter active.
        final Category filterCategory = categoryForWhichToShowResults;
        if (filterCategory != null) {
            createClearFilterCriteriumButton(clearFilterTable, filterCategory.getDisplayNameNativeLanguage(), new Runnable() {
                @Override
                public void run() {
                    categoryForWhichToShowResults = null;
                    categoryFilter = NoFilterPredicate.getInstance();

                    reloadTestResults();
                }
            });
        }

        final GameWithResult filterGame = gameForWhichToShowResults;
        if (filterGame != null) {
            createClearFilterCriteriumButton(clearFilterTable, filterGame.toDisplayText(bundle), new Runnable() {
                @Override
                public void run() {
                    gameForWhichToShowResults = null;
                    gameWithResultFilter = NoFilterPredicate.getInstance();

                    reloadTestResults();
                }
            });
        }

        return clearFilterTable;
    }

    private void createClearFilterCriteriumButton(Table clearFilterCriteriumTable, String displayName, final Runnable action) {
        Actor categoryLabel = labelFactory.createDarkText(displayName);
        clearFilterCriteriumTable.add(categoryLabel).padRight(15);

        Actor clearFilterCriteriumButton = new Button(getResourceProvider().getButtonStyle("tkl-ui/close-blue-gray"));
        clearFilterCriteriumTable.add(clearFilterCriteriumButton).padRight(50);

        // One listener is shared, so tapping either the label or the close button clears that
        // criterion.
        ClickListener listener = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                action.run();
            }
        };
        categoryLabel.addListener(listener);
        clearFilterCriteriumButton.addListener(listener);
    }

    private Table createTitleTable() {
        Table titleTable = new Table();
        // The left padding offsets the header so it stays centred once the three 100-wide button
        // cells are added on its right.
        titleTable.add(labelFactory.createDarkHeader("parent.test.results.title")).expandX().padLeft(345);

        addFilterButtonIfTestResultsAvailable(titleTable);
        addClearButtonIfTestResultsAvailable(titleTable);
        addHelpButtonIfTestResultsShown(titleTable);
        return titleTable;
    }

    private void addFilterButtonIfTestResultsAvailable(Table titleTable) {
        // An empty Actor keeps the 100-wide cell when the button is absent, so the title layout
        // does not shift. Filtering and clearing depend on any result within max age existing,
        // regardless of filters, so a filter that matches nothing can still be changed.
        titleTable.add(isFilteringDisabled() ? new Actor() : createFilterButton()).size(100).padRight(15);
    }

    private boolean isFilteringDisabled() {
        return !testResultRepository.hasTestResultsWithinConfiguredMaxAge();
    }

    private void addClearButtonIfTestResultsAvailable(Table titleTable) {
        titleTable.add(!testResultRepository.hasTestResultsWithinConfiguredMaxAge() ? new Actor() : createClearButton()).size(100).padRight(15);
    }

    private void addHelpButtonIfTestResultsShown(Table titleTable) {
        // Unlike the filter and clear buttons, help depends on the filtered list, so it disappears
        // when the current filters match nothing.
        titleTable.add(testResultsToShow.isEmpty() ? new Actor() : createHelpButton()).size(100).padRight(15);
    }

    private Actor createClearButton() {
        Actor clearButton = new Button(getResourceProvider().getButtonStyle("tkl-ui/clear"));
        clearButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The closer is swapped before the overlay is shown, so the screen's close action
                // hides the confirmation instead of leaving the screen.
                switchToScreenCloser(new Runnable() {
                    @Override
                    public void run() {
                        hideClearConfirmation();
                    }
                });
                scrollableTestResultsContent.setVisible(false);
                clearConfirmationContent.setVisible(true);
            }
        });
        return clearButton;
    }

    private Actor createFilterButton() {
        Actor filterButton = new Button(getResourceProvider().getButtonStyle("tkl-ui/filter"));
        filterButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                switchToScreenCloser(new Runnable() {
                    @Override
                    public void run() {
                        hideFilter();
                    }
                });
                scrollableTestResultsContent.setVisible(false);
                // The filter panel is primed with the current selections before it becomes
                // visible.
                filterContent.show(categoryForWhichToShowResults, gameForWhichToShowResults);
                filterContent.setVisible(true);
            }
        });
        return filterButton;
    }

    private Actor createHelpButton() {
        Actor helpButton = new Button(getResourceProvider().getButtonStyle("tkl-ui/help"));
        helpButton.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                switchToScreenCloser(new Runnable() {
                    @Override
                    public void run() {
                        hideHelpContent();
                    }
                });
                scrollableTestResultsContent.setVisible(false);
                helpContent.setVisible(true);
            }
        });
        return helpButton;
    }

    private void switchToScreenCloser(Runnable screenCloser) {
        // Only one overlay can be open at a time because the results are hidden while one is
        // showing, so a single saved closer is enough.
        previousScreenCloser = screenCloserHolder.get();
        screenCloserHolder.set(screenCloser);
    }

    private void addMessageAboutLimitedViewingIfNeeded(Table testResultsContent) {
        // Free-edition builds show the limited-viewing notice and an upgrade button above the
        // results.
        if (isFreeEdition) {
            addMessageAboutLimitedViewing(testResultsContent);
        }
    }

    private void addMessageAboutLimitedViewing(Table testResultsContent) {
        // The app store name is passed as the argument of the localized message.
        Label messageAboutLimitedViewing = labelFactory.createDarkTextFromResource("test.results.viewableTestResultsLimitedInFreeEdition", appStoreName);
        messageAboutLimitedViewing.setWrap(true);
        testResultsContent.add(messageAboutLimitedViewing).fillX().expandX().align(Align.left).padBottom(30);

        testResultsContent.row();
        testResultsContent.add(buttonFactory.createPrimaryButton(new Runnable() {
            @Override
            public void run() {
                listener.onBuyNowClicked();
            }
        }, "upgrade.to.pro")).expandX().align(Align.center);

        testResultsContent.row();
    }

    private void addRateRequestIfNeeded(Table testResultsContent) {
        // The repository is asked again on each rebuild, so the request shows only while the user
        // is marked as ready to rate.
        if (rateRequestNeededRepository.isUserEngagedToRate()) {
            addRateRequest(testResultsContent);
        }
    }

    private void addRateRequest(Table testResultsContent) {
        this.rateRequestAdder.addTo(testResultsContent, new RateRequestAdder.Listener() {
            @Override
            public void onRateClicked(Runnable goToRateInStoreAction) {
                handleInteractionWithRateRequest(goToRateInStoreAction);
            }

            @Override
            public void onNoThanksClicked(Runnable dismissRateRequestAction) {
                handleInteractionWithRateRequest(dismissRateRequestAction);
            }

            // Both the rate and the no-thanks paths run their action and then record the request
            // as dismissed.
            private void handleInteractionWithRateRequest(Runnable action) {
                action.run();
                rateRequestNeededRepository.handleRateRequestDismissed();
            }
        });

        testResultsContent.row();
    }

    private void createNoTestResultsText(Table testResultsContent) {
        // The header is always shown; with a filter active, an extra line follows, and the
        // 30-pixel gap moves below that line.
        Cell<Label> noTestResultsText = testResultsContent.add(labelFactory.createDarkHeader("test.results.noTestResultsYet"));
        if (isAtLeastOneFilterActive()) {
            noTestResultsText.padBottom(15);

            testResultsContent.row();
            testResultsContent.add(labelFactory.createDarkTextFromResource("test.result.forActiveFilters")).padBottom(30);
        } else {
            noTestResultsText.padBottom(30);
        }

        testResultsContent.row();
        Label playGamesToShowTestResultsHere = labelFactory.createDarkTextFromResource("test.results.playGamesToShowTestResultsHere");
        playGamesToShowTestResultsHere.setWrap(true);
        testResultsContent.add(playGamesToShowTestResultsHere).expandX().fillX().align(Align.left);
    }

    private boolean isAtLeastOneFilterActive() {
        // A filter counts as active when either selection field is set, not by inspecting the
        // predicates.
        return categoryForWhichToShowResults != null || gameForWhichToShowResults != null;
    }

    private void createTestResultsTable(Table testResultsContent) {
        // Results arrive sorted newest first and keep that order; results of other types add no
        // block.
        for (GameResult gameResult : testResultsToShow) {
            if (gameResult instanceof CorrectAndIncorrectTermsGameResultV1) {
                createScoreBlock(testResultsContent, (CorrectAndIncorrectTermsGameResultV1) gameResult);
            }
        }
    }

    private void createScoreBlock(Table testResultsContent, CorrectAndIncorrectTermsGameResultV1 gameResult) {
        Category category = categoryFinder.findByName(gameResult.getCategoryCode());
        if (category == null) {
            return;
        }

        testResultsContent.add(createGameHeader(gameResult, category)).expandX().fillX();
        testResultsContent.row();
        testResultsContent.add(createTermTestResultRows(gameResult, category)).align(Align.left);
        testResultsContent.row();
    }

    private Table createGameHeader(CorrectAndIncorrectTermsGameResultV1 gameResult, Category category) {
        Table header = new Table();
        // The cloud style name is built from the category name, so every category needs a matching
        // "cloud-" button style.
        header.add(new CategoryCloud(getResourceProvider().getImageButtonStyle("tkl-ui/cloud-" + category.getName()), null)).size(300, 300).padRight(30);

        Table informationTable = new Table();
        I18NBundle nativeLanguageBundle = this.nativeLanguageRepository.getBundle();
        Label categoryAndGameLabel = labelFactory.createDarkHeader("test.results.categoryAndGameHeader", category.getDisplayNameNativeLanguage(), gameResult.getGame().toDisplayText(nativeLanguageBundle));
        informationTable.add(categoryAndGameLabel).align(Align.left).padBottom(15);

        informationTable.row();
        // The locale is built from the native language code alone, with no country part.
        Locale nativeLanguageLocale = new Locale(nativeLanguageRepository.get().getCode());
        Date gameStartTime = new Date(gameResult.getStartTimestampInMillis());
        // The start time is formatted with a full date and a medium time in the native language
        // locale.
        String startTimeText = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.MEDIUM, nativeLanguageLocale).format(gameStartTime);
        Label playedOnLabel = labelFactory.createDarkTextFromResource("test.results.playedOn", startTimeText);
        playedOnLabel.setFontScale(0.5f);
        informationTable.add(playedOnLabel).align(Align.left).padBottom(15);

        informationTable.row();
        // For example 125500 ms gives 125500 / 60000 = 2 minutes and 125500 % 60000 / 1000 = 5500
        // / 1000 = 5 seconds; the remaining milliseconds are dropped.
        long duration = gameResult.getEndTimestampInMillis() - gameResult.getStartTimestampInMillis();
        long minutes = duration / 60000;
        long seconds = duration % 60000 / 1000;
        Label playedInLabel = labelFactory.createDarkTextFromResource("test.results.numberOfWordsPlayedIn", gameResult.getNumberOfTestedTerms(), gameResult.getTotalNumberOfTerms(), minutes, seconds);
        playedInLabel.setFontScale(0.5f);
        informationTable.add(playedInLabel).align(Align.left);
        informationTable.row();
        header.add(informationTable).expandX().align(Align.left);
        return header;
    }

    private Table createTermTestResultRows(CorrectAndIncorrectTermsGameResultV1 gameResult, Category category) {
        Table testResultRows = new Table();
        testResultRows.defaults().space(0, 25, 0, 25);
        List<GameTerm> gameTerms = getAllGameTermsSortedForDisplay(gameResult, category);

        // This is the ceiling of size / 6: 13 terms give 12 / 6 + 1 = 3 rows of 6, 6 and 1. With 0
        // terms, -1 / 6 truncates to 0, so one empty row is added.
        int rows = (gameTerms.size() - 1) / 6 + 1;
        for (int i = 0; i < rows; i++) {
            int startIndex = i * 6;
            // Math.min caps the last slice at the list end, so subList never goes past it.
            addTermTestResultRow(gameTerms.subList(startIndex, Math.min(gameTerms.size(), startIndex + 6)), gameResult, category, testResultRows);
        }

        return testResultRows;
    }

    private List<GameTerm> getAllGameTermsSortedForDisplay(CorrectAndIncorrectTermsGameResultV1 gameResult, Category category) {
        // Incorrect terms come before correct ones, and each group is sorted on its own by the
        // comparator built from this result's term durations; the capacity is only a sizing hint.
        List<GameTerm> gameTerms = new ArrayList<GameTerm>(gameResult.getNumberOfTestedTerms());
        TermByDescendingDurationComparator termComparator = new TermByDescendingDurationComparator(gameResult);
        addGameTerms(gameResult.getIncorrectTermCodes(), category, termComparator, gameTerms);
        addGameTerms(gameResult.getCorrectTermCodes(), category, termComparator, gameTerms);
        return gameTerms;
    }

    private void addGameTerms(Set<String> termCodes, Category category, TermByDescendingDurationComparator termComparator, List<GameTerm> gameTerms) {
        gameTerms.addAll(convertToSortedGameTerms(termCodes, category, termComparator));
    }

    private List<GameTerm> convertToSortedGameTerms(Set<String> termCodes, Category category, TermByDescendingDurationComparator termComparator) {
        List<GameTerm> gameTerms = new ArrayList<GameTerm>();
        for (String termCode : termCodes) {
            // Each code is resolved through the category, so the images queued in
            // loadSmallTermImages match the terms rendered here.
            gameTerms.add(category.getTermByCode(termCode));
        }
        Collections.sort(gameTerms, termComparator);
        return gameTerms;
    }

    private void addTermTestResultRow(List<GameTerm> gameTerms, CorrectAndIncorrectTermsGameResultV1 gameResult, Category category, Table testResultRows) {
        for (GameTerm gameTerm : gameTerms) {
            addTermTestResult(gameTerm, gameResult, category, testResultRows);
        }
        testResultRows.row();
    }

    private void addTermTestResult(GameTerm gameTerm, CorrectAndIncorrectTermsGameResultV1 gameResult, Category category, Table testResultRows) {
        String term = gameTerm.getTermCode();
        String imageResourceName = SmallTermImageResourceName.get(category, gameTerm);
        String learningText = gameTerm.getLearningWord().getText();
        // Correctness comes from membership in the correct set, and the duration is looked up by
        // the same term code.
        boolean answeredCorrectly = gameResult.getCorrectTermCodes().contains(term);
        testResultRows.add(termTestResultFactory.createSmall(imageResourceName, learningText, answeredCorrectly, gameResult.getTermDurationInMillis(term))).padBottom(25);
    }

    @Override
    protected void onCloseButtonClicked() {
        listener.onCloseClicked();
    }

    @Override
    protected ScreenViewReference trackingScreenReference() {
        // Evaluated each time it is called, so the reported reference reflects whether the rate
        // request currently shows.
        return ScreenName.TEST_RESULTS.reference("rateVisible=" + rateRequestNeededRepository.isUserEngagedToRate());
    }
}
