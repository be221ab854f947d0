/*
 * Connects a purchase view to the payment manager. It fills the view with the category price,
 * sends purchase and restore clicks to the payment manager, and passes each result back to the
 * view through the inner listener classes. initialize must bind the view before start, because
 * start and every callback write to it. start registers an install listener, and stop clears it.
 */
package com.sybeno.tkl.ui.purchase;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;
import com.sybeno.tkl.service.api.InstallListener;
import com.sybeno.tkl.service.api.PurchaseListener;
import com.sybeno.tkl.service.api.RestoreListener;
import com.sybeno.tkl.service.api.domain.Language;
import com.sybeno.tkl.service.api.language.NativeLanguageRepository;
import com.sybeno.tkl.service.api.payment.PaymentManager;
import com.sybeno.tkl.standard.library.string.LanguageIndependentManipulationKt;
import com.sybeno.tkl.ui.di.CanMakePayments;
import com.sybeno.tkl.ui.parentalgate.ParentalGate;

public class PurchaseAndRestoreController {
    /**
     * Set only by initialize, so calling start or a click handler before initialize throws
     * NullPointerException.
     */
    private PurchaseView purchaseView;
    private ParentalGate parentalGate;
    private PaymentManager paymentManager;
	private CanMakePayments canMakePayments;
	private Application application;
	private I18NBundle applicationBundle;
	private Language learningLanguage;
	private NativeLanguageRepository nativeLanguageRepository;

	public PurchaseAndRestoreController(ParentalGate parentalGate, PaymentManager paymentManager, CanMakePayments canMakePayments, Application application, I18NBundle applicationBundle, Language learningLanguage, NativeLanguageRepository nativeLanguageRepository) {
        this.parentalGate = parentalGate;
        this.paymentManager = paymentManager;
		this.canMakePayments = canMakePayments;
		this.application = application;
		this.applicationBundle = applicationBundle;
		this.learningLanguage = learningLanguage;
		this.nativeLanguageRepository = nativeLanguageRepository;
	}

    public void initialize(PurchaseView purchaseView) {
        this.purchaseView = purchaseView;
    }

    /**
     * The listener is registered first so that a later install event also reloads the view. With
     * payment support the price is loaded now; without it only availability is refreshed, and
     * setPaymentInformation is never called.
     */
    public void start() {
        paymentManager.setInstallListener(new InstallListener() {
            @Override
            public void onInstall() {
                PurchaseAndRestoreController.this.onInstall();
            }
        });

        if (canMakePayments.deviceSupportsPayments()) {
            // Initialize the payment information each time the controller is started.
            onInstall();
        } else {
			refreshPaymentAvailability();
		}
	}

    /**
     * Shared by the first load and each install event: pushes the current price string into the
     * view, then refreshes availability.
     */
    private void onInstall() {
        purchaseView.setPaymentInformation(paymentManager.getCategoryPrice());
		refreshPaymentAvailability();
	}

	private void refreshPaymentAvailability() {
		purchaseView.refreshPaymentAvailability();
    }

    /**
     * Clearing the listener stops install events from reaching a hidden view.
     */
    public void stop() {
        paymentManager.setInstallListener(null);
    }

    /**
     * The view prepares before the gate appears; the purchase itself goes to the gate as a
     * Runnable with the PURCHASE_PRODUCT reason.
     */
    public void purchaseClicked() {
        purchaseView.onPurchasePrepare();
        parentalGate.runAsParent(new Runnable() {
            @Override
            public void run() {
                performPurchase();
            }
        }, ParentalGate.Reason.PURCHASE_PRODUCT);
    }

    private void performPurchase() {
        purchaseView.onPurchaseStart();
        paymentManager.startPurchaseRequest(new PurchaseProductListener());
    }

    /**
     * Restore goes straight to the payment manager without the parental gate, with a new listener
     * for each request.
     */
    public void restoreClicked() {
        purchaseView.onRestorePrepare();
        paymentManager.restorePurchases(new RestorePurchasesListener());
    }

    public void downloadProEditionClicked() {
		if (clickOnProEditionRequiresParentalGate()) {
			parentalGate.runAsParent(new Runnable() {
 				@Override
			public void run() {
				openProEditionStorePage();
			}
		}, ParentalGate.Reason.PURCHASE_PRODUCT);
		} else {
			openProEditionStorePage();
		}
    }

	/**
	 * The gate is needed only when the device reports no payment support.
	 */
	private boolean clickOnProEditionRequiresParentalGate() {
		return !canMakePayments.deviceSupportsPayments();
	}

	private boolean openProEditionStorePage() {
		return Gdx.net.openURI(fetchBuyProEditionUri());
	}

	/**
	 * Builds a bundle key from the learning language code and the lower-cased application type
	 * name, appends the native language code only for iOS, and returns that bundle entry. Example:
	 * code de on Android gives purchase.de.android.pro.edition.url; on iOS with native code en it
	 * gives purchase.de.ios.pro.edition.url.en.
	 */
	private String fetchBuyProEditionUri() {
		String platformName = LanguageIndependentManipulationKt.toLanguageIndependentLowerCase(application.getType().name());
		String uri = "purchase." + learningLanguage.getCode() + "." + platformName + ".pro.edition.url";
		String finalUri = (platformName.equals("ios")) ? (uri + "." + nativeLanguageRepository.get().getCode()) : uri;
		return applicationBundle.get(finalUri);
	}

	/**
	 * Passes each restore outcome to the view unchanged.
	 */
	private class RestorePurchasesListener implements RestoreListener {
        @Override
        public void onRestoreSuccess() {
            purchaseView.onRestoreSuccess();
        }

        @Override
        public void onRestoreInvalidProduct(String productId) {
            purchaseView.onRestoreInvalidProduct(productId);
        }

        @Override
        public void onRestoreError(Throwable throwable) {
            purchaseView.onRestoreError(throwable);
        }
    }

	/**
	 * Passes each purchase outcome to the view unchanged.
	 */
	private class PurchaseProductListener implements PurchaseListener {
		@Override
		public void onPurchaseSuccess() {
			purchaseView.onPurchaseSuccess();
		}

		@Override
		public void onPurchaseCancelled() {
			purchaseView.onPurchaseCancelled();
		}

		@Override
		public void onPurchaseError(Throwable throwable) {
			purchaseView.onPurchaseError(throwable);
		}
	}
}
