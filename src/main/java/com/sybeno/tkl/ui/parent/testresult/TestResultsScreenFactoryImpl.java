/*
 * Builds a new TestResultsScreen for each caller from collaborators injected once here, adding the
 * listener the caller supplies. The free-edition flag is held as a provider and read on every
 * create call, so each screen gets the value current at that moment, with null counted as false.
 * Every other collaborator, including the screen-closer holder, is handed by reference to every
 * screen this factory builds, so those screens share them.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.RateComponent;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.raterequest.RateRequestNeededRepository;
import com.sybeno.tkl.service.api.testresult.TestResultRepository;
import com.sybeno.tkl.standard.library.UpdatableHolder;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import javax.inject.Provider;

public class TestResultsScreenFactoryImpl implements TestResultsScreenFactory {

    private TklBaseScreenConfiguration tklBaseScreenConfiguration;
    private NativeLanguageRepository nativeLanguageRepository;
    /**
     * Passed unchanged to every screen; unlike the free-edition flag, it is fixed when the factory
     * is built.
     */
    private boolean mustShowAdultsMenu;
    private AdultsMenuFactory adultsMenuFactory;
    private TestResultRepository testResultRepository;
    private CategoryFinder categoryFinder;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private TermTestResultFactory termTestResultFactory;
    private TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory;
    private TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory;
    private ClearTestResultsConfirmationContentFactory clearTestResultsConfirmationContentFactory;
    /**
     * Kept as a provider rather than a resolved boolean so the value is read per screen in create,
     * not once at construction.
     */
    private Provider<Boolean> isFreeEdition;
    private String appStoreName;
    /**
     * The same holder instance goes to every screen created here, so anything one screen stores in
     * it is visible to the others.
     */
    private UpdatableHolder<Runnable> screenCloserHolder;
    private RateRequestNeededRepository rateRequestNeededRepository;
    private RateComponent rateComponent;
    private ParentalGate parentalGate;

    /**
     * Only stores its arguments; nothing is checked or resolved, so a null collaborator shows up
     * only when a screen uses it.
     */
    public TestResultsScreenFactoryImpl(TklBaseScreenConfiguration tklBaseScreenConfiguration, NativeLanguageRepository nativeLanguageRepository, boolean mustShowAdultsMenu, AdultsMenuFactory adultsMenuFactory, TestResultRepository testResultRepository, CategoryFinder categoryFinder, LabelFactory labelFactory, ButtonFactory buttonFactory, TermTestResultFactory termTestResultFactory, TestResultsScreenFilterContentFactory testResultsScreenFilterContentFactory, TestResultsScreenHelpContentFactory testResultsScreenHelpContentFactory, ClearTestResultsConfirmationContentFactory clearTestResultsConfirmationContentFactory, Provider<Boolean> isFreeEdition, String appStoreName, UpdatableHolder<Runnable> screenCloserHolder, RateRequestNeededRepository rateRequestNeededRepository, RateComponent rateComponent, ParentalGate parentalGate) {
        this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.mustShowAdultsMenu = mustShowAdultsMenu;
        this.adultsMenuFactory = adultsMenuFactory;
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
        this.rateComponent = rateComponent;
        this.parentalGate = parentalGate;
    }

    @Override
    public TestResultsScreen create(TestResultsScreenListener testResultsScreenListener) {
        // The provider may yield null; unboxing that directly would throw NullPointerException.
        Boolean freeEdition = this.isFreeEdition.get();
        // Null and FALSE both give false, TRUE gives true; for example a provider with no value
        // yet builds a screen that is not in the free edition.
        boolean isFreeEdition = freeEdition != null && freeEdition;
        // The listener goes between the adults-menu factory and the result repository, and the two
        // booleans sit far apart; since mustShowAdultsMenu and isFreeEdition share a type,
        // swapping them here would still compile but change behaviour.
        return new TestResultsScreen(tklBaseScreenConfiguration, nativeLanguageRepository, mustShowAdultsMenu, adultsMenuFactory, testResultsScreenListener, testResultRepository, categoryFinder, labelFactory, buttonFactory, termTestResultFactory, testResultsScreenFilterContentFactory, testResultsScreenHelpContentFactory, clearTestResultsConfirmationContentFactory, isFreeEdition, appStoreName, screenCloserHolder, rateRequestNeededRepository, rateComponent, parentalGate);
    }

}
