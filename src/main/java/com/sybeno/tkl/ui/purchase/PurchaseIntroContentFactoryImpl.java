/*
 * Holds the fixed collaborators for intro purchase screens: payment support, buttons, the store
 * name, the unavailable-message key and the category services. Each create call builds a new
 * PurchaseIntroContent and initializes it from the parameters.
 */
package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

public class PurchaseIntroContentFactoryImpl implements PurchaseIntroContentFactory {
	private CanMakePayments canMakePayments;
	private ButtonFactory buttonFactory;
	private String appStoreName;
	private String purchaseNotAvailableKey;
	private CategoryFinder categoryFinder;
	private FreeCategoryRepository freeCategoryRepository;

	public PurchaseIntroContentFactoryImpl(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String appStoreName,
										   String purchaseNotAvailableKey, CategoryFinder categoryFinder, FreeCategoryRepository freeCategoryRepository) {
		this.canMakePayments = canMakePayments;
		this.buttonFactory = buttonFactory;
		this.appStoreName = appStoreName;
		this.purchaseNotAvailableKey = purchaseNotAvailableKey;
		this.categoryFinder = categoryFinder;
		this.freeCategoryRepository = freeCategoryRepository;
	}

	@Override
	public PurchaseIntroContent create(PurchaseContentParameters parameters) {
		// Construction and initialize happen together, so callers never receive content without
		// its table. Each call returns a new instance.
		PurchaseIntroContent purchaseOverviewContent = new PurchaseIntroContent(canMakePayments, buttonFactory,
				appStoreName, purchaseNotAvailableKey, categoryFinder, freeCategoryRepository);
		purchaseOverviewContent.initialize(parameters);
		return purchaseOverviewContent;
	}
}
