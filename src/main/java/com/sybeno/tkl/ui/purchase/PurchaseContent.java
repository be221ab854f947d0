/*
 * Operations the purchase screen runs on its content: price, availability, errors and button
 * states. showError receives cancelable true only for purchase failures.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseContent {
    void disableRestoreButton();

    void enableRestoreButton();

    void showError(String text, boolean cancelable);

    void hideError();

    void disableButtons();

    void resetButtonEnabledness();

    void setPaymentInformation(String currencySymbolAndPrice);

	void refreshPaymentAvailability();
}
