/*
 * Callbacks the purchase screen sends to its owner: close, a completed purchase or restore, and
 * the what-do-you-buy button.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseCategoryViewListener {
    void onCloseScreen();

    void onPurchased();

	void onWhatDoYouBuyButtonClick();
}
