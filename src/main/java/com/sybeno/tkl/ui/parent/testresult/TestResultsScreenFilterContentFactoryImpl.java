/*
 * Creates filter panels for the test results screen. On each create call it reads the current
 * free-edition flag from its provider, counting null as false, and takes the text bundle from the
 * native language repository. The remaining collaborators are stored once here and passed
 * unchanged to every panel.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;

import javax.inject.Provider;

public class TestResultsScreenFilterContentFactoryImpl implements TestResultsScreenFilterContentFactory {

    private ResourceProvider resourceProvider;
    private LabelFactory labelFactory;
    private ButtonFactory buttonFactory;
    private NativeLanguageRepository nativeLanguageRepository;
    private CategoryFinder categoryFinder;
    private String appStoreName;
    /**
     * A provider, so the flag is read per panel rather than fixed when the factory is built.
     */
    private Provider<Boolean> isFreeEdition;

    public TestResultsScreenFilterContentFactoryImpl(ResourceProvider resourceProvider, LabelFactory labelFactory, ButtonFactory buttonFactory, NativeLanguageRepository nativeLanguageRepository, CategoryFinder categoryFinder, String appStoreName, Provider<Boolean> isFreeEdition) {
        this.resourceProvider = resourceProvider;
        this.labelFactory = labelFactory;
        this.buttonFactory = buttonFactory;
        this.nativeLanguageRepository = nativeLanguageRepository;
        this.categoryFinder = categoryFinder;
        this.appStoreName = appStoreName;
        this.isFreeEdition = isFreeEdition;
    }

    @Override
    public TestResultsScreenFilterContent create(TestResultsScreenFilterListener testResultsScreenFilterListener) {
        // A null from the provider counts as false; only TRUE disables filtering in the new panel.
        final Boolean freeEdition = isFreeEdition.get();
        final boolean isFreeEditionValue = freeEdition != null && freeEdition;
        // The bundle is fetched on each call, so each panel uses whatever bundle the repository
        // returns at that moment for its labels and "all" entries.
        return new TestResultsScreenFilterContent(resourceProvider, labelFactory, buttonFactory, nativeLanguageRepository.getBundle(), categoryFinder, appStoreName, isFreeEditionValue, testResultsScreenFilterListener);
    }

}
