/*
 * Holds the resource provider, label factory and button factory shared by every dialog, and builds
 * a new confirmation content on each call using the caller's listener.
 */
package com.sybeno.tkl.ui.parent.testresult;

import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.LabelFactory;

public class ClearTestResultsConfirmationContentFactoryImpl implements ClearTestResultsConfirmationContentFactory {

	private ResourceProvider resourceProvider;
	private LabelFactory labelFactory;
	private ButtonFactory buttonFactory;

	public ClearTestResultsConfirmationContentFactoryImpl(ResourceProvider resourceProvider, LabelFactory labelFactory, ButtonFactory buttonFactory) {
		this.resourceProvider = resourceProvider;
		this.labelFactory = labelFactory;
		this.buttonFactory = buttonFactory;
	}

	/**
	 * The return type narrows Table to ClearTestResultsConfirmationContent, and each call yields a
	 * fresh instance that starts hidden.
	 */
	@Override
	public ClearTestResultsConfirmationContent create(ClearTestResultsConfirmationListener listener) {
		return new ClearTestResultsConfirmationContent(resourceProvider, labelFactory, buttonFactory, listener);
	}

}
