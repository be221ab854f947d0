/*
 * Shows the adult-facing purchase screen and implements PurchaseView, so its controller drives it
 * through payment and restore callbacks. The order is initialize, which creates the controller,
 * then load, which collects the non-free categories, then onInitializeAdultScreen, which builds
 * overview or intro content as purchaseContent, then onShow, which starts the controller. The
 * callbacks toggle continuous rendering, the activity indicator and the buttons, show errors and
 * send tracking events. On success they hide the screen and notify the listener, and hide stops
 * the controller.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.category.FreeCategoryRepository;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.service.api.tracking.Action;
import com.sybeno.tkl.service.api.tracking.ScreenName;
import com.sybeno.tkl.service.api.tracking.ScreenViewReference;
import com.sybeno.tkl.service.api.tracking.TrackingEvent;
import com.sybeno.tkl.service.api.tracking.TrackingService;
import com.sybeno.tkl.ui.commons.indicators.ActivityIndicator;
import com.sybeno.tkl.ui.commons.soundplayers.AskForHelpPlayer;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parent.base.AbstractAdultScreen;
import com.sybeno.tkl.ui.parent.menu.AdultsMenuFactory;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;
import com.sybeno.tkl.ui.screen.TklBaseScreenConfiguration;

import java.util.ArrayList;
import java.util.List;

public class PurchaseCategoryScreen extends AbstractAdultScreen implements PurchaseView {
	private ScreenViewReference screenViewReference;
	private PurchaseContent purchaseContent;

	/**
	 * Filled by load with each category the free-category repository does not mark free; this same
	 * list object goes into the content parameters.
	 */
	private final List<Category> paidCategories = new ArrayList<>();
	private List<Category> allCategories;

	private PurchaseCategoryViewListener listener;
	private Graphics graphics;
	private ActivityIndicator activityIndicator;
	private boolean showOverview;
	private CanMakePayments canMakePayments;
	/**
	 * Last price string from the controller. It stays null until setPaymentInformation runs and is
	 * sent as the label of the purchase-success event.
	 */
	private String currencySymbolAndPrice;
	private PurchaseOverviewContentFactory purchaseOverviewContentFactory;
	private PurchaseIntroContentFactory purchaseIntroContentFactory;
	private PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory;
	private FreeCategoryRepository freeCategoryRepository;
	private AskForHelpPlayer askForHelpPlayer;
	private Category optionalCategory;
	private ParentalGate parentalGate;
	private PurchaseAndRestoreController purchaseAndRestoreController;

	public PurchaseCategoryScreen(TklBaseScreenConfiguration tklBaseScreenConfiguration,
								  I18NBundle bundle,
								  boolean mustShowAdultsMenu,
								  AdultsMenuFactory adultsMenuFactory,
								  List<Category> allCategories,
								  Graphics graphics,
								  ActivityIndicator activityIndicator,
								  CanMakePayments canMakePayments,
								  PurchaseOverviewContentFactory purchaseOverviewContentFactory,
								  PurchaseIntroContentFactory purchaseIntroContentFactory,
								  PurchaseAndRestoreControllerFactory purchaseAndRestoreControllerFactory,
								  FreeCategoryRepository freeCategoryRepository,
								  AskForHelpPlayer askForHelpPlayer, ParentalGate parentalGate) {
		super(tklBaseScreenConfiguration, bundle, mustShowAdultsMenu, adultsMenuFactory);

		this.allCategories = allCategories;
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

	/**
	 * Must run before load and show. It creates the controller with this screen as its view and
	 * builds the tracking reference that every event uses from shortLocation.
	 */
	public void initialize(PurchaseCategoryViewListener listener, Category optionalCategory, String shortLocation, boolean showOverview) {
		this.showOverview = showOverview;
		this.purchaseAndRestoreController = purchaseAndRestoreControllerFactory.create(this);
		this.screenViewReference = ScreenName.PURCHASE.reference(shortLocation);
		this.listener = listener;
		this.optionalCategory = optionalCategory;
	}

	@Override
	protected ScreenViewReference trackingScreenReference() {
		return screenViewReference;
	}

	@Override
	public void load() {
		super.load();

		// Only the overview content needs the terms atlas.
		if (showOverview) {
			loadAtlas("terms-small.atlas");
		}

		parentalGate.loadResources();

		loadPaidCategories();
	}

	@Override
	public void unload() {
		parentalGate.unloadResources();
		super.unload();
	}

	@Override
	protected void onInitializeAdultScreen() {
		if (showOverview) {
			PurchaseOverviewContent overviewContent = purchaseOverviewContentFactory.create(createPurchaseContentParameters());
			purchaseContent = overviewContent;
			stage().addActor(overviewContent);
		} else {
			PurchaseIntroContent introContent = purchaseIntroContentFactory.create(createPurchaseContentParameters());
			purchaseContent = introContent;
			stage().addActor(introContent);
		}
	}

	private PurchaseContentParameters createPurchaseContentParameters() {
		PurchaseContentParameters.Builder builder = PurchaseContentParameters.newBuilder();

		builder.resourceProvider(getResourceProvider());

		builder.worldWidth(worldWidth());
		builder.worldHeight(worldHeight());

		builder.listener(listener);
		builder.paidCategories(paidCategories);
		builder.numberOfPreviewImages(3);
		builder.bundle(bundle);
		builder.purchaseAndRestoreController(purchaseAndRestoreController);
		builder.optionalCategory(optionalCategory);

		return builder.build();
	}

	@Override
	public void refreshPaymentAvailability() {
		purchaseContent.refreshPaymentAvailability();
		purchaseContent.resetButtonEnabledness();
	}

	@Override
	public void setPaymentInformation(String currencySymbolAndPrice) {
		this.currencySymbolAndPrice = currencySymbolAndPrice;
		purchaseContent.setPaymentInformation(currencySymbolAndPrice);
	}

	@Override
	public void onPurchasePrepare() {
		trackEventAction(Action.PURCHASE_CLICK);
		graphics.setContinuousRendering(false);
	}

	@Override
	public void onPurchaseStart() {
		purchaseContent.disableButtons();
		activityIndicator.show();
	}

	@Override
	public void onPurchaseSuccess() {
		// The UI is restored before handlePurchased hides the screen.
		resetUi();
		trackEventAction(Action.PURCHASE_SUCCESS, currencySymbolAndPrice);
		handlePurchased();
	}

	@Override
	public void onPurchaseCancelled() {
		resetUiPaymentErrorOrCanceled();
		trackEventAction(Action.PURCHASE_CANCELLED);
	}

	/**
	 * Shows the same cancelable message as a cancellation but sends no tracking event; the
	 * throwable is not used.
	 */
	@Override
	public void onPurchaseError(Throwable throwable) {
		resetUiPaymentErrorOrCanceled();
	}

	/**
	 * Restore has no gate step, so buttons are disabled and the indicator is shown at once, and
	 * continuous rendering stays on.
	 */
	@Override
	public void onRestorePrepare() {
		trackEventAction(Action.RESTORE_PURCHASES_CLICK);
		purchaseContent.disableButtons();
		activityIndicator.show();
	}

	/**
	 * Runs after resetUi, so the restore button ends up disabled after a successful restore.
	 */
	@Override
	public void onRestoreSuccess() {
		resetUi();
		purchaseContent.disableRestoreButton();

		trackEventAction(Action.RESTORE_SUCCESS);
		handlePurchased();
	}

	/**
	 * An invalid product also leaves restore disabled, shows a non-cancelable message and tracks
	 * the product id as the label.
	 */
	@Override
	public void onRestoreInvalidProduct(String productId) {
		resetUi();
		purchaseContent.disableRestoreButton();
		purchaseContent.showError(bundle.get("purchase.subscriptionNotPurchased"), false);

		trackEventAction(Action.RESTORE_INVALID_PRODUCT, productId);
	}

	/**
	 * Restore is enabled again so it can be retried; this case sends no tracking event.
	 */
	@Override
	public void onRestoreError(Throwable throwable) {
		resetUi();
		purchaseContent.enableRestoreButton();
		purchaseContent.showError(bundle.get("purchase.subscriptionUnableToRestore"), false);
	}

	/**
	 * Calls the base hide directly, bypassing this class's hide override, then tells the listener.
	 */
	private void handlePurchased() {
		super.hide();
		listener.onPurchased();
	}

	private void resetUi() {
		graphics.setContinuousRendering(true);
		activityIndicator.hide();
		purchaseContent.resetButtonEnabledness();
	}

	/**
	 * Purchase failures and cancellations show a cancelable message built with bundle.format; the
	 * restore messages are not cancelable.
	 */
	private void resetUiPaymentErrorOrCanceled() {
		resetUi();
		purchaseContent.showError(bundle.format("purchase.subscriptionUnableToPurchase"), true);
	}

	private void trackEventAction(Action action) {
		trackEventAction(action, null);
	}

	/**
	 * Every event carries this screen's reference; the one-argument form passes a null label.
	 */
	private void trackEventAction(Action action,
								  String label) {
		final TrackingService trackingService = trackingService();
		TrackingEvent.Builder builder = TrackingEvent.Companion.newBuilder();
		builder.screenViewReference(screenViewReference);
		builder.action(action);
		builder.label(label);
		trackingService.trackEvent(builder.build());
	}

	@Override
	protected void onCloseButtonClicked() {
		listener.onCloseScreen();
	}

	@Override
	public void hide() {
		super.hide();
		graphics.setContinuousRendering(true);
		purchaseAndRestoreController.stop();
	}

	@Override
	protected boolean showAdultsMenu() {
		return false;
	}

	@Override
	protected void onShow() {
		if (!showOverview) {
			playScreenSound();
		}

		purchaseAndRestoreController.start();
		purchaseContent.resetButtonEnabledness();
		trackingService().trackScreenView(screenViewReference);
		trackPurchaseUnavailable();
	}

	private void playScreenSound() {
		askForHelpPlayer.play();
	}

	private void loadPaidCategories() {
		// Appends to the existing list and keeps the order of allCategories.
		for (Category category : allCategories) {
			if (!freeCategoryRepository.isFree(category)) {
				paidCategories.add(category);
			}
		}
	}

	/**
	 * Sends PURCHASE_UNAVAILABLE on every show while the device reports no payment support.
	 */
	private void trackPurchaseUnavailable() {
		if (!canMakePayments.deviceSupportsPayments()) {
			trackEventAction(Action.PURCHASE_UNAVAILABLE);
		}
	}
}
