/*
 * Creates help panels for the test results screen. The time-taken-bar provider is passed on
 * without being read, so each panel reads the width during its own construction. The return type
 * narrows the interface's Table to TestResultsScreenHelpContent.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.LabelFactory;

import javax.inject.Provider;

public class TestResultsScreenHelpContentFactoryImpl implements TestResultsScreenHelpContentFactory {

    private ResourceProvider resourceProvider;
    private TermTestResultFactory termTestResultFactory;
    private LabelFactory labelFactory;
    private Provider<Integer> timeTakenBarWidthInSeconds;

    public TestResultsScreenHelpContentFactoryImpl(ResourceProvider resourceProvider, TermTestResultFactory termTestResultFactory, LabelFactory labelFactory, Provider<Integer> timeTakenBarWidthInSeconds) {
        this.resourceProvider = resourceProvider;
        this.termTestResultFactory = termTestResultFactory;
        this.labelFactory = labelFactory;
        this.timeTakenBarWidthInSeconds = timeTakenBarWidthInSeconds;
    }

    @Override
    public TestResultsScreenHelpContent create(String helpTermImageResourceName, ClickListener clickListener) {
        return new TestResultsScreenHelpContent(resourceProvider, termTestResultFactory, labelFactory, timeTakenBarWidthInSeconds, helpTermImageResourceName, clickListener);
    }

}
