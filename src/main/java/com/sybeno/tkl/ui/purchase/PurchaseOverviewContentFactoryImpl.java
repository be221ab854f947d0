/*
 * Builds purchase overview content on demand: each create call makes a new PurchaseOverviewContent
 * from the three constructor values, then initializes it with the per-call parameters before
 * returning it, so callers never receive an uninitialized instance.
 */
package com.sybeno.tkl.ui.purchase;

import com.sybeno.tkl.ui.commons.ButtonFactory;
import com.sybeno.tkl.ui.di.CanMakePayments;

public class PurchaseOverviewContentFactoryImpl implements PurchaseOverviewContentFactory {

    private CanMakePayments canMakePayments;
    private ButtonFactory buttonFactory;
    private String purchaseNotAvailableKey;

    public PurchaseOverviewContentFactoryImpl(CanMakePayments canMakePayments, ButtonFactory buttonFactory, String purchaseNotAvailableKey) {
        this.canMakePayments = canMakePayments;
        this.buttonFactory = buttonFactory;
        this.purchaseNotAvailableKey = purchaseNotAvailableKey;
    }

    @Override
    public PurchaseOverviewContent create(PurchaseContentParameters purchaseContentParameters) {
        // The payment check, button factory and key are shared by every content this factory
        // makes; only the parameters differ.
        PurchaseOverviewContent purchaseOverviewContent = new PurchaseOverviewContent(canMakePayments, buttonFactory, purchaseNotAvailableKey);
        purchaseOverviewContent.initialize(purchaseContentParameters);
        return purchaseOverviewContent;
    }

}
