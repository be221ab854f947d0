/*
 * Callbacks a purchase screen implements to show payment information and react to each stage of
 * buying or restoring a product, including cancellation, errors and invalid restored product ids.
 */
package com.sybeno.tkl.ui.purchase;

public interface PurchaseView {

    void setPaymentInformation(String paymentInformation);

    void onPurchasePrepare();

    void onPurchaseStart();

    void onPurchaseSuccess();

    void onPurchaseCancelled();

    void onPurchaseError(Throwable error);

    void onRestorePrepare();

    void onRestoreInvalidProduct(String productId);

    void onRestoreSuccess();

    void onRestoreError(Throwable error);

    void refreshPaymentAvailability();
}
