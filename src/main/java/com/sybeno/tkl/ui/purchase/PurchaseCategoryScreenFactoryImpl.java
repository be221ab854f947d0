/*
 * Builds purchase screens from collaborators injected once. It hands each new screen to initialize
 * with the per-call listener, category, location and overview flag before returning it. Each
 * create reads the bundle from the native language repository and all categories from the category
 * finder at that moment, so a screen gets the values current at its creation. All other
 * collaborators are shared by every screen.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.Graphics;
import com.sybeno.tkl.service.api.CategoryFinder;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

public class PurchaseCategoryScreenFactoryImpl implements PurchaseCategoryScreenFactory {
	private TklBaseScreenConfiguration tklBaseScreenConfiguration;
	/**
	 * Used only to supply the bundle for each new screen.
	 */
	private NativeLanguageRepository nativeLanguageRepository;
	private boolean mustShowAdultsMenu;
	private AdultsMenuFactory adultsMenuFactory;
	/**
	 * Queried on every create for the full category list, which the screen narrows to paid
	 * categories.
	 */
	private CategoryFinder categoryFinder;
	private Graphics graphics;
	private ActivityIndicator activityIndicator;
	private CanMakePayments canMakePayments;
	private PurchaseOverviewContentFactory purchaseOverviewContentFactory;
	private PurchaseIntroContentFactory purchaseIntroContentFactory;
	/**
	 * Shared by all screens; each screen creates its own controller from it during initialize.
	 */
	private PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory;
	private FreeCategoryRepository freeCategoryRepository;
	private AskForHelpPlayer askForHelpPlayer;
	private ParentalGate parentalGate;

	public PurchaseCategoryScreenFactoryImpl(
			TklBaseScreenConfiguration tklBaseScreenConfiguration,
			NativeLanguageRepository nativeLanguageRepository,
			boolean mustShowAdultsMenu,
			AdultsMenuFactory adultsMenuFactory,
			CategoryFinder categoryFinder,
			Graphics graphics,
			ActivityIndicator activityIndicator,
			CanMakePayments canMakePayments,
			PurchaseOverviewContentFactory purchaseOverviewContentFactory,
			PurchaseIntroContentFactory purchaseIntroContentFactory,
			PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory,
			FreeCategoryRepository freeCategoryRepository,
			AskForHelpPlayer askForHelpPlayer,
			ParentalGate parentalGate) {
		this.tklBaseScreenConfiguration = tklBaseScreenConfiguration;
		this.nativeLanguageRepository = nativeLanguageRepository;
		this.mustShowAdultsMenu = mustShowAdultsMenu;
		this.adultsMenuFactory = adultsMenuFactory;
		this.categoryFinder = categoryFinder;
		this.graphics = graphics;
		this.activityIndicator = activityIndicator;
		this.canMakePayments = canMakePayments;
		this.purchaseOverviewContentFactory = purchaseOverviewContentFactory;
		this.purchaseIntroContentFactory = purchaseIntroContentFactory;
		this.purchaseAndRestoreControllerFactory = purchaseAndRestoreControllerFactory;
		this.freeCategoryRepository = freeCategoryRepository;
		this.askForHelpPlayer = askForHelpPlayer;
		this.parentalGate = parentalGate;
	}

	@Override
	public PurchaseCategoryScreen create(PurchaseCategoryViewListener listener, Category category, String shortLocation, boolean showOverview) {
		final PurchaseCategoryScreen purchaseCategoryScreen = new PurchaseCategoryScreen(
				tklBaseScreenConfiguration,
				nativeLanguageRepository.getBundle(),
				mustShowAdultsMenu,
				adultsMenuFactory,
				categoryFinder.findAll(),
				graphics,
				activityIndicator,
				canMakePayments,
				purchaseOverviewContentFactory,
				purchaseIntroContentFactory,
				purchaseAndRestoreControllerFactory,
				freeCategoryRepository,
				askForHelpPlayer,
				parentalGate);
		// initialize must run before the screen is loaded or shown, because it creates the
		// controller and the tracking reference those steps use.
		purchaseCategoryScreen.initialize(listener, category, shortLocation, showOverview);
		return purchaseCategoryScreen;
	}
}
