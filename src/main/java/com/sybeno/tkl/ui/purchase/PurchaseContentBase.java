/*
 * A libGDX scene2d Group that serves as the base for purchase screens. initialize copies the
 * resources, categories, bundle and controller from the parameters, asks the subclass for its
 * content actor, and sizes itself to the world. Shared helpers build the error label and the
 * buy-now button, and subclasses place these in their own tables. Payments count as available only
 * when the device supports them and a price has been set through setPaymentInformation. The
 * buy-now text switches between a plain form and a priced form.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Category;
import com.sybeno.tkl.standard.library.StringExtKt;
import com.sybeno.tkl.ui.assets.ResourceProvider;
import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.commons.IconTextButton;
import com.sybeno.tkl.ui.di.CanMakePayments;

import java.util.List;

abstract class PurchaseContentBase extends Group implements PurchaseContent {
	protected I18NBundle bundle;
	protected CanMakePayments canMakePayments;
	protected ButtonFactory buttonFactory;
	List<Category> paidCategories;
	protected ResourceProvider resourceProvider;
	private String purchaseNotAvailableKey;

	Table contentTable;
	Label errorLabel;
	IconTextButton buyNowButton;
	Cell<Label> errorCell;

	private String currencySymbolAndPrice;
	PurchaseAndRestoreController purchaseAndRestoreController;

	PurchaseContentBase(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
		this.canMakePayments = canMakePayments;
		this.buttonFactory = buttonFactory;
		this.purchaseNotAvailableKey = purchaseNotAvailableKey;
	}

	/**
	 * The fields are assigned before createContentContainer runs, because the subclass builders
	 * read resourceProvider, bundle, paidCategories and the controller right away.
	 */
	public void initialize(PurchaseContentParameters parameters) {
		resourceProvider = parameters.getResourceProvider();
		paidCategories = parameters.getPaidCategories();
		bundle = parameters.getBundle();
		purchaseAndRestoreController = parameters.getPurchaseAndRestoreController();

		addActor(createContentContainer());
		this.setSize(parameters.getWorldWidth(), parameters.getWorldHeight());
	}

	protected abstract Actor createContentContainer();

	Label createErrorLabelRow() {
		// The placeholder text is replaced by showError before the label is shown; alignment 1 is
		// Align.center in libGDX.
		errorLabel = new Label("Some error message that is going\nto be replaced.", resourceProvider.getLabelStyle("tkl-ui/error"));
		errorLabel.setWrap(true);
		errorLabel.setAlignment(1);
		return errorLabel;
	}

	IconTextButton createPurchaseButton() {
		// The button is kept in buyNowButton so that restoreBuyNowButtonText and the subclass
		// enable and disable methods can change its text and state later.
		buyNowButton = buttonFactory.createPrimaryButton(new Runnable() {
			@Override
			public void run() {
				purchaseAndRestoreController.purchaseClicked();
			}
		}, "buy.now");

		return buyNowButton;
	}


	@Override
	public void refreshPaymentAvailability() {
		if (isInAppPurchasingUnavailable()) {
			// Passing false leaves any pro-edition button hidden for this message.
			showError(bundle.get(purchaseNotAvailableKey), false);
		} else {
			hideError();
		}
	}

	@Override
	public void setPaymentInformation(String currencySymbolAndPrice){
		// The stored price also feeds isInAppPurchasingUnavailable, so a later
		// refreshPaymentAvailability or resetButtonEnabledness reflects it.
		this.currencySymbolAndPrice = currencySymbolAndPrice;
		restoreBuyNowButtonText();
	}

	boolean isInAppPurchasingUnavailable() {
		// Any non-null price is enough here; null means no price has arrived yet.
		return !canMakePayments.deviceSupportsPayments() || currencySymbolAndPrice == null;
	}


	void restoreBuyNowButtonText() {
		// This needs createPurchaseButton to have run first, because buyNowButton is set there.
		if (!StringExtKt.hasText(currencySymbolAndPrice)){
			buyNowButton.setText(bundle.get("button.buy.now"));
		} else {
			buyNowButton.setText(bundle.format("purchase.buyNowFor", currencySymbolAndPrice));
		}
	}

}
