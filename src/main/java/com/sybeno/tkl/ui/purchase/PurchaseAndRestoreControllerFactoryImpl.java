/*
 * Holds the seven collaborators a controller needs and builds a new controller on each create
 * call. It binds the given view with initialize before returning, so callers get a controller that
 * is ready for start.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

public class PurchaseAndRestoreControllerFactoryImpl implements PurchaseAndRestoreControllerFactory {
	private ParentalGate parentalGate;
	private PaymentManager paymentManager;
	private CanMakePayments canMakePayments;
	private Application application;
	private I18NBundle applicationBundle;
	/**
	 * Used by every controller created here to build the pro-edition store key.
	 */
	private Language learningLanguage;
	private NativeLanguageRepository nativeLanguageRepository;

	public PurchaseAndRestoreControllerFactoryImpl(ParentalGate parentalGate, PaymentManager paymentManager, CanMakePayments canMakePayments, Application application, I18NBundle applicationBundle, Language learningLanguage, NativeLanguageRepository nativeLanguageRepository) {
		this.parentalGate = parentalGate;
		this.paymentManager = paymentManager;
		this.canMakePayments = canMakePayments;
		this.application = application;
		this.applicationBundle = applicationBundle;
		this.learningLanguage = learningLanguage;
		this.nativeLanguageRepository = nativeLanguageRepository;
	}

	@Override
	public PurchaseAndRestoreController create(PurchaseView purchaseView) {
		PurchaseAndRestoreController purchaseAndRestoreController =
				new PurchaseAndRestoreController(parentalGate, paymentManager, canMakePayments, application, applicationBundle, learningLanguage, nativeLanguageRepository);
		purchaseAndRestoreController.initialize(purchaseView);
		return purchaseAndRestoreController;
	}
}
